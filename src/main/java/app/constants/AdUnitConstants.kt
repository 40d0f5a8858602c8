/*
 * Holds compile-time string constants used as ad slot IDs and as event names for info-flow ads on
 * the hourly, 12-day, air, weather, 40-day, life and calendar screens. Being const val, each value
 * is copied into the calling code when it compiles, so changing one needs every user rebuilt.
 */
package app.constants

object AdUnitConstants {
    // 广告位ID
    const val AD_SLOT_ID_1 = "AD_SLOT_ID_1_PLACEHOLDER"
    const val AD_SLOT_ID_2 = "AD_SLOT_ID_2_PLACEHOLDER"
    const val AD_SLOT_ID_3 = "AD_SLOT_ID_3_PLACEHOLDER"
    const val AD_SLOT_ID_4 = "AD_SLOT_ID_4_PLACEHOLDER"
    const val AD_SLOT_ID_5 = "AD_SLOT_ID_5_PLACEHOLDER"
    const val AD_SLOT_ID_6 = "AD_SLOT_ID_6_PLACEHOLDER"
    const val AD_SLOT_ID_7 = "AD_SLOT_ID_7_PLACEHOLDER"

    /**
     * 信息流广告事件定义
     */
    // 小时预报信息流
    const val AD_INFO_FLOW_HOUR = "ad_xiaoshi_xinxiliu"
    // 12日预报信息流
    const val AD_INFO_FLOW_DAYS12 = "ad_12ri_xinxiliu"
    // 空气质量信息流
    const val AD_INFO_FLOW_AIR = "ad_kongqi_xinxiliu"
    //天气信息流
    const val AD_INFO_FLOW_WEATHER = "ad_tianqi_xinxiliu"
    // 40天天气信息流
    const val AD_INFO_FLOW_WEATHER40 = "ad_40tianqi_xinxiliu"
    // 生活信息流
    const val AD_INFO_FLOW_LIFE = "ad_shenghuo_xinxiliu"
    // 日历2信息流
    const val AD_INFO_FLOW_CALENDAR = "ad_rili2_xinxiliu"


}
