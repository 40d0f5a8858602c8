package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.welsalia.base.util.inflateBindingWithContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import statusbar.SplashInit
import kotlin.coroutines.CoroutineContext

/**
 * Base of every page fragment. The binding named by the first type argument is inflated in
 * onCreateView and shown in a frame, under a QMUI top bar whose back button closes the page unless
 * [isTitleBarVisible] is false. Once the view exists, [initView] runs, then the page's data load
 * [deferInit] when [shouldAutoLoadData] allows it: at the first onResume when [isLazyLoad], at
 * once otherwise. The fragment is a coroutine scope on the main thread that ends in onDestroy.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {

    lateinit var mViewBinding: VB
        private set

    abstract val viewModel: VM

    /** The top bar, or null when [isTitleBarVisible] is false or before the view exists. */
    var topBar: QMUITopBarLayout? = null
        private set

    /** The frame holding the binding's root, where a page may lay views over its content. */
    lateinit var contentFrame: FrameLayout
        private set

    private val scope = MainScope()
    private var loadPending = false

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    open fun isTitleBarVisible(): Boolean = true

    /** Whether the host activity's status bar is made translucent for this page. */
    open fun isImmersiveMode(): Boolean = true

    open fun isLazyLoad(): Boolean = true

    open fun shouldAutoLoadData(): Boolean = true

    /** Whether a list page can be pulled to refresh. */
    open fun isRefreshEnabled(): Boolean = true

    /** Called once the binding and the view exist. */
    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** The page's data load; the base page has nothing to load. */
    open fun deferInit() {}

    fun getHostActivity(): FragmentActivity = requireActivity()

    /** Closes the page: pops the back stack it is on, or finishes the activity showing it. */
    fun popBack() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = inflateBindingWithContainer(this, inflater, container)
        val context = inflater.context
        contentFrame = FrameLayout(context).apply { addView(mViewBinding.root) }
        if (!isTitleBarVisible()) {
            return contentFrame
        }
        val bar = QMUITopBarLayout(context)
        bar.addLeftBackImageButton().setOnClickListener { popBack() }
        topBar = bar
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(contentFrame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isImmersiveMode()) {
            SplashInit.translucent(requireActivity())
        }
        initView(view, savedInstanceState)
        if (shouldAutoLoadData()) {
            if (isLazyLoad()) loadPending = true else deferInit()
        }
    }

    override fun onResume() {
        super.onResume()
        if (loadPending) {
            loadPending = false
            deferInit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        topBar = null
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
