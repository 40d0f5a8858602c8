/*
 * Checks that EventBusUtil.startFragment sends an intent to FragmentContainerActivity. The
 * container must show the named fragment, resumed, with each put extra as an argument and without
 * the fragment-name extra.
 */
package com.welsalia.base.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBusUtilTest {

    class ShownFragment : Fragment()

    @Test
    fun startFragmentShowsTheFragmentWithTheExtrasAsArguments() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        /**
         * An int, a string and a boolean are put, and each is read back from the arguments with
         * its own getter.
         */
        EventBusUtil.with(host).put("type", 3).put("file_path", "/a.png").put("topStatus", true)
            .startFragment(ShownFragment::class.java)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        val container = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val fragment = container.supportFragmentManager.fragments.single() as ShownFragment
        val arguments = fragment.requireArguments()
        assertEquals(3, arguments.getInt("type"))
        assertEquals("/a.png", arguments.getString("file_path"))
        assertEquals(true, arguments.getBoolean("topStatus"))
        /**
         * The container uses the extra that names the fragment, but that extra must not reach the
         * fragment's arguments.
         */
        assertFalse(arguments.containsKey(FragmentContainerActivity.EXTRA_FRAGMENT))
        /**
         * setup drives the container to resumed, so the fragment it shows must be resumed too.
         */
        assertEquals(true, fragment.isResumed)
    }
}
