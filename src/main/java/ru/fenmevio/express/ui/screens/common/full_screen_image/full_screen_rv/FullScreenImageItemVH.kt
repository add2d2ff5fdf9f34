/*
 * Shows one image page of a full-screen gallery list and reports its loading and gesture events to
 * a FullScreenImageCallback. bind either hides the content behind a stealth placeholder or shows
 * an error text, a download progress control, or the picture. The picture comes from payloadUri
 * through BigImageView, or from a generated avatar circle used as the view's background. The
 * BigImageView loader callback attaches an image-event listener on cache hit or miss, and that
 * listener can retry a failed file once as a plain decoded bitmap. clear releases the decoded
 * image, and rebind resets zoom and reapplies the image from the remembered fields when the view
 * holds none.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.piasy.biv.loader.ImageLoader
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.ImageViewFactory
import com.google.android.material.progressindicator.CircularProgressIndicator

import java.io.File
import java.io.IOException

import kotlin.math.min

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.exceptions.FailureReason
import ru.fenmevio.express.exceptions.FileDownloadException
import ru.fenmevio.express.exceptions.NoContentException
import ru.fenmevio.express.exceptions.WrongFileHashException
import ru.fenmevio.express.ui.screens.common.BigImageViewScaleHelper

/**
 * The field initializers and init dereference containerView with !!, so construction throws if it
 * is null; getInstance passes the inflated item view for it.
 */
class FullScreenImageItemVH(
    context: Context,
    itemView: View,
    callback: FullScreenImageCallback,
    containerView: View?,
    imageViewFactory: ImageViewFactory
) : FullScreenMediaItemVH(context, itemView, callback, containerView) {

    companion object {
        @JvmStatic
        fun getInstance(
            context: Context,
            parent: ViewGroup,
            callback: FullScreenImageCallback,
            imageViewFactory: ImageViewFactory
        ): FullScreenImageItemVH {
            val itemView =
                LayoutInflater.from(context)
                    .inflate(R.layout.list_item_full_screen_image, parent, false)
            // The start icon is rotated once at creation; bind only toggles its visibility, so the
            // rotation stays when the holder is recycled.
            itemView.findViewById<ImageView>(R.id.iv_start_progress).rotation = 180f
            return FullScreenImageItemVH(
                context,
                itemView,
                callback,
                itemView,
                imageViewFactory
            )
        }
    }

    /**
     * Gets its tap and scale listeners reinstalled on every successful load in the loader callback
     * below.
     */
    private val scaleHelper = BigImageViewScaleHelper()
    /**
     * payloadUri and avatarDrawable are set by bind and read later by applyImage, which rebind can
     * call without an item; when both are null, applyImage changes nothing.
     */
    private var payloadUri: Uri? = null
    private var avatarDrawable: Drawable? = null
    /**
     * Updated only in the non-stealth branch of bind, so a stealth bind keeps the previous item's
     * id. Loader and gesture callbacks read it when the event fires, not when loading starts.
     */
    internal var itemId: String? = null
    /**
     * Captures the layout sizes as inflated, before applyImage may turn the view into an avatar
     * square; the payload branch restores them so a recycled holder does not keep the square.
     */
    private val defaultImageWidth =
        containerView!!.findViewById<BigImageView>(R.id.biv_image).layoutParams.width
    private val defaultImageHeight =
        containerView!!.findViewById<BigImageView>(R.id.biv_image).layoutParams.height

    /**
     * Installed once per holder. Each callback reads absoluteAdapterPosition when the event fires,
     * so it reports the holder's current position.
     */
    init {
        containerView!!.findViewById<BigImageView>(R.id.biv_image)
            .setImageViewFactory(imageViewFactory)
        containerView!!.findViewById<BigImageView>(R.id.biv_image)
            .setProgressIndicator(MediaProgressBar())

        containerView!!.findViewById<BigImageView>(R.id.biv_image)
            .setImageLoaderCallback(object : ImageLoader.Callback {
                // A hit and a miss both provide the file, so both attach the listener with one
                // bitmap retry allowed. attachImageListener does nothing if BigImageView has no
                // SubsamplingScaleImageView at that moment.
                override fun onCacheHit(imageType: Int, image: File?) {
                    attachImageListener(image, true)
                }

                override fun onCacheMiss(imageType: Int, image: File?) {
                    attachImageListener(image, true)
                }

                override fun onStart() {
                }

                override fun onProgress(progress: Int) {
                }

                override fun onFinish() {
                }

                // The tap and scale listeners are installed again on each success, and only then
                // is success reported.
                override fun onSuccess(image: File?) {
                    scaleHelper.initImageViewerTapAndScaleListeners(
                        containerView!!.findViewById(R.id.biv_image),
                        object : BigImageViewScaleHelper.OnScaleChangeListener {
                            override fun onSingleTap() {
                                callback.onSingleTap(absoluteAdapterPosition, itemId)
                            }

                            override fun onScaleFromOriginal() {
                                callback.onScaleFromOriginal(absoluteAdapterPosition, itemId)
                            }

                            override fun onScaleToOriginal() {
                                callback.onScaleToOriginal(absoluteAdapterPosition, itemId)
                            }
                        }
                    )
                    callback.onLoadSuccess(absoluteAdapterPosition, itemId)
                }

                override fun onFail(error: Exception?) {
                    // The error can be null; it is forwarded unchanged.
                    callback.onLoadFail(absoluteAdapterPosition, itemId, error)
                }
            })
    }

    override fun bind(item: FullScreenMediaItem) {
        // The placeholder appears only when the item is stealth and the chat is not. Example:
        // inStealthMode true and isChatInStealth() false shows group_hidden_attach. In that branch
        // no fields change and no image is applied.
        if (item.inStealthMode && !callback.isChatInStealth()) {
            containerView!!.findViewById<Group>(R.id.group_attach).visibility = View.INVISIBLE
            containerView!!.findViewById<Group>(R.id.group_hidden_attach).visibility = View.VISIBLE
        } else {
            containerView!!.findViewById<Group>(R.id.group_attach).visibility = View.VISIBLE
            containerView!!.findViewById<Group>(R.id.group_hidden_attach).visibility = View.GONE
            payloadUri = item.payloadUri
            itemId = item.id

            // The avatar size is the shorter screen side in pixels. For example, 1080×2340 gives
            // 1080. toolbarTitle is passed as the uuid and chatId as the owner; the owner is used
            // only for non-"unregistered" users.
            avatarDrawable = if (item.needDefaultAvatar) {
                val uuid = item.toolbarTitle
                val owner = item.chatId
                if (item.userKind == "unregistered") {
                    AvatarGenerator.generateGreyCircle(
                        context,
                        uuid,
                        min(getScreenWidth(), getScreenHeight())
                    )
                } else {
                    AvatarGenerator.generateHashCircle(
                        context,
                        uuid,
                        owner,
                        min(getScreenWidth(), getScreenHeight())
                    )
                }
            } else null

            // The error text is chosen by exception type. A null loadError matches no is-branch
            // and falls to else, which shows default_error.
            if (item.loadStatus == FullScreenMediaItem.LoadStatus.ERROR) {
                containerView!!.findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE
                item.loadError.let { e ->
                    when (e) {
                        is WrongFileHashException -> {
                            containerView!!.findViewById<TextView>(R.id.tv_error)
                                .setText(R.string.file_check_sum_incorrect)
                        }

                        is FileDownloadException -> {
                            when (e.reason) {
                                FailureReason.ACCESS -> containerView!!.findViewById<TextView>(R.id.tv_error)
                                    .setText(
                                        R.string.attachment_no_file_access,
                                    )

                                FailureReason.ANTIVIRUS -> containerView!!.findViewById<TextView>(R.id.tv_error)
                                    .setText(
                                        R.string.attachment_antivirus_in_progress,
                                    )

                                // A found threat shows the general image loading error, not a
                                // separate message.
                                FailureReason.ANTIVIRUS_THREAT_FOUND -> containerView!!.findViewById<TextView>(
                                    R.id.tv_error
                                ).setText(
                                    R.string.full_screen_img_error_loading_image,
                                )

                                FailureReason.UNKNOWN -> containerView!!.findViewById<TextView>(R.id.tv_error)
                                    .setText(
                                        R.string.default_error,
                                    )
                            }
                        }

                        is NoContentException -> {
                            containerView!!.findViewById<TextView>(R.id.tv_error)
                                .setText(R.string.chat_error_file_not_found)
                        }

                        else -> {
                            containerView!!.findViewById<TextView>(R.id.tv_error)
                                .setText(R.string.default_error)
                        }
                    }
                }
            } else {
                containerView!!.findViewById<TextView>(R.id.tv_error).visibility = View.GONE
            }

            // The progress controls appear only when there is nothing to display. Once a URI or an
            // avatar exists, every control is hidden and applyImage runs instead.
            if (payloadUri == null && avatarDrawable == null) {
                val progress = item.progress
                when (item.loadStatus) {
                    // NOT_LOADED and ERROR both show an empty pie with the start button, so a
                    // failed download can be restarted from the same control.
                    FullScreenMediaItem.LoadStatus.NOT_LOADED,
                    FullScreenMediaItem.LoadStatus.ERROR -> {
                        containerView!!.findViewById<CircularProgressIndicator>(R.id.pb_pending).visibility = View.GONE
                        containerView!!.findViewById<ProgressBar>(R.id.pb_pie).progress = 0
                        containerView!!.findViewById<ProgressBar>(R.id.pb_pie).visibility = View.VISIBLE
                        containerView!!.findViewById<ImageView>(R.id.iv_start_progress).visibility =
                            View.VISIBLE
                        containerView!!.findViewById<ImageView>(R.id.iv_pause_progress).visibility =
                            View.GONE
                    }

                    FullScreenMediaItem.LoadStatus.LOADED -> {
                        containerView!!.findViewById<CircularProgressIndicator>(R.id.pb_pending).visibility = View.GONE
                        containerView!!.findViewById<ProgressBar>(R.id.pb_pie).progress = 0
                        containerView!!.findViewById<ProgressBar>(R.id.pb_pie).visibility = View.GONE
                        containerView!!.findViewById<ImageView>(R.id.iv_start_progress).visibility =
                            View.GONE
                        containerView!!.findViewById<ImageView>(R.id.iv_pause_progress).visibility =
                            View.GONE
                    }

                    FullScreenMediaItem.LoadStatus.IN_PROCESS -> {
                        // Indeterminate indicator only while no progress has been reported yet
                        containerView!!.findViewById<CircularProgressIndicator>(R.id.pb_pending).visibility =
                            if (progress == 0L) View.VISIBLE else View.GONE
                        // The Long progress is cast to Int as is. ProgressBar clamps the value
                        // into its own range, so for example 40 draws 40 out of the layout's max.
                        containerView!!.findViewById<ProgressBar>(R.id.pb_pie).progress =
                            progress.toInt()
                        containerView!!.findViewById<ProgressBar>(R.id.pb_pie).visibility = View.VISIBLE
                        containerView!!.findViewById<ImageView>(R.id.iv_start_progress).visibility =
                            View.GONE
                        containerView!!.findViewById<ImageView>(R.id.iv_pause_progress).visibility =
                            View.VISIBLE
                    }
                }

                // The listeners capture this bind's item.id rather than the itemId field. They are
                // set on every bind, so they replace those of a previously bound item.
                containerView!!.findViewById<ImageView>(R.id.iv_start_progress).setOnClickListener {
                    callback.onLoadStart(absoluteAdapterPosition, item.id)
                }
                containerView!!.findViewById<ImageView>(R.id.iv_pause_progress).setOnClickListener {
                    callback.onLoadCancel(absoluteAdapterPosition, item.id)
                }
            } else {
                // Resets the pie to 0 before hiding it, so a later download bind starts from an
                // empty pie.
                containerView!!.findViewById<ProgressBar>(R.id.pb_pie).progress = 0
                containerView!!.findViewById<ProgressBar>(R.id.pb_pie).visibility = View.GONE
                containerView!!.findViewById<CircularProgressIndicator>(R.id.pb_pending).visibility = View.GONE
                containerView!!.findViewById<ImageView>(R.id.iv_start_progress).visibility = View.GONE
                containerView!!.findViewById<ImageView>(R.id.iv_pause_progress).visibility = View.GONE
                applyImage()
            }
        }
    }

    /**
     * Display metrics follow the current orientation, so the avatar square is recomputed from
     * whichever side is shorter at bind or rebind time.
     */
    private fun getScreenHeight(): Int {
        return context.resources.displayMetrics.heightPixels
    }

    private fun getScreenWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * allowBitmapFallback limits the fallback to one retry. The fallback path re-attaches with
     * false, so a second failure goes straight to onLoadFail.
     */
    private fun attachImageListener(file: File?, allowBitmapFallback: Boolean) {
        val ssiv = containerView!!.findViewById<BigImageView>(R.id.biv_image).ssiv
        if (ssiv != null) {
            ssiv.setOnImageEventListener(
                object : SubsamplingScaleImageView.OnImageEventListener {

                    override fun onImageLoadError(e: java.lang.Exception?) {
                        // Only an IOException with the retry still allowed triggers the bitmap
                        // decode; any other error, or any error after the retry, is reported as a
                        // load failure.
                        if (allowBitmapFallback && e is IOException) {
                            // Fall back to decoding the file as a plain bitmap
                            if (file != null) {
                                try {
                                    val options = BitmapFactory.Options()
                                    // A 16 KB decode scratch buffer and full ARGB_8888 color are
                                    // used. Any exception thrown while decoding or setting the
                                    // image is reported through onLoadFail.
                                    options.inTempStorage = ByteArray(16 * 1024)
                                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                                    ssiv.setImage(
                                        ImageSource.bitmap(
                                            BitmapFactory.decodeFile(
                                                file.path,
                                                options
                                            )
                                        )
                                    )
                                } catch (e: Exception) {
                                    callback.onLoadFail(absoluteAdapterPosition, itemId, e)
                                } finally {
                                    // Runs whether or not the decode threw, replacing this
                                    // listener with one that no longer retries, so errors from the
                                    // bitmap image are reported directly.
                                    attachImageListener(file, false)
                                }
                            }
                        } else {
                            callback.onLoadFail(absoluteAdapterPosition, itemId, e)
                        }
                    }

                    override fun onImageLoaded() {
                        // Fires when the image view has loaded the image, separately from the
                        // loader's onSuccess, so the callback can get both a success and a finish.
                        callback.onLoadFinish(absoluteAdapterPosition, itemId)
                    }

                    override fun onReady() {
                    }

                    override fun onPreviewLoadError(e: java.lang.Exception?) {
                    }

                    override fun onTileLoadError(e: java.lang.Exception?) {
                    }

                    override fun onPreviewReleased() {
                    }
                }
            )
        }
    }

    /**
     * payloadUri wins over avatarDrawable. If bind set both, only the URI image is shown.
     */
    private fun applyImage() {
        when {
            payloadUri != null -> {
                val image = containerView!!.findViewById<BigImageView>(R.id.biv_image)
                image.layoutParams = image.layoutParams.apply {
                    width = defaultImageWidth
                    height = defaultImageHeight
                }
                // Clears any avatar background left from an earlier item before the real image is
                // shown.
                image.background = null
                image.showImage(payloadUri)
            }

            avatarDrawable != null -> {
                // The cast assumes the view sits in a ConstraintLayout. Width and height both
                // become the shorter screen side, giving a square.
                val layoutParams =
                    containerView!!.findViewById<BigImageView>(R.id.biv_image).layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = min(getScreenWidth(), getScreenHeight())
                layoutParams.height = min(getScreenWidth(), getScreenHeight())
                containerView!!.findViewById<BigImageView>(R.id.biv_image).layoutParams = layoutParams
                containerView!!.findViewById<BigImageView>(R.id.biv_image)
                    .setBackground(avatarDrawable)
            }
        }
    }

    override fun clear() {
        // Frees the decoded bitmap or tiles if the image view exists. After this, hasImage() is
        // false, so the next rebind reloads the image.
        containerView!!.findViewById<BigImageView>(R.id.biv_image).ssiv?.recycle()
    }

    /**
     * Zoom is always reset. The image is reapplied only when no image view exists or it holds no
     * image, for example after clear.
     */
    override fun rebind() {
        containerView!!.findViewById<BigImageView>(R.id.biv_image).ssiv?.resetScaleAndCenter()
        if (!(containerView!!.findViewById<BigImageView>(R.id.biv_image).ssiv != null && containerView!!.findViewById<BigImageView>(
                R.id.biv_image
            ).ssiv!!.hasImage())
        ) applyImage()
    }
}
