/*
 * Starts or stops FCMService and HMSService together, passing both the same context, always in
 * that order.
 */
package ru.fenmevio.express.services.push

import android.content.Context

object PushServices {

    fun init(context: Context) {
        FCMService.reinit(context = context)
        HMSService.reinit(context = context)
    }

    fun stop(context: Context) {
        FCMService.stop(context = context)
        HMSService.stop(context = context)
    }
}
