package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor

/**
 * The photo step of deleting phone book contacts; kind 2 is the only kind. The input is the huids
 * linked to the deleted entries. A user's 'local' profile, the name and photo taken from the phone
 * book, is removed only when none of the user's contacts stays outside [entryIds]. The contact
 * rows are still stored at this point, so those of the deleted entries are skipped here.
 */
class TwoValueDispatchingFunction(
    private val interactor: DeleteUserContactsInteractor,
    private val entryIds: Set<String>,
    private val kind: Int
) : Function<List<String>, Completable> {

    override fun apply(huids: List<String>): Completable =
        interactor.contactsDao.getListByHuids(huids)
            .flatMapCompletable { contacts ->
                val stillListed = contacts
                    .filter { it.entryId !in entryIds }
                    .mapNotNullTo(mutableSetOf()) { it.userHuid }
                interactor.userProfilesDao.deleteLocal(huids.filter { it !in stillListed })
            }
}
