/*
 * Stand-in for ExoPlayer 2.15's DefaultExtractorsFactory, with the members the app calls.
 */
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.Collections;

/** One extractor of each container format, with no flags. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors() {
        // This stub gives nine fixed extractors, unlike ExoPlayer, which also adds formats such as
        // FLAC, AMR, AC-3 and unfragmented MP4 and applies the factory's flags.
        return new Extractor[] {
                new MatroskaExtractor(0),
                new FragmentedMp4Extractor(0, null, null, Collections.emptyList(), null),
                new Mp3Extractor(),
                new AdtsExtractor(),
                new TsExtractor(),
                new FlvExtractor(),
                new OggExtractor(),
                new PsExtractor(),
                new WavExtractor(),
        };
    }
}
