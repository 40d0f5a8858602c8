package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Status bar helper for activities and fragments' host activities.
 */
object SplashInit {

    /** Lets the content draw under a transparent status bar. */
    fun translucent(activity: Activity) = QMUIStatusBarHelper.translucent(activity)

    /** Dark status bar icons, for light content. */
    fun setLightMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    /** Light status bar icons, for dark content. */
    fun setDarkMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
    }

    fun setNavigationBarTransparent(activity: Activity) {
        activity.window.navigationBarColor = Color.TRANSPARENT
    }

    /** Hides the status and navigation bars until the user swipes them back in. */
    fun immersive(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    fun getStatusBarHeight(context: Context): Int = QMUIStatusBarHelper.getStatusbarHeight(context)

    /** Adds the status bar height to the view's top padding, for content under a translucent bar. */
    fun fitStatusBar(view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context),
            view.paddingRight, view.paddingBottom)
    }
}
