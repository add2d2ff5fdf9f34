/*
 * Sends typing start and stop events for a chat through PhoenixEventSender and schedules an
 * automatic stop five seconds after the latest call. sendTyping cancels the pending stop job and
 * swaps currentChatId under the object's lock. It sends events only when the chat changes, so
 * repeated calls for the same chat just restart the timer. stopTypingJob drops the timer and state
 * for a chat without sending a stop event.
 */
package ru.fenmevio.express.domain.interactors.typing

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

import timber.log.Timber

class TypingEventSender(
    private val phoenixEventSender: PhoenixEventSender
) {

    private var typingJob: Job? = null

    private var currentChatId: String? = null

    suspend fun sendTyping(chatId: String, chatType: String) {
        if (chatType == "channel" || chatType == "global") {
            return
        }
        // Returns the previous chat id, so switching from chat A to chat B sends stopTyping(A)
        // then typing(B), while a second call for A sends nothing.
        val sentChatId = synchronized(this) {
            typingJob?.cancel()
            val previousChatId = currentChatId
            currentChatId = chatId
            previousChatId
        }

        if (sentChatId != chatId) {
            if (sentChatId != null) {
                try {
                    phoenixEventSender.stopTyping(sentChatId).await()
                } catch (exception: Exception) {
                    Timber.e("Sending typing error: $exception")
                    // Clearing the state makes the next call for this chat retry the events; no
                    // stop job is scheduled on this path.
                    currentChatId = null
                    return
                }
            }

            try {
                phoenixEventSender.typing(chatId).await()
            } catch (exception: Exception) {
                Timber.e("Sending typing error: $exception")
                currentChatId = null
                return
            }
        }

        // Stops typing automatically unless a new typing event cancels this job first
        typingJob = IOScope().launch {
            delay(5 * 1000)
            try {
                phoenixEventSender.stopTyping(chatId).await()
            } catch (exception: CancellationException) {
                // Rethrown so a job cancelled during the stop request does not go on to clear
                // state belonging to a newer call.
                throw exception
            } catch (exception: Exception) {
                Timber.e("Sending typing error: $exception")
            }
            synchronized(this@TypingEventSender) {
                if (isActive && currentChatId == chatId) {
                    currentChatId = null
                }
            }
        }
    }

    /**
     * Cancels the timer without sending stopTyping, and does nothing when chatId is not the active
     * chat.
     */
    fun stopTypingJob(chatId: String) {
        if (chatId == currentChatId) {
            typingJob?.cancel()
            currentChatId = null
        }
    }

    companion object
}
