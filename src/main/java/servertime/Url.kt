package servertime

import app.net.RetrofitClient

/** Addresses of the pages the backend serves: the user agreement, the privacy policy and the app's download page. */
object Url {

    val userUrl: String get() = RetrofitClient.baseUrl + "ahzy/policy/user"

    val privacyUrl: String get() = RetrofitClient.baseUrl + "ahzy/policy/privacy"

    val downloadPageUrl: String get() = RetrofitClient.baseUrl + "ahzy/app/download-page"
}
