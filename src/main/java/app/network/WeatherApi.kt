package app.network

import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam
import weather.model.Air
import weather.model.Day30Forecast
import weather.model.HourlyForecast
import weather.model.LiveIndex
import weather.model.WeatherIndex

/**
 * 天气API接口定义
 * 包含天气、空气质量及生活指数等API
 */
interface WeatherApi {
    /**
     * 获取每日天气预报-30天
     * @param adcode 地区代码
     * @return 每日天气预报列表
     */
    @GetRequest("app-centre/app/weather/day/thirty")
    suspend fun getDailyForecast30(@QueryParam("adCode") adcode: String): List<Day30Forecast>

    /**
     * 获取每日天气预报-15天
     * @param adCode 地区代码
     * @return 每日天气预报列表
     */
    @GetRequest("app-centre/app/weather/day/fifteen")
    suspend fun getDailyForecast15(
        @QueryParam("adCode") adCode: String
    ): List<Day30Forecast>
    /**
     * 获取每小时天气预报
     * @param adCode 地区代码
     * @return 每小时天气预报列表
     */
    @GetRequest("app-centre/app/weather/hour")
    suspend fun getHourlyForecast(
        @QueryParam("adCode") adCode: String
    ): List<HourlyForecast>

    /**
     * 获取空气质量指数
     * @param adCode 地区代码
     * @return 空气质量指数对象
     */
    @GetRequest("app-centre/app/weather/air")
    suspend fun getAirQuality(
        @QueryParam("adCode") adCode: String
    ): Air

    /**
     * 获取生活指数列表
     * @param adCode 地区代码
     * @return 生活指数列表
     */
    @GetRequest("app-centre/app/weather/indices/life")
    suspend fun getLifeIndices(
        @QueryParam("adCode") adCode: String
    ): List<LiveIndex>

    /**
     * 获取天气指数
     * @param adCode 地区代码
     * @return 天气指数对象
     */
    @GetRequest("app-centre/app/weather/indices/weather")
    suspend fun getWeatherIndices(
        @QueryParam("adCode") adCode: String
    ): WeatherIndex
}
