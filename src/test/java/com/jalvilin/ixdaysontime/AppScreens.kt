/*
 * Lets Robolectric tests open app pages the way the app does. setUp loads Koin definitions for
 * three view models. show builds a FragmentContainerActivity from an intent and returns the
 * fragment in its container. The text helpers search a view tree.
 */
package com.jalvilin.ixdaysontime

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalvilin.ixdaysontime.module.health.HealthViewModel
import com.jalvilin.ixdaysontime.module.mine.MineViewModel
import com.jalvilin.ixdaysontime.module.vip.VipViewModel
import com.welsalia.base.arch.FragmentContainerActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The app's health, mine and VIP screens as the app shows them: in FragmentContainerActivity, with
 * their view models in Koin as app.di2.AppModules defines them.
 */
object AppScreens {

    fun setUp() {
        // override = true lets these definitions replace any already loaded for the same types
        // instead of failing as duplicates.
        loadKoinModules(module(override = true) {
            // get() takes each view model's constructor argument from the Koin graph that is
            // already running.
            viewModel { HealthViewModel(get()) }
            viewModel { MineViewModel(get()) }
            viewModel { VipViewModel(get()) }
        })
    }

    /** Shows [intent]'s page (a start of EventBusUtil.startFragment) and returns it, which must be an [F]. */
    inline fun <reified F : Fragment> show(intent: Intent): F {
        // setup() takes the activity through create, start and resume, so its fragment is attached
        // before the lookup.
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(com.welsalia.base.R.id.fragmentContainer)
        // reified lets the cast check F at run time; a missing or wrong fragment fails with a
        // message naming the expected class and the fragment found.
        return requireNotNull(page as? F) { "${F::class.java.simpleName} expected, $page shown" }
    }

    /**
     * Names F's class in EXTRA_FRAGMENT, for pages that need no other extras.
     */
    inline fun <reified F : Fragment> show(): F =
        show(Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, F::class.java.name))

    /**
     * Returns the first TextView in depth-first order whose text matches exactly; on no match, the
     * error lists the text of every TextView.
     */
    fun viewWithText(root: View, text: String): TextView =
        requireNotNull(all(root).firstOrNull { it is TextView && it.text.toString() == text } as TextView?) {
            "no view shows \"$text\" in ${all(root).filterIsInstance<TextView>().map { it.text }}"
        }

    /**
     * Lists root and then each child's subtree in order, so the result is depth first; a view that
     * is not a ViewGroup yields only itself.
     */
    fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

    /** The page's activity. */
    val Fragment.host: FragmentActivity get() = requireActivity()
}
