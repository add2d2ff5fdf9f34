/*
 * Reads and writes events in the device calendar through the CalendarContract content provider.
 * saveEventToCalendar first asks findPrimaryCalendarId for a target calendar. It then inserts the
 * event there in the device's default time zone and returns the new row id taken from the returned
 * URI. editCalendarEvent and deleteEventFromCalendar address an event by that id appended to
 * Events.CONTENT_URI. Only the save path catches failures; exceptions from the other methods reach
 * the caller.
 */
package ru.fenmevio.express.core_presentation.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import timber.log.Timber
import java.util.Date
import java.util.TimeZone

object CalendarHelper {
    
    /**
     * Prefers a visible calendar flagged as primary, and falls back to any visible calendar when
     * that query comes back empty. The ascending sort means the lowest _ID among the matches wins.
     * Returns null when nothing matches.
     */
    fun findPrimaryCalendarId(context: Context): Long? {
        val nameProjection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
        var cursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
                                                   nameProjection,
                                                   "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY}=1",
                                                   null,
                                                   "${CalendarContract.Calendars._ID} ASC")
        // Only an empty, non-null cursor triggers the fallback; a null cursor skips it and ends in
        // returning null.
        if (cursor != null && cursor.count <= 0) {
            cursor.close()
            cursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
                                                   nameProjection,
                                                   "${CalendarContract.Calendars.VISIBLE} = 1",
                                                   null,
                                                   "${CalendarContract.Calendars._ID} ASC")
        }

        if (cursor != null && cursor.moveToFirst()) {
            val calName: String = try {
                // Reads the _ID column as text, which is converted to Long below; the finally
                // block closes the cursor even if reading throws.
                cursor.getString(cursor.getColumnIndex(nameProjection[0]))
            } finally {
                cursor.close()
            }
            return calName.toLong() 
        }
        // Reached when the cursor exists but has no rows, so it still has to be closed.
        cursor?.close()
        return null
    }

    /**
     * The number of deleted rows returned by the provider is ignored.
     */
    fun deleteEventFromCalendar(context: Context, eventId: Long) {
        val deleteUri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        context.contentResolver.delete(deleteUri, null, null)
    }
    
    /**
     * Overwrites start, end, title and time zone only; the event keeps its calendar. Dates are
     * stored as epoch milliseconds.
     */
    fun editCalendarEvent(context: Context, startAt: Date, endAt: Date, title: String, eventId: Long) {
        val values = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, startAt.time)
            put(CalendarContract.Events.DTEND, endAt.time)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val eventUpdateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        context.contentResolver.update(eventUpdateUri, values, null, null)
    }

    /**
     * Returns null when no visible calendar exists, when the insert returns no URI, or when
     * anything throws (the error is logged).
     */
    fun saveEventToCalendar(context: Context, startAt: Date, endAt: Date, title: String): Long? {
        return try {
            val calID = findPrimaryCalendarId(context) ?: return null

            val values = ContentValues().apply {
                put(CalendarContract.Events.DTSTART, startAt.time)
                put(CalendarContract.Events.DTEND, endAt.time)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.CALENDAR_ID, calID)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            val uri: Uri? = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            // The inserted row's URI ends in its numeric id, so a path ending in /events/42 yields
            // 42.
            uri?.lastPathSegment?.toLong()
        } catch (t: Throwable) {
            Timber.e(t, "Error while saving event to calendar")
            null
        }
    }
}
