/*
 * Runs a minimal BaseVMFragment subclass through EventBusUtil.startFragment and
 * FragmentContainerActivity. It checks that the binding and top bar are set up, that deferInit ran
 * once, and that the top bar's back button finishes the container.
 */
package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.EventBusUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseVMFragmentTest {

    /**
     * A hand-made binding whose root is a single TextView. Its static inflate has the signature of
     * a generated binding's factory and ignores the parent and attach arguments.
     */
    class PageBinding(private val root: TextView) : ViewBinding {
        override fun getRoot(): View = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
                PageBinding(TextView(inflater.context))
        }
    }

    class PageViewModel(app: Application) : BaseViewModel(app)

    class Page : BaseVMFragment<PageBinding, PageViewModel>() {
        /**
         * Created lazily from the activity's application, so it needs the fragment to be attached
         * first.
         */
        override val viewModel by lazy { PageViewModel(requireActivity().application) }
        /**
         * Counts deferInit calls; after setup the test expects exactly one.
         */
        var loads = 0

        override fun initView(view: View, savedInstanceState: Bundle?) {
            (mViewBinding.root as TextView).text = "content"
            topBar?.setTitle("title")
        }

        override fun deferInit() {
            loads++
        }
    }

    @Test
    fun showsTheBindingUnderTheTopBarAndItsBackButtonClosesThePage() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // startFragment only sends an intent; the container activity is then built from that
        // intent to show the page.
        EventBusUtil.with(host).startFragment(Page::class.java)
        val container = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val page = container.supportFragmentManager.fragments.single() as Page

        assertEquals("content", (page.mViewBinding.root as TextView).text.toString())
        assertEquals("title", page.topBar!!.topBar.titleView!!.text.toString())
        assertEquals(1, page.loads)
        // Child 0 of the top bar is taken as the back button, and clicking it must finish the
        // container.
        page.topBar!!.topBar.getChildAt(0).performClick()
        assertTrue(container.isFinishing)
    }
}
