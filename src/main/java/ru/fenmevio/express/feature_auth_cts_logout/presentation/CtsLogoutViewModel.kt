/*
 * Turns screen intents into state reductions, effects or background work for the logout screen.
 * Admin info is read synchronously as JSON from userStateProvider and parsed with envelopeParser.
 * Connect, logout and clear-user work runs through launchOnIO, and each of these helpers is handed
 * this view model. The state starts as the default CtsLogoutState.
 */
package ru.fenmevio.express.feature_auth_cts_logout.presentation

import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.domain_user_auth.CtsConnectInteractor
import ru.fenmevio.express.domain_user_auth.CtsLogoutInteractor
import ru.fenmevio.express.domain_user_auth.model.AdminInfo
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor

import unnamed.connectToHost
import unnamed.SetAdminInfoReducer
import unnamed.CtsLogoutEmptyAdminReducer
import unnamed.ClearAdminInfoReducer
import unnamed.CtsLogoutCoroutine
import unnamed.LogoutStateReducer
import unnamed.ClearAllDataJob

/**
 * Several dependencies are internal rather than private, so other code in the module that holds
 * this instance can reach them.
 */
class CtsLogoutViewModel(
    private val userStateProvider: UserStateProvider,
    internal val screenProvider: UserAuthRouter,
    private val envelopeParser: EnvelopeParser,
    internal val router: Router,
    internal val ctsConnectInteractor: CtsConnectInteractor,
    internal val ctsLogoutInteractor: CtsLogoutInteractor,
    internal val clearUserInteractor: ClearUserInteractor
) : MviViewModel<CtsLogoutState, CtsLogoutEffect, CtsLogoutIntent>(
    CtsLogoutState()
) {

    override fun handleIntent(intent: CtsLogoutIntent) {
        when (intent) {
            is CtsLogoutIntent.LoadAdminInfo -> {
                val json = userStateProvider.getCtsAdminInfo()
                // A null or empty JSON string leads to ClearAdminInfoReducer. A string that fails
                // to parse into AdminInfo leads to CtsLogoutEmptyAdminReducer instead.
                if (!json.isNullOrEmpty()) {
                    val adminInfo = envelopeParser.fromJson(json, AdminInfo::class.java)
                    if (adminInfo != null) reduceState(SetAdminInfoReducer(adminInfo))
                    else reduceState(CtsLogoutEmptyAdminReducer)
                } else reduceState(ClearAdminInfoReducer)
            }

            is CtsLogoutIntent.OnConnectClick -> {
                // The host is passed on unchanged, including when it is null.
                launchOnIO { connectToHost(this@CtsLogoutViewModel, intent.ctsHost) }
            }

            is CtsLogoutIntent.OnLogoutClick -> {
                // The CtsLogoutCoroutine instance itself serves as the launched block.
                launchOnIO(block = CtsLogoutCoroutine(this))
            }

            is CtsLogoutIntent.OnSupportClick -> sendEffect { ShowSupportExtEffect.Default }

            is CtsLogoutIntent.OnClearUserClick -> {
                // The state is reduced synchronously before the IO job starts, so the change is
                // visible before clearing begins.
                reduceState(LogoutStateReducer)
                launchOnIO { ClearAllDataJob(this@CtsLogoutViewModel).clearAllData() }
            }
        }
    }
}
