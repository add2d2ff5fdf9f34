/*
 * Creates and migrates the app's Android notification channels on API 26 and later, using a
 * version number stored in PreferencesHelper. The companion's create looks up NotificationManager
 * and constructs the helper, whose init block does all the work, so the instance itself is never
 * kept. The init loop moves the stored version up one step at a time to 3, running that step's
 * deletions and creations and saving the new version after each step. The two private builders
 * supply the voex_v2 and media_v2 channels, which step 0 and step 2 both use.
 */
package ru.fenmevio.express.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import ru.fenmevio.express.R
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import timber.log.Timber

/**
 * Implementation with versions of notification channels
 *
 * Adding a new channel:
 * 1. Add logic to current version to handle new notification channels
 * 2. Bump the version to the new one
 */
class NotificationChannelsHelper private constructor(
    private val context: Context,
    private val preferencesHelper: PreferencesHelper,
    private val notificationManager: NotificationManager,
) {
    /**
     * Channel IDs that callers post to. Each one must match a literal in the migration steps
     * below, or it names a channel that is never created.
     */
    companion object {
        const val VOEX = "voex_v2"
        const val MEDIA = "media_v2"

        const val SYNC = "sync_v1"

        const val GENERAL_HIGH = "general_high_v1"
        const val GENERAL_DEFAULT = "general_default_v1"

        const val OTHER = "other_v1"

        /**
         * Runs the migrations synchronously during construction and returns nothing. Once the
         * stored version reaches 3, further calls only look up the manager.
         */
        fun create(context: Context, prefHelper: PreferencesHelper) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            NotificationChannelsHelper(context, prefHelper, manager)
        }
    }

    init {
        // Below API 26 the stored version is never touched, so a device later upgraded to API 26
        // or higher runs every step from 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var version = preferencesHelper.notificationsChannelsVersion
            // Example: a stored version of 1 runs step 1 and then step 2, saving 2 and then 3. A
            // fresh install at 0 runs all three steps in one pass.
            while (version < 3) {
                Timber.d("Bump Notifications Channels version from $version to: ${version + 1}")
                when (version) {
                    // Deletes the legacy channel IDs and creates five channels. On a fresh
                    // install, general_v1 is deleted again by step 1 in the same pass.
                    0 -> {
                        notificationManager.deleteNotificationChannel("express_channel_id")
                        notificationManager.deleteNotificationChannel("voex_channel_id")
                        notificationManager.deleteNotificationChannel("phonebook_channel_id")
                        notificationManager.deleteNotificationChannel("sync_channel_id")
                        val generalChannelV1 = NotificationChannel(
                            "general_v1",
                            context.getString(
                                R.string.notification_channel_name,
                                context.getString(R.string.app_name)
                            ),
                            NotificationManager.IMPORTANCE_HIGH
                        ).apply { enableVibration(true) }
                        val voexChannelV2 = createVoexChannel()
                        val syncChannelV1 = NotificationChannel(
                            "sync_v1",
                            context.getString(R.string.sync_channel_name),
                            NotificationManager.IMPORTANCE_LOW
                        ).apply { enableVibration(false) }
                        val mediaChannelV2 = createMediaChannel()
                        val otherChannelV1 = NotificationChannel(
                            "other_v1",
                            context.getString(R.string.other_channel_name),
                            NotificationManager.IMPORTANCE_LOW
                        ).apply {
                            setShowBadge(false)
                            enableVibration(false)
                        }
                        notificationManager.createNotificationChannels(
                            listOf(
                                generalChannelV1,
                                voexChannelV2,
                                syncChannelV1,
                                mediaChannelV2,
                                otherChannelV1,
                            )
                        )
                    }

                    1 -> {
                        // Migration from "general_v1" channel
                        // Remove old channel for notifications and create high and default priority ones
                        notificationManager.deleteNotificationChannel("general_v1")
                        // This channel and the next use the same display name and differ only in
                        // importance, high versus default.
                        val generalChannelHighV1 = NotificationChannel(
                            "general_high_v1",
                            context.getString(
                                R.string.notification_channel_name,
                                context.getString(R.string.app_name)
                            ),
                            NotificationManager.IMPORTANCE_HIGH
                        ).apply { enableVibration(true) }
                        val generalChannelDefaultV1 = NotificationChannel(
                            "general_default_v1",
                            context.getString(
                                R.string.notification_channel_name,
                                context.getString(R.string.app_name)
                            ),
                            NotificationManager.IMPORTANCE_DEFAULT
                        ).apply { enableVibration(true) }
                        notificationManager.createNotificationChannels(
                            listOf(
                                generalChannelHighV1,
                                generalChannelDefaultV1,
                            )
                        )
                    }

                    2 -> {
                        // Migration from "voex_v1" and "media_v1" channels.
                        // Remove old channels and create the new ones if they are missing
                        notificationManager.deleteNotificationChannel("voex_v1")
                        // On installs that passed through step 0, voex_v2 already exists, so this
                        // check skips creating it again. The same applies to media_v2 below.
                        if (notificationManager.getNotificationChannel("voex_v2") == null) {
                            notificationManager.createNotificationChannel(createVoexChannel())
                        }
                        notificationManager.deleteNotificationChannel("media_v1")
                        if (notificationManager.getNotificationChannel("media_v2") == null) {
                            notificationManager.createNotificationChannel(createMediaChannel())
                        }
                    }
                }
                // The version is saved after every step, so a run that stops partway repeats only
                // the unfinished step next time. The pre-increment also moves the loop forward.
                preferencesHelper.notificationsChannelsVersion = ++version
            }
        }
    }

    /**
     * Low-importance channel with no badge and no vibration, used by step 0 and step 2.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createMediaChannel() =
        NotificationChannel(
            "media_v2",
            context.getString(R.string.media_channel_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            setShowBadge(false)
            enableVibration(false)
        }

    /**
     * High-importance channel that still shows no badge and does not vibrate, used by step 0 and
     * step 2.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createVoexChannel() =
        NotificationChannel(
            "voex_v2",
            context.getString(R.string.voex_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setShowBadge(false)
            enableVibration(false)
        }
}
