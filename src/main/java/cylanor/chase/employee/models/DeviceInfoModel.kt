/*
 * Holds a snapshot of device and app details: version code and name, hardware, operating system,
 * free memory and storage, IMEIs and SIM numbers.
 */
package cylanor.chase.employee.models

data class DeviceInfoModel(
    val appVersionCode: Int,
    val brand: String,
    val model: String,
    val os: String,
    val osVersion: String,
    val ramAvailable: String,
    val internalAvailable: String,
    val appVersionName: String,
    val imeis: MutableList<String>?,
    val simNumbers: MutableList<String>?
) {
    /**
     * The no-argument constructor gives version code 0, empty strings and empty mutable lists, so
     * imeis and simNumbers start non-null.
     */
    constructor() : this(0, "", "", "", "", "", "", "", arrayListOf(), arrayListOf())
}
