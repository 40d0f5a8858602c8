package servertime

/**
 * Headers added to every backend request by ResponseDecryptInterceptor. The app sends none of its
 * own yet, so the map is empty.
 */
object HeaderProvider {

    @JvmStatic
    fun commonHeaders(): Map<String, Any?> = emptyMap()
}
