/*
 * Builds what an https client needs to check a server: trustManager and sslSocketFactory create
 * new objects on each call, the factory wrapping its own new trust manager over the platform's
 * default trust store, while hostnameVerifier hands back the platform default.
 */
package servertime

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings for https clients (NetworkConfig): the platform's trust store and host name check.
 */
object DownloadTask {

    /**
     * A null KeyStore makes the factory load the platform's default certificates; first() throws
     * NoSuchElementException if no X509TrustManager comes back.
     */
    @JvmStatic
    fun trustManager(): X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

    @JvmStatic
    fun sslSocketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager()), null) }.socketFactory

    @JvmStatic
    fun hostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
