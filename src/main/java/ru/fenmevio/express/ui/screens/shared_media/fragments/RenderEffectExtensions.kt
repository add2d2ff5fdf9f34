package ru.fenmevio.express.ui.screens.shared_media.fragments

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.View

/**
 * Blur radius in pixels, the same as the default of the BlurTransformation used for image previews.
 */
private const val RENDER_EFFECT_BLUR_RADIUS = 25f

/**
 * Blurs the view and its children. Render effects exist only from Android 12, so older versions
 * show the view unchanged.
 */
fun View.setRenderEffectBlur() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        setRenderEffect(
            RenderEffect.createBlurEffect(RENDER_EFFECT_BLUR_RADIUS, RENDER_EFFECT_BLUR_RADIUS, Shader.TileMode.CLAMP)
        )
    }
}

/**
 * Removes a render effect set by [setRenderEffectBlur].
 */
fun View.clearRenderEffect() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        setRenderEffect(null)
    }
}
