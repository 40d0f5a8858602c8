package com.welsalia.common.module.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.util.toast
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.EventBusUtil
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AuditUtil
import servertime.Url

/**
 * The mine page: the rows feedback ([onFeedbackClick]), contact ([onContactClick]), privacy list
 * ([onPrivacyListClick]) and update ([onUpdateClick]), and the VIP entry in the top bar
 * ([createEmptyView], [onVipClick]): the VIP page ([openVip]) opens for a signed-in user, or
 * while auditing; otherwise [checkLogin] asks for a sign-in, after which the VIP page opens.
 */
abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    private var vipAfterLogin = false

    /** Starts the sign-in when it is needed. */
    open fun checkLogin(view: View) {
        if (!AhzyLib.hasLogin(requireContext())) {
            AhzyLib.getConfig().loginActivityProxy?.startLoginActivity(this)
        }
    }

    /** Opens the VIP page. */
    open fun openVip() {
        AhzyLib.getConfig().vipFragmentClazz?.let { EventBusUtil.with(this).startFragment(it) }
    }

    /** The view of the VIP entry in the top bar. */
    open fun createEmptyView(): TextView = TextView(requireContext())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        topBar?.addRightView(
            createEmptyView().apply {
                text = getString(R.string.ahzy_vip_entry)
                setOnClickListener { onVipClick(it) }
            },
            R.id.ahzy_mine_vip_entry
        )
    }

    fun onVipClick(view: View) {
        if (AhzyLib.hasLogin(requireContext()) || AuditUtil.isAuditing()) {
            openVip()
        } else {
            vipAfterLogin = true
            checkLogin(view)
        }
    }

    fun onFeedbackClick(view: View) {
        EventBusUtil.with(this).startFragment(FeedbackFragment::class.java)
    }

    fun onContactClick(view: View) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ahzy_contact_title)
            .setMessage(R.string.ahzy_contact_content)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun onPrivacyListClick(view: View) {
        WebPageFragment.launch(requireContext(), Url.privacyUrl, "隐私清单", false, null, true, true)
    }

    /** Shows the update dialog when the server offers a newer version, else says there is none. */
    fun onUpdateClick(view: View) {
        viewModel.checkUpdate { info ->
            if (!isAdded) return@checkUpdate
            if (info != null && viewModel.isNeedUpdate.value == true) {
                UpdateDialog(
                    requireContext(), info.content, info.versionCode, info.forceUpdate, info.useDownloadUrl, info.downloadUrl
                ).show()
            } else {
                toast(getString(R.string.ahzy_no_update))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && AhzyLib.hasLogin(requireContext())) {
            viewModel.updateUserInfo()
            if (vipAfterLogin) {
                vipAfterLogin = false
                openVip()
            }
        }
    }
}
