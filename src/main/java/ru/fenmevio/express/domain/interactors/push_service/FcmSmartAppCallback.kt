/*
 * Listener that receives SmartAppNotification events through onHandle.
 */
package ru.fenmevio.express.domain.interactors.push_service

import ru.fenmevio.express.notifications.SmartAppNotification

interface FcmSmartAppCallback {
    fun onHandle(event: SmartAppNotification)
}
