/*
 * Subscribes to the app-wide API error bus and passes each event to a MultiConsumer that receives
 * this handler. Its dependencies are internal rather than private, so code in the same module
 * outside this class can read them. The companion holds the error reason strings. init must be
 * called before any event is handled.
 */
package ru.fenmevio.express.domain.interactors.auth

import io.reactivex.disposables.CompositeDisposable

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.ApiErrorEventBus
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor

import timber.log.Timber
import unnamed.MultiConsumer

class ApiErrorHandler(
    internal val prefHelper: PreferencesHelper,
    private val apiErrorListener: ApiErrorEventBus,
    internal val envelopeParser: EnvelopeParser,
    internal val ctsTokenInteractor: CtsTokenInteractor,
    internal val alertInteractor: AlertInteractor,
    internal val clearUserInteractor: ClearUserInteractor,
) {

    /**
     * Keeps the subscription made in init so it can be cancelled together with any others added
     * later.
     */
    private val disposables = CompositeDisposable()

    /**
     * Subscribes on every call, so calling init twice handles each error twice. Errors from the
     * stream are only logged, and in RxJava an error ends the subscription, so no later events are
     * handled. Each event is handled by MultiConsumer (type 1).
     */
    fun init() {
        apiErrorListener.observeEvents()
            .applyIoSchedulers()
            .subscribe(MultiConsumer(this, 1), { Timber.e(it) })
            .addTo(disposables)
    }

    /**
     * All values are distinct lowercase strings, and matching against them is by exact text.
     * TOKEN_NOT_FOUND_OR_IS_NOT_ACTIVE is the only value containing spaces, not underscores.
     */
    companion object {
        const val ACCOUNT_DISABLED = "account_disabled"
        const val ACCOUNT_EXPIRED = "account_expired"
        const val LOCKOUT = "lockout"
        const val BLOCKED_BY_AD = "blocked_by_ad"
        /**
         * Three reasons cover updating and clearing: must_update alone, must_clear_data alone, and
         * must_update_and_clear_data combining both.
         */
        const val MUST_UPDATE_ERROR_REASON = "must_update"
        const val MUST_UPDATE_AND_CLEAR_DATA_ERROR_REASON = "must_update_and_clear_data"
        const val MUST_CLEAR_DATA_ERROR_REASON = "must_clear_data"
        const val LOGGED_IN_ETS_ERROR = "logged_in_ets"
        const val REGISTERED_ON_OTHER_CTS_ERROR = "registered_on_other_cts"
        const val REGISTERED_ON_CTS_ERROR = "registered_on_cts"
        const val LOGGED_OUT_CTS_ERROR = "logged_out_cts"
        /**
         * This value differs from the constant's name, so searching for the name will not find it
         * in incoming data.
         */
        const val REASON_ANTIVIRUS_CHECK = "malware"
        const val REASON_REQUEST_TOO_LARGE = "request_too_large"
        const val REASON_FOREIGN_CONTOUR = "foreign_contour"
        const val REASON_UNAUTHORIZED = "unauthorized"
        const val PASSWORD_EXPIRED = "password_expired"
        const val PWD_LAST_SET_CHANGED = "pwd_last_set_changed"
        const val TOKEN_EXPIRED = "token_expired"
        const val TOKEN_NOT_FOUND_OR_IS_NOT_ACTIVE = "token not found or is not active"
    }
}
