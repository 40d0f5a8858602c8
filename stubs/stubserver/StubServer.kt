package stubserver

import app.net.RetrofitClient
import com.welsalia.wechatloginpay.WechatUtil
import com.jalvilin.ixdaysontime.util.AesUtils
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import jsonadapter.ResponseAdapterFactory
import wechat.WeChatAppStandIn
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stands in for the app's backend (the host RetrofitClient.DEFAULT_BASE_URL names): one local
 * HTTP server on 127.0.0.1, built on the JDK's com.sun.net.httpserver.
 *
 * - [start] binds a free port (or the one given) with every route registered; [baseUrl] is its
 *   address and [useAsAppBackend] points the app's clients at it; [stop] ends it.
 * - Routes are a table of path → [Handler]; a later step adds its endpoints with [route] (from a
 *   `XxxRoutes.addTo(server)` called in [start], as [WeatherRoutes] is).
 * - Answers: [Answer.encrypted] wraps a JSON text in the app's AES envelope
 *   `{"code":200,"data":{"iv":...,"content":...},"msg":"success"}`, [Answer.error] is the envelope
 *   with another code, [Answer.plain] sends a JSON text as it is; [toJson] writes maps and lists.
 * - [keep]/[kept]: a store of posted bodies (or anything) under the key a handler chooses.
 */
class StubServer private constructor(private val http: HttpServer) {

    fun interface Handler {
        fun handle(request: Request): Answer
    }

    /** [path] starts with "/"; [query] holds the decoded query parameters. */
    class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: String
    )

    class Answer(val status: Int, val json: String) {
        companion object {
            fun plain(json: String) = Answer(200, json)

            fun encrypted(json: String, msg: String = "success") = Answer(
                200, envelope(ResponseAdapterFactory.CODE_SUCCESS, encrypt(json), msg)
            )

            fun error(code: Int, msg: String) = Answer(200, envelope(code, null, msg))

            private fun envelope(code: Int, data: Any?, msg: String) =
                toJson(linkedMapOf("code" to code, "data" to data, "msg" to msg))
        }
    }

    private val routes = ConcurrentHashMap<String, Handler>()
    private val store = ConcurrentHashMap<String, MutableList<String>>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    fun route(path: String, handler: Handler): StubServer {
        routes["/" + path.trimStart('/')] = handler
        return this
    }

    fun keep(key: String, value: String) {
        store.getOrPut(key) { java.util.Collections.synchronizedList(mutableListOf()) }.add(value)
    }

    fun kept(key: String): List<String> = store[key]?.toList() ?: emptyList()

    /**
     * Sets the system property RetrofitClient reads its base URL from to [baseUrl], and the one the
     * calendar page reads its almanac site from; points WeChat sign-in at this server and at the
     * WeChat app stand-in.
     */
    fun useAsAppBackend(): StubServer {
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, baseUrl)
        System.setProperty(AlmanacRoutes.ALMANAC_URL_PROPERTY, baseUrl)
        // WeChat sign-in: its OAuth server is this one too, and the WeChat app is a stand-in
        System.setProperty(WechatUtil.OAUTH_URL_PROPERTY, baseUrl)
        WeChatAppStandIn.install()
        return this
    }

    fun stop() {
        http.stop(0)
    }

    private fun dispatch(exchange: HttpExchange) {
        val answer = try {
            val uri = exchange.requestURI
            val request = Request(
                exchange.requestMethod,
                uri.path,
                parseQuery(uri.rawQuery),
                exchange.requestHeaders.mapValues { it.value.joinToString(",") },
                exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            )
            routes[request.path]?.handle(request) ?: Answer(404, toJson(mapOf("error" to "no route ${request.path}")))
        } catch (e: Exception) {
            Answer(500, toJson(mapOf("error" to e.toString())))
        }
        val bytes = answer.json.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private val jsonAdapter = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
        private val random = SecureRandom()

        /** Starts the server on [port] (0: a free port) with every route of the backend. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = StubServer(http)
            http.createContext("/") { server.dispatch(it) }
            WeatherRoutes.addTo(server)
            AlmanacRoutes.addTo(server)
            SyncRoutes.addTo(server)
            AhzyRoutes.addTo(server)
            WeChatRoutes.addTo(server)
            http.start()
            return server
        }

        fun toJson(value: Any?): String = jsonAdapter.toJson(value)

        /** Parses a JSON text into maps, lists, strings, doubles and booleans. */
        fun fromJson(json: String): Any? = jsonAdapter.fromJson(json)

        /** The `{"iv", "content"}` pair AesUtils.decrypt opens. */
        private fun encrypt(json: String): Map<String, String> {
            val iv = ByteArray(16).also(random::nextBytes)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(AesUtils.KEY.toByteArray(Charsets.UTF_8), "AES"),
                IvParameterSpec(iv)
            )
            val encoder = Base64.getEncoder()
            return linkedMapOf(
                "iv" to encoder.encodeToString(iv),
                "content" to encoder.encodeToString(cipher.doFinal(json.toByteArray(Charsets.UTF_8)))
            )
        }

        private fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val name = it.substringBefore('=')
                val value = it.substringAfter('=', "")
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
    }
}
