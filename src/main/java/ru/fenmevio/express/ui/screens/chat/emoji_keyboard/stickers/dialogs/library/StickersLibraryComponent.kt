package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library

import dagger.Subcomponent
import ru.fenmevio.express.di.scopes.FragmentScope

/**
 * One StickersLibraryViewModel is provided per instance of this subcomponent.
 */
@FragmentScope
@Subcomponent(modules = [StickersLibraryModule::class])
interface StickersLibraryComponent {

    fun inject(fragment: StickersLibraryDialogFragment)
}
