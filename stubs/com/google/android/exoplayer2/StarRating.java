/*
 * Stand-in for ExoPlayer 2.15's StarRating, with the members the app calls.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.Assertions;

/** A rating of 0 to maxStars stars, or unrated. */
public final class StarRating implements Bundleable {

    /** The starRating of an unrated StarRating. */
    private static final float RATING_UNSET = -Float.MAX_VALUE;

    public final int maxStars;
    public final float starRating;

    /** An unrated rating out of maxStars stars. */
    public StarRating(int maxStars) {
        Assertions.checkArgument(maxStars > 0);
        this.maxStars = maxStars;
        this.starRating = RATING_UNSET;
    }

    public StarRating(int maxStars, float starRating) {
        Assertions.checkArgument(maxStars > 0);
        Assertions.checkArgument(starRating >= 0 && starRating <= maxStars);
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    /** The Bundle key of field number field: the number in base 36. */
    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
