/*
 * A TextureView that displays WebRTC video by handing its surface callbacks and incoming frames to
 * a TextureEglRenderer. init registers the view itself as that renderer's event listener.
 * Resolution reports therefore come back here first and are forwarded to the caller's listener.
 * They then drive a TextureViewResizeTask on the main thread. onMeasure sizes the view from
 * videoWidth and videoHeight through videoLayoutMeasure, and onLayout feeds the resulting aspect
 * ratio back to the renderer.
 */
package ru.fenmevio.express.ui.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView

import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.RendererCommon
import org.webrtc.ThreadUtils
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

import unnamed.TextureViewResizeTask

class TextureViewRenderer : TextureView, TextureView.SurfaceTextureListener, VideoSink,
    RendererCommon.RendererEvents {
    /**
     * Caller's listener; every event the renderer reports to this view is forwarded to it.
     */
    private var rendererEvents: RendererCommon.RendererEvents? = null
    private val videoLayoutMeasure: RendererCommon.VideoLayoutMeasure = RendererCommon.VideoLayoutMeasure()
    /**
     * Created in each constructor with the view's resource entry name as the renderer name.
     */
    val eglRenderer: TextureEglRenderer
    /**
     * When true, detaching from the window releases the renderer; see the two toggles below.
     */
    private var releaseOnDetached: Boolean = false
    internal var videoWidth = 0
    internal var videoHeight = 0

    constructor(context: Context) : super(context) {
        eglRenderer = TextureEglRenderer(resourceName)
        surfaceTextureListener = this
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        eglRenderer = TextureEglRenderer(resourceName)
        surfaceTextureListener = this
    }

    /**
     * Looks up the entry name of the view's id; a NotFoundException, for example when no id is
     * set, gives a blank name instead of failing construction.
     */
    private val resourceName: String
        private get() = try {
            resources.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
            ""
        }

    /**
     * Initialize this class, sharing resources with |sharedContext|. The custom |drawer| will be
     * used for drawing frames on the EGLSurface.
     */
    fun init(sharedContext: EglBase.Context?,
             rendererEvents: RendererCommon.RendererEvents? = null,
             configAttributes: IntArray? = EglBase.CONFIG_PLAIN,
             drawer: RendererCommon.GlDrawer? = GlRectDrawer()) {
        ThreadUtils.checkIsOnMainThread()
        this.rendererEvents = rendererEvents
        // Reset so onMeasure collapses the view to 0x0 until a new frame resolution is reported.
        videoWidth = 0
        videoHeight = 0
        // Passes this view, not the caller's listener, so resolution changes can resize the view
        // before being forwarded.
        eglRenderer.init(sharedContext, this /* rendererEvents */, configAttributes, drawer)
    }

    /**
     * Release all allocated GL resources. Call from UI thread.
     */
    fun release() {
        eglRenderer.release()
    }

    fun enableReleaseOnDetached() {
        releaseOnDetached = true
    }

    fun disableReleaseOnDetached() {
        releaseOnDetached = false
    }

    /**
     * Clears the currently shown image.
     */
    fun clearImage() {
        eglRenderer.clearImage()
    }

    /**
     * Set if the video stream should be mirrored or not.
     */
    fun setMirror(mirror: Boolean) {
        eglRenderer.setMirror(mirror)
    }

    /**
     * Set how the video will fill the allowed layout area.
     */
    fun setScalingType(scalingType: RendererCommon.ScalingType) {
        ThreadUtils.checkIsOnMainThread()
        videoLayoutMeasure.setScalingType(scalingType)
        // onMeasure's result depends on the scaling type, so a new layout pass is needed for it to
        // take effect.
        requestLayout()
    }

    /**
     * Resets the transform and attaches a zoom touch listener if true, removes it otherwise.
     */
    fun setZoomable(zoomable: Boolean) {
        // A null transform resets the TextureView matrix to identity, undoing any zoom applied
        // earlier, and invalidate redraws with it.
        setTransform(null)
        invalidate()
        setOnTouchListener(if (zoomable) ZoomOnTouchListener(this) else null)
    }

    // TextureView.SurfaceTextureListener interface methods.
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        ThreadUtils.checkIsOnMainThread()
        ThreadUtils.checkIsOnMainThread()
        eglRenderer.onSurfaceTextureAvailable(surface, width, height)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        eglRenderer.onSurfaceTextureSizeChanged(surface, width, height)
    }

    /**
     * The renderer blocks on a latch handed to releaseEglSurface before returning; returning true
     * tells the TextureView it may release the SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        eglRenderer.onSurfaceTextureDestroyed(surfaceTexture)
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
        eglRenderer.onSurfaceTextureUpdated(surfaceTexture)
    }

    // VideoSink interface
    override fun onFrame(frame: VideoFrame) {
        // The renderer reports the first frame and any size or rotation change back to this view
        // under its lock, then renders the frame.
        eglRenderer.onFrame(frame)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        ThreadUtils.checkIsOnMainThread()

        // Until a resolution is known the view takes no space; afterwards, for example a 720x1280
        // video is fitted into the given specs according to the scaling type.
        if (videoWidth == 0 || videoHeight == 0) {
            setMeasuredDimension(0, 0)
        } else {
            val size: Point = videoLayoutMeasure.measure(widthMeasureSpec, heightMeasureSpec, videoWidth, videoHeight)
            setMeasuredDimension(size.x, size.y)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        ThreadUtils.checkIsOnMainThread()
        // Example: a 1080x608 layout gives an aspect ratio of about 1.776 for the renderer to draw
        // into.
        eglRenderer.setLayoutAspectRatio((right - left) / (bottom - top).toFloat())
        checkOnMainThread()
    }

    /**
     * Throws if called off the main thread; internal so other code in the module can run the same
     * check.
     */
    internal fun checkOnMainThread() {
        ThreadUtils.checkIsOnMainThread()
    }

    override fun onFirstFrameRendered() {
        rendererEvents?.onFirstFrameRendered()
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        rendererEvents?.onFrameResolutionChanged(videoWidth, videoHeight, rotation)
        // Rotations of 90 or 270 swap the sides: a 1280x720 buffer at rotation 90 becomes
        // 720x1280.
        val rotatedWidth: Int = if (rotation == 0 || rotation == 180) videoWidth else videoHeight
        val rotatedHeight: Int = if (rotation == 0 || rotation == 180) videoHeight else videoWidth
        val resizeTask = TextureViewResizeTask(this, rotatedWidth, rotatedHeight)
        // Run immediately when already on the main thread
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            resizeTask.run()
        } else {
            post(resizeTask)
        }
    }

    override fun onDetachedFromWindow() {
        // The tag is cleared only together with the release, before the superclass handles the
        // detach.
        if (releaseOnDetached) {
            eglRenderer.release()
            tag = null
        }
        super.onDetachedFromWindow()
    }

    companion object {
        private const val UNSET_DIMENSION = 0
    }
}
