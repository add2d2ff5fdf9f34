/*
 * Produces a full-screen preview bitmap and a duration in whole seconds for a video given as a
 * content Uri or a File. The Uri thumbnail first turns the Uri into a file path through the
 * MediaStore DATA column and asks ThumbnailUtils for a frame. If that yields nothing, it decodes a
 * frame with MediaMetadataRetriever. Each retriever is freed in finally, with close() on Android Q
 * and later and release() before that.
 */
package ru.fenmevio.express.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import timber.log.Timber
import java.io.File

object VideoUtils {


    /**
     * Returns null only after both the path-based thumbnail and the retriever frame have failed,
     * and that case is logged together with the Uri.
     */
    fun getFullScreenThumbnail(context: Context, videoUri: Uri?): Bitmap? {
        var finalPath: String? = null
        if (videoUri != null) {
            try {
                // Any failure here, including a missing DATA column, is logged and leaves
                // finalPath null, so the retriever fallback below still runs.
                context.contentResolver?.query(videoUri, arrayOf(MediaStore.Video.Media.DATA), null, null, null)?.use {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    it.moveToFirst()
                    finalPath = it.getString(columnIndex)
                }
            } catch (error: Throwable) {
                Timber.e(error)

            }
        }

        var bitmap: Bitmap? = null
        if (finalPath != null) {
            bitmap = ThumbnailUtils.createVideoThumbnail(finalPath!!, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)
        }

        if (bitmap == null) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, videoUri)
                // Asks for the frame nearest to 1 microsecond, which is the start of the video;
                // OPTION_CLOSEST does not snap to a sync frame.
                bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST)
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        retriever.close()
                    else
                        retriever.release()

                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        if (bitmap == null) {
            Timber.e(NullPointerException("Preview bitmap for $finalPath is null"),"Uri str: %s, Uri path: %s", videoUri.toString(), videoUri?.path)
        }




        return bitmap
    }

    fun getVideoDuration(context: Context?, videoFile: Uri?): Long {
        var duration = 0L
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, videoFile)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The metadata value is in milliseconds, and integer division truncates it to whole
            // seconds: 2999 ms gives 2, anything under 1000 ms gives 0. Missing metadata or a
            // non-numeric value also leaves 0.
            val timeInMillisec: Long = time?.toLong() ?: 0
            duration = timeInMillisec / 1000
        } catch (e: Exception) {
            // unreadable source: duration stays 0
        } finally {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    retriever.close()
                else
                    retriever.release()

            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        return duration
    }

    /**
     * Reads the video by file path; on any read or parse failure the result stays 0, as in the Uri
     * overload.
     */
    fun getVideoDuration(videoFile: File): Long {
        var duration = 0L
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoFile.path)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val timeInMillisec: Long = time?.toLong() ?: 0
            duration = timeInMillisec / 1000
        } catch (e: Exception) {
            // unreadable source: duration stays 0
        } finally {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    retriever.close()
                else
                    retriever.release()

            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        return duration
    }

    /**
     * There is no retriever fallback here, so a null from ThumbnailUtils is returned as is.
     */
    fun getFullScreenThumbnail(videoFile: File): Bitmap? {
        return ThumbnailUtils.createVideoThumbnail(videoFile.absolutePath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)
    }

}
