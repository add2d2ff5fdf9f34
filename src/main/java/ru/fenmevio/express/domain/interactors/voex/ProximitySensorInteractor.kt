/*
 * Turns the screen off while the proximity sensor reports something near, by holding a proximity
 * wake lock. start registers a listener and creates the lock only if the sensor starts; each
 * sensor change then acquires or releases the lock unless stopped or paused, and stop releases a
 * held lock.
 */
package ru.fenmevio.express.domain.interactors.voex

import android.os.PowerManager
import ru.fenmevio.express.utils.webrtc.AppRTCProximitySensor

class ProximitySensorInteractor(
    private val proximitySensor: AppRTCProximitySensor,
    private val powerManager: PowerManager?
) {
    private var started: Boolean = false
    internal var paused: Boolean = false

    fun onProximitySensorChangedState() {
        // Sensor events after stop, or while paused, leave the lock as it is.
        if (started.not() || paused) return

        val useScreenLock = proximitySensor.sensorReportsNearState()
        if (useScreenLock) {
            wakeLock?.takeIf { it.isHeld.not() }?.acquire()
        } else {
            wakeLock?.takeIf { it.isHeld }?.release()
        }
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Applies startPaused on every call, even when already started, so a repeat call only changes
     * the paused flag.
     */
    fun start(startPaused: Boolean) {
        paused = startPaused
        if (started) return
        started = true

        proximitySensor.setSensorStateListener { onProximitySensorChangedState() }

        val proximityPresent = proximitySensor.start()
        if (proximityPresent) {
            wakeLock = powerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, PROXIMITY_WAKE_LOCK_TAG)
        }
    }

    fun stop() {
        if (started.not()) return
        started = false

        proximitySensor.stop()
        wakeLock?.takeIf { it.isHeld }?.release()
    }

    companion object {
        const val PROXIMITY_WAKE_LOCK_TAG = "express:proximity_wake_lock_tag"
    }
}
