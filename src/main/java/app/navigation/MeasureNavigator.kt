package app.navigation

import android.content.Context
import com.welsalia.common.AhzyApplication
import com.ralveza.ceju.module.main.home.ToolsFamilyFragment
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.ralveza.ceju.module.measure.area.take.AreaTakePhotoFragment
import com.ralveza.ceju.module.measure.distance.DistanceMeasureFragment
import com.ralveza.ceju.module.measure.height.HeightMeasureFragment
import com.pelnedor.vest8.module.compass.CompassFragment
import com.pelnedor.vest8.module.decibel.DecibelMeasureFragment
import com.pelnedor.vest8.module.flashlight.FlashLightFragment
import com.pelnedor.vest8.module.level.LevelMeasureFragment
import com.pelnedor.vest8.module.light.LightSensorFragment
import com.pelnedor.vest8.module.ruler.RulerMeasureFragment
import app.di.AppModules
import app.di3.KoinModules
import constants.AdUnitIds.AdConfig
import app.startup.AdInitializer

/**
 * 跳转到各计量工具页面的导航封装。 Compass, decibel, flashlight, level, light and ruler are the
 * screens of com.pelnedor.vest8; the others are this module's own.
 */
object MeasureNavigator {

    /**
     * Set only by initAds; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: AhzyApplication

    /**
     * 记录应用实例与广告位 id，并注册模块。
     */
    fun initAds(
        app: AhzyApplication,
        interId: String = "",
        rewardId: String = "",
        nativeId: String = ""
    ) {
        // Stored before the modules are registered, so the instance is already set when
        // init runs.
        this.app = app
        // Every call overwrites all three ids, so an omitted argument resets that id to an empty
        // string instead of keeping the earlier value.
        AdConfig.interAdId = interId
        AdConfig.rewardAdId = rewardId
        AdConfig.nativeAdId = nativeId

        // vest8's module holds the view models of the six vest8 screens opened here; Koin skips a
        // module that ToolLauncher.initAds has already loaded.
        AdInitializer.init(
            listOf(
                KoinModules.viewModelModule,
                KoinModules.emptyModule,
                AppModules.viewModelModule,
            )
        )
    }

    /**
     * Each open method only hands the given context to the fragment's own start.
     */
    fun openDistanceMeasure(context: Context) {
        DistanceMeasureFragment.start(context)
    }

    fun openHeightMeasure(context: Context) {
        HeightMeasureFragment.start(context)
    }

    fun openLevelMeasure(context: Context) {
        LevelMeasureFragment.start(context)
    }

    fun openFlashLight(context: Context) {
        FlashLightFragment.start(context)
    }

    fun openAngleMeasure(context: Context) {
        AngleMeasureFragment.start(context)
    }

    /**
     * 指南针（Compass）
     */
    fun openCompass(context: Context) {
        CompassFragment.start(context)
    }

    /**
     * 尺子测量（RulerMeasure）
     */
    fun openRulerMeasure(context: Context) {
        RulerMeasureFragment.start(context)
    }

    /**
     * 分贝测量（DecibelMeasure）
     */
    fun openDecibelMeasure(context: Context) {
        DecibelMeasureFragment.start(context)
    }

    /**
     * 光强测量（LightMeasure）
     */
    fun openLightSensor(context: Context) {
        LightSensorFragment.start(context)
    }

    /**
     * 面积测量 - 拍照选择（AreaTakePhoto）
     */
    fun openAreaTakePhoto(context: Context) {
        AreaTakePhotoFragment.start(context)
    }

    /**
     * 工具集入口（ToolsFamilyFragment）。
     */
    fun createToolsFamilyFragment(): ToolsFamilyFragment {
        // Builds a new fragment on every call; nothing is cached, so each caller gets its own
        // instance.
        return ToolsFamilyFragment()
    }
}
