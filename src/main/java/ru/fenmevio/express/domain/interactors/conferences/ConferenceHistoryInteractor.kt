/*
 * Keeps the local conference history in step with the server and turns stored conferences into
 * view objects that carry member profiles. updateConferences asks for changes since the last saved
 * generation time, removes deleted entries and stores the rest. getConferences and
 * observeConferences read from the database and pass each batch through toConferenceVOs.
 */
package ru.fenmevio.express.domain.interactors.conferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.models.ConferenceDB
import ru.fenmevio.express.data.model.conference.ConferenceVO
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.websocket.replies.VoexConferencesReply
import ru.fenmevio.express.data.model.websocket.requests.VoexConferencesRequest
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.utils.TimeUtil
import timber.log.Timber
import java.util.Date

class ConferenceHistoryInteractor(
    private val phoenixEventSender: PhoenixEventSender,
    private val conferenceDao: ConferenceDao,
    private val mapper: ConferenceHistoryMapper,
    private val preferencesHelper: PreferencesHelper,
    private val profilesInteractor: ProfilesInteractor,
    private val featureToggleManager: FeatureToggleManager
) {

    private suspend fun toConferenceVOs(conferences: List<ConferenceDB>): List<ConferenceVO> {
        // Call ids from all conferences are merged into one set, so a member shared by two
        // conferences is queried once.
        val membersCallIds = conferences.map { it.members.strings }.flatten().toSet()

        val queryParams = membersCallIds.map {
            ProfileVoQuery(it, null)
        }

        // Suspends until the single batched profile lookup finishes; its error reaches the caller.
        val profiles = profilesInteractor.getMultiProfileVos(
            queryParams
        ).await()

        return conferences.map { conference ->
            mapper.mapSingleConferenceDBToConferenceVO(
                dbItem = conference,
                profilesMap = profiles
            )
        }
    }

    suspend fun getConferences(): List<ConferenceVO> {
        return toConferenceVOs(conferenceDao.getAll())
    }

    suspend fun handleConferenceCreatedEvent() {
        try {
            // Errors are only logged, so a failed refresh after a creation event is not rethrown.
            updateConferences()
        } catch (exception: Throwable) {
            Timber.e(exception)
        }
    }

    fun observeConferences(): Flow<List<ConferenceVO>> {
        // Every database emission triggers a new profile lookup before the list is emitted.
        return conferenceDao.observeConferences()
            .map { toConferenceVOs(it) }
    }

    suspend fun updateConferences() {
        // With the feature off, nothing is requested or stored.
        if (!featureToggleManager.isConferenceSupported()) return

        val request = VoexConferencesRequest(
            since = preferencesHelper.getConferenceListGeneratedAt()
        )

        val reply: VoexConferencesReply = phoenixEventSender.voexConferences(request).awaitFirst()

        // Entries with deletedAt set contribute only their call ids for removal; the rest are
        // mapped for storage.
        val deletedCallIds = reply.voexConferences.mapNotNull {
            if (it.deletedAt != null) it.callId else null
        }

        val conferencesDB = reply.voexConferences
            .filter { it.deletedAt == null }
            .let(mapper::mapListOfConferenceInfoToDB)

        val generatedAt = reply.generatedAt
        if (generatedAt == null) {
            // Without generatedAt the rows are inserted with no cutoff or removals, and the saved
            // since-value stays unchanged.
            conferenceDao.insertListSuspended(conferencesDB)
        } else {
            val cutoffDate = Date(TimeUtil.parse(generatedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"))
            conferenceDao.invalidateCompletedAndInsert(
                currentDate = cutoffDate,
                deletedConferencesCallIds = deletedCallIds,
                updatedConferences = conferencesDB
            )
            // Saved only after the database write returns, so a failed write leaves the next
            // request using the old value.
            preferencesHelper.saveConferenceListGeneratedAt(generatedAt)
        }
    }
}
