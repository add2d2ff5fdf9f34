/*
 * Wraps a throwable in a MessageNotHandledException and records it to Crashlytics as non-fatal,
 * keeping the original as its cause. The text joins the original message and the event's string
 * form.
 */
package ru.fenmevio.express.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.fenmevio.express.analytics.events.MessageNotHandledEvent
import ru.fenmevio.express.exceptions.MessageNotHandledException

object CrashlyticsEventReporter  {

    fun reportMsgNotHandled(t: Throwable, event: MessageNotHandledEvent) {
        FirebaseCrashlytics.getInstance().recordException(
            MessageNotHandledException(
                t.message.toString() + "\nData: " + event.toString(),
                t
            )
        )
    }
}
