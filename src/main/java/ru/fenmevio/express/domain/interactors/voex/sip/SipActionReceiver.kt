/*
 * Turns broadcast intents into actions on the current SIP call. The receiver injects the
 * SipController and drops any intent that has no action. It also drops intents when the controller
 * has no state. Otherwise it strips the package name from the action, then opens SipActivity or
 * sends a hangup or decline Msg.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.ui.screens.sip.SipActivity

class SipActionReceiver : BroadcastReceiver() {

    @Inject
    lateinit var sipController: SipController

    override fun onReceive(context: Context, intent: Intent) {
        ExpressApp.get(context).appComponent.inject(this)

        intent.action ?: return

        // A null controller state means there is nothing to act on, so the intent is ignored.
        sipController.state ?: return

        // Strip the package prefix from the action to get the bare action suffix
        intent.action?.let { Regex(context.packageName).replaceFirst(it, "") }?.let {
            // For example, packageName + ".action_sip_decline" becomes ".action_sip_decline"; any
            // unknown suffix matches no branch and does nothing.
            when (it) {
                ACTION_SIP_OPEN -> SipActivity.start(context)
                ACTION_SIP_HANGUP -> sipController.accept(UXHangupCallMsg)
                ACTION_SIP_DECLINE -> sipController.accept(UXDeclineCallMsg)
            }
        }
    }

    companion object {
        const val ACTION_SIP_OPEN = ".action_sip_open"
        const val ACTION_SIP_HANGUP = ".action_sip_hangup"
        const val ACTION_SIP_DECLINE = ".action_sip_decline"

        /**
         * The returned intent has no action set; without one, onReceive returns early.
         */
        fun getStartIntent(context: Context?): Intent {
            return Intent(context, SipActionReceiver::class.java)
        }
    }
}
