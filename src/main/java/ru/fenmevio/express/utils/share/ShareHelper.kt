/*
 * Opens the system share chooser for one file, exposed through this app's FileProvider under the
 * authority packageName plus ".fileprovider". The methods differ mainly in the MIME type they set:
 * vCard, any, image, text or video. The first three catch and log only SecurityException. The text
 * and video variants return early on a null file and handle no exceptions. Only the text variant
 * adds FLAG_ACTIVITY_NEW_TASK.
 */
package ru.fenmevio.express.utils.share

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import ru.fenmevio.express.R
import timber.log.Timber
import java.io.File

object ShareHelper {

    fun shareContact(context: Context, contactName: String, file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths, and that exception is not caught here.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
            intent.type = "text/x-vcard"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // "contact_name" is a custom extra key, not an Intent.EXTRA_* constant.
            intent.putExtra("contact_name", contactName)
            // Every method here takes its chooser title from the same string resource.
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getText(R.string.full_screen_img_menu_share_media)
                )
            )
        } catch (e: SecurityException) {
            Timber.e(e)
        }
    }

    fun shareFile(context: Context, filePath: String) {
        val intent = Intent(Intent.ACTION_SEND)
        try {
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                File(filePath)
            )
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getText(R.string.full_screen_img_menu_share_media)
                )
            )
        } catch (e: SecurityException) {
            Timber.e(e)
        }
    }

    fun shareImageFile(context: Context, imageFile: File) {
        val intent = Intent(Intent.ACTION_SEND)
        try {
            val imageUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                imageFile
            )
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getText(R.string.full_screen_img_menu_share_media)
                )
            )
        } catch (e: SecurityException) {
            Timber.e(e)
        }
    }

    fun shareTextFile(context: Context, file: File?) {
        // A null file makes this call do nothing.
        if (file == null) return
        val intent = Intent(Intent.ACTION_SEND)
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )
        intent.type = "text/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        val chooserIntent = Intent.createChooser(
            intent,
            context.getText(R.string.full_screen_img_menu_share_media)
        )
        // NEW_TASK allows starting from a context that is not an Activity, such as the application
        // context.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooserIntent)
    }

    fun shareVideoFile(context: Context, videoFile: File?) {
        if (videoFile == null) return
        val intent = Intent(Intent.ACTION_SEND)
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            videoFile
        )
        intent.type = "video/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        val chooserIntent = Intent.createChooser(
            intent,
            context.getText(R.string.full_screen_img_menu_share_media)
        )
        // Without NEW_TASK, this call needs an Activity context.
        context.startActivity(chooserIntent)
    }
}
