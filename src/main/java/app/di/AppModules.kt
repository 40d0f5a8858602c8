/*
 * Declares the Koin dependency-injection modules that build the app's screen view models. Each
 * entry in viewModelModule is a factory: it fills the first constructor argument with get() from
 * the Koin container. Entries written as (bundle: Bundle) -> also take a Bundle that the caller
 * must supply when injecting, typically with parametersOf(bundle); without it, resolution of those
 * view models fails. The viewModel DSL ties each created instance to the requesting
 * ViewModelStoreOwner, so the factory runs again only when that owner has no instance yet.
 */
package app.di

import android.os.Bundle
import com.pelnedor.vest8.module.all_tool_manage.AllToolManageListViewModel
import com.pelnedor.vest8.module.angle.AngleMeasureViewModel
import com.pelnedor.vest8.module.barrage.BarrageViewModel
import com.pelnedor.vest8.module.compass.CompassViewModel
import com.pelnedor.vest8.module.decibel.DecibelMeasureViewModel
import com.pelnedor.vest8.module.flashlight.FlashLightViewModel
import com.pelnedor.vest8.module.level.LevelMeasureViewModel
import com.pelnedor.vest8.module.light.LightSensorViewModel
import com.pelnedor.vest8.module.magnifier.MagnifierViewModel
import com.pelnedor.vest8.module.measurement_management.MeasurementManagementViewModel
import com.pelnedor.vest8.module.measurement_management.area.AreaMeasureViewModel
import com.pelnedor.vest8.module.measurement_management.area.result.AreaResultViewModel
import com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoViewModel
import com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureViewModel
import com.pelnedor.vest8.module.measurement_management.distance.result.DistanceResultViewModel
import com.pelnedor.vest8.module.measurement_management.height.HeightMeasureViewModel
import com.pelnedor.vest8.module.measurement_management.height.result.HeightResultViewModel
import com.pelnedor.vest8.module.mirror.MirrorViewModel
import com.pelnedor.vest8.module.nfc.AddNfcViewModel
import com.pelnedor.vest8.module.nfc.NfcListViewModel
import com.pelnedor.vest8.module.nfc.UseCardViewModel
import com.pelnedor.vest8.module.ruler.RulerMeasureViewModel
import com.pelnedor.vest8.module.sos.SosViewModel
import com.pelnedor.vest8.module.turntable.TurntableListViewModel
import com.pelnedor.vest8.module.turntable.TurntableViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Holder for the module values so that startup code can load them into Koin as one named set.
 */
object AppModules {

    /**
     * Contains no definitions, so loading it adds nothing to the container.
     */
    val emptyModule = module { }

    /**
     * One definition per view model class, and the order of entries does not affect lookup. To add
     * a screen that needs arguments, declare the Bundle parameter here and pass it at injection.
     * For example, TurntableViewModel(get(), bundle) is built only when the caller provides the
     * Bundle with parametersOf(bundle). Plain entries such as MirrorViewModel need nothing from
     * the caller.
     */
    val viewModelModule = module {

        // barrage
        viewModel { BarrageViewModel(get()) }
        // turntable
        viewModel { TurntableListViewModel(get()) }
        // mirror
        viewModel { MirrorViewModel(get()) }
        // turntable详情
        viewModel { (bundle: Bundle) -> TurntableViewModel(get(), bundle) }

        // 测量管理
        viewModel { (bundle: Bundle) -> MeasurementManagementViewModel(get(), bundle) }
        // 面积测量结果
        viewModel { (bundle: Bundle) -> AreaResultViewModel(get(), bundle) }
        // 圈地测量拍照
        viewModel { AreaTakePhotoViewModel(get()) }
        // 圈地测量
        viewModel { (bundle: Bundle) -> AreaMeasureViewModel(get(), bundle) }
        // 手电筒
        viewModel { FlashLightViewModel(get()) }
        // 光线传感器
        viewModel { LightSensorViewModel(get()) }
        // 水平仪
        viewModel { LevelMeasureViewModel(get()) }
        // 测角仪
        viewModel { AngleMeasureViewModel(get()) }
        // 噪音仪
        viewModel { DecibelMeasureViewModel(get()) }
        // 指南针
        viewModel { CompassViewModel(get()) }
        // 尺子
        viewModel { RulerMeasureViewModel(get()) }
        // 高度测量结果
        viewModel { (bundle: Bundle) -> HeightResultViewModel(get(), bundle) }
        // 高度测量
        viewModel { HeightMeasureViewModel(get()) }
        // 所有工具管理列表
        viewModel { (bundle: Bundle) -> AllToolManageListViewModel(get(), bundle) }
        // 距离测量
        viewModel { DistanceMeasureViewModel(get()) }
        // sos
        viewModel { SosViewModel(get()) }
        // 距离测量结果
        viewModel { (bundle: Bundle) -> DistanceResultViewModel(get(), bundle) }
        // 添加NFC
        viewModel { AddNfcViewModel(get()) }
        // NFC列表
        viewModel { (bundle: Bundle) -> NfcListViewModel(get(), bundle) }
        // 使用NFC
        viewModel { (bundle: Bundle) -> UseCardViewModel(get(), bundle) }
        // 放大镜
        viewModel { MagnifierViewModel(get()) }


    }

}
