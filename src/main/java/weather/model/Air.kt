/*
 * Holds air-quality values as strings and derives a gauge ratio, a category label and advice from
 * them.
 */
package weather.model

data class Air(
    val aqi: String = "", val category: String = "", val level: String = "", val primary: String = "")
{
    fun getAqiRatio(): Float {
        // A non-numeric aqi counts as 0; "150" gives 0.3, and anything above 500 exceeds 1.
        return (aqi.toIntOrNull() ?: 0) / 500f
    }

    fun getAirCategoryText(): String {
        return "空气$category"
    }

    fun getAdvice(): String {
        // Only 优 and 良 get the positive advice; any other category, empty included, gets the
        // caution.
        return when (category) {
            "优",
            "良" -> "空气很好，多拥抱自然，呼吸新鲜的空吧"
            else -> "空气质量略差，请减少出行，出行请佩戴口罩哦"
        }
    }
}
