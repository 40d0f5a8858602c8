package app.location

/**
 * The city LocationHelper holds: its area code, name and region.
 */
data class City(val code: Long, val name: String, val region: String)
