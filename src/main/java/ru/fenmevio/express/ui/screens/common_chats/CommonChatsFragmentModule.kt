/*
 * Supplies the screen's adapter and view model. Both are built from the fragment the module holds,
 * so the module has to be created after the fragment has its arguments and is attached to a
 * context.
 */
package ru.fenmevio.express.ui.screens.common_chats

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.ui.screens.common_chats.common_chat_item.CommonChatItemPresenter

@Module
class CommonChatsFragmentModule(private val fragment: CommonChatsFragment) {

    /**
     * FragmentScope keeps one adapter per component. The fragment is passed to the item presenter
     * alongside ChatStarter.
     */
    @Provides
    @FragmentScope
    fun provideCommonChatsRvAdapter(
        chatStarter: ChatStarter
    ): CommonChatsRvAdapter =
        CommonChatsRvAdapter(
            fragment.requireContext(),
            presenter = CommonChatItemPresenter(fragment, chatStarter)
        )

    @Provides
    @FragmentScope
    fun provideCommonChatsViewModel(
        getChatVoInteractor: GetChatVoInteractor
    ): CommonChatsViewModel {
        // The key must equal CommonChatsFragment.HUID_EXTRA; with no arguments or no such key,
        // huid is null.
        val huid = fragment.arguments?.getString("huid_extra")
        return fragment.createViewModel {
            CommonChatsViewModel(
                huid = huid,
                getChatVoInteractor = getChatVoInteractor
            )
        }
    }
}
