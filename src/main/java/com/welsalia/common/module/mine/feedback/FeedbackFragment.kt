package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.R
import com.welsalia.common.databinding.AhzyFragmentFeedbackBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The feedback page (from the mine page's 意见反馈 row): the typed content and contact go to
 * [FeedbackViewModel], its submit button to [FeedbackViewModel.onSubmitClick]; the page closes
 * once the feedback is sent.
 */
class FeedbackFragment : BaseVMFragment<AhzyFragmentFeedbackBinding, FeedbackViewModel>() {

    override val viewModel: FeedbackViewModel by viewModel()

    override fun isImmersiveMode(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        topBar?.setTitle(getString(R.string.ahzy_feedback_title))
        mViewBinding.etContent.doAfterTextChanged { viewModel.content.value = it?.toString().orEmpty() }
        mViewBinding.etContact.doAfterTextChanged { viewModel.contact.value = it?.toString().orEmpty() }
        mViewBinding.btnSubmit.setOnClickListener { viewModel.onSubmitClick(it) }
        viewModel.setSubmitListener(object : FeedbackViewModel.SubmitListener {
            override fun onSubmitted() {
                if (isAdded) popBack()
            }
        })
    }
}
