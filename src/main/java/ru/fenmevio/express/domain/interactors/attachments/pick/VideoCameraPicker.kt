/*
 * Records a video through the camera app the user chooses, then previews the returned clip. Unlike
 * ImageCameraPicker it sets no output file, so preview takes the clip's URI from the result
 * intent's data.
 */
package ru.fenmevio.express.domain.interactors.attachments.pick

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.Fragment

import kotlin.collections.arrayListOf

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity

class VideoCameraPicker(
    private val activity: Activity,
    private val fragment: Fragment? = null,
) {
    fun pick(requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Both branches wrap the capture intent in a chooser titled from string resources; they
        // differ only in which component receives the result.
        if (fragment == null) {
            activity.startActivityForResult(
                Intent.createChooser(
                    intent,
                    activity.getString(R.string.video_camera_take_video)
                ),
                requestCode
            )
        } else {
            fragment.startActivityForResult(
                Intent.createChooser(
                    intent,
                    activity.getString(R.string.video_camera_take_video)
                ),
                requestCode
            )
        }
    }

    fun preview(requestCode: Int, data: Intent?, chatId: String?) {
        // A null intent or null URI leaves nothing to preview.
        val uri = data?.data ?: return
        AttachmentPreviewActivity.startForResult(
            activity,
            requestCode,
            arrayListOf(uri) as List<Uri>,
            chatId
        )
    }
}
