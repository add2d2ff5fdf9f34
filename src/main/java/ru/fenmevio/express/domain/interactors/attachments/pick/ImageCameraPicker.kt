/*
 * Launches camera capture of a full-size photo into a file from IntentHelper, then opens the
 * attachment preview on that photo. Call pick first and preview after the camera returns. preview
 * takes no result intent: it reads the photo back through IntentHelper.getTempCameraImage.
 */
package ru.fenmevio.express.domain.interactors.attachments.pick

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore

import androidx.fragment.app.Fragment

import kotlin.collections.arrayListOf

import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity

class ImageCameraPicker(
    private val activity: Activity,
    private val fragment: Fragment? = null,
) {
    fun pick(requestCode: Int) {
        val picTakenIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // EXTRA_OUTPUT makes the camera app write the photo to this URI instead of returning a
        // small thumbnail in the result intent.
        val cameraOutputUri = IntentHelper.createCameraPictureFile(activity)
        picTakenIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri)
        val resInfoList = activity.packageManager.queryIntentActivities(
            picTakenIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // The camera app runs in another package, so each activity that can handle the capture
        // gets read and write access to the output URI before launch.
        resInfoList.forEach {
            activity.grantUriPermission(
                it.activityInfo.packageName,
                cameraOutputUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        // When a fragment was given, it gets the result in its own onActivityResult; otherwise the
        // activity does.
        fragment?.startActivityForResult(picTakenIntent, requestCode)
            ?: activity.startActivityForResult(picTakenIntent, requestCode)
    }

    fun preview(requestCode: Int, chatId: String?) {
        val tempCameraImage = IntentHelper.getTempCameraImage(activity)
        AttachmentPreviewActivity.startForResult(
            activity,
            requestCode,
            arrayListOf(tempCameraImage),
            chatId
        )
    }
}
