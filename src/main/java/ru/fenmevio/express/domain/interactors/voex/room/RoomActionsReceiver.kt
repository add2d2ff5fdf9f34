/*
 * Turns a hangup broadcast into a UXHangupCallMsg for the injected RoomController, ignoring
 * intents without an action or arriving while the controller has no state.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.fenmevio.express.ExpressApp

class RoomActionsReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Only a suffix: incoming actions match it after the package name is stripped.
         */
        const val ACTION_ROOM_HANGUP = ".action_room_hangup"

        fun getStartIntent(context: Context?) =
            Intent(context, RoomActionsReceiver::class.java)
    }

    @Inject
    lateinit var roomController: RoomController

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first; reading the lateinit roomController before injection throws.
        ExpressApp.get(context).appComponent.inject(this)

        intent.action ?: return

        roomController.getState() ?: return

        // Actions carry the package name as a prefix; strip it before matching
        when(intent.action?.replaceFirst(context.packageName.toRegex(),"")) {
            ACTION_ROOM_HANGUP -> roomController.accept(UXHangupCallMsg)
        }
    }
}
