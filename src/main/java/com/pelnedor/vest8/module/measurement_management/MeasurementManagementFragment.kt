package com.pelnedor.vest8.module.measurement_management

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.databinding.PelnedorVest8FragmentMeasurementManagementBinding
import com.pelnedor.vest8.module.base.MYBaseFragment
import com.pelnedor.vest8.module.measurement_management.area.take.AreaTakePhotoFragment
import com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment
import com.pelnedor.vest8.module.measurement_management.height.HeightMeasureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

//测量管理
class MeasurementManagementFragment : MYBaseFragment<PelnedorVest8FragmentMeasurementManagementBinding, MeasurementManagementViewModel>() {

    //不需要标题
    override fun isTitleBarVisible(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
    }

    fun openMeasurementPage() {
        // Types 1, 2 and 3 open the distance, height and area photo pages. Any other value opens
        // nothing.
        when (viewModel.type.value) {
            1 -> {
                //距离测量界面
                DistanceMeasureFragment.start(this)
            }
            2 -> {
                //身高测量界面
                HeightMeasureFragment.start(this)
            }
            3 -> {
                //区域测量-拍照界面
                AreaTakePhotoFragment.start(this)
            }
        }
    }

    companion object {
        fun start(any: Any, type: Int) {
            // The "type" key must match the key the view model reads from the arguments.
            EventBusUtil.with(any).put("type", type)
                .startFragment(MeasurementManagementFragment::class.java)
        }
    }

    /**
     * The fragment's arguments are passed to the view model, which reads the selected type from
     * them.
     */
    private val measurementViewModel by viewModel<MeasurementManagementViewModel> { parametersOf(arguments) }
    override val viewModel: MeasurementManagementViewModel get() = measurementViewModel

    fun selectType(type: Int) {
        //当前为区域测量(3)时回到距离测量(1)，否则切换到所选类型
        if (viewModel.type.value == 3) {
            viewModel.type.value = 1
        } else {
            viewModel.type.value = type
        }
    }
}
