/*
 * Gives callers one entry point per tool: each start method passes its Context straight to the
 * matching fragment's start and keeps no state or checks of its own. initAds writes three ad
 * placement IDs into AdSettings and then hands a module list to AdInitializer, so the IDs are set
 * before initialization begins.
 */
package app.tools

import android.content.Context
import com.welsalia.common.AhzyApplication
import com.pelnedor.vest8.module.angle.AngleMeasureFragment
import com.pelnedor.vest8.module.barrage.BarrageFragment
import com.pelnedor.vest8.module.compass.CompassFragment
import com.pelnedor.vest8.module.decibel.DecibelMeasureFragment
import com.pelnedor.vest8.module.flashlight.FlashLightFragment
import com.pelnedor.vest8.module.level.LevelMeasureFragment
import com.pelnedor.vest8.module.light.LightSensorFragment
import com.pelnedor.vest8.module.mirror.MirrorFragment
import com.pelnedor.vest8.module.ruler.RulerMeasureFragment
import com.pelnedor.vest8.module.sos.SosFragment
import app.di.AppModules
import adconfig.AdSettings
import app.startup.AdInitializer

/**
 * 工具启动器
 *
 * 提供一键启动各工具的快捷方法。
 */
object ToolLauncher {

    /** 启动尺子工具 */
    fun startRuler(context: Context) {
        // The Context is forwarded unchanged, so how the tool is opened is decided entirely inside
        // the fragment's start.
        RulerMeasureFragment.start(context)
    }

    /** 启动弹幕工具 */
    fun startBarrage(context: Context) {
        BarrageFragment.start(context)
    }
    /** 启动指南针工具 */
    fun startCompass(context: Context) {
        CompassFragment.start(context)
    }

    /** 启动分贝测量工具 */
    fun startDecibel(context: Context) {
        DecibelMeasureFragment.start(context)
    }

    /** 启动手电筒工具 */
    fun startFlashLight(context: Context) {
        FlashLightFragment.start(context)
    }

    /** 启动水平仪测量工具 */
    fun startLevel(context: Context) {
        LevelMeasureFragment.start(context)
    }

    /** 启动角度测量工具 */
    fun startAngle(context: Context) {
        AngleMeasureFragment.start(context)
    }

    /** 启动光线传感器工具 */
    fun startLightSensor(context: Context) {
        LightSensorFragment.start(context)
    }

    /** 启动镜子工具 */
    fun startMirror(context: Context) {
        MirrorFragment.start(context)
    }

    /** 启动 SOS 求助工具 */
    fun startSos(context: Context) {
        // Like the other launchers, this adds no behavior beyond delegating to the fragment.
        SosFragment.start(context)
    }

    /**
     * 设置广告位 ID 并加载模块
     *
     * @param app Application 实例
     * @param interId 插屏广告 ID
     * @param rewardId 激励视频广告 ID
     * @param nativeId 信息流原生广告 ID
     */
    fun initAds(
        app: AhzyApplication,
        interId: String = "",
        rewardId: String = "",
        nativeId: String = "",
    ) {
        // The IDs are written before AdInitializer.init, so anything that reads AdSettings during
        // initialization sees these values. An omitted argument stores its default empty string.
        AdSettings.setInterId(interId)
        AdSettings.setRewardId(rewardId)
        AdSettings.setNativeId(nativeId)

        // A fresh list is built on each call, holding the view-model module followed by the empty
        // module.
        AdInitializer.init(
            listOf(
                AppModules.viewModelModule,
                AppModules.emptyModule,
            )
        )
    }
}
