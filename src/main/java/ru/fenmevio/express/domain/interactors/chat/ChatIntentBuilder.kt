/*
 * Packages a chat id, an optional name and avatar pair and an optional sync id to scroll to into a
 * function object. Given a Context, it returns MainActivity's intent for the Chat main screen,
 * passing nulls through with no lookups.
 */
package ru.fenmevio.express.domain.interactors.chat

import android.content.Context
import android.content.Intent
import ru.fenmevio.express.core_navigation.model.MainScreen
import ru.fenmevio.express.core_navigation.model.MainScreenData
import ru.fenmevio.express.ui.screens.main.MainActivity

class ChatIntentBuilder(
    private val chatId: String,
    private val nameAndAvatar: Pair<String, String>?,
    private val initialSyncIdToScroll: String?
) : (Context) -> Intent {
    override fun invoke(context: Context): Intent {
        return MainActivity.buildIntent(
            context,
            MainScreenData(
                MainScreen.Chat(
                    chatId,
                    nameAndAvatar,
                    initialSyncIdToScroll
                )
            )
        )
    }
}
