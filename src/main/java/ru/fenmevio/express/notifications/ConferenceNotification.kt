/*
 * Holds a conference call's id and an optional name and start time.
 */
package ru.fenmevio.express.notifications

data class ConferenceNotification(val callId: String, val name: String?, val startAt: String?)
