/*
 * Stand-in for ExoPlayer 2.15's Bundleable, with the members the app calls: the app only
 * restores objects from a Bundle through Creator.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Bundleable {

    /** Restores a Bundleable from the Bundle it was written to. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
