/*
 * Stores the new video width and height on the renderer, calls its main-thread check and then
 * requests a layout pass.
 */
package unnamed

import ru.fenmevio.express.ui.views.TextureViewRenderer

class TextureViewResizeTask(private val renderer: TextureViewRenderer, private val width: Int, private val height: Int) : Runnable {
    override fun run() {
        renderer.videoWidth = width
        renderer.videoHeight = height
        renderer.checkOnMainThread()
        renderer.requestLayout()
    }
}
