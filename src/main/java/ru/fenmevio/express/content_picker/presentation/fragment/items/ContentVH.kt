/*
 * Binds a ContentVO to one grid cell of the picker: it loads the thumbnail with Glide, shows a
 * duration label only for videos, then draws the selection state and wires the click. Images load
 * by a MediaStore content URI built from the item id on Android 10 and later, and by file path
 * before that. setSelected and applySelectionOverlay touch only the dimming overlay and the number
 * badge, not the picture. Taps on the sf_main view go to intentHandler as OnItemSelected with the
 * bound item.
 */
package ru.fenmevio.express.content_picker.presentation.fragment.items

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.item_image.view.*

import ru.fenmevio.express.content_picker.R
import ru.fenmevio.express.content_picker.model.ContentItem
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerIntent

class ContentVH(itemView: View, val intentHandler: (ContentPickerIntent) -> Unit, val withMultiselect: Boolean = false) :
    RecyclerView.ViewHolder(itemView) {
    fun onBind(vo: ContentVO) {
        when (vo.item) {
            is ContentItem.Image -> {
                val item = vo.item
                // Holders are reused, so a cell last bound to a video would otherwise keep showing
                // its duration label.
                itemView.iv_video_length.visibility = View.GONE

                val options: RequestOptions = RequestOptions()
                    .placeholder(R.drawable.imagepicker_image_placeholder)
                    .error(R.drawable.imagepicker_image_placeholder)
                    .centerCrop()

                // Android 10+: load through the MediaStore content URI
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Appends the numeric id to the external images collection URI, so id 42
                    // becomes the URI of that single image row.
                    val requestUri: Uri =
                        Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            item.id.toString()
                        )
                    Glide.with(itemView.image_thumbnail.context)
                        .load(requestUri)
                        .apply(options).transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemView.image_thumbnail)
                } else {
                    // Older versions: load by file path
                    Glide.with(itemView.image_thumbnail.context)
                        .load(item.path)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemView.image_thumbnail)
                }
            }
            is ContentItem.Video -> {
                Glide.with(itemView.context)
                    .load(vo.item.uri)
                    .centerCrop()
                    .into(itemView.image_thumbnail)
                // Duration is in milliseconds and null counts as zero; 125000 ms becomes 125
                // seconds, formatted as 02:05.
                itemView.iv_video_length.text =
                    DateUtils.formatElapsedTime((vo.item.duration ?: 0L) / 1000)
                itemView.iv_video_length.visibility = View.VISIBLE
            }
            is ContentItem.Empty -> {}
        }
        // Runs on every bind so a recycled cell drops a stale overlay or badge.
        setSelected(vo)

        // The listener is replaced on each bind so it captures the item shown now, not one from an
        // earlier bind.
        itemView.sf_main.setOnClickListener { intentHandler(ContentPickerIntent.OnItemSelected(vo.item)) }
    }

    /**
     * A selectedPosition of -1 means unselected; any value from 0 up is shown as the badge number.
     * With multiselect off, the overlay and badge are always cleared, whatever the position.
     */
    fun setSelected(vo: ContentVO) {
        if (withMultiselect) {
            if (vo.selectedPosition > -1) {
                applySelectionOverlay(itemView.image_thumbnail, true)
                itemView.tv_selected_icon.visibility = View.VISIBLE
                itemView.tv_selected_icon.text = vo.selectedPosition.toString()
            } else {
                applySelectionOverlay(itemView.image_thumbnail, false)
                itemView.tv_selected_icon.visibility = View.GONE
            }
        } else {
            applySelectionOverlay(itemView.image_thumbnail, false)
            itemView.tv_selected_icon.visibility = View.GONE
        }
    }

    /**
     * View.foreground needs API 23, so on older devices nothing is drawn; a null foreground
     * removes the dim layer.
     */
    fun applySelectionOverlay(imageView: View, isActivated: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            imageView.foreground =
                (if (isActivated) ColorDrawable(
                    ContextCompat.getColor(imageView.context, R.color.black_opacity_4d)
                ) else null)
    }

    companion object {
        const val KEY_SELECTED = "selected"

        /**
         * Inflates item_image without attaching it, since RecyclerView adds the view to the parent
         * itself.
         */
        fun newInstance(
            parent: ViewGroup,
            intentHandler: (ContentPickerIntent) -> Unit,
            withMultiselect: Boolean
        ): ContentVH = ContentVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false),
            intentHandler,
            withMultiselect
        )
    }
}
