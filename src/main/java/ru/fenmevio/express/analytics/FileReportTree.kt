/*
 * Writes each Timber message to a file through AttachmentFileSaver while the logWritingEnabled
 * lambda returns true. Each call builds a UTC-timestamped record line and a separate
 * device-information block, then passes both to the saver along with the optional logPath. The
 * three collaborators are injected through setters after construction.
 */
package ru.fenmevio.express.analytics

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.properties.Delegates
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import timber.log.Timber

class FileReportTree(
    private val logWritingEnabled: () -> Boolean,
    val logPath: String? = null
) : Timber.DebugTree() {

    /**
     * Delegates.notNull throws IllegalStateException if read before injection, so log must not run
     * with writing enabled until all three setters have been called.
     */
    @set:Inject
    internal var attachmentFileSaver: AttachmentFileSaver by Delegates.notNull()

    @set:Inject
    internal var deviceInfoHelper: DeviceInfoHelper by Delegates.notNull()

    @set:Inject
    internal var localeProvider: LocaleProvider by Delegates.notNull()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The lambda is checked on every call, so file writing can be switched on or off at
        // runtime without replacing the tree.
        if (logWritingEnabled()) {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between logging threads. Its time zone is forced to UTC to match the literal Z in
            // the pattern. A null tag is appended as the text "null", and priority is not written.
            val messageRecord: StringBuilder =
                StringBuilder(
                    SimpleDateFormat(LOG_FILE_DATE_FORMAT, Locale.getDefault())
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .format(Date())
                )
                    .append(' ')
                    .append(tag)
                    .append(' ')
                    .append(message)
                    .append(" \r\n")

            // Rebuilt in full on every call. Each call passes the saver both a one-line record and
            // this multi-line block.
            val messageDeviceInfo: StringBuilder =
                StringBuilder("--- DEVICE INFO --- \r\n")
                    .append("App version: ")
                    .append(deviceInfoHelper.semanticAppVersion)
                    .append(" \r\n")
                    .append("Device: ")
                    .append(Build.DEVICE)
                    .append(" / ")
                    .append(Build.DISPLAY)
                    .append(" / ")
                    .append(Build.HARDWARE)
                    .append("  \r\n")
                    .append("Manufacturer: ")
                    .append(Build.MANUFACTURER)
                    .append(" / ")
                    .append(Build.MODEL)
                    .append(" / ")
                    .append(Build.PRODUCT)
                    .append(" \r\n")
                    .append("Device software: android ")
                    .append(Build.VERSION.RELEASE)
                    .append(" / ")
                    .append("SDK: ")
                    .append(Build.VERSION.SDK_INT)
                    .append(" / ")
                    .append(Build.VERSION.CODENAME)
                    .append(" \r\n")
                    .append("Locale: ")
                    .append(localeProvider.locale)
                    .append(" \r\n")
                    .append("--- DEVICE INFO --- \r\n \r\n")

            // logPath defaults to null when the constructor gets no path, and the saver receives
            // it unchanged.
            attachmentFileSaver.saveLogToFile(messageRecord.toString(), messageDeviceInfo.toString(), logPath)
        }
    }

    companion object {
        const val LOG_FILE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
    }
}
