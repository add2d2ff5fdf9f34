/*
 * Stand-in for ExoPlayer 2.15's AdPlaybackState, with the members the app calls.
 */
package com.google.android.exoplayer2.source.ads;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/** The ad groups of a piece of media, by the times they start at. */
public final class AdPlaybackState implements Bundleable {

    /** No ads. */
    public static final AdPlaybackState NONE = new AdPlaybackState(new long[0]);

    /** Restores the ad group times, stored as a long array under field 1. */
    public static final Bundleable.Creator<AdPlaybackState> CREATOR = bundle -> {
        long[] adGroupTimesUs = bundle.getLongArray(Integer.toString(1, Character.MAX_RADIX));
        return adGroupTimesUs == null ? NONE : new AdPlaybackState(adGroupTimesUs);
    };

    public final int adGroupCount;
    /** The start time of each ad group, in microseconds. */
    public final long[] adGroupTimesUs;

    public AdPlaybackState(long... adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
        this.adGroupCount = adGroupTimesUs.length;
    }
}
