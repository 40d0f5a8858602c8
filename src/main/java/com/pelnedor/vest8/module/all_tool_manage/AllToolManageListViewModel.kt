/*
 * Supplies the fixed catalogue of tools shown by the tool list screen. Koin passes in the
 * Application and the fragment's argument Bundle, and the constructor reads the topStatus flag
 * from that Bundle. loadData returns one ToolsBean per tool, each pairing a display title with
 * the Fragment class to open on tap. The order of the returned list is the order of the rows on
 * screen.
 */
package com.pelnedor.vest8.module.all_tool_manage

import android.app.Application
import android.os.Bundle

import com.pelnedor.vest8.data.bean.ToolsBean
import com.pelnedor.vest8.module.angle.AngleMeasureFragment
import com.pelnedor.vest8.module.barrage.BarrageFragment
import com.pelnedor.vest8.module.base.MYBaseListViewModel
import com.pelnedor.vest8.module.compass.CompassFragment
import com.pelnedor.vest8.module.decibel.DecibelMeasureFragment
import com.pelnedor.vest8.module.flashlight.FlashLightFragment
import com.pelnedor.vest8.module.level.LevelMeasureFragment
import com.pelnedor.vest8.module.light.LightSensorFragment
import com.pelnedor.vest8.module.magnifier.MagnifierFragment
import com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoFragment
import com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment
import com.pelnedor.vest8.module.measurement_management.height.HeightMeasureFragment
import com.pelnedor.vest8.module.mirror.MirrorFragment
import com.pelnedor.vest8.module.nfc.NfcListFragment
import com.pelnedor.vest8.module.ruler.RulerMeasureFragment
import com.pelnedor.vest8.module.sos.SosFragment
import com.pelnedor.vest8.module.turntable.TurntableFragment

class AllToolManageListViewModel(app: Application, arguments: Bundle?) : MYBaseListViewModel<ToolsBean>(app) {
    /**
     * This is null when no Bundle was given. Otherwise it is the stored value, or false when the
     * key is absent; the empty Bundle from newInstance gives false.
     */
    val topStatus = arguments?.getBoolean("topStatus", false)
    /**
     * Builds a new list of 16 entries on every call and overrides the base view model's loadData.
     * To add a tool, add a ToolsBean with its title and fragment class at the position it should
     * appear.
     */
    override suspend fun loadData() = arrayListOf(
        ToolsBean("大转盘", TurntableFragment::class.java),
        ToolsBean("NFC", NfcListFragment::class.java),
        ToolsBean("测距离", DistanceMeasureFragment::class.java),
        ToolsBean("测高度", HeightMeasureFragment::class.java),
        ToolsBean("测面积", AreaTakePhotoFragment::class.java),
        ToolsBean("尺子", RulerMeasureFragment::class.java),
        ToolsBean("测角度", AngleMeasureFragment::class.java),
        ToolsBean("指南针", CompassFragment::class.java),
        ToolsBean("水平仪", LevelMeasureFragment::class.java),
        ToolsBean("光感仪", LightSensorFragment::class.java),
        ToolsBean("分贝仪", DecibelMeasureFragment::class.java),
        ToolsBean("手电筒", FlashLightFragment::class.java),
        ToolsBean("SOS警报", SosFragment::class.java),
        ToolsBean("放大镜", MagnifierFragment::class.java),
        ToolsBean("镜子", MirrorFragment::class.java),
        ToolsBean("氛围灯", BarrageFragment::class.java),
    )

}
