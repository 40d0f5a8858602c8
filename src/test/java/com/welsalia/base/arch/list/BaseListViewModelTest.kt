/*
 * Tests paging in BaseListViewModel with a fake that serves pages of given sizes by pageIndex.
 * fetch loads page 0, loadMore the next page and loadPre an earlier one. An empty page marks the
 * end, and a thrown exception becomes an ERROR state. States are recorded by an observer, and each
 * load finishes once the main looper is idled.
 */
package com.welsalia.base.arch.list

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseListViewModelTest {

    /** Serves pages of [pageSizes] by pageIndex; a missing page is empty. */
    class PagedViewModel(app: Application, private val pageSizes: List<Int>, private val failure: Exception? = null) :
        BaseListViewModel<String>(app) {
        /**
         * Every pageIndex asked for, in order, so tests can check which pages were loaded.
         */
        val requested = ArrayList<Int>()

        override suspend fun loadData(): MutableList<String> {
            // Recorded before the failure is thrown, so a failing load is still counted.
            requested.add(pageIndex)
            failure?.let { throw it }
            // Indices outside the list, including negative ones, give an empty page. For example,
            // with listOf(20, 5), index -1 or 2 gives 0 items.
            val size = pageSizes.getOrElse(pageIndex) { 0 }
            // Items are named p<page>-<position>, so getData()[20] being p1-0 shows that page 1
            // was appended after page 0's 20 items.
            return MutableList(size) { "p$pageIndex-$it" }
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * observeForever records every state from this point on, including the LOADING state before
     * each result.
     */
    private fun PagedViewModel.states(): MutableList<PageState> =
        ArrayList<PageState>().also { states -> pageStateLiveData().observeForever { states.add(it) } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fetchLoadsTheFirstPageAndLoadMoreTheNext() {
        val viewModel = PagedViewModel(app, listOf(20, 5))
        val states = viewModel.states()

        viewModel.fetch()
        idle()
        assertEquals(listOf(PageStateType.LOADING, PageStateType.NORMAL), states.map { it.type })
        assertEquals(LoadType.FETCH, states.last().loadType)
        assertEquals(20, viewModel.listLiveData.value!!.size)
        assertTrue(viewModel.canLoadMore())

        viewModel.loadMore()
        idle()
        assertEquals(listOf(0, 1), viewModel.requested)
        // Page 0's 20 items plus page 1's 5 give 25.
        assertEquals(25, viewModel.listLiveData.value!!.size)
        assertEquals("p1-0", viewModel.getData()[20])
        assertEquals(PageStateType.NORMAL, states.last().type)
    }

    @Test
    fun anEarlierPageLeavesLoadMoreOnTheNextPage() {
        val viewModel = PagedViewModel(app, listOf(20, 5))
        viewModel.fetch()
        idle()
        viewModel.loadPre()
        idle()
        viewModel.loadMore()
        idle()
        // loadPre asks for page -1, which is empty and adds nothing. loadMore afterwards still
        // asks for page 1, so the list grows from 20 to 25.
        assertEquals(listOf(0, -1, 1), viewModel.requested)
        assertEquals(25, viewModel.listLiveData.value!!.size)
    }

    @Test
    fun anEmptyPageEndsTheList() {
        val viewModel = PagedViewModel(app, listOf(20))
        val states = viewModel.states()
        viewModel.fetch()
        idle()

        viewModel.loadMore()
        idle()
        // Page 1 is missing, so loadMore gets 0 items. The state becomes EMPTY with loadType MORE,
        // endReached is set and the list stays at 20.
        assertEquals(PageStateType.EMPTY, states.last().type)
        assertEquals(LoadType.MORE, states.last().loadType)
        assertTrue(viewModel.endReached)
        assertFalse(viewModel.canLoadMore())
        assertEquals(20, viewModel.listLiveData.value!!.size)
    }

    @Test
    fun aFailingLoadReportsTheError() {
        val failure = IllegalStateException("offline")
        val viewModel = PagedViewModel(app, listOf(20), failure)
        val states = viewModel.states()

        viewModel.fetch()
        idle()
        assertEquals(PageStateType.ERROR, states.last().type)
        // The state carries the same exception object, and isLoading is cleared after the failure.
        assertSame(failure, states.last().error)
        assertFalse(viewModel.isLoading())
    }
}
