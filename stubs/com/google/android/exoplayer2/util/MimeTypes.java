/*
 * Stand-in for ExoPlayer 2.15's MimeTypes, with the members the app calls.
 */
package com.google.android.exoplayer2.util;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class MimeTypes {

    /** The subtitle and caption types under application/. */
    private static final Set<String> APPLICATION_TEXT_TYPES = new HashSet<>(Arrays.asList(
            "application/cea-608",
            "application/cea-708",
            "application/x-mp4-cea-608",
            "application/x-subrip",
            "application/ttml+xml",
            "application/x-quicktime-tx3g",
            "application/x-mp4-vtt",
            "application/x-rawcc",
            "application/vobsub",
            "application/pgs",
            "application/dvbsubs"));

    private static final String[] MATROSKA_TYPES = {
            "video/webm", "audio/webm", "application/webm",
            "video/x-matroska", "audio/x-matroska", "application/x-matroska",
    };

    private MimeTypes() {}

    /** Whether mimeType is a text type: text/... or a subtitle or caption format. */
    public static boolean isText(@Nullable String mimeType) {
        return mimeType != null
                && (mimeType.startsWith("text/") || APPLICATION_TEXT_TYPES.contains(mimeType));
    }

    /** Whether mimeType is a Matroska or WebM type, parameters (such as codecs) aside. */
    public static boolean isMatroska(@Nullable String mimeType) {
        if (mimeType == null) {
            return false;
        }
        for (String type : MATROSKA_TYPES) {
            if (mimeType.startsWith(type)) {
                return true;
            }
        }
        return false;
    }
}
