/*
 * Shares one cached SensorManager and one listener across the app, forwarding each sensor event to
 * whichever callback was passed most recently to startListening. stopListening unregisters that
 * shared listener from every sensor it was registered for.
 */
package com.pelnedor.vest8.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

object SensorHelper {

    private var sensorManager: SensorManager? = null

    private var eventCallback: ((SensorEvent) -> Unit)? = null

    // 统一监听器实例
    private val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            eventCallback?.invoke(event)
        }
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    fun startListening(context: Context, sensorType: Int = Sensor.TYPE_ACCELEROMETER, eventCallback: (SensorEvent) -> Unit) {
        if (this.sensorManager == null) {
            this.sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }

        // All sensors registered here share the one listener, so replacing the callback redirects
        // events from sensors that were registered earlier as well.
        this.eventCallback = eventCallback

        // 直接注册统一监听器
        sensorManager!!.registerListener(
            listener,
            sensorManager!!.getDefaultSensor(sensorType),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun stopListening() {
        sensorManager?.unregisterListener(listener)
    }
}
