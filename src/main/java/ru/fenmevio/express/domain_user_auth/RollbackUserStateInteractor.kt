/*
 * Steps the user's registration and CTS connection state back by one stage. rollback chooses by
 * user auth status: UNREGISTERED gets CLOSE_APP, REGISTERED gets a full reset of keys and
 * registration data, and the later statuses go to rollbackCtsState. That method reads the CTS
 * status, auth type, auth state and email from UserStateProvider. It then writes an earlier state
 * through UserStateManager, or reports BLOCKED when there is no earlier step. rollback maps these
 * two results to CLOSE_APP, CLOSE_SCREEN or ROUTE.
 */
package ru.fenmevio.express.domain_user_auth

import ru.fenmevio.express.domain_crypto.CryptoInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsAuthState
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import timber.log.Timber

class RollbackUserStateInteractor(
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val cryptoInteractor: CryptoInteractor
) {

    /**
     * Works as a table keyed first by CTS status, then by auth type and auth state. Each branch
     * either writes an earlier state and returns COMPLETED, or returns BLOCKED, and some BLOCKED
     * branches still clear a value. For example, CONNECTING with OFFER and LOGIN_BY_HOST sets the
     * status to OFFER and the auth state to LOGIN_BY_EMAIL.
     */
    fun rollbackCtsState(): RollbackResult {
        val userAuthStatus = userStateProvider.getUserAuthStatus()
        val ctsStatus = userStateProvider.getCtsStatus()
        val ctsAuthType = userStateProvider.getCtsAuthType()
        // This value is only logged; the nested branches below read the auth state again from the
        // provider.
        val ctsAuthState = userStateProvider.getCtsAuthState()
        val ctsAuthMethod = userStateProvider.getCtsAuthMethod()

        Timber.e("=== Rollback for ===")
        Timber.e("userAuthStatus: $userAuthStatus")
        Timber.e("ctsStatus: $ctsStatus")
        Timber.e("ctsAuthType: $ctsAuthType")
        Timber.e("ctsAuthState: $ctsAuthState")
        Timber.e("ctsAuthMethod: $ctsAuthMethod")
        Timber.e("====================")

        // CONNECTED, DISCONNECTED and OFFER have no earlier step here and always return BLOCKED
        // without writing anything.
        return when (ctsStatus) {
            CtsStatus.CONNECTED -> {
                RollbackResult.BLOCKED
            }

            CtsStatus.CONNECTING -> {
                when (ctsAuthType) {
                    CtsAuthType.NONE -> {
                        RollbackResult.BLOCKED
                    }
                    CtsAuthType.OFFER -> {
                        when (userStateProvider.getCtsAuthState()) {
                            CtsAuthState.LOGIN_BY_EMAIL -> {
                                // With no email entered, the suggested email is dropped and the
                                // status goes back to OFFER, yet BLOCKED is still returned. With
                                // an email, the email is cleared, the status goes to OFFER and the
                                // result is COMPLETED.
                                if (userStateProvider.getCtsEmail().isNullOrBlank()) {
                                    userStateManager.ctsLastSuggestEmail = null
                                    userStateManager.ctsStatus = CtsStatus.OFFER
                                    RollbackResult.BLOCKED

                                } else {
                                    userStateManager.ctsEmail = null
                                    userStateManager.ctsStatus = CtsStatus.OFFER
                                    RollbackResult.COMPLETED
                                }
                            }
                            // Going back from the host step restores the email step and the OFFER
                            // status but keeps the entered email.
                            CtsAuthState.LOGIN_BY_HOST -> {
                                userStateManager.ctsStatus = CtsStatus.OFFER
                                userStateManager.ctsAuthState = CtsAuthState.LOGIN_BY_EMAIL
                                RollbackResult.COMPLETED
                            }
                        }

                    }
                    CtsAuthType.SETTINGS -> {
                        when (userStateProvider.getCtsAuthState()) {
                            CtsAuthState.LOGIN_BY_EMAIL -> {
                                // From settings with no email, the connection is set to
                                // DISCONNECTED and counts as COMPLETED; with an email, only the
                                // email is cleared.
                                if (userStateProvider.getCtsEmail().isNullOrBlank()) {
                                    userStateManager.ctsLastSuggestEmail = null
                                    userStateManager.ctsStatus = CtsStatus.DISCONNECTED
                                    RollbackResult.COMPLETED
                                } else {
                                    userStateManager.ctsEmail = null
                                    RollbackResult.COMPLETED
                                }
                            }
                            // Unlike the OFFER branch, the host step here also clears the email
                            // and leaves the status unchanged.
                            CtsAuthState.LOGIN_BY_HOST -> {
                                userStateManager.ctsEmail = null
                                userStateManager.ctsAuthState = CtsAuthState.LOGIN_BY_EMAIL
                                RollbackResult.COMPLETED
                            }
                        }
                    }
                    CtsAuthType.NEED_ECTS_LOGIN,
                    CtsAuthType.LOGGED_IN_CTS -> {
                        when (userStateProvider.getCtsAuthState()) {
                            CtsAuthState.LOGIN_BY_EMAIL -> {
                                // For these two types the status is never changed; an empty email
                                // blocks the rollback after the suggested email is dropped.
                                if (userStateProvider.getCtsEmail().isNullOrBlank()) {
                                    userStateManager.ctsLastSuggestEmail = null
                                    RollbackResult.BLOCKED

                                } else {
                                    userStateManager.ctsEmail = null
                                    RollbackResult.COMPLETED
                                }
                            }
                            CtsAuthState.LOGIN_BY_HOST -> {
                                userStateManager.ctsAuthState = CtsAuthState.LOGIN_BY_EMAIL
                                RollbackResult.COMPLETED
                            }
                        }
                    }
                    // Logout flows cannot be stepped back from CONNECTING.
                    CtsAuthType.LOGOUT,
                    CtsAuthType.LOGOUT_ON_REG -> {
                        RollbackResult.BLOCKED
                    }
                }
            }

            CtsStatus.DISCONNECTED -> {
                RollbackResult.BLOCKED
            }

            CtsStatus.OFFER -> {
                RollbackResult.BLOCKED
            }

            CtsStatus.TOKEN_CONFIRM -> {
                // Token confirmation goes back to AUTH, except for an email sign-in with
                // LOGGED_IN_CTS, which blocks; any other method value takes the else branch.
                if (ctsAuthType == CtsAuthType.LOGGED_IN_CTS && ctsAuthMethod == "email") {
                    RollbackResult.BLOCKED
                } else {
                    userStateManager.ctsStatus = CtsStatus.AUTH
                    RollbackResult.COMPLETED
                }
            }

            CtsStatus.AUTH -> {
                when (ctsAuthType) {
                    CtsAuthType.OFFER,
                    CtsAuthType.NEED_ECTS_LOGIN -> {
                        userStateManager.ctsStatus = CtsStatus.CONNECTING
                        RollbackResult.COMPLETED
                    }
                    CtsAuthType.LOGGED_IN_CTS -> {
                        // A logged-in CTS user may step back to CONNECTING only once the profile
                        // is created; with any other user status this is blocked.
                        if (userAuthStatus == UserAuthStatus.PROFILE_CREATED) {
                            userStateManager.ctsStatus = CtsStatus.CONNECTING
                            RollbackResult.COMPLETED

                        } else {
                            RollbackResult.BLOCKED
                        }
                    }
                    CtsAuthType.LOGOUT,
                    CtsAuthType.LOGOUT_ON_REG -> {
                        RollbackResult.BLOCKED
                    }
                    CtsAuthType.SETTINGS -> {
                        userStateManager.ctsStatus = CtsStatus.CONNECTING
                        RollbackResult.COMPLETED
                    }
                    CtsAuthType.NONE -> {
                        RollbackResult.BLOCKED
                    }
                }
            }
        }
    }

    /**
     * Deletes all keys through the crypto interactor, clears rtsUrl and userUdid, sets the
     * confirmation counter to 0 and marks the user UNREGISTERED. It always returns ROUTE. If key
     * deletion throws, none of the state below is changed.
     */
    suspend fun resetUserState(): PostRollbackAction {
        cryptoInteractor.deleteAllKeys()

        userStateManager.rtsUrl = null
        userStateManager.userUdid = null
        userStateManager.confirmationCount = 0

        userStateManager.userAuthStatus = UserAuthStatus.UNREGISTERED
        return PostRollbackAction.ROUTE
    }

    /**
     * Maps the user status to an action for the caller. A REGISTERED user is fully reset instead
     * of being stepped through CTS states.
     */
    suspend fun rollback(): PostRollbackAction {
        return when (userStateProvider.getUserAuthStatus()) {
            UserAuthStatus.UNREGISTERED -> {
                PostRollbackAction.CLOSE_APP
            }
            UserAuthStatus.REGISTERED -> {
                resetUserState()
            }
            UserAuthStatus.CONFIRMED -> {
                // For CONFIRMED and KEYS_CREATED, a blocked CTS rollback closes the app and a
                // completed one routes on.
                when (rollbackCtsState()) {
                    RollbackResult.BLOCKED -> {
                        PostRollbackAction.CLOSE_APP
                    }

                    RollbackResult.COMPLETED -> {
                        PostRollbackAction.ROUTE
                    }
                }
            }
            UserAuthStatus.KEYS_CREATED -> {
                when (rollbackCtsState()) {
                    RollbackResult.BLOCKED -> {
                        PostRollbackAction.CLOSE_APP
                    }

                    RollbackResult.COMPLETED -> {
                        PostRollbackAction.ROUTE
                    }
                }
            }
            UserAuthStatus.PROFILE_CREATED -> {
                when (rollbackCtsState()) {
                    RollbackResult.BLOCKED -> {
                        // After a blocked CTS rollback, a created profile with auth type NONE or
                        // SETTINGS only closes the current screen; every other type closes the
                        // app.
                        when(userStateProvider.getCtsAuthType()) {
                            CtsAuthType.NONE,
                            CtsAuthType.SETTINGS -> {
                                PostRollbackAction.CLOSE_SCREEN
                            }
                            CtsAuthType.OFFER,
                            CtsAuthType.LOGGED_IN_CTS,
                            CtsAuthType.LOGOUT,
                            CtsAuthType.LOGOUT_ON_REG,
                            CtsAuthType.NEED_ECTS_LOGIN -> {
                                PostRollbackAction.CLOSE_APP
                            }
                        }
                    }
                    RollbackResult.COMPLETED -> {
                        PostRollbackAction.ROUTE
                    }
                }
            }
        }
    }
}
