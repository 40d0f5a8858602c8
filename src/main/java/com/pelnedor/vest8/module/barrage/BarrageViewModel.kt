/*
 * Holds barrage settings for data binding. The color palette comes from BarrageColorFactory and is
 * built once per view model. Size, speed, opacity and gap are integer LiveData values that each
 * start at 0.
 */
package com.pelnedor.vest8.module.barrage

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pelnedor.vest8.data.bean.BarrageColorBean
import com.pelnedor.vest8.module.base.MYBaseViewModel

class BarrageViewModel(app: Application) : MYBaseViewModel(app) {
    // 从颜色工厂获取数据
    val barrageColors: List<BarrageColorBean> = BarrageColorFactory().createColors()

    //弹幕大小
    var barrageSize:MutableLiveData<Int> = MutableLiveData(0)
    //弹幕速度
    var barrageSpeed:MutableLiveData<Int> = MutableLiveData(0)
    //弹幕不透明度
    var barrageOpacity:MutableLiveData<Int> = MutableLiveData(0)
    //弹幕间隔
    var barrageGap:MutableLiveData<Int> = MutableLiveData(0)
}
