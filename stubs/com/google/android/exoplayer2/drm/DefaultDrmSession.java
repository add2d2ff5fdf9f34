/*
 * Stand-in for ExoPlayer 2.15's DefaultDrmSession, with the members the app calls and acquire,
 * which release pairs with.
 */
package com.google.android.exoplayer2.drm;

import androidx.annotation.Nullable;

/** A DRM session held by reference count: the last release closes it. */
public class DefaultDrmSession {

    private int referenceCount;
    private boolean released;

    public void acquire(@Nullable DrmSessionEventListener.EventDispatcher eventDispatcher) {
        if (released) {
            throw new IllegalStateException("The DRM session is released");
        }
        referenceCount++;
    }

    /** Gives back one hold; eventDispatcher, when given, reports the release. */
    public void release(@Nullable DrmSessionEventListener.EventDispatcher eventDispatcher) {
        if (referenceCount <= 0) {
            throw new IllegalStateException("The DRM session is not acquired");
        }
        if (--referenceCount == 0) {
            released = true;
        }
        if (eventDispatcher != null) {
            eventDispatcher.drmSessionReleased();
        }
    }
}
