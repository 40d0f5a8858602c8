/*
 * Tests the sync manager end to end against the stub backend. Rows written at older data versions
 * are pushed and the local tables are cleared. Pulling the rows back must then hand each one to
 * the app exactly once, migrated to data version 3. The config's callback records each row the app
 * is given, and the assertions compare those records.
 */
package com.welsalia.database

import app.net.RetrofitClient
import com.welsalia.common.common.CommonStore
import com.welsalia.common.data.bean.User
import com.welsalia.database.entity.AhzyRemoteEntity
import com.welsalia.database.sync.AhzySyncDataBase
import dbmigration.AddFieldOp
import dbmigration.DatabaseUpgradeConfig
import dbmigration.RenameFieldOp
import dbmigration.TableUpgradeOp
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class DatabaseSyncManagerTest {

    companion object {
        private lateinit var server: StubServer

        /** What the app's tables were told, as "MODE table content". */
        private val applied = Collections.synchronizedList(mutableListOf<String>())

        /** Data version 3: 1→2 renames the note's "n" to "t", 2→3 adds "age". */
        private val config = DatabaseConfig(
            databaseVersion = 3,
            upgradeConfig = setOf(
                DatabaseUpgradeConfig(1, 2, listOf(TableUpgradeOp("note", listOf(RenameFieldOp("n", "t"))))),
                DatabaseUpgradeConfig(2, 3, listOf(TableUpgradeOp("note", listOf(AddFieldOp("age", 0)))))
            ),
            remoteSyncToLocal = { table, content, mode -> applied.add("$mode $table $content"); true }
        )

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start().useAsAppBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
        }
    }

    /**
     * A getter, so every use reads the current database's dao.
     */
    private val dao get() = AhzySyncDataBase.database.syncDataDao

    /**
     * Builds a note row owned by the current sync user. contentHash holds the row's JSON, and the
     * version argument becomes its appVersion, which may be null.
     */
    private fun note(version: Int?, content: String) = AhzyRemoteEntity().apply {
        appVersion = version
        revision = 1
        remoteKey = "note"
        accountId = DatabaseSyncManager.userId
        contentHash = content
    }

    /**
     * One scenario, as the manager is one per process: rows pushed by an app at data versions 1
     * and 2, a fresh start, two pulls, then a newer remote revision that names no version.
     */
    @Test
    fun pushedRowsComeBackAfterAFreshStartMigratedOnce() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        CommonStore.setUser(app, User(1001))
        DatabaseSyncManager.init(app, config)

        val first = note(1, """{"n":"a"}""")
        first.id = dao.insert(first)
        val second = note(2, """{"t":"b"}""")
        second.id = dao.insert(second)
        DatabaseSyncManager.pushPendingChanges()
        assertTrue(dao.findByIdAndOwner(first.id!!, "1001")!!.dirty)

        // Clearing all tables gives the local side of a fresh start; the pushed rows now exist
        // only on the server.
        AhzySyncDataBase.database.clearAllTables()
        DatabaseSyncManager.runSync()
        // The second sync must not apply the rows again, which the list of exactly two records
        // checks.
        DatabaseSyncManager.runSync()

        // Each row is migrated from its own version. The version 1 row has "n" renamed to "t" and
        // then gains "age" 0, while the version 2 row only gains "age".
        assertEquals(
            listOf("""INSERT note {"t":"a","age":0}""", """INSERT note {"t":"b","age":0}"""),
            applied
        )
        assertEquals(3, dao.findByIdAndOwner(first.id!!, "1001")!!.appVersion)
        assertTrue("1001" in server.kept("pull-callback"))

        applied.clear()
        // This is a newer revision 3 of the first row with no version. Its "n" is still renamed,
        // so it is migrated from version 1 and applied as an UPDATE of the existing row.
        DatabaseSyncManager.commitToRemote(note(null, """{"n":"c"}""").apply { id = first.id; revision = 3 })
        DatabaseSyncManager.runSync()

        assertEquals(listOf("""UPDATE note {"t":"c","age":0}"""), applied)
    }
}
