/*
 * Describes one life index by category and name, mapping the name to a drawable and a short label.
 */
package weather.model

import com.jalvilin.ixdaysontime.R

data class LiveIndex(
    val category: String = "",
    val name: String = "") {
    val iconRes: Int
        get() {
            // Only an exact match on one of the eight names picks a specific icon; any other name,
            // including the empty default, gets the fallback drawable.
            return when (name) {
                "感冒指数" -> R.drawable.ic_home_live_ganmao
                "旅游指数" -> R.drawable.ic_home_live_lvyou
                "穿衣指数" -> R.drawable.ic_home_live_chuanyi
                "观星指数" -> R.drawable.ic_home_live_guanxing
                "运动指数" -> R.drawable.ic_home_live_yundong
                "过敏指数" -> R.drawable.ic_home_live_guomin
                "防晒指数" -> R.drawable.ic_home_live_fangshai
                "钓鱼指数" -> R.drawable.ic_home_live_diaoyu
                else -> R.drawable.ic_home_weather_999
            }
        }

    val indexName: String
        get() { // 去掉“指数”后缀（如：感冒指数→感冒）
            return name.removeSuffix("指数")
        }

    override fun toString(): String = "Live(category=$category, name=$name)"
}
