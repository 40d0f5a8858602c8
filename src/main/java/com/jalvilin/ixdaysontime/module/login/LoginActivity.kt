/*
 * Login screen built on the shared AhzyLoginActivity. It supplies the view that shows the
 * agreement hint and binds itself and its view model for data binding. The companion starts it
 * with the chosen login channels, after rejecting an empty channel list.
 */
package com.jalvilin.ixdaysontime.module.login

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.welsalia.base.util.EventBusUtil
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.jalvilin.ixdaysontime.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun tvHint(): TextView = mViewBinding.tvUser

    /**
     * The text is cleared before appending, so repeated calls don't stack the phrase. The link
     * movement method makes any clickable spans in this view respond to taps.
     */
    override fun ProtocolText() {
        tvHint().movementMethod = LinkMovementMethod.getInstance()
        tvHint().text = ""
        tvHint().append("我已阅读并同意")
    }

    /**
     * Binding page and viewModel lets layout expressions call into this activity and its view
     * model.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
    }

    companion object {
        const val REQUEST_CODE = 1102

        fun startLogin(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        ) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            // Channels are sent as enum names, so the defaults become ["WECHAT", "QQ"], and the
            // launch is tagged with REQUEST_CODE.
            EventBusUtil.with(any).requestCode(REQUEST_CODE).put("login_channel_list", loginTypeList.map { it.name }).startActivity(LoginActivity::class.java)
        }

        fun startLoginInNewTask(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        ) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }

            // Same as startLogin but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when
            // launching from a context that is not an Activity.
            EventBusUtil.with(any).requestCode(REQUEST_CODE)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .put(
                    "login_channel_list",
                    loginTypeList.map { it.name })
                .startActivity(LoginActivity::class.java)
        }
    }
}
