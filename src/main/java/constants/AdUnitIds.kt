/*
 * Holds ad unit ids: fixed per-placement constants, plus AdConfig, whose three ids start empty
 * until MeasureNavigator.initAds writes them.
 */
package constants

/**
 * 集中管理广告位 id。
 *
 */
object AdUnitIds {

    object AdConfig {
        var interAdId: String = ""
        var rewardAdId: String = ""
        var nativeAdId: String = ""
    }

    /**
     * 首页原生广告位。
     */
    const val homeNativeAdId: String = "home_native_ad"

    /**
     * AR 激励广告位。
     */
    const val arRewardAdId: String = "ar_reward_ad"

    /**
     * 面积测量结果页插屏广告位。
     */
    const val areaResultInterAdId: String = "area_result_inter_ad"
}
