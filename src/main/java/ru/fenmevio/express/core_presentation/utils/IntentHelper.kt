/*
 * Builds and launches Android intents so screens can hand work to other apps: dialing, SMS, email
 * with or without an attachment, maps, the store, the calendar, app settings, and document and
 * contact pickers. Some helpers catch ActivityNotFoundException and report it as a Boolean or a
 * log line, while others let it reach the caller. Picker results come back through the caller's
 * onActivityResult under the given request code, and a multi-file pick can be turned into URIs
 * with clipDataToListOfUris. The camera helpers and uriToBytes cover the image file path, from
 * building a URI for a photo file to reading a content URI into memory.
 */
package ru.fenmevio.express.core_presentation.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Date

import timber.log.Timber

object IntentHelper {
    /**
     * Launches the dialer with the number filled in, so the user still confirms the call; no
     * handler is caught here, so the exception reaches the caller.
     */
    fun dial(context: Context, calleeNumber: String) {
        // Prefix the number with '+' unless it already starts with one
        val extractedCalleeNumber = if (calleeNumber.isNotEmpty() && calleeNumber.first() != '+') {
            "+$calleeNumber"
        } else calleeNumber

        // For example, "79001234567" becomes "tel:+79001234567", while an empty string stays empty
        // and yields "tel:".
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$extractedCalleeNumber")
        }
        context.startActivity(intent)
    }

    /**
     * Returns false only when no app handles smsto, so the caller can show a fallback.
     */
    fun sendSms(context: Context, phone: String, body: String?): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("smsto:$phone")
                putExtra("sms_body", body)
            }
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    fun sendEmail(context: Context, email: String?, subject: String?, text: String?): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // A bare mailto: data URI makes only email apps match ACTION_SENDTO, and the
                // address is carried in EXTRA_EMAIL instead.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, text)
            }
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    fun openDocumentPicker(activity: Activity, requestCode: Int) {
        val selectFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
        selectFile.type = "*/*"
        // With several files chosen, the result carries them as ClipData instead of a single data
        // URI, which is the input clipDataToListOfUris expects.
        selectFile.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        activity.startActivityForResult(selectFile, requestCode)
    }

    fun openDocumentPicker(fragment: Fragment, requestCode: Int) {
        val selectFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
        selectFile.type = "*/*"
        selectFile.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        fragment.startActivityForResult(selectFile, requestCode)
    }

    fun openContactPicker(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            ), requestCode
        )
    }

    fun openContactPicker(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            ), requestCode
        )
    }

    fun openAppSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = "package:${context.packageName}".toUri()
        // NEW_TASK lets a non-Activity context start this screen, while NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the settings page out of the back stack and the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context.startActivity(intent)
    }

    fun sendEmailWithAttachment(
        resultLauncher: ActivityResultLauncher<Intent>,
        receivers: List<String>,
        subject: String?,
        text: String?,
        fileUri: Uri?
    ): Boolean {
        return try {
            // ACTION_SEND cannot be limited to mail apps by itself, so this mailto selector
            // decides which apps resolve the intent, while the outer intent carries the
            // attachment.
            val emailSelectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = "mailto:".toUri()
            }

            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, text)
                putExtra(Intent.EXTRA_STREAM, fileUri)
                putExtra(Intent.EXTRA_EMAIL, receivers.toTypedArray())
                selector = emailSelectorIntent
            }

            // Any result is delivered to the launcher's registered callback, not returned here.
            resultLauncher.launch(emailIntent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Appended to the package name to form the FileProvider authority, so package "x.y" gives
     * "x.y.fileprovider".
     */
    const val FILE_PROVIDER_CLASS_NAME = ".fileprovider"

    fun getTempCameraImage(context: Context): Uri {
        val externalFilePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val externalFile = File(externalFilePath, "camera_image.jpg")
        return Uri.fromFile(externalFile)
    }

    fun createCameraPictureFile(context: Context): Uri {
        val externalFilePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val externalFile = File(externalFilePath, "camera_image.jpg")
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}${FILE_PROVIDER_CLASS_NAME}",
            externalFile
        )
    }

    @JvmStatic
    fun uriToBytes(context: Context, imageUri: Uri?): ByteArray? {
        if (imageUri == null) return null
        val cr: InputStream = try {
            context.contentResolver.openInputStream(imageUri)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } ?: return null
        val buffer = ByteArrayOutputStream()
        // Copies in 1024-byte chunks, so a 2500-byte stream is read as 1024, 1024 and 452 bytes,
        // and then read returns -1.
        val readBuffer = ByteArray(1024)
        var read: Int
        while (true) {
            try {
                read = cr.read(readBuffer)
            } catch (e: IOException) {
                e.printStackTrace()
                break
            }
            if (read == -1) {
                break
            }
            buffer.write(readBuffer, 0, read)
        }
        try {
            cr.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return buffer.toByteArray()
    }

    fun openGeoApp(activity: Activity, lat: Double, lng: Double) {
        val str = "$lat,$lng"
        // For 55.75 and 37.61 this gives "geo:55.75,37.61?q=55.75,37.61&z=17". The q parameter
        // drops a marker, and z sets the zoom level.
        val geoUri = Uri.parse("geo:$str" + "?q=$str" + "&z=17")
        val mapIntent = Intent(Intent.ACTION_VIEW, geoUri)
        try {
            activity.startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("ActivityNotFoundException")
        }
    }

    fun openPlayStore(context: Context, mimeType: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("${"market://search?q="}$mimeType")
        )
        context.startActivity(intent)
    }

    fun clipDataToListOfUris(clipData: ClipData): ArrayList<Uri> {
        val filesUris = arrayListOf<Uri>()
        // Keeps the pick order, and an empty ClipData yields an empty list.
        for (i in 0 until clipData.itemCount) {
            val file = clipData.getItemAt(i)
            filesUris.add(file.uri)
        }

        return filesUris
    }

    fun openCalendarWithReadyEvent(
        context: Context,
        startAt: Date,
        endAt: Date,
        eventTitle: String
    ): Boolean {
        // Date.time passes milliseconds since the epoch, which is the unit the begin and end time
        // extras use. The insert screen lets the user review the event before it is saved.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startAt.time)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endAt.time)
            .putExtra(CalendarContract.Events.TITLE, eventTitle)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
