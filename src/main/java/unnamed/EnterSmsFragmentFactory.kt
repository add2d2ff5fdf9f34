/*
 * One class fills three factory roles: it creates the SMS-entry fragment for navigation and
 * supplies ExoPlayer's extractor and progressive-extractor factories. The companion keeps one
 * instance per role, and each instance behaves the same.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment

class EnterSmsFragmentFactory : ExtractorsFactory, ProgressiveMediaExtractor.Factory,
    Creator<FragmentFactory, Fragment> {

    companion object {
        val extractorsFactory: EnterSmsFragmentFactory = EnterSmsFragmentFactory()
        val progressiveExtractorFactory: EnterSmsFragmentFactory = EnterSmsFragmentFactory()
        val fragmentCreator: EnterSmsFragmentFactory = EnterSmsFragmentFactory()
    }

    /**
     * The given FragmentFactory is not used; a new fragment is built on each call.
     */
    override fun create(fragmentFactory: FragmentFactory): Fragment = EnterSmsFragment()

    override fun createExtractors(): Array<Extractor> {
        // Only a WAV extractor is offered, so media in other container formats finds no extractor
        // here.
        return arrayOf(WavExtractor())
    }

    override fun createProgressiveMediaExtractor(): ProgressiveMediaExtractor {
        // Extraction goes through the platform MediaParser via ExoPlayer's adapter, with a new
        // adapter on each call.
        return MediaParserExtractorAdapter()
    }
}
