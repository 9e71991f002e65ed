/*
 * Groups ten text values for one map marker, including its position as lat and lon strings.
 */
package cylanor.chase.employee.models

/**
 * All values, coordinates included, are kept as strings with no parsing or range checks.
 */
data class MarkerInfoModel (val name : String,
                            val time : String,
                            val gpsStatus : String,
                            val batteryStatus : String,
                            val speed : String,
                            val mobileStatus : String,
                            val timeStatus : String,
                            val accuracy : String,
                            val lat : String,
                            val lon : String)
