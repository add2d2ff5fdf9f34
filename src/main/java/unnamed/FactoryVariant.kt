/*
 * Five shared creators differ only in an integer type and build the fragment for a navigation
 * screen. Type 3 opens the keys-change screen in change-password mode. Every other type, including
 * 0, 1, 2 and 4, opens create-chat at its choose-type-or-personal stage.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeMode
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatStage

class FactoryVariant(private val type: Int) : Creator<FragmentFactory, Fragment> {
    companion object {
		val CREATE_CHAT: FactoryVariant
		val POSITION_INFO_CREATOR: FactoryVariant
		val COMMENT_FRAME_PREDICATE: FactoryVariant
		val CHANGE_PASSWORD: FactoryVariant
		val EXTRACTOR_FACTORY: FactoryVariant
        init {
            CREATE_CHAT = FactoryVariant(0)
            POSITION_INFO_CREATOR = FactoryVariant(1)
            COMMENT_FRAME_PREDICATE = FactoryVariant(2)
            CHANGE_PASSWORD = FactoryVariant(3)
            EXTRACTOR_FACTORY = FactoryVariant(4)
        }
    }

    override fun create(argument: FragmentFactory): Fragment {
        // For example, CHANGE_PASSWORD (type 3) takes the first branch, while EXTRACTOR_FACTORY
        // (type 4) falls to else and yields the create-chat fragment.
        when (type) {
            3 -> return KeysChangeFragment.newFragment(KeysChangeMode.CHANGE_PASSWORD)
            else -> return CreateChatFragment.newInstance(CreateChatStage.ChooseTypeOrCreatePresonal)
        }
    }
}
