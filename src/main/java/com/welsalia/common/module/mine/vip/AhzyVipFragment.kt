/*
 * Builds the VIP purchase screen on top of AhzyVipViewModel. initView sets up the subclass's grid
 * with a CommonAdapter that observes viewModel.goodList and sends taps to selectGood. It then
 * builds the agreement line, wires the re-check line to recheckVip, and requests the goods last.
 * onPayClick hands the activity to viewModel.pay and toasts either the outcome or a prompt to pick
 * a good.
 */
package com.welsalia.common.module.mine.vip

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util.toast
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.policy.PrivacyPolicyHelper
import listener.ItemClickListener
import servertime.Url

/**
 * The VIP page: the server's goods in a grid of [SPAN_COUNT] columns (a tap selects one), the
 * agreement line ([getProtocolTextView], links in [getThemeColor]), the re-check line
 * ([getReCheckVipTextView]) and the pay button ([onPayClick]). The page supplies the grid, the
 * item layout and its variable id.
 */
abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Passed to CommonAdapter together with the GoodInfoWrap items; paired with
     * getGoodItemLayoutId, which serves every view type.
     */
    abstract fun getGoodItemVariableId(): Int

    /**
     * initView replaces this view's layout manager and adapter, so extra setup belongs in
     * setupVipGoodRecyclerView, which runs after both are set.
     */
    abstract fun getVipGoodRecyclerView(): RecyclerView

    abstract fun getGoodItemLayoutId(): Int

    /** Decorates the goods grid. */
    open fun setupVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {}

    abstract fun getProtocolTextView(): TextView

    abstract fun getReCheckVipTextView(): TextView

    /** The colour of the agreement links. */
    open fun getThemeColor(): Int = Color.BLUE

    override fun isImmersiveMode(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // A tap passes the tapped GoodInfoWrap to selectGood, which flips the select flags of the
        // current list in place.
        val goodAdapter = object : CommonAdapter<GoodInfoWrap>(
            ListHelper.createItemCallback(),
            getGoodItemVariableId(),
            listener = ItemClickListener { _, _, good, _ -> viewModel.selectGood(good) }
        ) {
            override fun getLayoutId(viewType: Int): Int = getGoodItemLayoutId()
        }
        getVipGoodRecyclerView().apply {
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            adapter = goodAdapter
            setupVipGoodRecyclerView(this)
        }
        // Bound to viewLifecycleOwner, so a list that arrives after the view is destroyed is not
        // submitted.
        viewModel.goodList.observe(viewLifecycleOwner) { goodAdapter.submitList(it) }

        // The link movement method is what makes the clickable spans respond to taps.
        getProtocolTextView().apply {
            movementMethod = LinkMovementMethod.getInstance()
            // The prefix has to be assigned before the appends, because assigning text afterwards
            // would drop the two links.
            text = getString(R.string.ahzy_vip_protocol_prefix)
            append(PrivacyPolicyHelper.createColoredLinkSpan(context, getString(R.string.ahzy_user_agreement), Url.userUrl, getThemeColor()))
            append("和")
            append(PrivacyPolicyHelper.createColoredLinkSpan(context, getString(R.string.ahzy_privacy_policy), Url.privacyUrl, getThemeColor()))
        }
        getReCheckVipTextView().apply {
            text = getString(R.string.ahzy_vip_recheck)
            setOnClickListener {
                // recheckVip calls back only on success, so a failed refresh shows no toast.
                viewModel.recheckVip { vip -> toast(getString(if (vip) R.string.ahzy_vip_is_vip else R.string.ahzy_vip_not_vip)) }
            }
        }
        // Runs after the observer is attached; the view model marks the first loaded good as
        // selected, so paying works without a tap.
        viewModel.loadGoods()
    }

    fun onPayClick(view: View) {
        // pay returns false and starts nothing when no good is selected; otherwise the callback
        // later receives the refreshed membership, or false if any step fails.
        val started = viewModel.pay(requireActivity()) { vip ->
            toast(getString(if (vip) R.string.ahzy_vip_pay_success else R.string.ahzy_vip_pay_fail))
        }
        if (!started) {
            toast(getString(R.string.ahzy_vip_select_good))
        }
    }

    companion object {
        /**
         * With 3 columns, for example, 7 goods fill rows of 3, 3 and 1.
         */
        const val SPAN_COUNT = 3
    }
}
