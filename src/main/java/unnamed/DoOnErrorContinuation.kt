/*
 * Suspending helper that calls doOnError on the interactor, passing null.
 */
package unnamed

import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor

suspend fun DoOnErrorContinuation(interactor: EasyLoginInteractor) {
    interactor.doOnError(null)
}
