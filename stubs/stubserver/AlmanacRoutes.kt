package stubserver

/**
 * Stands in for the almanac site the calendar page reads a day's 宜/忌 from
 * (CalendarViewModel.DEFAULT_ALMANAC_URL; the page `yyyy-MM-dd__wannianrili/`). The data file
 * `stubs/stubserver/almanac.json` holds, per date, its `yi` and `ji` items; the page of a date in
 * the file lists every day of that month the file holds, each as the element
 * `wnrl_k_you_id_<day - 1>` with its 宜 and 忌 items as children of the elements of class
 * `wnrl_k_you_id_wnrl_yi_neirong` and `wnrl_k_you_id_wnrl_ji_neirong`.
 */
object AlmanacRoutes {

    /** The setting CalendarViewModel reads the almanac site from (its ALMANAC_URL_PROPERTY). */
    const val ALMANAC_URL_PROPERTY = "app.almanacUrl"

    fun addTo(server: StubServer) {
        @Suppress("UNCHECKED_CAST")
        val days = StubServer.fromJson(
            AlmanacRoutes::class.java.getResource("/stubserver/almanac.json")!!.readText()
        ) as Map<String, Map<String, List<String>>>

        for (date in days.keys) {
            val month = date.substring(0, 7)
            val page = page(days.filterKeys { it.startsWith(month) })
            server.route(date + "__wannianrili/") { StubServer.Answer(200, page) }
        }
    }

    private fun page(month: Map<String, Map<String, List<String>>>): String = buildString {
        append("<html><body>")
        for ((date, day) in month) {
            append("<div id=\"wnrl_k_you_id_").append(date.substring(8).toInt() - 1).append("\">")
            for (kind in listOf("yi", "ji")) {
                append("<div class=\"wnrl_k_you_id_wnrl_").append(kind).append("_neirong\">")
                day[kind].orEmpty().forEach { append("<span>").append(it).append("</span>") }
                append("</div>")
            }
            append("</div>")
        }
        append("</body></html>")
    }
}
