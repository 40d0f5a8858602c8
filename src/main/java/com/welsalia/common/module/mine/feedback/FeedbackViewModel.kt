/*
 * Validates the feedback text and optional contact held in two LiveData fields, then in a launched
 * block sends a Feedback with user, channel, device and version data, records a statistics event
 * and starts a data sync. The handlers chained on the launch show a toast, and only the success
 * handler notifies the registered SubmitListener.
 */
package com.welsalia.common.module.mine.feedback

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.util.longToast
import app.util.toast
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.AhzyLib
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.userId
import com.welsalia.common.common.ViewDescriber
import com.welsalia.common.data.bean.Feedback
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.encodeBase64
import com.welsalia.statistics.StatisticsManager
import com.welsalia.statistics.db.entity.StatisticsEntity

open class FeedbackViewModel(
    app: Application, val ahzyApi: AhzyApi
) : AhzyViewModel(app) {

    val content = MutableLiveData("")
    val contact = MutableLiveData("")

    /**
     * Only one listener is kept, and a later call replaces it; with none set, a submission still
     * completes.
     */
    private var listener: SubmitListener? = null

    fun setSubmitListener(action: SubmitListener) {
        listener = action
    }

    open fun onSubmitClick(view: View) {
        ViewDescriber.describeClick(view, "提交意见反馈")

        if (content.value.isNullOrEmpty()) {
            app.longToast("您的心思我猜不到哦，请直接吩咐吧~")
            return
        }

        // A null contact counts as length 0, so leaving it empty passes, while 31 or more
        // characters is rejected.
        if ((contact.value?.length ?: 0) > 30) {
            app.longToast("请填写正确的联系方式~")
            return
        }

        launch {
            // The cast requires the Application to implement IAhzyParamsProvider, otherwise it
            // throws ClassCastException.
            val userId = (app as IAhzyParamsProvider).userId
            val channel = AhzyLib.getChannel(app)
            // The right side still reads the LiveData property, because the local is not in scope
            // inside its own initializer; emptiness was checked before launch.
            val content = content.value!!
            val device = DeviceUtil.getDeviceId(app).encodeBase64()
            val versionCode = (app as IAhzyParamsProvider).versionCode
            val contact = contact.value?.encodeBase64()
            val feedback = Feedback(userId, channel, content, device, versionCode, contact)
            ahzyApi.feedback(feedback)

            // Record the feedback event in statistics
            val entity = StatisticsEntity()
            entity.name = "system"
            entity.action = "feedback"
            // Common fields are filled before save so the stored entity carries them.
            StatisticsManager.fillCommon(entity)
            StatisticsManager.save(entity, true)
            StatisticsManager.flush()

            AhzyLib.syncData()
        }.onSuccess {
            app.toast("提交成功，感谢您的反馈")
            listener?.onSubmitted()
        }.onError {
            app.longToast("提交失败，请稍后再试")
        }
    }

    interface SubmitListener {
        fun onSubmitted()
    }
}
