/*
 * Forwards WebRTC video frames to a target sink that can be swapped, and tracks whether video is
 * flowing. The first frame after creation or after setVideoDisabled sets videoEnabled and fires
 * onVideoEnabledChanged(true); setVideoDisabled fires false only if video was on. Every
 * synchronized method shares one instance lock.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import org.webrtc.VideoFrame
import org.webrtc.VideoSink

class ProxyVideoSink : VideoSink {
    internal var target: VideoSink? = null
    var videoEnabled = false
        private set
    var onVideoEnabledChanged: ((Boolean) -> Unit)? = null

    @Synchronized
    override fun onFrame(frame: VideoFrame?) {
        target?.onFrame(frame)
        // The callback runs under the lock on the frame-delivering thread, and it also runs when
        // there is no target.
        if (!videoEnabled) {
            onVideoEnabledChanged?.invoke(true)
        }
        videoEnabled = true
    }

    @Synchronized
    fun setTarget(target: VideoSink?) {
        this.target = target
    }

    @Synchronized
    fun setVideoDisabled() {
        if (videoEnabled) {
            onVideoEnabledChanged?.invoke(false)
        }
        videoEnabled = false
    }

    val isTargetNull: Boolean
        get() = target == null

    /**
     * Equality and hash depend only on the current target, so both change when setTarget or a
     * reset replaces it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProxyVideoSink
        if (target != other.target) return false
        return true
    }

    override fun hashCode(): Int {
        return target?.hashCode() ?: 0
    }

    @Synchronized
    fun resetTarget() {
        target = null
    }

    @Synchronized
    fun resetIfSameTarget(target: VideoSink?) {
        // Clears only a matching target, so detaching an old sink leaves a newer target in place.
        if (this.target == target) {
            this.target = null
        }
    }

}
