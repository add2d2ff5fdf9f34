package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.Assertions
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment

/**
 * type picks the role: 0 restores a PercentageRating and any other value an AudioAttributes.
 * create ignores type.
 */
class MediaBundleCreator2(
    val type: Int
) : Bundleable.Creator<Bundleable>, Creator<FragmentFactory, Fragment> {

    override fun create(it: FragmentFactory): Fragment {
        return SearchParametersFragment.newInstance()
    }

    companion object {
        /**
         * A creator for [PercentageRating] instances.
         */
        val PERCENTAGE_RATING = MediaBundleCreator2(0)
        /**
         * SEARCH_PARAMETERS also falls into the AudioAttributes branch of fromBundle, because only
         * 0 is handled separately.
         */
        val AUDIO_ATTRIBUTES = MediaBundleCreator2(1)
        val SEARCH_PARAMETERS = MediaBundleCreator2(2)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {

        when (type) {
            0 -> {
                // Fails with IllegalArgumentException unless the int under the first key is 1. A
                // missing key reads as -1 and fails too.
                Assertions.checkArgument(
                    bundle.getInt(PercentageRating.a(0), /* defaultValue= */ -1) == 1
                )
                val percent: Float =
                    bundle.getFloat(PercentageRating.a(1), /* defaultValue= */ -1f)
                // -1 marks an absent value and gives an unrated PercentageRating.
                return if (percent == -1f) PercentageRating() else PercentageRating(percent)
            }
            else
            -> {
                val audioAttrs = AudioAttributes.DEFAULT
                val builder: AudioAttributes.Builder = AudioAttributes.Builder()
                // Each field is set only when its key is present, so absent keys keep the
                // builder's defaults.
                if (bundle.containsKey(AudioAttributes.a(0)))
                    builder.setContentType(bundle.getInt(AudioAttributes.a(0)))
                if (bundle.containsKey(AudioAttributes.a(1)))
                    builder.setFlags(bundle.getInt(AudioAttributes.a(1)))
                    if (bundle.containsKey(AudioAttributes.a(2)))
                    builder.setUsage(bundle.getInt(AudioAttributes.a(2)))
                if (bundle.containsKey(AudioAttributes.a(3)))
                    builder.setAllowedCapturePolicy(bundle.getInt(AudioAttributes.a(3)))
                return builder.build()
            }
        }

    }
}
