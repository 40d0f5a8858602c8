/*
 * Shows the screen for using an NFC card. start puts a ToolNfcDataTable under the "nfc_data_table"
 * key through EventBusUtil and opens this fragment. Koin then builds UseCardViewModel from the
 * fragment's arguments. Once the activity is created, the fragment registers itself as the view
 * model's listener, binds the view model and itself to the layout, and starts a looping pulse on
 * imgCloseMachine. onDestroy stops that pulse.
 */
package com.pelnedor.vest8.module.nfc

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.data.bean.ToolNfcDataTable
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentUseCardBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class UseCardFragment : MYBaseFragment<PelnedorVest8FragmentUseCardBinding, UseCardViewModel>(), UseCardViewModel.ActionListener {

    companion object {
        fun start(any: Any, toolNfcDataTable: ToolNfcDataTable) {
            EventBusUtil.with(any)
                .put("nfc_data_table", toolNfcDataTable)
                .startFragment(UseCardFragment::class.java)
        }
    }

    // the fragment arguments are passed on as the view model's bundle
    override val viewModel by viewModel<UseCardViewModel> { parametersOf(arguments) }

    fun onCloseClick(view: View) {
        popBack()
    }

    fun startCloseMachineAnimation(){
        val animationSet = AnimationSet(true)

        // Grows from 1.0 to 1.4 times its size around the view's centre, using a pivot of 0.5
        // relative to itself on each axis.
        val scaleAnimation = ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)

        val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
        val time = 1000L
        scaleAnimation.duration = time
        // A repeat count of -1 is Animation.INFINITE, so the animation loops until clearAnimation
        // is called.
        scaleAnimation.repeatCount = -1
        alphaAnimation.repeatCount = -1
        // The set's 1000 ms duration also applies to the alpha fade, which has no duration of its
        // own.
        animationSet.duration = time
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        mViewBinding.imgCloseMachine.startAnimation(animationSet)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setListener(this)
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        // Passes an empty string, so the top bar shows no title text.
        topBar?.setTitle("")
        startCloseMachineAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endlessly repeating animation set up in startCloseMachineAnimation.
        mViewBinding.imgCloseMachine.clearAnimation()
    }
}
