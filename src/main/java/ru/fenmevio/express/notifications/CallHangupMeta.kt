/*
 * Three call-hangup cases, of which only the foreign one carries a sender name, and that name may
 * be null.
 */
package ru.fenmevio.express.notifications

sealed class CallHangupMeta {
    object CallerIsMe : CallHangupMeta()
    object CallerIsUnknown : CallHangupMeta()
    data class CallHangupIsForeign(val senderName: String?) : CallHangupMeta()
}
