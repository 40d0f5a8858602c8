/*
 * Tests two DAOs of the Room database against an in-memory instance that is built for each test
 * and closed after it. Queries return LiveData. The rows helper subscribes, pumps the Robolectric
 * main looper until a value arrives or five seconds pass, then unsubscribes. Each test runs its
 * DAO calls inside runBlocking.
 */
package app.agenda.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import com.jalvilin.ixdaysontime.data.db.DateBaseRoom
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgendaStorageTest {

    /**
     * This is a property initializer, and JUnit creates a new instance for each test method. Each
     * test therefore gets its own empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), DateBaseRoom::class.java
    ).build()

    @After
    fun close() = db.close()

    /** The rows the LiveData holds once Room has answered on its executor. */
    private fun <T> LiveData<T>.rows(): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        // LiveData delivers on the main thread, and Robolectric runs that thread only when its
        // looper is idled. The loop keeps idling and sleeping until the observer has a value or
        // the deadline passes.
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        removeObserver(observer)
        // If nothing arrived within five seconds, this throws NullPointerException and the test
        // fails. An empty list counts as a value, so an empty result returns at once.
        return value!!
    }

    @Test
    fun agendaIsListedOnItsDayOnlyAndDeletedAgain() = runBlocking {
        val dao = db.getEventDao()
        dao.insert(AgendaBean(time = "09:30", content = "开会", currentTime = "2024.03.05"))

        val stored = dao.getAgendasByDate("2024.03.05").rows()
        assertEquals(listOf("09:30 开会"), stored.map { "${it.time} ${it.content}" })
        // The date must match exactly: a query for the next day returns no rows.
        assertEquals(emptyList<AgendaBean>(), dao.getAgendasByDate("2024.03.06").rows())

        // single() also asserts that exactly one row was stored. That row is then deleted, and the
        // same day is queried again.
        dao.delete(stored.single())
        assertEquals(emptyList<AgendaBean>(), dao.getAgendasByDate("2024.03.05").rows())
    }

    @Test
    fun noteIsFoundByAWordOfItsContentOnly() = runBlocking {
        val dao = db.getAgendaDao()
        dao.insert(NoteBean(title = "周一", content = "下午三点开会", time = "2024-03-04"))
        dao.insert(NoteBean(title = "购物", content = "买牛奶", time = "2024-03-04"))

        // Only the first note's content contains the search word, and neither title contains it.
        // So exactly one title comes back.
        assertEquals(listOf("周一"), dao.searchNotes("开会").rows().map { it.title })
        assertEquals(emptyList<NoteBean>(), dao.searchNotes("出差").rows())
    }
}
