package adconfig

/**
 * The tools module's ad unit ids, set by ToolLauncher.initAds; an empty id shows no ad.
 */
object AdSettings {

    fun setInterId(id: String) {
        AdIds.interId = id
    }

    fun setRewardId(id: String) {
        AdIds.rewardId = id
    }

    fun setNativeId(id: String) {
        AdIds.nativeId = id
    }

    object AdIds {
        internal var interId = ""
        internal var rewardId = ""
        internal var nativeId = ""

        fun interstitialAdId(): String = interId

        fun rewardAdId(): String = rewardId

        fun nativeAdId(): String = nativeId
    }
}
