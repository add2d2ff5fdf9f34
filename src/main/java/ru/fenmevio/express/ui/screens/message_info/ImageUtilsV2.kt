package ru.fenmevio.express.ui.screens.message_info

import android.content.Context
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ru.fenmevio.express.core_presentation.extensions.getResIdFromAttr
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader

/**
 * Chat background loaded from a URL.
 */
object ImageUtilsV2 {

    private const val IMAGE_LAYER_ID = 1

    /**
     * Returns at once with the theme's placeholder (placeholderAttr); the drawable switches to
     * the image when Glide has loaded it. Like the chat background, the image repeats vertically.
     * A failed load keeps the placeholder.
     */
    fun getLoadedImage(context: Context, @AttrRes placeholderAttr: Int, url: String): Drawable {
        val placeholder = ContextCompat.getDrawable(context, context.getResIdFromAttr(placeholderAttr))
            ?: ColorDrawable(Color.TRANSPARENT)
        val background = LayerDrawable(arrayOf(placeholder))
        background.setId(0, IMAGE_LAYER_ID)
        ImageLoader.loadFromUrl(
            context,
            url,
            RequestOptions()
                .skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        ).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (resource is BitmapDrawable) {
                    resource.setTileModeY(Shader.TileMode.REPEAT)
                }
                resource.bounds = background.bounds
                background.setDrawableByLayerId(IMAGE_LAYER_ID, resource)
                background.invalidateSelf()
            }

            // On clear the image layer goes back to the placeholder.
            override fun onLoadCleared(cleared: Drawable?) {
                background.setDrawableByLayerId(IMAGE_LAYER_ID, placeholder)
                background.invalidateSelf()
            }
        })
        return background
    }
}
