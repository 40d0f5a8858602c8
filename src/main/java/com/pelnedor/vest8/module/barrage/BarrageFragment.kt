/*
 * A screen for composing a scrolling text banner. Text typed into the input is committed to a
 * preview view. Font size, colour, direction and speed choices are written both to a single
 * private LampData and to fields of the view model. Sending hands that LampData to
 * VestLampActivity once the interstitial ad callback runs. The layout reaches the click methods
 * through the page variable bound in onActivityCreated, and that method must also create
 * animatorSet before any direction tap.
 */
package com.pelnedor.vest8.module.barrage

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.R
import com.pelnedor.vest8.data.bean.BarrageColorBean
import com.pelnedor.vest8.data.bean.LampData
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentBarrageBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.util.AdShowHelper
import listener.ItemClickListener
import binding.BR
import org.koin.androidx.viewmodel.ext.android.viewModel

class BarrageFragment : MYBaseFragment<PelnedorVest8FragmentBarrageBinding, BarrageViewModel>() {
    override val viewModel: BarrageViewModel by viewModel()
    override fun isTitleBarVisible(): Boolean = false
    /**
     * Replaced on every direction tap. Because it is lateinit, touching it before
     * onActivityCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var animatorSet: AnimatorSet
    /**
     * Becomes true when the input field is clicked. commitText copies the input only while it is
     * true, then resets it.
     */
    var textSet = false

    /**
     * The preview text is read inside the ad callback, so what is sent is the text at the moment
     * the callback fires. Empty text returns without starting the activity.
     */
    fun sendBarrage(view: View) {
        with(AdShowHelper) { requireActivity().showInterstitialAd {
            val text = mViewBinding.tvShow.text.toString()
            if (TextUtils.isEmpty(text)) {
                return@showInterstitialAd
            }
            lampData.text = text
            // A gap of 14 from onFastSpeedClick is sent as speed 14. A gap of 0 falls back to 6,
            // which matches the slow preset.
            if (viewModel.barrageGap.value != 0) {
                lampData.speed = viewModel.barrageGap.value!!
                VestLampActivity.start(this@BarrageFragment, lampData)
            } else {
                lampData.speed = 6
                VestLampActivity.start(this@BarrageFragment, lampData)
            }
        } }
    }

    /**
     * Expects 1, 2 or 3. Each block highlights its own button when it matches and resets that
     * button otherwise. fontSize is size times 60 and the preview uses a fifth of it, so size 2
     * gives 120f and 24sp. barrageSize receives size minus 1. Any other value resets all three
     * buttons and leaves lampData unchanged.
     */
    fun selectFontSize(size: Int) {
        if (size == 1) {
            mViewBinding.small.setBackgroundResource(R.drawable.pelnedor_vest8_text_sele_bg)
            viewModel.barrageSize.value = 0
            lampData.fontSize = size * 60.0f
            mViewBinding.tvShow.textSize = lampData.fontSize / 5
            mViewBinding.`in`.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
            mViewBinding.tvFont3.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
        } else {
            mViewBinding.small.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
        }
        if (size == 2) {
            mViewBinding.`in`.setBackgroundResource(R.drawable.pelnedor_vest8_text_sele_bg)
            viewModel.barrageSize.value = 1
            lampData.fontSize = size * 60.0f
            mViewBinding.tvShow.textSize = lampData.fontSize / 5
            mViewBinding.small.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
            mViewBinding.tvFont3.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
        } else {
            mViewBinding.`in`.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
        }
        if (size == 3) {
            mViewBinding.tvFont3.setBackgroundResource(R.drawable.pelnedor_vest8_text_sele_bg)
            viewModel.barrageSize.value = 2
            lampData.fontSize = size * 60.0f
            mViewBinding.tvShow.textSize = lampData.fontSize / 5
            mViewBinding.`in`.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
            mViewBinding.small.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
        } else {
            mViewBinding.tvFont3.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun initListener() {
        mViewBinding.right.setOnClickListener {
            mViewBinding.right.setBackgroundResource(R.drawable.pelnedor_vest8_text_sele_bg)
            val animatorLeftMove = ObjectAnimator.ofFloat(mViewBinding.tvShow, "translationX", 0f, 300f)
            val animatorRightMove = ObjectAnimator.ofFloat(mViewBinding.tvShow, "translationX", 300f, 0f)
            animatorSet.cancel()
            animatorSet = AnimatorSet()
            animatorSet.playSequentially(animatorLeftMove, animatorRightMove)
            // On an AnimatorSet, duration applies to each child animator, so the whole
            // out-and-back bounce lasts 1000 ms.
            animatorSet.duration = 500
            animatorSet.start()
            mViewBinding.life.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
            setDirectionRight(it)
        }
        mViewBinding.life.setOnClickListener {
            mViewBinding.life.setBackgroundResource(R.drawable.pelnedor_vest8_text_sele_bg)
            val animatorLeftMove = ObjectAnimator.ofFloat(mViewBinding.tvShow, "translationX", 0f, -300f)
            val animatorRightMove = ObjectAnimator.ofFloat(mViewBinding.tvShow, "translationX", -300f, 0f)
            animatorSet.cancel()
            animatorSet = AnimatorSet()
            animatorSet.playSequentially(animatorLeftMove, animatorRightMove)
            animatorSet.duration = 500
            animatorSet.start()
            mViewBinding.right.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
            setDirectionLeft(it)
        }
    }

    /**
     * Items come from viewModel.barrageColors, and every item click is routed to
     * ColorSelectListener.
     */
    private fun initColorAdapter() {
        mViewBinding.recyclerView.adapter = object :
            CommonAdapter<BarrageColorBean>(ListHelper.createItemCallback(), BR.item, listener = ColorSelectListener(this)) {
            override fun getLayoutId(viewType: Int) =
                R.layout.pelnedor_vest8_item_barrage_layout_color
        }.apply {
            submitList(viewModel.barrageColors)
        }
    }

    /**
     * This one instance is mutated by every selector and passed to VestLampActivity on send.
     * Direction 0 means left and 1 means right.
     */
    private val lampData = LampData()
    /**
     * Stores the direction in barrageSpeed as well as in lampData.direction.
     */
    fun setDirectionLeft(view: View) {
        viewModel.barrageSpeed.value = 0
        lampData.direction = 0
    }

    fun setDirectionRight(view: View) {
        viewModel.barrageSpeed.value = 1
        lampData.direction = 1
    }

    /**
     * The three speed presets pair a barrageOpacity index with a barrageGap: fast is 2 and 14,
     * normal is 1 and 10, slow is 0 and 6. sendBarrage reads only barrageGap.
     */
    fun onFastSpeedClick(view: View) {
        mViewBinding.fast.setBackgroundResource(R.drawable.pelnedor_vest8_text_sele_bg)
        viewModel.barrageOpacity.value = 2
        viewModel.barrageGap.value = 14
        mViewBinding.normal.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
        mViewBinding.slow.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
    }

    fun onNormalSpeedClick(view: View) {
        mViewBinding.normal.setBackgroundResource(R.drawable.pelnedor_vest8_text_sele_bg)
        viewModel.barrageOpacity.value = 1
        viewModel.barrageGap.value = 10
        mViewBinding.fast.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
        mViewBinding.slow.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
    }

    /**
     * Keeps a single selection: the tapped item is set, then every other index is cleared.
     * Color.parseColor throws IllegalArgumentException when colorName is not a format it accepts.
     */
    class ColorSelectListener(private val fragment: BarrageFragment) : ItemClickListener<BarrageColorBean> {
        override fun onItemClick(
            itemView: View,
            view: View,
            item: BarrageColorBean,
            position: Int
        ) {
            item.colorSelect.set(true)
            fragment.viewModel.barrageColors.forEachIndexed { index, barrageColorBean ->
                if (index != position) {
                    barrageColorBean.colorSelect.set(false)
                }
            }
            fragment.lampData.fontColor = Color.parseColor(item.colorName)
            // Reapplies colour and size together, so the current fontSize is kept when the colour
            // changes.
            fragment.applyTextStyle()
        }
    }

    /**
     * Only the preview is set to white. lampData.fontColor keeps the last picked colour, and that
     * is what sendBarrage passes on.
     */
    fun commitText(view: View) {
        if (textSet) {
            mViewBinding.tvShow.text = mViewBinding.text.text
            mViewBinding.tvShow.setTextColor(Color.WHITE) //设置输入的字体颜色
            textSet = false
            // Clearing the input after the copy means the next commit needs fresh text, as well as
            // another click to set textSet.
            mViewBinding.text.text.clear()//提交后清空输入框
        }
    }

    /**
     * The hint colour is set too, so an empty preview still shows the chosen colour.
     */
    private fun applyTextStyle() {
        mViewBinding.tvShow.apply {
            setTextColor(lampData.fontColor)
            textSize = lampData.fontSize / 5
            setHintTextColor(lampData.fontColor)
        }
    }

    fun onSlowSpeedClick(view: View) {
        mViewBinding.slow.setBackgroundResource(R.drawable.pelnedor_vest8_text_sele_bg)
        viewModel.barrageOpacity.value = 0
        viewModel.barrageGap.value = 6
        mViewBinding.normal.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
        mViewBinding.fast.setBackgroundResource(R.drawable.pelnedor_vest8_shape_text_bg3)
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding page and viewModel lets the layout call this fragment's click methods and
        // observe the view model. Setting lifecycleOwner lets bound LiveData update the views.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        // Created before initListener so that the first cancel in a direction listener has a
        // target.
        animatorSet = AnimatorSet()
        initColorAdapter()
        initListener()
        // A click sets textSet whenever the input's text is non-null. commitText checks that flag.
        mViewBinding.text.setOnClickListener {
            if (mViewBinding.text.text != null) {
                if (!textSet) {
                    textSet = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a bounce still running when the fragment is destroyed.
        animatorSet.cancel()
        animatorSet.clone()
    }

    companion object {
        /**
         * Hands this fragment's class to EventBusUtil.with(any).startFragment, which opens the
         * screen.
         */
        fun start(any: Any) {
            EventBusUtil.with(any).startFragment(BarrageFragment::class.java)
        }
    }
}
