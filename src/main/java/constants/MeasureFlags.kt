package constants

/**
 * 计量相关的常量集中处。
 */
object MeasureFlags {

    // 高度
    const val height = "height"

    // 请求码
    const val requestCode = 1102

    // 距离测量：首次使用标记
    const val firstDistanceMeasure = "first_distance_measure"

    // 高度测量：首次使用标记
    const val firstHeightMeasure = "first_height_measure"
}
