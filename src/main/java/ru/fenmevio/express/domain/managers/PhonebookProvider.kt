/*
 * Wraps the phonebook and profile HTTP calls as Rx types, taking each call's server URL and token
 * from the user-state and token providers. Profile lookups query RTS and, when CTS is connected,
 * CTS for the same huids in parallel. The CTS data is then folded into each RTS profile through
 * mergeProfiles and mergeCtsProfiles. The v4 contact and encrypted-entry calls go to the current
 * server type's URL with the RTS server-type string. The CTS phonebook calls send versions read
 * from stored preferences.
 */
package ru.fenmevio.express.domain.managers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.core_base.extensions.mapToOptional
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.model.phonebook.CreatePhoneEntryResponse
import ru.fenmevio.express.data.model.phonebook.GetSmartAppsResponse
import ru.fenmevio.express.data.model.phonebook.v4.DeleteEncryptedEntriesRequest
import ru.fenmevio.express.data.model.phonebook.v4.DeleteUserContactsRequest
import ru.fenmevio.express.data.model.phonebook.v4.EncryptedEntriesRequest
import ru.fenmevio.express.data.model.phonebook.v4.GetUserContactsChangesResponse
import ru.fenmevio.express.data.model.phonebook.v4.UserContactsRequest
import ru.fenmevio.express.data.model.profile.ProfilesRequest
import ru.fenmevio.express.data.model.profile.UserCtsProfileV3
import ru.fenmevio.express.data.model.profile.UserCtsProfilesV3
import ru.fenmevio.express.data.model.profile.UserProfileV3
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import java.util.concurrent.TimeoutException

class PhonebookProvider(
    private val prefHelper: PreferencesHelper,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val apiProvider: ApiProvider
) {
    /**
     * Without a CTS connection this resolves to an empty list and sends no request. Otherwise a
     * null result or an empty stream becomes an empty list. Socket and generic timeouts also
     * become empty, so a slow CTS server does not fail the zipped profile load. Any other error is
     * rethrown and fails it.
     */
    private fun loadCtsProfiles(huids: List<String>): Single<List<UserCtsProfilesV3>> {
        return if (userStateProvider.getCtsStatus() != CtsStatus.CONNECTED) {
            Single.just(emptyList())
        } else {
            apiProvider.provideCtsProfilesApi(userStateProvider.getCtsUrl())
                .query(userTokenProvider.getCts(), ProfilesRequest(huids))
                .map { it.result ?: emptyList() }
                .single(emptyList())
                .onErrorReturn { timeoutError ->
                    when (timeoutError) {
                        is java.net.SocketTimeoutException -> emptyList()
                        is TimeoutException -> emptyList()
                        else -> throw timeoutError
                    }
                }
        }

    }

    /**
     * Has no error fallback, so an RTS failure fails the whole zip in loadProfile and
     * loadProfiles. A null result or an empty stream gives an empty list.
     */
    private fun loadRtsProfiles(huids: List<String>): Single<List<UserProfileV3>> {
        return apiProvider
            .provideRtsProfilesV3Api(userStateProvider.getUrlByCurrentServerType())
            .query(
                userTokenProvider.getByCurrentConnType(),
                ServerType.RTS.string,
                ProfilesRequest(huids)
            )
            .map { it.result ?: emptyList() }
            .single(emptyList())
    }

    // Takes each field from [updated], falling back to [current] where it is missing.
    fun mergeCtsProfiles(current: UserCtsProfileV3?, updated: UserCtsProfileV3?): UserCtsProfileV3? {
        // If updated is null the result is current, which may itself be null. Fields not listed
        // keep updated's value. For example, updated.name null and current.name "A" gives "A",
        // while updated.name "B" wins over "A".
        return updated?.copy(
            name = updated.name ?: current?.name,
            avatar = updated.avatar ?: current?.avatar,
            avatarPreview = updated.avatarPreview ?: current?.avatarPreview,
            company = updated.company ?: current?.company,
            companyPosition = updated.companyPosition ?: current?.companyPosition,
            department = updated.department ?: current?.department,
            office = updated.office ?: current?.office,
            manager = updated.manager ?: current?.manager,
            managerHuid = updated.managerHuid ?: current?.managerHuid,
            email = updated.email ?: current?.email,
            phone = updated.phone ?: current?.phone,
            description = updated.description ?: current?.description,
            otherPhone = updated.otherPhone ?: current?.otherPhone,
            ipPhone = updated.ipPhone ?: current?.ipPhone,
            otherIpPhone = updated.otherIpPhone ?: current?.otherIpPhone
        ) ?: current
    }

    /**
     * Yields an empty Optional when RTS returns no profile, because mergeProfiles builds results
     * only from RTS entries; CTS data alone never yields a profile.
     */
    fun loadProfile(huid: String): Single<Optional<UserProfileV3>> {
        val list = listOf(huid)
        return Single.zip(
            loadRtsProfiles(list),
            loadCtsProfiles(list)
        ) { rtsProfilesList, ctsProfilesList ->
            mergeProfiles(rtsProfilesList, ctsProfilesList).firstOrNull().asOptional()
        }
    }

    fun loadProfiles(huids: Collection<String>): Single<List<UserProfileV3>> {
        // An empty input returns at once and sends no request.
        if (huids.isEmpty()) return Single.just(mutableListOf())
        // Chunks hold at most 100 huids, so 250 huids make three RTS/CTS request pairs of 100, 100
        // and 50.
        val list = huids.chunked(100)
        // Single.merge runs the chunks concurrently and emits each one as it finishes, so the
        // flattened list follows completion order, not input order. An error in any chunk fails
        // the whole result.
        return Single.merge(list.map { profilesPart ->
            Single.zip(
                loadRtsProfiles(profilesPart),
                loadCtsProfiles(profilesPart)
            ) { rtsProfilesList, ctsProfilesList ->
                mergeProfiles(rtsProfilesList, ctsProfilesList)
            }
        }).toList().map { it.flatten() }
    }

    /**
     * Errors pass through to the caller unchanged, unlike getSmartApps.
     */
    fun getCtsPhonebook(): Single<CreatePhoneEntryResponse.Result> {
        return apiProvider.providePhonebookV3Api(userStateProvider.getCtsUrl())
            .getPhonebook(
                userTokenProvider.getCts(),
                "application/json",
                prefHelper.ctsPhonebookVersion,
                true
            ).map(CreatePhoneEntryResponse::result)
    }

    /**
     * An error becomes an empty Optional. That, or a null result, yields Result(-1, emptyList())
     * instead of throwing, and await suspends until the Rx chain finishes.
     */
    suspend fun getSmartApps(): GetSmartAppsResponse.Result {
        return apiProvider.providePhonebookV3Api(userStateProvider.getCtsUrl())
            .getSmartApps(
                userTokenProvider.getCts(),
                "application/json",
                prefHelper.ctsSmartAppsPhonebookVersion
            )
            .mapToOptional()
            .onErrorReturn { Optional.empty() }
            .map { it.value?.result ?: GetSmartAppsResponse.Result(-1, emptyList()) }.await()
    }

    /**
     * ignoreElement drops the response body, so callers see only completion or error; the other v4
     * write calls below do the same.
     */
    fun deleteEncryptedEntries(request:  DeleteEncryptedEntriesRequest): Completable {
        return apiProvider
            .providePhonebookV4Api(userStateProvider.getUrlByCurrentServerType())
            .deleteEncryptedEntries(
                userTokenProvider.getByCurrentConnType(),
                ServerType.RTS.string,
                "application/json",
                request
            )
            .ignoreElement()
    }

    fun deleteUserContacts(request: DeleteUserContactsRequest): Completable {
        return apiProvider
            .providePhonebookV4Api(userStateProvider.getUrlByCurrentServerType())
            .deleteUserContacts(
                userTokenProvider.getByCurrentConnType(),
                ServerType.RTS.string,
                "application/json",
                request
            )
            .ignoreElement()
    }

    /**
     * since may be null and is passed as is; each emitted response is reduced to its result.
     */
    fun getUserContactsChanges(
        since: String?,
        active: Boolean? = null
    ): Observable<GetUserContactsChangesResponse.Result> {
        return apiProvider
            .providePhonebookV4Api(userStateProvider.getUrlByCurrentServerType())
            .getUserContactsChanges(
                userTokenProvider.getByCurrentConnType(),
                ServerType.RTS.string,
                "application/json",
                since,
                active,
                null
            )
            .map(GetUserContactsChangesResponse::result)
    }

    /**
     * Same request shape as the delete calls, with the body posted instead.
     */
    fun postEncryptedEntries(request: EncryptedEntriesRequest): Completable {
        return apiProvider
            .providePhonebookV4Api(userStateProvider.getUrlByCurrentServerType())
            .postEncryptedEntries(
                userTokenProvider.getByCurrentConnType(),
                ServerType.RTS.string,
                "application/json",
                request
            )
            .ignoreElement()
    }

    fun postUserContacts(request: UserContactsRequest): Completable {
        return apiProvider
            .providePhonebookV4Api(userStateProvider.getUrlByCurrentServerType())
            .postUserContacts(
                userTokenProvider.getByCurrentConnType(),
                ServerType.RTS.string,
                "application/json",
                request
            )
            .ignoreElement()
    }

    /**
     * Returns exactly one profile per RTS profile, in RTS order. The matching CTS profile is merged
     * into the RTS profile's own one, and its server name replaces ctsName. A CTS profile with no
     * matching huid is dropped.
     */
    private fun mergeProfiles(
        rtsProfiles: List<UserProfileV3>,
        ctsProfiles: List<UserCtsProfilesV3>
    ): List<UserProfileV3> {
        // Only active CTS profiles with a huid are used; when a huid repeats, the last one wins.
        val ctsProfileMap = mutableMapOf<String, Pair<String?, UserCtsProfileV3>>()
        // Servers are walked in list order, so a huid found on several servers keeps the last
        // server's name and profile.
        ctsProfiles.forEach { ctsProfilesOfServer ->
            ctsProfilesOfServer.ctsProfiles?.forEach { profile ->
                profile.userHuid?.let { huid ->
                    if (profile.active) {
                        // Inactive profiles and profiles without a huid never enter the map, so
                        // they cannot replace RTS data.
                        ctsProfileMap[huid] = ctsProfilesOfServer.ctsServerName to profile
                    }
                }
            }
        }
        return rtsProfiles.map { rtsProfile ->
            val matchingCts = ctsProfileMap[rtsProfile.userHuid]
            // With no match, ctsName stays as is, and mergeCtsProfiles gets null as updated and
            // returns the existing ctsProfile.
            rtsProfile.copy(
                ctsName = matchingCts?.first ?: rtsProfile.ctsName,
                ctsProfile = mergeCtsProfiles(rtsProfile.ctsProfile, matchingCts?.second)
            )
        }
    }

    companion object
}
