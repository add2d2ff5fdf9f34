package ru.fenmevio.express.utils.webrtc

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import timber.log.Timber

/**
 * Watches the proximity sensor during a call, so the screen can be turned off while the phone is
 * held to the ear. The listener is called on every change between near and far.
 */
class AppRTCProximitySensor(context: Context) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var proximitySensor: Sensor? = null
    private var sensorStateListener: (() -> Unit)? = null
    private var lastStateReportIsNear = false

    fun setSensorStateListener(listener: () -> Unit) {
        sensorStateListener = listener
    }

    /**
     * Returns false when the device has no proximity sensor; nothing is reported then.
     */
    fun start(): Boolean {
        val sensor = proximitySensor ?: sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        if (sensor == null) {
            Timber.d("Proximity sensor is not available")
            return false
        }
        proximitySensor = sensor
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        return true
    }

    fun stop() {
        if (proximitySensor == null) return
        sensorManager?.unregisterListener(this, proximitySensor)
    }

    fun sensorReportsNearState(): Boolean = lastStateReportIsNear

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    /**
     * Sensors that only tell near from far report 0 for near and their maximum range for far.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val sensor = proximitySensor ?: return
        val distanceInCentimeters = event.values[0]
        lastStateReportIsNear = distanceInCentimeters < sensor.maximumRange
        sensorStateListener?.invoke()
    }
}
