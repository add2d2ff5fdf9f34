/*
 * Input for one conference invite. endAt and pass are optional, and method defaults to REQUEST.
 */
package ru.fenmevio.express.utils.icalendar

import java.util.Date

data class IcalendarEventData(
    val eventId: String,
    val name: String,
    val startAt: Date,
    val endAt: Date?,
    val link: String,
    val pass: String?,
    val method: IcsMethod = IcsMethod.REQUEST
)
