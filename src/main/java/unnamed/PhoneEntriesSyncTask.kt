/*
 * Runs one of two jobs, selected by kind, and reuses the three untyped slots for each. Kind 0
 * fetches a Lottie composition synchronously and caches it. Every other kind builds an Rx
 * Completable that deletes removed entries, contacts and profiles, then marks saved entries as
 * synced and stores their profiles. That Completable does nothing until the caller subscribes to
 * it.
 */
package unnamed

import io.reactivex.Completable
import java.util.concurrent.Callable
import ru.fenmevio.express.data.database.models.PhoneEntryDB
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor

class PhoneEntriesSyncTask(
    val owner: Any?,
    val primaryArg: Any?,
    val secondaryArg: Any?,
    val kind: Int
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        // Only 0 selects the fetch, and every other value, including negative ones, takes the sync
        // branch.
        when (kind) {
            // Fetches a Lottie composition over the network and caches it under the cache key.
            0 -> {
                val context = owner as android.content.Context
                val url = primaryArg as String
                val cacheKey = secondaryArg as String?
                return fetchResult(context, url, cacheKey)
            }

            // Removes the deleted entries with their contacts and user profiles, then marks
            // the created entries as synced and stores their profiles locally.
            else -> {
                val interactor = owner as SyncEncryptedEntriesInteractor
                val entriesToSave = primaryArg as List<PhoneEntryDB>
                val entriesToRemove = secondaryArg as List<PhoneEntryDB>

                // The same id list drives both the entry and contact deletions, which are merged
                // so they run concurrently.
                val entryIds = entriesToRemove.map { it.entryId }
                val deleteEntries: Completable = interactor.phoneEntriesDao
                    .deleteEntriesById(entryIds)
                    .mergeWith(interactor.contactsDao.deleteByEntryIds(entryIds))

                // Contacts with a null userHuid are skipped, and duplicate huids are kept.
                val usersToDiscard = entriesToRemove.map { entry ->
                    entry.contacts.mapNotNull { contact -> contact.userHuid }
                }.flatten()
                val deleteProfiles: Completable = interactor.userProfilesDao
                    .deleteLocal(usersToDiscard)

                val deleteAll = deleteEntries.mergeWith(deleteProfiles)

                val statusOk: Completable = interactor.phoneEntriesDao
                    .setSyncStatusAsOk(entriesToSave.map { entry -> entry.entryId })

                val saveProfiles: Completable = interactor.userProfilesDao
                    .insertList(
                        entriesToSave.flatMap { entry ->
                            val distinctContacts = entry.contacts.distinctBy { it.userHuid }
                            // This counts distinct huids among contacts that are not
                            // "unregistered". For example, registered contacts a, a and b give 2,
                            // which sets the flag to true.
                            val registeredCount = distinctContacts
                                .filter { it.userKind != "unregistered" }
                                .count()
                            // Every contact, duplicates included, is mapped with the same
                            // per-entry flag.
                            entry.contacts.map { contact ->
                                interactor.profilesMapper.mapToLocalDb(
                                    entry,
                                    contact,
                                    registeredCount > 1
                                )
                            }
                        }
                    )

                // andThen starts the status update and the profile insert only after every
                // deletion completes, so a failed deletion skips both.
                val pipeline = deleteAll
                    .andThen(statusOk.mergeWith(saveProfiles))

                // The completion action runs only if the whole chain succeeds.
                return pipeline.doOnComplete(SyncEntriesCompleteAction(interactor))
            }
        }
    }

    private fun fetchResult(context: android.content.Context, url: String, cacheKey: String?): com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition> {
        val result = com.airbnb.lottie.L.networkFetcher(context).fetchSync(url, cacheKey)
        // The composition is cached only when a key is given and the fetch produced a value.
        if (cacheKey != null && result.value != null) {
            com.airbnb.lottie.model.LottieCompositionCache.getInstance().put(cacheKey, result.value!!)
        }
        return result
    }
}
