/*
 * Immutable finish-screen state, whose default encryption mode comes from the member count.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

import android.net.Uri

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.components.contacts.EncryptionState

data class CreateChatFinishState(
    val chatType: String,
    val members: List<CreateChatMemberVO>,
    val avatar: Uri? = null,
    val creatingState: CreatingState = CreatingState.IDLE,
    val encryptionState: EncryptionState = if (members.size + 1 > 128) {
        /**
         * The check adds one to the member count: 128 members gives 129, which is over 128, while
         * 127 stays E2E.
         */
        EncryptionState.COMMON_SERVER_KEY
    } else {
        EncryptionState.E2E_ENCRYPTION
    }
) : MviState()
