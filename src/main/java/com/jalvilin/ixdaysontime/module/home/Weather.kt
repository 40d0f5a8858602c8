/*
 * Maps each weather condition the home screen can show to its Chinese label and three drawable
 * resources: a background and two icon variants. Entries are plain constants with no behaviour, so
 * callers pick one by name, by ordinal or by its type label, then read the drawables. In every
 * entry the background and icons share the same numeric suffix in their resource names, except
 * YuXue, whose icons are taken from Dongyu.
 */
package com.jalvilin.ixdaysontime.module.home

import androidx.annotation.DrawableRes

import com.jalvilin.ixdaysontime.R

enum class Weather(val type : String, @DrawableRes val bg : Int, @DrawableRes val icon : Int, @DrawableRes val icon2 : Int) {
    /**
     * Clear and cloudy conditions. Renaming a constant changes what valueOf accepts and what
     * name() returns, which matters wherever a name is stored or parsed.
     */
    Qing("晴", R.drawable.bg_home_weather_100, R.drawable.ic_home_weather_100_1, R.drawable.ic_home_weather_100_2),
    Duoyun("多云", R.drawable.bg_home_weather_101, R.drawable.ic_home_weather_101_1, R.drawable.ic_home_weather_101_2),
    Yin("阴", R.drawable.bg_home_weather_104, R.drawable.ic_home_weather_104_1, R.drawable.ic_home_weather_104_2),

    /**
     * Rain entries run from showers and thunderstorms through graded intensities to ranges such as
     * light-to-moderate. Each range has its own resources rather than reusing those of its
     * endpoints.
     */
    Zhenyu("阵雨", R.drawable.bg_home_weather_300, R.drawable.ic_home_weather_300_1, R.drawable.ic_home_weather_300_2),
    Leizhenyu("雷阵雨", R.drawable.bg_home_weather_302, R.drawable.ic_home_weather_302_1, R.drawable.ic_home_weather_302_2),
    LeizhenyuBingBao("雷阵雨伴有冰雹", R.drawable.bg_home_weather_304, R.drawable.ic_home_weather_304_1, R.drawable.ic_home_weather_304_2),
    Xiaoyu("小雨", R.drawable.bg_home_weather_305, R.drawable.ic_home_weather_305_1, R.drawable.ic_home_weather_305_2),
    Zhongyu("中雨", R.drawable.bg_home_weather_306, R.drawable.ic_home_weather_306_1, R.drawable.ic_home_weather_306_2),
    Dayu("大雨", R.drawable.bg_home_weather_307, R.drawable.ic_home_weather_307_1, R.drawable.ic_home_weather_307_2),
    Baoyu("暴雨", R.drawable.bg_home_weather_310, R.drawable.ic_home_weather_310_1, R.drawable.ic_home_weather_310_2),
    Dabaoyu("大暴雨", R.drawable.bg_home_weather_311, R.drawable.ic_home_weather_311_1, R.drawable.ic_home_weather_311_2),
    Tedabaoyu("特大暴雨", R.drawable.bg_home_weather_312, R.drawable.ic_home_weather_312_1, R.drawable.ic_home_weather_312_2),
    Dongyu("冻雨", R.drawable.bg_home_weather_313, R.drawable.ic_home_weather_313_1, R.drawable.ic_home_weather_313_2),
    XiaoyuZhong("小到中雨", R.drawable.bg_home_weather_314, R.drawable.ic_home_weather_314_1, R.drawable.ic_home_weather_314_2),
    ZhongyuDa("中到大雨", R.drawable.bg_home_weather_315, R.drawable.ic_home_weather_315_1, R.drawable.ic_home_weather_315_2),
    DayuBao("大到暴雨", R.drawable.bg_home_weather_316, R.drawable.ic_home_weather_316_1, R.drawable.ic_home_weather_316_2),
    BaoyuDa("暴雨到大暴雨", R.drawable.bg_home_weather_317, R.drawable.ic_home_weather_317_1, R.drawable.ic_home_weather_317_2),
    DabaoyuTe("大暴雨到特大暴雨", R.drawable.bg_home_weather_318, R.drawable.ic_home_weather_318_1, R.drawable.ic_home_weather_318_2),

    /**
     * Snow entries follow the same pattern; only sleet borrows another entry's icons.
     */
    Xiaoxue("小雪", R.drawable.bg_home_weather_400, R.drawable.ic_home_weather_400_1, R.drawable.ic_home_weather_400_2),
    Zhongxue("中雪", R.drawable.bg_home_weather_401, R.drawable.ic_home_weather_401_1, R.drawable.ic_home_weather_401_2),
    Daxue("大雪", R.drawable.bg_home_weather_402, R.drawable.ic_home_weather_402_1, R.drawable.ic_home_weather_402_2),
    Baoxue("暴雪", R.drawable.bg_home_weather_403, R.drawable.ic_home_weather_403_1, R.drawable.ic_home_weather_403_2),
    /**
     * The background still has its own resource, so only the icons coincide with Dongyu.
     */
    YuXue("雨夹雪", R.drawable.bg_home_weather_404, R.drawable.ic_home_weather_313_1, R.drawable.ic_home_weather_313_2), // 使用冻雨图标
    Zhenxue("阵雪", R.drawable.bg_home_weather_407, R.drawable.ic_home_weather_407_1, R.drawable.ic_home_weather_407_2),
    XiaoxueZhong("小到中雪", R.drawable.bg_home_weather_408, R.drawable.ic_home_weather_408_1, R.drawable.ic_home_weather_408_2),
    ZhongxueDa("中到大雪", R.drawable.bg_home_weather_409, R.drawable.ic_home_weather_409_1, R.drawable.ic_home_weather_409_2),
    DaxueBao("大到暴雪", R.drawable.bg_home_weather_410, R.drawable.ic_home_weather_410_1, R.drawable.ic_home_weather_410_2),

    /**
     * Fog, haze and dust conditions. The last entry keeps a trailing comma, which Kotlin allows
     * before the closing brace.
     */
    Wu("雾", R.drawable.bg_home_weather_501, R.drawable.ic_home_weather_501_1, R.drawable.ic_home_weather_501_2),
    Mai("霾", R.drawable.bg_home_weather_502, R.drawable.ic_home_weather_502_1, R.drawable.ic_home_weather_502_2),
    Yangsha("扬沙", R.drawable.bg_home_weather_503, R.drawable.ic_home_weather_503_1, R.drawable.ic_home_weather_503_2),
    Fuchen("浮尘", R.drawable.bg_home_weather_504, R.drawable.ic_home_weather_504_1, R.drawable.ic_home_weather_504_2),
    Shachenbao("沙尘暴", R.drawable.bg_home_weather_507, R.drawable.ic_home_weather_507_1, R.drawable.ic_home_weather_507_2),
    Qiangshachenbao("强沙尘暴", R.drawable.bg_home_weather_508, R.drawable.ic_home_weather_508_1, R.drawable.ic_home_weather_508_2),
}
