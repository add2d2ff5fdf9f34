package ru.fenmevio.express.ui.views

import android.graphics.SurfaceTexture
import android.view.TextureView

import java.util.concurrent.CountDownLatch

import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.RendererCommon
import org.webrtc.ThreadUtils
import org.webrtc.VideoFrame

import unnamed.ReleaseEglSurfaceRunnable

/**
 * Implementation of EglRenderer to be used with TextureView.
 */
class TextureEglRenderer(name: String?) : EglRenderer(name), TextureView.SurfaceTextureListener {

    // TextureView Surface Listener
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        ThreadUtils.checkIsOnMainThread()
        createEglSurface(surfaceTexture)
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        ThreadUtils.checkIsOnMainThread()
    }

    /**
     * This blocks the main thread until the EGL surface is released on the render thread. That way
     * nothing draws into the texture after this returns. Returning true lets the TextureView
     * release the SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        ThreadUtils.checkIsOnMainThread()
        val completionLatch = CountDownLatch(1)
        releaseEglSurface(ReleaseEglSurfaceRunnable(completionLatch, 2))
        ThreadUtils.awaitUninterruptibly(completionLatch)
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}

    /**
     * Limit render framerate.
     *
     * @param fps
     * Limit render framerate to this value; 0 marks rendering as paused.
     */
    override fun setFpsReduction(fps: Float) {
        // A rate of exactly 0 marks rendering as paused. Any other rate clears that flag.
        synchronized(lock) { fpsReductionDisabled = fps == 0f }
        super.setFpsReduction(fps)
    }

    override fun disableFpsReduction() {
        // Clearing the flag resumes resolution reporting.
        synchronized(lock) { fpsReductionDisabled = false }
        super.disableFpsReduction()
    }

    // Set while rendering is paused; frame size changes are not reported then
    var fpsReductionDisabled = false

    override fun pauseVideo() {
        // While this is set, onFrame stops reporting resolution changes.
        synchronized(lock) { fpsReductionDisabled = true }
        super.pauseVideo()
    }

    /**
     * Use this function to initialize a EglRenderer after creating and releasing it, but before
     * calling any other methods and listeners.
     *
     * @param sharedContext
     * Can be used to share GL resources with a shared EGL context.
     * @param rendererEvents
     * Callbacks for events from EglRenderer.
     * @param configAttributes
     * EGL config attributes used for creating the EglSurface.
     * @param drawer
     * Custom drawer to use for this frame listener.
     */
    fun init(
        sharedContext: EglBase.Context?,
        rendererEvents: RendererCommon.RendererEvents?,
        configAttributes: IntArray?,
        drawer: RendererCommon.GlDrawer?
    ) {
        ThreadUtils.checkIsOnMainThread()
        this.rendererEvents = rendererEvents
        // Resetting to 0 under the lock makes the first frame after init always report its
        // resolution.
        synchronized(lock) {
            frameWidth = 0
            frameHeight = 0
            frameRotation = 0
            isFirstFrameRendered = false
        }
        super.init(sharedContext, configAttributes, drawer)
    }

    override fun init(
        sharedContext: EglBase.Context?,
        configAttributes: IntArray,
        drawer: RendererCommon.GlDrawer
    ) {
        init(sharedContext, null /* rendererEvents */, configAttributes, drawer)
    }

    // Update frame dimensions and report any changes to |rendererEvents|.
    override fun onFrame(frame: VideoFrame) {
        fun updateFrameDimensionsAndReportEvents(frame: VideoFrame) {
            if (fpsReductionDisabled) {
                return
            }
            if (!isFirstFrameRendered) {
                isFirstFrameRendered = true
                rendererEvents?.onFirstFrameRendered()
            }
            // Changes are detected on rotated sizes. The event itself carries the unrotated buffer
            // size plus the rotation, and the listener does the swap.
            if (frameWidth != frame.getRotatedWidth() || frameHeight != frame.getRotatedHeight() ||
                frameRotation != frame.getRotation()
            ) {
                rendererEvents?.onFrameResolutionChanged(frame.buffer.width, frame.buffer.height, frame.getRotation())
                frameWidth = frame.getRotatedWidth()
                frameHeight = frame.getRotatedHeight()
                frameRotation = frame.getRotation()
            }
        }

        // Dimensions are updated under the lock before the frame is passed on, so they cannot race
        // init.
        synchronized(lock) { updateFrameDimensionsAndReportEvents(frame) }
        super.onFrame(frame)
    }

    private var rendererEvents: RendererCommon.RendererEvents? = null
    private val lock = Any()
    private var frameWidth = 0
    private var frameHeight = 0
    private var frameRotation = 0
    private var isFirstFrameRendered = false
}
