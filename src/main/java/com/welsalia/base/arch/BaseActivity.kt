package com.welsalia.base.arch

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.welsalia.base.util.inflateBinding
import statusbar.SplashInit

/**
 * Base of every activity. onCreate inflates the binding named by the first type argument and shows
 * it under a QMUI top bar whose back button finishes the activity, unless [isTitleBarVisible] is
 * false; then [onActivityCreated] runs.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewBinding: VB
        private set

    /** The top bar, or null when [isTitleBarVisible] is false. */
    var topBar: QMUITopBarLayout? = null
        private set

    open fun isTitleBarVisible(): Boolean = true

    /** Whether the status bar is made translucent. */
    open fun isImmersiveMode(): Boolean = true

    /** Called once the content view is set. */
    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    /** The page's data load; the base page has nothing to load. */
    open fun deferInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding(this, layoutInflater)
        if (isImmersiveMode()) {
            SplashInit.translucent(this)
        }
        if (isTitleBarVisible()) {
            val bar = QMUITopBarLayout(this)
            bar.addLeftBackImageButton().setOnClickListener { finish() }
            topBar = bar
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(mViewBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            })
        } else {
            setContentView(mViewBinding.root)
        }
        onActivityCreated(savedInstanceState)
    }
}
