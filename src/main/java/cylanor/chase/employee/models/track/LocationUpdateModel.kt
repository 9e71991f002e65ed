/*
 * Holds one location sample: coordinates, time, accuracy and status strings.
 */
package cylanor.chase.employee.models.track

data class LocationUpdateModel(
    val name: String,
    val lat: Double,
    val lon: Double,
    val time: Long,
    val batteryStatus:String,
    val speed:String,
    val timeAutomatic:String,
    val accuracy:Float,
    val timeZone:String,
    val branch:String?) {
	
    /**
     * The no-argument form fills zeros and empty strings, except timeAutomatic, which is "0".
     */
    constructor(): this("", 0.0, 0.0, 0, "","","0",0F,"","")

}
