package unnamed

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.domain.interactors.voex.mind.MindStateChangedMsg
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment

/**
 * One class fills three roles. Each companion instance is named for one of them, though each can
 * do all three.
 */
class CtsChooseHostFactory : Creator<Any?, Any>, Predicate<Any>, MediaCodecUtil.f {

    override fun create(args: Any?): Any = CtsChooseHostFragment()

    /**
     * Passes only messages whose new state differs from the old; any other event type throws.
     */
    override fun test(event: Any): Boolean =
        with(event as MindStateChangedMsg) { newState != oldState }

    // Scores Google software decoders above the others.
    override fun a(decoderInfo: Any?): Int = with(decoderInfo as MediaCodecInfo) {
        // The prefix match is case-sensitive, so the score is always 1 or 0.
        return@with if (name.startsWith("OMX.google")) {
            1
        } else {
            0
        }
    }

    companion object {
        val codecPriority = CtsChooseHostFactory()
        val fragmentCreator = CtsChooseHostFactory()
        val mindChangePredicate = CtsChooseHostFactory()
    }
}
