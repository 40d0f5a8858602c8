/*
 * Full-screen scrolling-text screen. start() stores a LampData extra, and onActivityCreated reads
 * it back. That method pads short text, paints the content and status bar with fontBg, and sets
 * the lamp view's speed, direction, text, color and size. It also sizes the lamp to the screen
 * width and to the screen height plus 35dp. lockState toggles from the layout's lock control, and
 * while it is true onBackPressed ignores the system back key.
 */
package com.pelnedor.vest8.module.barrage

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.MutableLiveData

import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.data.bean.LampData
import com.pelnedor.vest8.databinding.PelnedorVest8ActivityVestLampBinding

import app.util.LiveDataUtil

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

import statusbar.SplashInit

import logging.Logger

class VestLampActivity : BaseActivity<PelnedorVest8ActivityVestLampBinding>() {

    companion object {

        /**
         * Key shared by start() when writing the extra and by onActivityCreated when reading it.
         */
        val EXTRA_LAMP_DATA: String = "lamp_data"

        fun start(any: Any, data: LampData) {
            EventBusUtil.with(any)
                .put(EXTRA_LAMP_DATA, data)
                .startActivity(VestLampActivity::class.java)
        }
    }

    var locked = false

    val lockState = MutableLiveData<Boolean>(false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        SplashInit.translucent(this)
        SplashInit.setLightMode(this)
        mViewBinding.lifecycleOwner = this
        val intent = getIntent()

        if (intent != null) {
            val data: LampData? = intent.getParcelableExtra<LampData?>(EXTRA_LAMP_DATA)
            // Without data the screen keeps its layout defaults and page is never bound.
            if (data != null) {
                // Text shorter than 4 characters gets six leading and three trailing spaces, so
                // "Hi" becomes an 11-character string.
                if (data.text.length < 4) {
                    data.text = "      " + data.text + "   "
                }

                Logger.d("lampData:: $data")
                mViewBinding.page = this

                mViewBinding.content.setBackgroundColor(data.fontBg)
                val window= getWindow()
                // The status bar takes the same color as the content, and the status bar
                // background view is hidden when one exists.
                window?.setStatusBarColor(data.fontBg)
                val statusBarView = findViewById<View?>(android.R.id.statusBarBackground)
                statusBarView?.visibility = View.GONE

                val lamp = mViewBinding.lamp
                lamp.speed = data.speed
                lamp.direction = data.direction
                lamp.text = data.text
                lamp.setSelected(true)
                lamp.setTextColor(data.fontColor)
                lamp.textSize = data.fontSize

                // Width is the screen width and height is the screen height plus 35dp, so a
                // 1080×2340 screen at density 3 gives 1080×2445.
                val params = RelativeLayout.LayoutParams(
                    ScreenUtils.getScreenSize(
                        this@VestLampActivity
                    )[0],
                    ScreenUtils.getScreenSize(this@VestLampActivity)[1] + AutoSizeUtils.dp2px(
                        this,
                        35f
                    )
                )
                lamp.setLayoutParams(params)
            }
        }
    }

    /**
     * Flips lockState, the value that onBackPressed checks.
     */
    fun toggleLock() {
        LiveDataUtil.toggle(lockState)
        Logger.e("Boolean====>>>>" + lockState.value)
    }

    /**
     * Finishes directly, whatever the lock state.
     */
    fun clickBack(view: View) {
        finish()
    }

    fun clickLock(view: View) {
        toggleLock()
    }

    override fun onBackPressed() {
        // A null or false lockState lets back through, and only true blocks it.
        if (lockState.value!= true) {
            super.onBackPressed()
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
