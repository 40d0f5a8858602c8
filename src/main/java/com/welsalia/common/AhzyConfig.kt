/*
 * Holds mutable app-wide settings for the update dialog, app bar, login, privacy policy view time,
 * audit mode and the VIP page, and supplies the login repository, which subclasses can replace.
 * Construction reads the Application from Koin, so Koin must be started before any instance is
 * made. The test config is loaded once from preferences as JSON through the Moshi instance in
 * Koin. Assignments are stored back only when the channel is "test".
 */
package com.welsalia.common

import android.app.Application
import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent
import app.util.PrefsHelper

open class AhzyConfig(
    var updateDialogLayoutId: Int? = null, // 自定义更新弹框布局ID
    var updateDialogTopDrawableId: Int? = null, // 自定义更新弹框顶部drawable ID
    var updateBtnBgDrawableId: Int? = null, // 自定义更新弹框按钮背景drawable ID

    var stateBgColor: Int? = null, // AppBar背景颜色
    var stateIsDark: Boolean = false, // 是否是深色主题，AppBar文字颜色变化

    var loginActivityProxy: LoginActivityProxy? = null, // 用于替换登录Activity
    var tokenRefreshTime: Int = 1800, // token刷新时间
    var supportDeviceNumLogin: Boolean = false, // 是否支持设备号登录，默认不支持

    var shieldTypePrivacyPolicyViewSeconds: Int = 5, // 隐私政策可查看时间，单位秒

    var forceAppAudit: Boolean = false, // 是否强制中控为审核版本
    var vipFragmentClazz: Class<out AhzyVipFragment<out ViewBinding, out AhzyVipViewModel>>? = null // Vip页面
) {

    /**
     * Declared before testConfig because that property's initializer reads preferences through
     * app, and Kotlin runs initializers in declaration order.
     */
    private val app: Application = KoinJavaComponent.get(Application::class.java)

    @Deprecated("该配置已弃用")
    fun legacyConfig() {

    }

    /**
     * Returns a new LoginRepositoryImpl on each call unless a subclass overrides it.
     */
    open fun createLoginRepository(): LoginRepository {
        return LoginRepositoryImpl()
    }

    // 使用kv初始化test配置
    var testConfig: AhzyTestConfig? = PrefsHelper.getString(app, "testConfig")?.let {
        if (it.isNotEmpty()) {
            KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(AhzyTestConfig::class.java)
                .fromJson(it)
        } else {
            null
        }
    }
        set(value) {
            // 只在test模式下生效
            if (AhzyLib.getChannel(app) == "test") {
                // In any other channel the assignment is ignored, and the value loaded at startup
                // stays in place.
                field = value

                // Assigning null clears the field and stores an empty string, which is loaded as
                // no config on the next start.
                if (value == null) {
                    PrefsHelper.put(app, "testConfig", "")
                }
                value?.let {
                    val valueJson: String? = KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(AhzyTestConfig::class.java)
                        .toJson(it)
                    // Nothing is written if Moshi produces null, so the previously saved JSON
                    // remains.
                    if (valueJson != null) {
                        PrefsHelper.put(app, "testConfig", valueJson)
                    }
                }

            }
        }

}
