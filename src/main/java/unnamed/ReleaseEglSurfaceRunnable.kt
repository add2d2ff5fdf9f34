package unnamed

import java.util.concurrent.CountDownLatch

/**
 * Runs on the render thread after the EGL surface is released and lets the waiting main thread go
 * on. kind 2 (TextureEglRenderer) is the only use.
 */
class ReleaseEglSurfaceRunnable(
    private val completionLatch: CountDownLatch,
    private val kind: Int
) : Runnable {
    override fun run() {
        completionLatch.countDown()
    }
}
