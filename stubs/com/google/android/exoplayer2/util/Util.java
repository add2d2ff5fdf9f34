/*
 * Stand-in for ExoPlayer 2.15's Util, with the members the app calls.
 */
package com.google.android.exoplayer2.util;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class Util {

    private Util() {}

    /** Returns value as not null, without checking it: for values known to be set. */
    public static <T> T castNonNull(@Nullable T value) {
        return value;
    }

    /**
     * In a sorted array, the index of the last element below value (or equal to it, when
     * inclusive); with equal elements, the first of them when inclusive. -1 when there is none, or
     * 0 when stayInBounds.
     */
    public static int binarySearchFloor(
            long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * In a sorted array, the index of the first element above value (or equal to it, when
     * inclusive); with equal elements, the last of them when inclusive. array.length when there is
     * none, or array.length - 1 when stayInBounds.
     */
    public static int binarySearchCeil(
            long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index < array.length - 1 && array[index + 1] == value) {
                index++;
            }
            if (!inclusive) {
                index++;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
