/*
 * Queries the MediaStore collection that collectionOf picks for the content type and turns cursor
 * rows into ContentItem objects, each public method on Dispatchers.IO. getContentList pages by
 * offset and limit over rows sorted newest first, getContentDirectories reduces the same order to
 * distinct buckets, and getCameraImage builds one Image from a uri's openable columns, bitmap
 * bounds and EXIF tag. The stringOf and longOf helpers turn a missing column or a NULL value into
 * null, which the callers replace with defaults.
 */
package ru.fenmevio.express.content_picker.domain

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.fenmevio.express.content_picker.model.ContentDirectory
import ru.fenmevio.express.content_picker.model.ContentItem

/**
 * Reads the device's images or videos from MediaStore, newest first and page by page, the
 * directories (buckets) they lie in, and the photo just taken by the camera.
 */
internal class ContentPickerInteractor(
    private val context: Context
) {

    /**
     * One page of items of the given type; directoryId limits them to one bucket, null means all.
     */
    suspend fun getContentList(
        contentType: ContentItem.ContentType,
        directoryId: Long?,
        limit: Int,
        offset: Int
    ): List<ContentItem> = withContext(Dispatchers.IO) {
        val collection = collectionOf(contentType)
        // The nine shared columns are followed by one type-specific column, so video rows carry no
        // orientation and image rows no duration.
        val projection = mutableListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.SIZE
        ).apply {
            add(
                if (contentType == ContentItem.ContentType.VIDEO) MediaStore.Video.VideoColumns.DURATION
                else MediaStore.Images.ImageColumns.ORIENTATION
            )
        }
        // With no directoryId both the selection and its arguments stay null and the query covers
        // the whole collection; otherwise the bucket id is bound as a string argument.
        val selection = directoryId?.let { "${MediaStore.MediaColumns.BUCKET_ID} = ?" }
        val selectionArgs = directoryId?.let { arrayOf(it.toString()) }
        val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"

        val items = mutableListOf<ContentItem>()
        // A null cursor leaves items empty. moveToPosition(offset) skips the earlier pages, and an
        // offset at or past the row count returns an empty list.
        context.contentResolver.query(collection, projection.toTypedArray(), selection, selectionArgs, sortOrder)?.use { cursor ->
            if (!cursor.moveToPosition(offset)) return@use
            // Rows are read until limit items are collected or the cursor ends. For example, with
            // 50 rows, offset 40 and limit 20, rows 40 to 49 are read and 10 items are returned.
            do {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                val uri = ContentUris.withAppendedId(collection, id)
                val name = cursor.stringOf(MediaStore.MediaColumns.DISPLAY_NAME).orEmpty()
                val path = cursor.stringOf(MediaStore.MediaColumns.DATA).orEmpty()
                // Missing bucket id, date and size become 0 and missing names become empty, while
                // width and height stay null when absent.
                val bucketId = cursor.longOf(MediaStore.MediaColumns.BUCKET_ID) ?: 0L
                val bucketName = cursor.stringOf(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME).orEmpty()
                val dateModified = cursor.longOf(MediaStore.MediaColumns.DATE_MODIFIED) ?: 0L
                val width = cursor.longOf(MediaStore.MediaColumns.WIDTH)?.toInt()
                val height = cursor.longOf(MediaStore.MediaColumns.HEIGHT)?.toInt()
                val size = cursor.longOf(MediaStore.MediaColumns.SIZE) ?: 0L
                items += if (contentType == ContentItem.ContentType.VIDEO) {
                    ContentItem.Video(
                        id, name, uri, path, bucketId, bucketName, dateModified, width, height, size,
                        duration = cursor.longOf(MediaStore.Video.VideoColumns.DURATION)
                    )
                } else {
                    ContentItem.Image(
                        id, name, uri, path, bucketId, bucketName, dateModified, width, height, size,
                        orientation = cursor.longOf(MediaStore.Images.ImageColumns.ORIENTATION)?.toInt()
                    )
                }
            } while (items.size < limit && cursor.moveToNext())
        }
        items
    }

    /** The buckets that hold items of the given type, in the order of their newest item. */
    suspend fun getContentDirectories(contentType: ContentItem.ContentType): List<ContentDirectory> =
        withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
            )
            // LinkedHashMap keeps insertion order: since rows come newest first, the first row of
            // a bucket fixes its place in the result and later rows of the same bucket are
            // ignored. Rows without a bucket id are skipped.
            val directories = LinkedHashMap<Long, ContentDirectory>()
            context.contentResolver.query(
                collectionOf(contentType), projection, null, null, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.longOf(MediaStore.MediaColumns.BUCKET_ID) ?: continue
                    if (id !in directories) {
                        directories[id] = ContentDirectory(id, cursor.stringOf(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME).orEmpty())
                    }
                }
            }
            directories.values.toList()
        }

    /**
     * The photo the camera wrote to uri (the app's own file): its name, size, dimensions and EXIF
     * orientation.
     */
    suspend fun getCameraImage(uri: Uri): ContentItem = withContext(Dispatchers.IO) {
        // The last path segment is the name when the provider reports no DISPLAY_NAME; size stays
        // 0 when it reports none.
        var name = uri.lastPathSegment.orEmpty()
        var size = 0L
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.stringOf(OpenableColumns.DISPLAY_NAME)?.let { name = it }
                    size = cursor.longOf(OpenableColumns.SIZE) ?: 0L
                }
            }
        // inJustDecodeBounds makes the decoder read only the header, so outWidth and outHeight are
        // set without allocating pixels; the returned bitmap is ignored.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // A second stream is opened because the decoder has consumed the first one. EXIF values
        // other than the three rotations, the flipped ones included, map to 0; a null stream gives
        // a null orientation.
        val orientation = context.contentResolver.openInputStream(uri)?.use { stream ->
            when (ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }
        // The id is the uri's hash, not a MediaStore row id. dateModified is the current time in
        // seconds, the unit of MediaStore's DATE_MODIFIED that the other items carry. A width or
        // height of 0 or less, left when the bounds could not be read, becomes null.
        ContentItem.Image(
            id = uri.hashCode().toLong(),
            name = name,
            uri = uri,
            path = uri.path.orEmpty(),
            bucketName = "",
            dateModified = System.currentTimeMillis() / 1000,
            width = bounds.outWidth.takeIf { it > 0 },
            height = bounds.outHeight.takeIf { it > 0 },
            size = size,
            orientation = orientation
        )
    }

    /**
     * Both list queries run against this uri, and getContentList builds each item's uri by
     * appending the row id to it.
     */
    private fun collectionOf(contentType: ContentItem.ContentType): Uri = when (contentType) {
        ContentItem.ContentType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ContentItem.ContentType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * getColumnIndex gives -1 for a column outside the projection; that and a NULL value both give
     * null instead of an exception.
     */
    private fun Cursor.stringOf(column: String): String? =
        getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getString(it) }

    private fun Cursor.longOf(column: String): Long? =
        getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getLong(it) }
}
