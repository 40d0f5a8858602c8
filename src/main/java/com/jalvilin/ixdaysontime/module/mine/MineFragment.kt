/*
 * Fills the mine page's layout binding with this fragment, its view model and the audit flag, and
 * routes the base class's login, VIP and empty-view hooks to this app's screens. The view model
 * comes from Koin and is exposed through the overridden viewModel property.
 */
package com.jalvilin.ixdaysontime.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AuditUtil
import com.jalvilin.ixdaysontime.databinding.FragmentMineBinding
import com.jalvilin.ixdaysontime.module.login.LoginActivity
import com.jalvilin.ixdaysontime.module.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment :
    AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    private val mViewModel by viewModel<MineViewModel>()

    override val viewModel: MineViewModel get() = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        mViewBinding.isAuditing = AuditUtil.isAuditing()
    }

    override fun checkLogin(view: View) {
        // The login screen opens only when the user is signed out and audit mode is off. Otherwise
        // the tap does nothing.
        if (!AhzyLib.hasLogin(requireContext()) && !AuditUtil.isAuditing()) {
            LoginActivity.startLogin(this)
        }
    }

    override fun openVip() {
        VipFragment.start(this, "")
    }

    override fun createEmptyView(): TextView {
        return TextView(requireContext())
    }
}
