/*
 * Covers the corporate server's e-mail login and the e-mail code screen. The first test builds
 * CtsAuthInteractor from real parts over a MockWebServer that answers by method and path. It
 * starts from a user who has chosen the server, sends the login, confirms the code, then checks
 * the requests and the stored state. The second test hosts CtsEmailCodeFragment in a RoutingHost
 * over a PlainGraph, clicks clear-user and records the ViewModel's state changes.
 */
package ru.fenmevio.express.domain_user_auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.ExpressConfigProvider
import ru.fenmevio.express.PlainGraph
import ru.fenmevio.express.TestDevice
import ru.fenmevio.express.answers
import ru.fenmevio.express.idleMainUntil
import ru.fenmevio.express.ctsSettings
import ru.fenmevio.express.plainInterceptors
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.unused
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysDecryptInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.network.KdcApiProvider
import ru.fenmevio.express.di.components.AppComponent
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_auth.ntlm.NtlmEngine
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ActionState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeIntent

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CtsAuthInteractorTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `an e-mail login confirmed with the mailed code connects the corporate server`() = runBlocking {
        // Routes each request by its method and path; the KDC start reply is served but not
        // checked.
        server.dispatcher = answers(
            "POST /api/v3/ad_integration/register_request_email" to """{"status":"ok","result":{"registration_id":"reg-cts","email":"ann@corp.ru"}}""",
            "POST /api/v2/ad_integration/register_confirm" to
                """{"status":"ok","result":{"access_token":"cts-token","user_huid":"u1","server_id":"cts-1","active":true,"key_id":"k1"}}""",
            "PUT /api/v1/ad_integration/token" to """{"status":"ok","result":"ok"}""",
            "GET /api/v1/kdc/start" to """{"status":"ok","result":"cts-server-key"}""",
        )
        // The same URL is the connecting server saved below and the one passed to authByEmail, and
        // the test checks it becomes the user's server URL.
        val ctsUrl = server.url("/").toString()
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesHelper(context)
        val manager = UserStateManager(prefs)
        // a user with a profile who has chosen this corporate server
        manager.setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
        manager.setRtsRegistrationId("reg-rts")
        manager.saveUserHuid("u1")
        manager.setUserUdid("udid-1")
        manager.setConnectingCtsUrl(ctsUrl)
        // AUTH is the status from which the e-mail login begins.
        manager.setCtsStatus(CtsStatus.AUTH)
        val config = ExpressConfigProvider()
        val provider = UserStateProvider(prefs, config)
        val storage = plainStorage(context)
        val tokens = TokensStore(storage)
        val tokenProvider = UserTokenProvider(provider, tokens)
        val interceptors = plainInterceptors()
        val gson = Gson()
        val envelope = EnvelopeParser(gson, JsonParser())
        val errors = RetrofitErrorHelper(gson)
        val authApi = AuthApiProvider(gson, interceptors)
        val kdcApi = KdcApiProvider(gson, interceptors)
        val ad = AdAuthenticator(config, provider, authApi, NtlmEngine(), TestDevice)
        // The confirm interactor and the interactor share one TokensStore, the store read at the
        // end.
        val cts = CtsAuthInteractor(
            provider, manager, tokenProvider, TestDevice, LocaleProvider(context), authApi, kdcApi, errors, ad,
            KeysRequestInteractor(provider, kdcApi), KeysDecryptInteractor(), KeysBackupInteractor(provider, kdcApi),
            ConfirmInteractor(authApi, manager, provider, tokens, envelope, errors, ad), MyKeysStore(gson, storage), tokens,
            unused<ClearUserInteractor>(), ctsSettings(provider, manager, tokenProvider, interceptors)
        )

        // A successful login request moves the status to TOKEN_CONFIRM, which awaits the code.
        assertEquals(LoginResult.StatusOk, cts.authByEmail(ctsUrl, "ann", "corp.ru"))
        assertEquals(CtsStatus.TOKEN_CONFIRM, provider.getCtsStatus())
        // The mailed code 123456 completes the connection.
        assertEquals(ConfirmResult.Ok, cts.confirmEmailCode("123456"))

        // Drains every recorded request; they are then found by path, so their order is not
        // asserted.
        val requests = List(server.requestCount) { server.takeRequest() }
        val email = requests.first { it.path == "/api/v3/ad_integration/register_request_email" }
        // The login goes without the domain part.
        assertTrue(email.body.readUtf8().contains("\"login\":\"ann\""))
        val confirm = requests.first { it.path == "/api/v2/ad_integration/register_confirm" }
        val confirmBody = confirm.body.readUtf8()
        // The registration id from the e-mail reply and the typed code as registration_token are
        // both sent.
        assertTrue(confirmBody, confirmBody.contains("\"registration_id\":\"reg-cts\"") && confirmBody.contains("\"registration_token\":\"123456\""))
        // The token from the confirm reply is used as the bearer for the token update.
        assertEquals("Bearer cts-token", requests.first { it.path == "/api/v1/ad_integration/token" }.getHeader("Authorization"))
        // After confirmation the server is connected and its URL, id and token are stored.
        assertEquals(CtsStatus.CONNECTED, provider.getCtsStatus())
        assertEquals(ctsUrl, provider.getCtsUrl())
        assertEquals("cts-1", provider.getCtsServerId())
        assertEquals("cts-token", tokens.getCtsToken())
    }

    @Test
    fun `the e-mail code screen's clear-user button shows the clearing while it wipes the user's data, not a confirmed code`() {
        // The user is given a profile, an e-mail and the code-waiting status before the screen is
        // created.
        val plain = PlainGraph()
        plain.userState.userStateManager().apply {
            setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
            setCtsEmail("ann@corp.ru")
            setCtsStatus(CtsStatus.TOKEN_CONFIRM)
        }
        val host = RoutingHost(plain.graph)
        // A started activity hosts the routing fragment, which the screen needs as its parent.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val screen = CtsEmailCodeFragment()
        // Capped at CREATED so the ViewModel exists without building views.
        host.childFragmentManager.beginTransaction().add(screen, "screen").setMaxLifecycle(screen, Lifecycle.State.CREATED).commitNow()
        // A thread-safe list, because the collector may add states while the test is reading them.
        val states = CopyOnWriteArrayList<Pair<ClearUserState, ActionState>>()
        // Unconfined starts collecting at once, so the first, idle state is recorded too.
        screen.viewModel.viewModelScope.launch(Dispatchers.Unconfined) {
            screen.viewModel.state.collect { states += it.clearUserState to it.confirmState }
        }

        screen.emitIntent(CtsEmailCodeIntent.OnClearUserClick)

        // before, clearing and cleared; a code shown as confirmed ends the wait too
        idleMainUntil { states.size >= 3 || states.any { it.second == ActionState.DONE } }
        // Exactly idle, in progress and idle again for clearing, while the confirm state stays
        // IDLE throughout.
        assertEquals(
            listOf(ClearUserState.IDLE, ClearUserState.PROCESS, ClearUserState.IDLE).map { it to ActionState.IDLE },
            states.toList()
        )
        // Clearing removed the profile.
        assertFalse(plain.graph.userStateProvider().isProfileCreated())
    }

    /**
     * Gives child fragments the graph's component dependencies and a router from a fresh Cicerone.
     */
    class RoutingHost(private val graph: AppComponent) : Fragment(), ComponentDepsHost, LocalRouterProvider {
        private val router = Cicerone.create().router
        override fun getDeps() = graph.componentDepsMap()
        override fun provideLocalRouter() = router
    }
}
