/*
 * Handles call-related broadcasts by injecting the controller, then ignoring intents that have no
 * action or arrive while the controller reports no state. Otherwise it strips the app package name
 * from the action and either sends UXHangupConfMsg to the controller or starts VinteoActivity.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.ui.screens.vinteo.VinteoActivity

class VinteoActionReceiver: BroadcastReceiver() {

    @Inject lateinit var vinteoController: VinteoController

    companion object {
        const val ACTION_VINTEO_HANGUP = ".action_vinteo_hangup"
        const val ACTION_VINTEO_OPEN = ".action_vinteo_open"

        /**
         * The caller must set an action on this explicit intent, because onReceive drops intents
         * without one.
         */
        fun getStartIntent(context: Context?): Intent {
            return Intent(context, VinteoActionReceiver::class.java)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs on every broadcast and must come before the field is read, or the
        // lateinit access throws.
        ExpressApp.get(context).appComponent.inject(this)
        if (intent.action == null) return
        val vinteoController = this.vinteoController
        if (vinteoController.getState() != null) {
            var action = intent.action
            val packageName = context.getPackageName()
            // strip the package prefix to get the bare action suffix
            action = action?.replaceFirst(packageName.toRegex(), "")
            // For example, the action "<package>.action_vinteo_hangup" becomes
            // ".action_vinteo_hangup" once the prefix is removed.
            if (action == ACTION_VINTEO_HANGUP) {
                vinteoController.accept(UXHangupConfMsg)
            } else if (action == ACTION_VINTEO_OPEN) {
                VinteoActivity.start(context)
            }
        }
    }

}
