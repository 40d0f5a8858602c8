package com.welsalia.common.module.wechatlogin

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.tencent.tauth.Tencent
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.R
import com.welsalia.common.module.policy.PrivacyPolicyHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import servertime.Url

/**
 * The sign-in page: the channels named by the extra [EXTRA_LOGIN_CHANNEL_LIST], the agreement
 * line ([ProtocolText], then links to the user agreement and the privacy policy) in [tvHint].
 * A successful sign-in closes it with RESULT_OK.
 */
abstract class AhzyLoginActivity<VB : ViewBinding> : BaseVMActivity<VB, WeChatLoginViewModel>() {

    override val viewModel: WeChatLoginViewModel by viewModel()

    override fun isImmersiveMode(): Boolean = false

    /** The text view of the agreement line. */
    abstract fun tvHint(): TextView

    /** Writes the words before the agreement links into [tvHint]. */
    open fun ProtocolText() {
        tvHint().text = ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setLoginChannels(intent.getStringArrayListExtra(EXTRA_LOGIN_CHANNEL_LIST))
        ProtocolText()
        tvHint().apply {
            append(PrivacyPolicyHelper.createColoredLinkSpan(context, getString(R.string.ahzy_user_agreement), Url.userUrl, null))
            append("和")
            append(PrivacyPolicyHelper.createColoredLinkSpan(context, getString(R.string.ahzy_privacy_policy), Url.privacyUrl, null))
        }
        viewModel.loginSuccess.observe(this) { success ->
            if (success) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, null)
    }

    companion object {
        const val EXTRA_LOGIN_CHANNEL_LIST = "login_channel_list"
    }
}
