/*
 * Builds the fragment-scoped CallMediaViewModel, seeding its state from the fragment's argument
 * bundle. The mode is left at its default of OPTIONS.
 */
package ru.fenmevio.express.ui.views.media_settings

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsFragment.Companion.ARGUMENT_DEFAULT_AUDIO
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsFragment.Companion.ARGUMENT_DEFAULT_VIDEO
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsFragment.Companion.ARGUMENT_DISABLE_VIDEO_SWITCH
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsFragment.Companion.ARGUMENT_DISMISS_SELF_ON_CALLBACK

@Module
class CallMediaSettingsModule(private val fragment: CallMediaSettingsFragment) {

    @Provides
    @FragmentScope
    internal fun provideCallMediaViewModel(): CallMediaViewModel {
        // If arguments is null, audio, video and the disable flag fall back to false. A bundle
        // that lacks a key also gives false from getBoolean.
        val audioOn = fragment.arguments?.getBoolean(ARGUMENT_DEFAULT_AUDIO) ?: false
        val videoOn = fragment.arguments?.getBoolean(ARGUMENT_DEFAULT_VIDEO) ?: false
        val disableVideoSwitch = fragment.arguments?.getBoolean(ARGUMENT_DISABLE_VIDEO_SWITCH) ?: false
        // The elvis fallback to true applies only when arguments is null. A bundle without this
        // key yields false.
        val shouldDismissOnCallback = fragment.arguments?.getBoolean(ARGUMENT_DISMISS_SELF_ON_CALLBACK) ?: true
        return CallMediaViewModel(
            CallMediaState(
                defaultDialogOptions = DefaultDialogOptions(audioOn, videoOn, disableVideoSwitch, shouldDismissOnCallback)
            )
        )
    }
}
