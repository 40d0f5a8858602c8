package servertime

/** Scheme of the backend address the app ships with (RetrofitClient.DEFAULT_BASE_URL). */
object UrlScheme {

    const val SCHEME = "https"
}
