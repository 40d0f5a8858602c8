/*
 * Membership-centre screen built on AhzyVipFragment. It supplies the base class with the goods
 * RecyclerView, the item layout, the item binding id, the protocol and re-check text views, and a
 * theme colour. Once the activity is created, it fills the data-binding variables and sets a white
 * status bar in light mode. It also titles the top bar and loads a second list with six fixed
 * benefit entries. The static start opens the fragment tagged with vipRequestCode.
 */
package com.jalvilin.ixdaysontime.module.vip

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.EventBusUtil
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.FragmentVipBinding
import util.DensityUtil
import statusbar.SplashInit
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 会员中心
 */
class VipFragment : AhzyVipFragment<FragmentVipBinding,VipViewModel>() {

    companion object {

        /**
         * @param any 可能是 fragment activity 或者 context
         * @param from 调用的页面
         */
        fun start(any: Any, from: String) {
            // The launch is routed through EventBusUtil with vipRequestCode attached, so a result
            // can be told apart from other requests by that code.
            EventBusUtil.with(any).requestCode(vipRequestCode).startFragment(VipFragment::class.java)
        }

        /**
         * 会员中心的 requestCode
         */
        const val vipRequestCode = 1103
    }

    override val viewModel: VipViewModel by viewModel()


    /**
     * Returned as-is to the base class; the tip adapter below is given the same 19.
     */
    override fun getGoodItemVariableId(): Int = 19

    override fun getVipGoodRecyclerView(): RecyclerView {
        return mViewBinding.rvGoods
    }

    override fun getGoodItemLayoutId(): Int {
        return R.layout.item_good
    }

    override fun setupVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // The goods grid gets spacing for three columns, with 10dp converted to pixels for the
        // current screen density.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dp2px(requireContext(), 10),
                false
            )
        )
    }

    override fun getProtocolTextView(): TextView {
        return mViewBinding.protocol
    }

    override fun getReCheckVipTextView(): TextView {
        return mViewBinding.reCheckVip
    }

    override fun getThemeColor(): Int {
        // The literal 0xFFEFBB3B exceeds Int range, so Kotlin types it as Long; toInt keeps the
        // low 32 bits, which yields the ARGB colour int with full alpha.
        return 0xFFEFBB3B.toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = mViewBinding
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        // Membership status is read once at this point and stored on the binding.
        binding.isVip = AhzyLib.isVip(requireContext())

        requireActivity().window.statusBarColor = Color.WHITE
        SplashInit.setLightMode(requireActivity())

        // topBar can be null, so the title is set through a safe call.
        val bar = topBar
        bar?.setTitle("会员中心")

        // Each item is a label paired with a drawable resource id, and the list is diffed with the
        // callback from ListHelper; the six benefits are shown in the order listed.
        binding.rvTip.adapter = object : CommonAdapter<Pair<String, Int>>(
            ListHelper.createItemCallback(),
            19,
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.fragment_vip_tip_item
            }

        }.apply {
            submitList(
                listOf(
                    "会员免广告" to R.drawable.item_vip_ic_1,
                    "40天天气预报" to R.drawable.item_vip_ic_2,
                    "实时更新" to R.drawable.item_vip_ic_3,
                    "更多天气指标" to R.drawable.item_vip_ic_4,
                    "增加不同位置天气" to R.drawable.item_vip_ic_5,
                    "优先升级新功能" to R.drawable.item_vip_ic_6
                )
            )
        }
    }


}
