package stubserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The framework's backend (com.welsalia.common.net.AhzyApi), answered in the plain
 * `{code, data, msg}` envelope:
 *
 * - accounts: a sign-in (`ahzy/user/login?loginId=`) creates the account of that loginId once
 *   (kept for the life of the server) and hands out a token; `ahzy/user/info` and the other
 *   account calls find the account by the `token` header, or answer [CODE_NO_LOGIN];
 *   `ahzy/user/token/refresh` trades a refresh token for a new token; `ahzy/user/logout` drops it;
 * - `ahzy/feedback`, `ahzy/statistics`: the posted body is kept under [KEY_FEEDBACK],
 *   [KEY_STATISTICS];
 * - `ahzy/vip/goods`, `ahzy/app/update`, `ahzy/audit/ad-material`: from the data file
 *   `stubs/stubserver/ahzy.json`; `ahzy/app/apk` is the update's download (a few bytes);
 *   `ahzy/policy/user`, `ahzy/policy/privacy` and `ahzy/app/download-page` are small pages;
 * - `ahzy/vip/order`: opens an order (kept under [KEY_ORDER]) with what each pay channel needs;
 *   `ahzy/vip/notify?orderNo=` is the pay channel's notice of a payment made, which makes the
 *   account a member for the good's days. Only the billing stand-ins send it, and only when a
 *   test has set them paid ([PaymentNotice]), so otherwise nobody becomes a member.
 */
object AhzyRoutes {

    const val CODE_NO_LOGIN = 401
    const val KEY_FEEDBACK = "feedback"
    const val KEY_ORDER = "order"
    const val KEY_STATISTICS = "statistics"
    const val APK_BYTES = "APK"

    private const val PREFIX = "ahzy/"

    private fun page(title: String) =
        StubServer.Answer(200, "<html><head><title>$title</title></head><body><h1>$title</h1></body></html>")

    private class Account(val user: MutableMap<String, Any?>, var refreshToken: String)

    private class Order(val account: Account, val dayNum: Int?)

    fun addTo(server: StubServer) {
        @Suppress("UNCHECKED_CAST")
        val data = StubServer.fromJson(
            AhzyRoutes::class.java.getResource("/stubserver/ahzy.json")!!.readText()
        ) as Map<String, Any?>
        val accounts = ConcurrentHashMap<String, Account>()
        val tokens = ConcurrentHashMap<String, String>()
        val ids = AtomicLong()
        val orderCount = AtomicLong()
        val orders = ConcurrentHashMap<String, Order>()

        fun ok(value: Any?) = StubServer.Answer.plain(
            StubServer.toJson(linkedMapOf("code" to 200, "data" to value, "msg" to "success"))
        )

        fun signIn(loginId: String): StubServer.Answer {
            val account = accounts[loginId] ?: return StubServer.Answer.error(CODE_NO_LOGIN, "账号不存在")
            val token = UUID.randomUUID().toString()
            tokens[token] = loginId
            account.refreshToken = UUID.randomUUID().toString()
            return ok(linkedMapOf("accessToken" to token, "refreshToken" to account.refreshToken, "user" to account.user))
        }

        fun account(request: StubServer.Request): Account? =
            request.headers.entries.firstOrNull { it.key.equals("token", ignoreCase = true) }
                ?.let { tokens[it.value] }?.let { accounts[it] }

        fun login(request: StubServer.Request): StubServer.Answer {
            val loginId = request.query["loginId"]
            if (loginId.isNullOrEmpty()) return StubServer.Answer.error(400, "缺少登录账号")
            @Suppress("UNCHECKED_CAST")
            val body = (if (request.body.isEmpty()) null else StubServer.fromJson(request.body)) as Map<String, Any?>?
            accounts.computeIfAbsent(loginId) {
                Account(
                    linkedMapOf(
                        "id" to ids.incrementAndGet(),
                        "nickName" to body?.get("nickName"),
                        "avatarUrl" to body?.get("avatarUrl"),
                        "mStatus" to false,
                        "mExpireTime" to null
                    ),
                    ""
                )
            }
            return signIn(loginId)
        }

        server.route(PREFIX + "user/login") { login(it) }
            .route(PREFIX + "user/login/phone-code") { login(it) }
            .route(PREFIX + "user/login/phone-one-key") { StubServer.Answer.error(501, "不支持本机号码一键登录") }
            .route(PREFIX + "user/info") { request ->
                account(request)?.let { ok(it.user) } ?: StubServer.Answer.error(CODE_NO_LOGIN, "请先登录")
            }
            .route(PREFIX + "user/token/refresh") { request ->
                val loginId = accounts.entries.firstOrNull { it.value.refreshToken == request.query["refreshToken"] }?.key
                if (loginId == null) StubServer.Answer.error(CODE_NO_LOGIN, "请重新登录") else signIn(loginId)
            }
            .route(PREFIX + "user/logout") { request ->
                request.headers.entries.firstOrNull { it.key.equals("token", ignoreCase = true) }
                    ?.let { tokens.remove(it.value) }
                ok(true)
            }
            .route(PREFIX + "feedback") { request ->
                server.keep(KEY_FEEDBACK, request.body)
                ok(true)
            }
            .route(PREFIX + "statistics") { request ->
                server.keep(KEY_STATISTICS, request.body)
                ok(true)
            }
            .route(PREFIX + "audit/ad-material") { ok(data["auditAdMaterial"]) }
            .route(PREFIX + "app/update") { ok(data["update"]) }
            .route(PREFIX + "app/apk") { StubServer.Answer(200, APK_BYTES) }
            .route(PREFIX + "policy/user") { page("用户协议") }
            .route(PREFIX + "policy/privacy") { page("隐私政策") }
            .route(PREFIX + "app/download-page") { page("下载") }
            .route(PREFIX + "vip/goods") { ok(data["goods"]) }
            .route(PREFIX + "vip/order") { request ->
                val account = account(request) ?: return@route StubServer.Answer.error(CODE_NO_LOGIN, "请先登录")
                @Suppress("UNCHECKED_CAST")
                val good = (data["goods"] as List<Map<String, Any?>>).firstOrNull { (it["id"] as Double).toLong().toString() == request.query["goodId"] }
                    ?: return@route StubServer.Answer.error(400, "商品不存在")
                val orderNo = "NO" + orderCount.incrementAndGet()
                orders[orderNo] = Order(account, (good["dayNum"] as Double?)?.toInt())
                server.keep(KEY_ORDER, StubServer.toJson(request.query + ("orderNo" to orderNo)))
                ok(
                    linkedMapOf(
                        "orderNo" to orderNo,
                        "payChannel" to request.query["payChannel"],
                        "orderInfo" to "out_trade_no=$orderNo&goods_id=${request.query["goodId"]}",
                        "wxPayBean" to linkedMapOf(
                            "appId" to "wx-stub-app", "partnerId" to "stub-partner", "prepayId" to orderNo,
                            "nonceStr" to orderNo, "timeStamp" to (System.currentTimeMillis() / 1000).toString(),
                            "packageValue" to "Sign=WXPay", "sign" to "stub-sign"
                        )
                    )
                )
            }
            .route(PREFIX + "vip/notify") { request ->
                // the pay channel's notice of a payment made (only the billing stand-ins in paid mode send it)
                val order = orders.remove(request.query["orderNo"]) ?: return@route StubServer.Answer.error(400, "订单不存在")
                order.account.user["mStatus"] = true
                order.account.user["mExpireTime"] = order.dayNum?.let { System.currentTimeMillis() + it * 86_400_000L }
                ok(true)
            }
    }
}
