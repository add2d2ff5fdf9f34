/*
 * Stand-in for ExoPlayer 2.15's Timeline, with the members the app calls: the restoring of a
 * timeline, its windows and its periods from Bundles.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.ArrayList;
import java.util.List;

/** The structure of the media: windows that can be played, made of periods. */
public abstract class Timeline implements Bundleable {

    /** The Bundle key of field number field: the number in base 36. */
    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /**
     * Reads a list of Bundles through binder and restores each with creator. The binder answers
     * FIRST_CALL_TRANSACTION, given an index, with 1 and the Bundle at that index, or with 0 past
     * the last one. A null binder gives an empty list.
     */
    public static <T extends Bundleable> List<T> fromBundleListRetriever(
            Bundleable.Creator<T> creator, @Nullable IBinder binder) {
        List<T> list = new ArrayList<>();
        if (binder == null) {
            return list;
        }
        while (true) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInt(list.size());
                binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                if (reply.readInt() == 0) {
                    return list;
                }
                list.add(creator.fromBundle(reply.readBundle(Timeline.class.getClassLoader())));
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }

    /** A span of the media that can be played, with its times in the fields below. */
    public static final class Window implements Bundleable {

        /**
         * Restores a window from its fields: 2 to 4 the start and offset times, 5 and 6 whether it
         * is seekable and dynamic, 8 whether it is a placeholder, 9 to 13 the positions, duration
         * and period indices.
         */
        public static final Bundleable.Creator<Window> CREATOR = bundle -> {
            Window window = new Window();
            window.presentationStartTimeMs = bundle.getLong(keyForField(2), C.TIME_UNSET);
            window.windowStartTimeMs = bundle.getLong(keyForField(3), C.TIME_UNSET);
            window.elapsedRealtimeEpochOffsetMs = bundle.getLong(keyForField(4), C.TIME_UNSET);
            window.isSeekable = bundle.getBoolean(keyForField(5), false);
            window.isDynamic = bundle.getBoolean(keyForField(6), false);
            window.isPlaceholder = bundle.getBoolean(keyForField(8), false);
            window.defaultPositionUs = bundle.getLong(keyForField(9), 0);
            window.durationUs = bundle.getLong(keyForField(10), C.TIME_UNSET);
            window.firstPeriodIndex = bundle.getInt(keyForField(11), 0);
            window.lastPeriodIndex = bundle.getInt(keyForField(12), 0);
            window.positionInFirstPeriodUs = bundle.getLong(keyForField(13), 0);
            return window;
        };

        public long presentationStartTimeMs = C.TIME_UNSET;
        public long windowStartTimeMs = C.TIME_UNSET;
        public long elapsedRealtimeEpochOffsetMs = C.TIME_UNSET;
        public boolean isSeekable;
        public boolean isDynamic;
        public boolean isPlaceholder;
        public long defaultPositionUs;
        public long durationUs = C.TIME_UNSET;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;
    }

    /** A part of a window, such as the content or an ad. */
    public static final class Period implements Bundleable {

        /**
         * Restores a period from its fields: 0 the window index, 1 the duration, 2 the position in
         * the window, 3 whether it is a placeholder and 4 the ad state. The ids are not stored.
         */
        public static final Bundleable.Creator<Period> CREATOR = bundle -> {
            Bundle adPlaybackStateBundle = bundle.getBundle(keyForField(4));
            return new Period().set(
                    null,
                    null,
                    bundle.getInt(keyForField(0), 0),
                    bundle.getLong(keyForField(1), C.TIME_UNSET),
                    bundle.getLong(keyForField(2), 0),
                    adPlaybackStateBundle == null
                            ? AdPlaybackState.NONE
                            : AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle),
                    bundle.getBoolean(keyForField(3), false));
        };

        @Nullable
        public Object id;
        @Nullable
        public Object uid;
        public int windowIndex;
        public long durationUs = C.TIME_UNSET;
        public long positionInWindowUs;
        public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        public boolean isPlaceholder;

        /** Sets every field and returns this period. */
        public Period set(@Nullable Object id, @Nullable Object uid, int windowIndex, long durationUs,
                long positionInWindowUs, AdPlaybackState adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }

        /** The Bundle key of field number field: the number in base 36. */
        public static String keyForField(int field) {
            return Integer.toString(field, Character.MAX_RADIX);
        }
    }

    /** A timeline made of given windows and periods, with the windows in a given shuffled order. */
    public static final class RemotableTimeline extends Timeline {

        private final List<Window> windows;
        private final List<Period> periods;
        private final int[] shuffledWindowIndices;

        public RemotableTimeline(
                List<Window> windows, List<Period> periods, int[] shuffledWindowIndices) {
            this.windows = windows;
            this.periods = periods;
            this.shuffledWindowIndices = shuffledWindowIndices;
        }
    }
}
