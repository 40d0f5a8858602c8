package stubserver

/**
 * Stand-in for WeChat's OAuth server (com.welsalia.wechatloginpay.WechatUtil reads its address
 * from the system property WechatUtil.OAUTH_URL_PROPERTY): any sign-in code is traded for a
 * token of the one stand-in user, whose profile `sns/userinfo` gives. Plain JSON, as WeChat
 * answers (no envelope).
 */
object WeChatRoutes {

    const val OPEN_ID = "wx-openid-stand-in"
    const val NICKNAME = "微信用户"

    fun addTo(server: StubServer) {
        server.route("sns/oauth2/access_token") { request ->
            if (request.query["code"].isNullOrEmpty()) {
                StubServer.Answer.plain(StubServer.toJson(mapOf("errcode" to 40029, "errmsg" to "invalid code")))
            } else {
                StubServer.Answer.plain(
                    StubServer.toJson(
                        linkedMapOf(
                            "access_token" to "wx-token-" + request.query["code"],
                            "expires_in" to 7200,
                            "refresh_token" to "wx-refresh",
                            "openid" to OPEN_ID,
                            "scope" to "snsapi_userinfo",
                            "unionid" to OPEN_ID
                        )
                    )
                )
            }
        }.route("sns/userinfo") {
            StubServer.Answer.plain(
                StubServer.toJson(
                    linkedMapOf("openid" to OPEN_ID, "nickname" to NICKNAME, "sex" to 0, "headimgurl" to "", "unionid" to OPEN_ID)
                )
            )
        }
    }
}
