/*
 * Stand-in for ExoPlayer 2.15's DrmSessionManager, with the members the app implements.
 */
package com.google.android.exoplayer2.drm;

/** Hands out DRM sessions. */
public interface DrmSessionManager {

    /** A hold on a DRM session that its owner gives back with release. */
    interface DrmSessionReference {
        void release();
    }
}
