package stubserver

import java.util.concurrent.ConcurrentHashMap

/**
 * The backend's cloud-sync endpoints (app.sync.DataSyncApi), answered in the plain
 * `{"code":200,"data":...,"msg":"success"}` envelope:
 * - `push` keeps the posted row (its JSON as sent) under its owner (`accountId`) and id
 *   (`frontId`); a later push of the same row replaces it in place. Answers `true`.
 * - `pull` pages the owner's rows back in the order they were first pushed: `pageNum` from 1,
 *   `pageSize` rows a page, an empty list past the end.
 * - `pull-callback` notes the owner (kept under "pull-callback") and answers `true`.
 * The rows live as long as the server, so a client that starts afresh pulls them back.
 */
object SyncRoutes {

    private const val PREFIX = "adincome/app/db/syn/"

    fun addTo(server: StubServer) {
        val rows = ConcurrentHashMap<String, LinkedHashMap<String, String>>()

        server.route(PREFIX + "push") { request ->
            @Suppress("UNCHECKED_CAST")
            val row = StubServer.fromJson(request.body) as Map<String, Any?>
            val owner = row["accountId"] as? String
                ?: return@route StubServer.Answer.error(400, "accountId is required")
            val rowsOfOwner = rows.getOrPut(owner) { LinkedHashMap() }
            synchronized(rowsOfOwner) { rowsOfOwner[row["frontId"].toString()] = request.body }
            StubServer.Answer.plain(success("true"))
        }.route(PREFIX + "pull") { request ->
            val owner = request.query["owner"].orEmpty()
            val pageNum = request.query["pageNum"]?.toIntOrNull() ?: 1
            val pageSize = request.query["pageSize"]?.toIntOrNull() ?: 20
            val all = rows[owner]?.let { synchronized(it) { it.values.toList() } }.orEmpty()
            val page = all.drop((pageNum - 1).coerceAtLeast(0) * pageSize).take(pageSize)
            StubServer.Answer.plain(success(page.joinToString(",", "[", "]")))
        }.route(PREFIX + "pull-callback") { request ->
            server.keep("pull-callback", request.query["owner"].orEmpty())
            StubServer.Answer.plain(success("true"))
        }
    }

    private fun success(data: String) = """{"code":200,"data":$data,"msg":"success"}"""
}
