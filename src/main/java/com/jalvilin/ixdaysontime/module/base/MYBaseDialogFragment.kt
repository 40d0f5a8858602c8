package com.jalvilin.ixdaysontime.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.welsalia.base.util.inflateBindingWithContainer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import kotlin.coroutines.CoroutineContext

/**
 * Dialog base that inflates VB, runs initView, and owns a main-thread coroutine scope that ends on
 * detach.
 */
abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    private val scope = MainScope()

    lateinit var mViewBinding: VB

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    abstract fun initView()

    open fun isDialogCancelable(): Boolean { return false }

    open fun isCanceledOnTouchOutside(): Boolean { return false }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // Null backgrounds drop the window's default frame, so the inflated layout draws its own
        // background.
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.setBackground(null)
        dialog.setCancelable(isDialogCancelable())
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())

        // Returning true consumes every key, including back, so by default back never closes the
        // dialog; it only passes keys on when outside-touch cancelling is enabled.
        dialog.setOnKeyListener { di, i, event ->
            return@setOnKeyListener !isCanceledOnTouchOutside()
        }

        return dialog
    }

    /**
     * 隐藏底部的虚拟导航栏
     */
    fun hideSystemUi(dialog: Dialog) {
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is set before initView, so initView may read mViewBinding.
        mViewBinding = inflateBindingWithContainer(this, inflater, container)
        initView()
        return mViewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Stops this fragment's coroutines; a cancelled scope starts no new ones if the same
        // instance is attached again.
        cancel()
    }

    companion object {
        /**
         * Creates the dialog through the manager's FragmentFactory and uses the class name as its
         * tag.
         */
        fun show2(
            fragmentManager: FragmentManager,
            clazz: Class<DialogFragment>
        ) {
            (fragmentManager.fragmentFactory.instantiate(
                clazz.classLoader,
                clazz.name
            ) as DialogFragment).show(
                fragmentManager.beginTransaction(),
                clazz.name
            )
        }
    }
}
