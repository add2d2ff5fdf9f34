/*
 * Suspend block that saves the CTS keys from the easy login data for the user through saveCtsKeys.
 * It does not use the scope and returns nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyData
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.model.data.EasyUser

class SaveCtsDataBlock(
    private val data: EasyData,
    private val interactor: EasyLoginInteractor,
    private val user: EasyUser
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures of saveCtsKeys are not caught here.
        saveCtsKeys(data, interactor, user)
    }
}
