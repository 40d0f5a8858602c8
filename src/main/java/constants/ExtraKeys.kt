package constants

/**
 * Bundle/Intent extra 等统一常量集中处。
 */
object ExtraKeys {

    // 传递“高度”
    const val height: String = "height"

    // 传递“距离”
    const val distance: String = "distance"

    // 传递文件路径
    const val filePath: String = "file_path"

    // 面积
    const val area: String = "area"

    // 向下/向上角度
    const val downAngle: String = "down_angle"
    /**
     * Senders and readers must use the same key string, and height has the same value as
     * MeasureFlags.height.
     */
    const val upAngle: String = "up_angle"

    // 目标高度
    const val targetHeight: String = "target_height"

    // 是否来自测量
    const val fromMeasure: String = "from_measure"
}
