/*
 * Hands a local video file to another app for viewing, and shows a toast instead of throwing when
 * no player exists or access is refused.
 */
package ru.fenmevio.express.utils.video

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import ru.fenmevio.express.R

object OpenVideoHelper {

    fun openVideo(context: Context, videoFile: File?) {
        // A null file is ignored silently, with no toast.
        if (videoFile == null) return

        val intent = Intent(Intent.ACTION_VIEW)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The receiving app can read the content URI only because of this grant flag.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", videoFile)
        } else {
            Uri.fromFile(videoFile)
        }

        // The wildcard type lets any installed video player handle the intent.
        intent.setDataAndType(uri, "video/*")

        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, R.string.open_video_error_no_apps, Toast.LENGTH_LONG).show()
        } catch (ex: SecurityException) {
            Toast.makeText(context, R.string.open_file_error_permission_denial, Toast.LENGTH_LONG).show()
        }
    }

}
