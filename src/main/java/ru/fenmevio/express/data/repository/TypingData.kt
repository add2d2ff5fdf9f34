/*
 * Tracks which other users are typing in each chat and posts a TypingChangedEvent whenever that
 * changes. saveTyping adds the sender to the chat's set and restarts a five-second timeout that
 * ends in deleteTyping. It also loads the sender's name in the background before notifying. The
 * three concurrent maps are shared by these coroutines and by callers of the public methods.
 */
package ru.fenmevio.express.data.repository

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.data.model.websocket.events.TypingEvent
import ru.fenmevio.express.data.model.websocket.events.TypingStopEvent
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

class TypingData(
    private val userStateProvider: UserStateProvider,
    private val typingEventBus: TypingEventBus,
    private val profilesInteractor: ProfilesInteractor,
) {
    /**
     * Chat id to the profiles typing there; sets come from ConcurrentHashMap.newKeySet so
     * coroutines can add and remove at the same time.
     */
    private val typingProfilesByChat = ConcurrentHashMap<String, MutableSet<TypingProfile>>()
    /**
     * Pending timeout job per chatId/userHuid key, replaced on each new event from that user in
     * that chat.
     */
    private val nameLoadJobs = ConcurrentHashMap<String, Job>()
    private val knownUserHuids = ConcurrentHashMap<String, String>()

    /**
     * Equality and hash use only huid, so the name can be filled in later without changing set
     * membership, and deleteTyping can remove a user with a fresh profile whose name is null.
     */
    class TypingProfile(val huid: String, var name: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TypingProfile) return false
            return huid == other.huid
        }

        override fun hashCode(): Int {
            return huid.hashCode()
        }

        override fun toString(): String {
            return "TypingProfile(huid=$huid, name=$name)"
        }
    }

    /**
     * Posts the name of whichever profile the set yields first, so with several typists only one
     * name is shown. The name is null when nobody is typing, the chat is unknown, or that
     * profile's name hasn't loaded.
     */
    fun notifyTypingChanged(chatId: String) {
        val anyTypingUserName = typingProfilesByChat[chatId]?.firstOrNull()?.name

        typingEventBus.postEvent(TypingChangedEvent(chatId, anyTypingUserName))
    }

    /**
     * Notifies even when the chat has no set or the user was not in it; removing the last user
     * leaves an empty set, so the event then carries a null name.
     */
    fun deleteTyping(typingStopEvent: TypingStopEvent) {
        with(typingStopEvent) {
            typingProfilesByChat[groupChatId]?.let {
                it.remove(TypingProfile(userHuid, null))
                typingProfilesByChat[groupChatId] = it
            }

            notifyTypingChanged(groupChatId)
        }
    }

    /**
     * Same lookup as notifyTypingChanged, without posting an event.
     */
    fun getTypingUserNameForChat(chatId: String): String? {
        return typingProfilesByChat[chatId]?.firstOrNull()?.name
    }

    fun saveTyping(typingEvent: TypingEvent) {
        // Events about the current user are dropped, so one's own typing is never listed.
        if (userStateProvider.isMyHuid(typingEvent.userHuid)) return

        with(typingEvent) {
            val chatId = typingEvent.groupChatId
            val userId = typingEvent.userHuid

            // add is a no-op when the user is already listed, so the existing profile and its name
            // are kept.
            typingProfilesByChat.getOrPut(chatId) { ConcurrentHashMap.newKeySet() }.let {
                val profile = TypingProfile(userId, null)
                it.add(profile)

                typingProfilesByChat[chatId] = it

                // Each new event from the same user in the same chat cancels the pending timeout
                // and starts a new one. A user who keeps sending events therefore stays listed.
                val jobKey = "$chatId/$userId"
                nameLoadJobs[jobKey]?.run {
                    cancel()
                    nameLoadJobs.remove(jobKey)
                }

                // The timeout runs in a fresh IOScope; if no newer event cancels it within 5,000
                // ms, it removes the user exactly as a stop event would.
                nameLoadJobs[jobKey] = IOScope().launch {
                    delay(5_000L)

                    // Если пользователь за заданное время не обновил время, когда он прекратил тайпить, то считаем, что
                    // он закончил.
                    deleteTyping(TypingStopEvent(chatId, userId))
                }

                // Name loading is a separate coroutine not kept in nameLoadJobs, so restarting the
                // timeout does not cancel it. It notifies after the lookup, and a member without a
                // profile leaves the name null.
                IOScope().launch {
                    // ConcurrentHashMap.contains looks among the values, not the keys
                    if (knownUserHuids.contains(userId).not()) {
                        profile.name = profilesInteractor.getMemberProfile(chatId, userId).await().orNull?.name
                    }

                    notifyTypingChanged(chatId)
                }
            }
        }
    }

    companion object
}
