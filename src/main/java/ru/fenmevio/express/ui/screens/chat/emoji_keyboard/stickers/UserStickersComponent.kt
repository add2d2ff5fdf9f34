/*
 * Dagger subcomponent in fragment scope that injects UserStickersFragment using bindings from
 * UserStickersModule.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers

import dagger.Subcomponent
import ru.fenmevio.express.di.scopes.FragmentScope

@FragmentScope
@Subcomponent(modules = [UserStickersModule::class])
interface UserStickersComponent {

    fun inject(fragment: UserStickersFragment)

}
