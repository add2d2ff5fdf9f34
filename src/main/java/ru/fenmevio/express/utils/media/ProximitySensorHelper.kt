/*
 * Turns the proximity sensor's readings into a FAR or NEAR state and passes each new state to a
 * single callback. start() looks up the default proximity sensor once and registers this object
 * for its events, and stop() unregisters it and resets the state to FAR. The first checked call
 * fixes the owning thread. Any later start, stop or sensor callback from another thread then
 * throws IllegalStateException.
 */
package ru.fenmevio.express.utils.media

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import timber.log.Timber

class ProximitySensorHelper(context: Context) : SensorEventListener {

    private var listener: ((State) -> Unit)? = null

    var state: State = State.FAR
        private set

    enum class State {
        FAR,
        NEAR
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var proximitySensor: Sensor? = null
    private var ownerThread: Thread? = null

    private fun checkThread(method: String) {
        if (ownerThread == null) {
            ownerThread = Thread.currentThread()
        }
        if (ownerThread !== Thread.currentThread()) {
            throw IllegalStateException("ProximitySensorHelper: Wrong thread for $method.")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        checkThread("onAccuracyChanged")
        Timber.d("ProximitySensorHelper. New accuracy: $accuracy")
    }

    override fun onSensorChanged(event: SensorEvent) {
        checkThread("onSensorChanged")
        // Readings are ignored until start() has found a sensor.
        proximitySensor?.let {
            val maxValue = it.maximumRange
            val value = event.values[0]
            val nearRange = 5f
            // With maximumRange 5, a reading of 0 gives NEAR and 5 gives FAR. With maximumRange 3,
            // a reading of 3 equals the maximum, so it gives FAR even though it is below 5.
            state = if (value < nearRange && value != maxValue) {
                State.NEAR
            } else {
                State.FAR
            }

            listener?.invoke(state)
        }
    }

    fun setListener(onSensorChanged: (State) -> Unit) {
        listener = onSensorChanged
    }

    fun start() {
        checkThread("start")
        if (proximitySensor == null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        }
        // Returns without registering when the device has no proximity sensor.
        val sensor = proximitySensor ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun stop() {
        checkThread("stop")
        proximitySensor?.let { sensorManager.unregisterListener(this, it) }
        state = State.FAR
    }
}
