/*
 * Builds PendingIntents that open screens of the app: mostly MainActivity with a MainScreenData
 * target, and in one case RoomActivity. Each method picks a target, sets task flags and calls
 * PendingIntent.getActivity with FLAG_UPDATE_CURRENT, adding FLAG_IMMUTABLE on API 23 and later,
 * where that flag exists. Intents that differ only in extras map to the same PendingIntent for a
 * given request code, so the request code is what keeps intents for different chats, smart apps or
 * sync ids apart.
 */
package ru.fenmevio.express.domain.interactors.push_service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import ru.fenmevio.express.core_navigation.model.CallHistorySubpage
import ru.fenmevio.express.core_navigation.model.MainScreen
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.core_navigation.model.MainScreenPage
import ru.fenmevio.express.ui.screens.main.MainActivity
import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivity

class ActivityPendingIntentBuilder {

    /**
     * A null chatId opens the Chats page instead of a chat and uses request code 0. A non-null one
     * uses its hashCode, so each chat keeps its own PendingIntent and FLAG_UPDATE_CURRENT
     * refreshes only that one.
     */
    fun getOpenChatPi(context: Context, chatId: String?): PendingIntent {
        val intent = if (chatId != null) MainActivity.buildIntent(context, MainScreenData(MainScreen.Chat(chatId)))
        else MainActivity.buildIntent(context, MainScreenData(MainScreen.NavigationHost(MainScreenPage.Chats)))
        // addFlags keeps whatever flags buildIntent already set, unlike the plain assignments in
        // the conference and missed-call builders.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(context, chatId?.hashCode() ?: 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * The caller supplies the request code directly as id.
     */
    fun getOpenConferenceListPi(context: Context, id: Int): PendingIntent {
        val intent = MainActivity.buildIntent(
                context,
                MainScreenData(
                        MainScreen.NavigationHost(MainScreenPage.CallHistory(CallHistorySubpage.CONFERENCES))
                )
        )
        // Assigning replaces all flags, and CLEAR_TASK together with NEW_TASK discards the
        // existing task so the call history page opens in a fresh one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return PendingIntent.getActivity(
                context, id, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * missedCallSyncId travels inside MainScreenData, and using syncId.hashCode() as the request
     * code keeps one PendingIntent per sync id.
     */
    fun getOpenMissedCallsPi(context: Context, syncId: String): PendingIntent {
        val intent = MainActivity.buildIntent(
                context,
                MainScreenData(
                        MainScreen.NavigationHost(MainScreenPage.CallHistory(CallHistorySubpage.MISSED)),
                        missedCallSyncId = syncId
                )
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return PendingIntent.getActivity(context, syncId.hashCode(), intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Works like getOpenChatPi: a null smartAppId falls back to the SmartApps page and request
     * code 0. Otherwise the id's hashCode is the request code, and the name and meta are passed to
     * the SmartApp target.
     */
    fun getOpenSmartAppPi(
        context: Context,
        smartAppId: String?,
        smartAppName: String,
        meta: String?
    ): PendingIntent {
        val intent = if (smartAppId != null) {
            MainActivity.buildIntent(
                context,
                MainScreenData(MainScreen.SmartApp(smartAppId, smartAppName, meta))
            )
        } else {
            MainActivity.buildIntent(context, MainScreenData(MainScreen.NavigationHost(MainScreenPage.SmartApps)))
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(context, smartAppId?.hashCode() ?: 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * RoomActivity's intent is used as built, with no flags added here, and request code 0.
     */
    fun getRoomActivityPi(context: Context): PendingIntent {
        return PendingIntent.getActivity(
            context, 0, RoomActivity.getIntent(context),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun getSearchEventScreenPi(context: Context): PendingIntent {
        val intent = MainActivity.buildIntent(
                context,
                MainScreenData(MainScreen.SearchEventScreen)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
                context, 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun getStopSyncServicePi(context: Context): PendingIntent {
        val intent = MainActivity.buildIntent(context, MainScreenData(MainScreen.NavigationHost(MainScreenPage.Chats)))
        // The assignment drops any flags buildIntent set, leaving only NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return PendingIntent.getActivity(
            context, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
