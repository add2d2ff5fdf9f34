/*
 * When called, deletes the user profiles matching huidsForDelete through the interactor's DAO and
 * returns whatever that DAO call returns.
 */
package unnamed

import java.util.concurrent.Callable

import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor

class DeleteUserContactsCallable(
    val interactor: DeleteUserContactsInteractor,
    val huidsForDelete: List<String>
) : Callable<Any?> {
    override fun call(): Any? = interactor.userProfilesDao.deleteByHuids(huidsForDelete)
}
