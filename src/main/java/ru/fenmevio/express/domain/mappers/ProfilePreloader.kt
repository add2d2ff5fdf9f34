/*
 * Collects the profile queries referenced by messages or a chat and hands them to
 * ProfilesInteractor. It returns either the resolved profiles or only a completion signal.
 * Single-item overloads wrap their argument in a list and delegate to the collection versions.
 */
package ru.fenmevio.express.domain.mappers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.MultiProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

class ProfilePreloader(
        val profilesInteractor: ProfilesInteractor,
        val envelopeParser: EnvelopeParser
) {

    fun preloadUnknownProfiles(userProfiles: List<ProfileVoQuery>): Single<Map<String, MultiProfileLiteVo>> {
        // toSet() drops equal queries before the request.
        return profilesInteractor.getMultiProfileLiteVos(userProfiles.toSet(), true)
    }

    fun preload(event: MessageDB): Single<Map<String, MultiProfileLiteVo>> {
        return preload(listOf(event))
    }

    fun preloadIfNotExist(event: MessageDB): Completable {
        return preloadIfNotExist(listOf(event))
    }

    fun preload(
            events: Collection<MessageDB>,
            loadMissing: Boolean = true
    ): Single<Map<String, MultiProfileLiteVo>> {
        // The queries are collected at call time, before anything subscribes to the returned
        // Single.
        val profilePairs = profilesInteractor.collectFromEvents(events)
        return profilesInteractor.getMultiProfileLiteVos(profilePairs, true, loadMissing)
    }

    fun preloadIfNotExist(events: Collection<MessageDB>): Completable {
        val profilePairs = profilesInteractor.collectFromEvents(events)
        return profilesInteractor.preload(profilePairs)
    }
    fun preload(chat: ChatDB): Observable<Map<String, MultiProfileVo>> {
        val profilePairs = profilesInteractor.collectFromChats(listOf(chat))
        // toObservable() emits the Single's one map, then completes.
        return profilesInteractor.getMultiProfileVos(profilePairs, true).toObservable()
    }
}
