/*
 * Gives the same companion API as the FCM service for a second push provider, but reports it
 * unavailable, returns no token and otherwise does nothing. onBind returns null, so clients cannot
 * bind to the service.
 */
package ru.fenmevio.express.services.push

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

class HMSService : Service() {
    companion object {
        fun isAvailable(context: Context): Boolean {
            return false
        }

        fun stop(context: Context) {
        }

        fun getToken(context: Context): String? {
            return null
        }

        fun deleteToken(context: Context) {
        }

        fun reinit(context: Context) {
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
