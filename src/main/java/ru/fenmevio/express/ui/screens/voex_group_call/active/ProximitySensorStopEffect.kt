/*
 * Singleton effect factory that asks the screen to stop the proximity sensor.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

object ProximitySensorStopEffect : () -> RoomActiveEffect {
    override fun invoke(): RoomActiveEffect {
        return RoomActiveEffect.StopProximitySensor
    }
}
