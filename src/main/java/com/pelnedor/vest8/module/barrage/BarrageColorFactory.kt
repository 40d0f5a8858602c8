/*
 * Supplies a fixed palette of barrage colors, where each entry pairs an icon drawable with a hex
 * color string. Only the first entry is created with its ObservableBoolean set to true. The other
 * entries leave that argument to the bean's default parameter.
 */
package com.pelnedor.vest8.module.barrage

import androidx.databinding.ObservableBoolean

import com.pelnedor.vest8.R
import com.pelnedor.vest8.data.bean.BarrageColorBean

/**
 * 颜色工厂类，用于创建弹幕颜色数据
 */
class BarrageColorFactory {

    /**
     * 创建弹幕颜色列表
     * @return 弹幕颜色数据列表
     */
    fun createColors(): List<BarrageColorBean> {
        // Each call builds a new list with new ObservableBoolean instances, so separate callers
        // never share selection state.
        return listOf(
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_barrage_color_1, "#FEFFFF", ObservableBoolean(true)),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_1, "#0000FF"),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_2, "#33DEE1"),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_3, "#E6E62B"),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_4, "#D6191B"),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_5, "#F800F4"),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_6, "#FF6F0F"),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_7, "#E79F3D"),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_8, "#A1F020"),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_9, "#FF007B"),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_10, "#FF95A0"),
            BarrageColorBean(R.drawable.pelnedor_vest8_ic_show_11, "#AE782D")
        )
    }
}
