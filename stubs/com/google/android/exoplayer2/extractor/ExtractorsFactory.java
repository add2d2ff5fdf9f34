/*
 * Stand-in for ExoPlayer 2.15's ExtractorsFactory, with the members the app implements and calls.
 */
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Creates the extractors to try on a media stream. */
public interface ExtractorsFactory {

    Extractor[] createExtractors();

    /**
     * The extractors for a stream at uri with these response headers; by default those of
     * createExtractors().
     */
    default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractors();
    }
}
