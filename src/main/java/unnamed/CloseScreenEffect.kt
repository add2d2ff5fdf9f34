/*
 * Produces the CloseScreen effect for conference creation as a no-argument function, with one
 * shared instance kept in the companion.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceEffect

internal class CloseScreenEffect : () -> CreateConferenceEffect {

    override fun invoke(): CreateConferenceEffect {
        return CreateConferenceEffect.CloseScreen
    }

    companion object {
        val closeScreenEffect = CloseScreenEffect()
    }
}
