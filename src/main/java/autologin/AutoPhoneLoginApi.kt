/*
 * Contract for automatic phone login: init takes an optional key and secret, then
 * getAutoPhoneLoginToken reports code, token, description and operator through a callback.
 */
package autologin

import android.content.Context

interface AutoPhoneLoginApi {
    fun init(
        umengAutoPhoneLoginAppKey: String? = null,
        umengAutoPhoneLoginSecret: String? = null
    )

    fun getAutoPhoneLoginToken(
        context: Context,
        callback: (code:Int,token:String,desc:String,operator:String)->Unit,
        customUi: ((context:Any)->Unit)?=null
    )

    fun getAuthResult(): String


    companion object{
        const val CODE_SUCCESS = 200
        const val CODE_FAILURE = 500
        const val CODE_OTHER = 501
    }
}
