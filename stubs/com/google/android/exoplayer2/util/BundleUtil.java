/*
 * Stand-in for ExoPlayer 2.15's BundleUtil, with the members the app calls.
 */
package com.google.android.exoplayer2.util;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

public final class BundleUtil {

    private BundleUtil() {}

    /** The IBinder under key in bundle, or null. */
    @Nullable
    public static IBinder getBinder(Bundle bundle, @Nullable String key) {
        return bundle.getBinder(key);
    }
}
