/*
 * Receives Firebase Cloud Messaging callbacks and forwards each one through the PushServiceHandler
 * methods to a delegate created for the FCM push type. The companion offers static helpers to
 * check Play Services availability, fetch or delete the token, stop the service and rerun
 * component setup. The live instance is published in shared from onCreate until onDestroy, so
 * reinit has an effect only while the service exists.
 */
package ru.fenmevio.express.services.push

import android.content.Context
import android.content.Intent

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException

import ru.fenmevio.express.domain_user_state.model.PushServiceType

import timber.log.Timber

class FCMService : FirebaseMessagingService(), PushServiceHandler {
    companion object {
        var shared: FCMService? = null

        fun isAvailable(context: Context): Boolean {
            // Any result other than ConnectionResult.SUCCESS, such as missing or outdated Play
            // Services, counts as unavailable.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, FCMService::class.java))
        }

        @Throws(IOException::class)
        fun deleteToken(context: Context) {
            // deleteInstanceId blocks and can throw IOException; @Throws declares that exception
            // for Java callers.
            FirebaseInstanceId.getInstance().deleteInstanceId()
        }

        fun getToken(context: Context): String? {
            // Returns null when Firebase has not yet generated a token.
            return FirebaseInstanceId.getInstance().token
        }

        fun reinit(context: Context) {
            // Does nothing when no service instance is alive.
            shared?.setupComponent(context)
        }
    }

    private val delegate = PushServiceDelegate(PushServiceType.FCM)

    override fun onCreate() {
        super.onCreate()
        shared = this
        // Component setup runs on every creation, with the service itself as the context.
        setupComponent(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        shared = null
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("FCM: onMessageReceived. Data: ${remoteMessage.data}")
        // Only the data map is forwarded; the notification part of the RemoteMessage is not passed
        // on.
        handleReceivedMessage(applicationContext, remoteMessage.data)
    }

    override fun onDeletedMessages() {
        handleDeletedMessages()
    }

    override fun onNewToken(token: String) {
        handleNewToken(token)
    }

    override fun handleDeletedMessages() {
        delegate.handleDeletedMessages()
    }

    override fun handleNewToken(token: String) {
        delegate.handleNewToken(token)
    }

    override fun handleReceivedMessage(
        context: Context,
        data: Map<String, String>
    ) {
        delegate.handleReceivedMessage(context, data)
    }

    override fun setupComponent(context: Context) {
        delegate.setupComponent(context)
    }
}
