/*
 * Builds a default toast effect with the attachment antivirus threat-found string resource, fresh
 * on each invocation.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object AttachmentThreatToastEffect : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.attachment_antivirus_threat_found, 1)
    }
}
