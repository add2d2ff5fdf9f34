/*
 * Builds, on each call, a search-parameters AddSender effect from the stored key and drawable,
 * taking only the name from the stored profile.
 */
package unnamed

import android.graphics.drawable.Drawable

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersEffect

class AddSenderEffectProvider(val key: String, val profile: ProfileLiteVo, val drawable: Drawable) : Function0<SearchParametersEffect.AddSender> {
    override fun invoke(): SearchParametersEffect.AddSender { return SearchParametersEffect.AddSender(this.key, this.profile.name, this.drawable) }
}
