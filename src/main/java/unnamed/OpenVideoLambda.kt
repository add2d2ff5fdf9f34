package unnamed

import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenImageEffect

/**
 * Creates the effect that opens the given video.
 */
class OpenVideoLambda(private val videoUrl: String) : Function0<Any> {
    /**
     * Every call creates a new effect carrying the same URL.
     */
    override fun invoke(): FullScreenImageEffect.OpenVideo {
        return FullScreenImageEffect.OpenVideo(videoUrl)
    }
}
