/*
 * A sealed set of one-off MVI effects for the search parameters screen, covering chat and user
 * suggestion lists, a date picker request, chosen chats and senders, and field errors. The objects
 * carry no data, and the data classes carry what the view needs to act.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import android.graphics.drawable.Drawable
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SearchParametersEffect : MviEffect() {

    data class ShowChatSuggests(
        val searchText: String,
        val exceptIds: List<String>
    ) : SearchParametersEffect()

    object HideChatSuggests : SearchParametersEffect()

    data class ShowUserSuggests(
        val searchText: String,
        val exceptIds: List<String>
    ) : SearchParametersEffect()

    object HideUserSuggests : SearchParametersEffect()

    /**
     * Since onDateSet is a lambda, two instances count as equal only when they share the same
     * function object.
     */
    data class ShowDatePickerDialog(
        val currentDate: Long,
        val minDate: Long,
        val maxDate: Long,
        val onDateSet: (Long) -> Unit
    ) : SearchParametersEffect()

    data class AddChat(
        val chatId: String,
        val chatName: String,
        val chatAvatar: Drawable?
    ) : SearchParametersEffect()

    data class AddSender(
        val senderHuid: String,
        val senderName: String,
        val senderAvatar: Drawable?
    ) : SearchParametersEffect()

    object ShowSearchTextError : SearchParametersEffect()

    object ShowDateFromError : SearchParametersEffect()

    object ShowDateToError : SearchParametersEffect()

}
