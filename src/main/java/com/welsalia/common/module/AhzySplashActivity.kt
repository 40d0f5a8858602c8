package com.welsalia.common.module

import android.app.Activity
import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.EventBusUtil
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyLib
import com.welsalia.common.AhzyTestConfig
import com.welsalia.common.R
import com.welsalia.common.common.CommonStore
import com.welsalia.common.databinding.AhzyDialogTestConfigBinding
import com.welsalia.common.module.policy.PrivacyPolicyHelper
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.common.widget.AhzyAuditAdView
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.splash.GroMoreSplashAdActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.rainy.dialog.bindDialog
import util.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.CoroutineContext

abstract class AhzySplashActivity : GroMoreSplashAdActivity(), CoroutineScope {

    companion object {
        /**
         * 以热启动方式打开闪屏页
         */
        fun launchSplash(activity: Activity, splashActivityClass: Class<out AhzySplashActivity>) {
            // Read back in onCreate as hotLaunch.
            EventBusUtil.with(activity)
                .put("hot_launch", true)
                .startActivity(splashActivityClass)
        }
    }

    private val mainScope = MainScope()
    override val coroutineContext: CoroutineContext get() = mainScope.coroutineContext

    /** 是否显示测试配置弹窗 */
    open fun isTestConfigEnabled(): Boolean = true

    /** 预加载广告配置：广告位 ID 及广告类型 */
    data class PreLoadAdConfig(
        val placementIdArr: Array<String>,
        val adType: TopOnGlobalCallBack.AdType,
    )

    /** 获取需要预热的广告配置列表 */
    open abstract fun getPreloadConfigs(): List<PreLoadAdConfig>?

    /**
     * 主开屏广告位 ID。
     */
    abstract fun getSplashPlacementId(): String

    /**
     * 进入主界面，由子类实现。
     */
    abstract fun goToMainScreen()

    /**
     * 应用是否热启动
     */
    var hotLaunch: Boolean = false
        private set

    /**
     * 开屏广告位配置的广告数量
     */
    val splashAdCount: Int by lazy {
        // A missing count is treated as 0, which makes hasSplashAd false.
        AdOptionUtil.getAdCount("splash_ad") ?: 0
    }

    /**
     * 是否弹出了真实的广告
     */
    var realSplashStarted = false

    val hasSplashAd: Boolean by lazy { splashAdCount > 0 }

    private var preloadStarted = false

    /**
     * 进度条
     */
    val progress = MutableLiveData(0)

    val skipButton: QMUIRoundButton by lazy {
        QMUIRoundButton(this).apply {
            val margin = DensityUtil.dp2px(this@AhzySplashActivity, 10)
            val padding = DensityUtil.dp2px(this@AhzySplashActivity, 4)
            // FrameLayout params are used only when the container is a FrameLayout, since only
            // they carry gravity END. With a 10 dp margin the button is 60×32 dp with a 40 dp top
            // margin.
            val lp = if (this@AhzySplashActivity.findViewById<View>(R.id.splashAdContainer) is FrameLayout) {
                FrameLayout.LayoutParams(margin * 6, (margin * 3.2).toInt()).apply {
                    topMargin = padding * 10
                    leftMargin = margin
                    rightMargin = margin
                    gravity = Gravity.END
                }
            } else {
                ViewGroup.MarginLayoutParams(margin * 6, (margin * 3.2).toInt()).apply {
                    topMargin = padding * 10
                    leftMargin = margin
                    rightMargin = margin
                }
            }
            layoutParams = lp
            gravity = Gravity.CENTER
            setBgData(ColorStateList.valueOf(Color.parseColor("#30000000")))
            (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            textSize = 10f
            setTextColor(Color.WHITE)
            text = "跳过 5"
        }
    }

    /**
     * GroMoreSplashAdActivity.getPlacementId() 的 final 覆盖。
     * 根据冷/热启动、广告配置数量及是否已弹出真实广告，选择主广告位或替补广告位。
     */
    final override fun getPlacementId(): String = when {
        // Worked cases: a count of 1 uses the main ID both times. A count of 2 uses the fallback
        // both times. A count of 3 uses the main ID first and the fallback second. A hot launch
        // with ads uses the fallback.
        hotLaunch    -> if (hasSplashAd) getFallbackPlacementId() else getSplashPlacementId()
        hasSplashAd  -> when {
            !realSplashStarted -> if (splashAdCount == 2) getFallbackPlacementId() else getSplashPlacementId() // 首次
            else              -> if (splashAdCount == 1) getSplashPlacementId() else getFallbackPlacementId() // 二次
        }
        else         -> getSplashPlacementId()
    }

    /**
     * 获取替补广告位 ID，默认与主广告位相同。
     */
    open fun getFallbackPlacementId(): String = getSplashPlacementId()

    /**
     * 预热广告
     */
    open fun preloadMediation() {
        val list = mutableListOf<MediationPreloadRequestInfo>()
        if (isAdPreloadAllowed()) {

            getPreloadConfigs()?.forEach {
                when (it.adType) {
                    TopOnGlobalCallBack.AdType.REWARD -> {
                        list.add(
                            MediationPreloadRequestInfo(
                                7,
                                AdSlot.Builder().build(),
                                it.placementIdArr.toList()
                            )
                        )
                    }

                    TopOnGlobalCallBack.AdType.INTERSTITIAL -> {
                        list.add(
                            MediationPreloadRequestInfo(
                                8,
                                AdSlot.Builder().build(),
                                it.placementIdArr.toList()
                            )
                        )
                    }

                    TopOnGlobalCallBack.AdType.NATIVE -> {
                        list.add(
                            MediationPreloadRequestInfo(
                                5,
                                AdSlot.Builder().build(),
                                it.placementIdArr.toList()
                            )
                        )
                    }

                    else -> {}
                }
            }

            val placeList = mutableListOf<String>()
            placeList.add(getSplashPlacementId())

            // The fallback ID is preloaded only when it differs from the main ID and more than two
            // splash ads are configured.
            if (hasSplashAd && getFallbackPlacementId() != getSplashPlacementId() && splashAdCount > 2) {
                placeList.add(getFallbackPlacementId())
            }

            list.add(
                MediationPreloadRequestInfo(
                    3,
                    AdSlot.Builder().build(),
                    placeList
                )
            )
        }
        // The list is empty only when preloading is not allowed. When it is allowed, it always
        // holds the splash entry.
        if (list.isNotEmpty()) {
            TTAdSdk.getMediationManager().preload(
                this, list.toList(), list.size, 2
            )
        }
    }

    fun isAdPreloadAllowed(): Boolean {
        // A missing user counts as allowed. Only an mStatus of true blocks preloading.
        return AdOptionUtil.isPreloadEnabled() && CommonStore.getUser(
            KoinJavaComponent.get(Application::class.java)
        )?.mStatus != true
    }

    /**
     * 真实开屏：需要时先按秒等待，再加载开屏广告
     */
    fun showRealSplashAd() {
        if (AdOptionUtil.shouldWaitSplash()) {
            Logger.d("realShowSplashAd1")
            launch {
                // The wait is capped in whole seconds. With the 10000 ms timeout the cap is 10:
                // one second passes, then countdown steps 1 to 10. The ad shows at 10 s, or
                // earlier once shouldWaitSplash turns false. A timeout under 1000 ms gives 0, so
                // the ad shows at once.
                val codeId = if ((this@AhzySplashActivity.application as AhzyApplication).isDebug()) {
                    1
                } else {
                    getSplashTimeout() / 1_000
                }
                var countdown = 1
                if (countdown > codeId) {
                    showSplashOrSkip()
                    return@launch
                }
                delay(1000L)
                while (AdOptionUtil.shouldWaitSplash()) {
                    if (countdown == codeId) {
                        showSplashOrSkip()
                        return@launch
                    }
                    countdown++
                    delay(1000L)
                }
                showSplashOrSkip()
            }
        } else {
            Logger.d("realShowSplashAd2")
            showSplashOrSkip()
        }
    }

    /**
     * 开屏广告开启时加载开屏广告，否则结束闪屏
     */
    private fun showSplashOrSkip() {
        // Checked here as well, because hot launch and finishSplash reach showRealSplashAd without
        // going through startSplash's check.
        if (AdOptionUtil.isAdEnabled("splash_ad")) {
            // Calls the base loader directly, because this class's own loadSplashAd override runs
            // the privacy and start-up flow and would start it again.
            super.loadSplashAd()
        } else {
            finishSplash()
        }
    }

    override fun isSkipAllowed(): Boolean = false

    /**
     * 闪屏超时时间默认是10秒
     */
    override fun getSplashTimeout(): Int = 10_000

    /**
     * 开始启动流程：播放进度动画，应用初始化后展示审核广告、真实开屏或直接结束闪屏。
     */
    open fun startSplash() {
        startProgressAnimation()
        (application as AhzyApplication)
            .afterInit {
                when {
                    AdOptionUtil.isAuditMode() -> showAuditAd()
                    AdOptionUtil.isAdEnabled("splash_ad") -> showRealSplashAd()
                    else -> finishSplash()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so that anything the base class calls during creation
        // already sees the hot-launch flag.
        hotLaunch = intent.getBooleanExtra("hot_launch", false)
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onSplashAdLoaded(csjSplashAd: CSJSplashAd?) {
        // preloadStarted ensures preloadMediation runs at most once, whichever of this callback or
        // finishSplash comes first. It never runs on a hot launch.
        if (!hotLaunch && !preloadStarted) {
            preloadStarted = true
            preloadMediation()
        }
        AhzyApplication.addSplashDecoration(findViewById(R.id.splashAdContainer))
    }

    /**
     * 进入主页面
     */
    @CallSuper
    override fun finishSplash() {
        // On a cold launch with splash ads configured, the first finish does not leave: it marks
        // realSplashStarted and shows a second real splash. The next finish goes to the main
        // screen. On a hot launch the activity only finishes, which returns to whatever was
        // underneath.
        if (!hotLaunch) {
            if (!preloadStarted) {
                preloadStarted = true
                preloadMediation()
            }
            if (hasSplashAd) {
                if (!realSplashStarted) {
                    realSplashStarted = true
                    showRealSplashAd()
                    return
                } else {
                    goToMainScreen()
                }
            } else {
                goToMainScreen()
            }
        }
        finish()
    }

    /**
     * 已同意隐私协议时开始启动流程，否则先弹出隐私协议（测试渠道先弹出测试配置）
     */
    override fun loadSplashAd() {
        // A hot launch skips startSplash, so it neither waits for app init nor shows the audit ad.
        if (CommonStore.isPolicyAgreed(this@AhzySplashActivity)) {
            if (hotLaunch) {
                startProgressAnimation()
                showRealSplashAd()
            } else {
                startSplash()
            }
            return
        }

        // The test dialog appears only on the "test" channel and only before the policy has been
        // agreed. Both of its buttons go on to the privacy dialog.
        if (AhzyLib.getChannel(this@AhzySplashActivity) == "test" && isTestConfigEnabled()) {
            bindDialog<AhzyDialogTestConfigBinding> {
                OoooO0O(R.layout.ahzy_dialog_test_config)
                OooOoOO(false)
                OooOoO(false)
                OoooO0 { binding, d ->
                    var channel: String? = null
                    var appState: String? = null
                    binding.channelRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                        channel = when (checkedId) {
                            R.id.vivoRadioButton    -> "vivo"
                            R.id.oppoRadioButton    -> "oppo"
                            R.id.huaweiRadioButton  -> "huawei"
                            R.id.xiaomiRadioButton  -> "xiaomi"
                            R.id.honorRadioButton   -> "honor"
                            R.id.qqRadioButton      -> "qq"
                            R.id.baiduRadioButton   -> "baidu"
                            R.id.toutiaoRadioButton  -> "toutiao"
                            R.id.kuaishouRadioButton -> "kuaishou"
                            else -> channel
                        }
                    }
                    binding.appStateRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                        appState = when (checkedId) {
                            R.id.auditRadioButton      -> "AUDITING"
                            R.id.onlineRadioButton     -> "ONLINE"
                            R.id.advertisingRadioButton -> "ADVERTISING"
                            else -> appState
                        }
                    }
                    binding.setOnClickCancel {
                        d?.dismiss()
                        showPrivacyPolicyForActivity()
                    }
                    binding.setOnClickConfirm {
                        Logger.d("test config, channel: $channel, appState: $appState")
                        // A config is stored only if at least one of channel or app state was
                        // picked. If neither was picked, nothing is written.
                        if (!(channel.isNullOrEmpty() && appState.isNullOrEmpty())) {
                            AhzyLib.getConfigStore().setTestConfig(AhzyTestConfig(channel, appState))
                        }
                        d?.dismiss()
                        showPrivacyPolicyForActivity()
                    }
                }
            }
                .show(this@AhzySplashActivity)
        } else {
            showPrivacyPolicyForActivity()
        }
    }

    private fun showPrivacyPolicyForActivity() {
        showPrivacyPolicyDialog(agreeCallback = {
            CommonStore.setPolicyAgreed(this@AhzySplashActivity)
            startSplash()
        })
    }

    fun showAuditAd() {
        val app = application as AhzyApplication
        // Without audit material the splash finishes at once. On a cold launch with splash ads,
        // this leads to the real splash.
        val openScreen = app.getAuditAdMaterialResp()?.openScreen ?: run {
            finishSplash()
            return
        }
        findViewById<FrameLayout>(R.id.splashAdContainer).addView(
            AhzyAuditAdView(
                this,
                TopOnGlobalCallBack.AdType.SPLASH,
                openScreen.material,
                { app.onAuditAdClick(this, openScreen) },
                { finishSplash() },
            ),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        )
    }

    open fun showPrivacyPolicyDialog(disAgreeCallback: (() -> Unit)? = null, agreeCallback: () -> Unit) {
        PrivacyPolicyHelper.showPolicyDialog(this, disAgreeCallback, agreeCallback)
    }

    fun startProgressAnimation() {
        launch {
            // Steps of timeout/80, 125 ms with the default, so the bar reaches 80 after about 10 s
            // and stops there.
            delay(getSplashTimeout() / 80L)
            while (progress.value!! < 80) {
                progress.value = progress.value!! + 1
                delay(getSplashTimeout() / 80L)
            }
        }
    }

    @CallSuper
    override fun onDestroy() {
        // Cancels mainScope, which stops the countdown and progress coroutines so they cannot
        // touch a destroyed activity.
        cancel()
        super.onDestroy()
    }

}
