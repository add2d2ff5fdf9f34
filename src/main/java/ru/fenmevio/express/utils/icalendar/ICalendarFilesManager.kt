/*
 * Builds an iCalendar invite or cancellation for a conference from IcalendarEventData and passes
 * it to a file-writing Rx pipeline that yields a Uri. buildConferenceIcalendarEvent picks the
 * localized file name by IcsMethod and assembles the VCALENDAR text. It then suspends until the
 * chain emits its first result. deleteLastGeneratedFile removes whatever file lastGeneratedFile
 * holds.
 */
package ru.fenmevio.express.utils.icalendar

import android.content.Context
import android.net.Uri

import io.reactivex.Observable

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.rx2.awaitFirst

import ru.fenmevio.express.R

import unnamed.ICalendarFileCallable
import unnamed.MultiStepFunction

class ICalendarFilesManager(@JvmField val context: Context) {
    @JvmField
    val dateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
    @JvmField
    var lastGeneratedFile: File? = null

    suspend fun buildConferenceIcalendarEvent(data: IcalendarEventData): Uri {

        // The when is an expression, so each IcsMethod value needs a branch; a new method will not
        // compile until it gets a file-name string here.
        val fileDirMame = when (data.method) {
            IcsMethod.CANCEL -> context.getString(
                R.string.conference_invite_cancel_file_name,
                data.name
            )
            IcsMethod.REQUEST -> context.getString(
                R.string.conference_invite_file_name,
                data.name
            )
        } + ".ics"

        // The password is joined with a literal backslash-n, the iCalendar escape for a line break
        // inside a text value. A null pass appends nothing.
        val descriptionName = context.getString(R.string.conference_invite_link, data.link) +
                (data.pass?.let { "\\n" + context.getString(R.string.conference_invite_pass, data.pass) } ?: "")

        // A null endAt makes DTEND equal DTSTART, which gives a zero-length event.
        val content = StringBuilder()
            .append("BEGIN:VCALENDAR\n")
            .append("VERSION:2.0\n")
            .append("METHOD:").append(data.method.realName).append("\n")

            .append("BEGIN:VEVENT\n")
            .append((when (data.method) {
                // Only cancellations carry STATUS:CANCELLED. The UID comes from eventId, and it is
                // what ties a cancellation to its earlier request.
                IcsMethod.CANCEL -> "STATUS:CANCELLED\n"
                IcsMethod.REQUEST -> ""
            }))
            .append("CREATED:").append(dateFormat.format(Date())).append("\n")
            .append("DESCRIPTION:").append(descriptionName)
            .append("\n")
            .append("DTSTART:").append(dateFormat.format(data.startAt))
            .append("\n")
            .append("SUMMARY:")
            .append(context.getString(R.string.conference_invite_header, data.name))
            .append("\n")
            .append("DTEND:").append(dateFormat.format(data.endAt ?: data.startAt))
            .append("\n")
            .append("LOCATION:").append(data.link)
            .append("\n")
            .append("UID:").append(data.eventId)
            .append("\n")
            .append("END:VEVENT\n")

            .append("END:VCALENDAR\n")
            .toString()

        // Prepares the temporary invite file and writes the calendar content into it
        return Observable.fromCallable(ICalendarFileCallable(this, fileDirMame))
            .flatMap { MultiStepFunction(this, content, 2).apply(it) as Observable<Uri> }
            .awaitFirst()
    }

    /**
     * Does nothing while the field is null. The delete result is ignored, and the field keeps its
     * old value afterwards.
     */
    fun deleteLastGeneratedFile() {
        lastGeneratedFile?.delete()
    }

    companion object

}
