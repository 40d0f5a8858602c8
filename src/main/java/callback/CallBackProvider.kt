package callback

import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Holds the app's [TopOnGlobalCallBack]; null until one is set, and then the ad events go nowhere.
 */
object CallBackProvider {

    private var callBack: TopOnGlobalCallBack? = null

    @JvmStatic
    fun callBack(): TopOnGlobalCallBack? = callBack

    @JvmStatic
    fun setCallBack(callBack: TopOnGlobalCallBack?) {
        this.callBack = callBack
    }
}
