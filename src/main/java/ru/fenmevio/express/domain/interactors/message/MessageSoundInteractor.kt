/*
 * Plays the app's message_received raw sound for both sent and received messages, each gated by
 * its own notification setting. The sound is addressed through an android.resource URI built once
 * per instance. Every play creates a fresh Ringtone that uses the shared
 * notification-communication audio attributes.
 */
package ru.fenmevio.express.domain.interactors.message

import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import ru.fenmevio.express.R
import ru.fenmevio.express.domain_settings.interactor.settings_v2.NotificationsSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

class MessageSoundInteractor(
    private val context: Context,
    private val userStateProvider: UserStateProvider,
    private val notificationsSettingsInteractor: NotificationsSettingsInteractor
) {

    private val ringtoneUri: Uri =
        Uri.parse(ANDROID_RESOURCE_PATH + context.packageName + "/" + R.raw.message_received)

    private val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT).build()

    fun playReceivedSound(senderHuid: String?) {
        // The received sound is also skipped when isMyHuid reports the sender as the current user.
        // A null Ringtone from getRingtone plays nothing.
        if (notificationsSettingsInteractor.isNotificationReceivedSoundEnabled() && !userStateProvider.isMyHuid(senderHuid)){
            RingtoneManager.getRingtone(context, ringtoneUri)?.apply {
                audioAttributes = this@MessageSoundInteractor.audioAttributes
                play()
            }
        }
    }

    fun playSendSound() {
        if(notificationsSettingsInteractor.isNotificationSendSoundEnabled()) {
            RingtoneManager.getRingtone(context, ringtoneUri)?.apply {
                audioAttributes = this@MessageSoundInteractor.audioAttributes
                play()
            }
        }
    }

    companion object {
        const val ANDROID_RESOURCE_PATH = "android.resource://"
    }

}
