package ru.fenmevio.express.domain_user_auth

import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.ExpressConfigProvider
import ru.fenmevio.express.TestDevice
import ru.fenmevio.express.answers
import ru.fenmevio.express.ctsSettings
import ru.fenmevio.express.plainInterceptors
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.unused
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysDecryptInteractor
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.network.KdcApiProvider
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_auth.ntlm.NtlmEngine
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CtsAuthInteractorTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `an e-mail login confirmed with the mailed code connects the corporate server`() = runBlocking {
        server.dispatcher = answers(
            "POST /api/v3/ad_integration/register_request_email" to """{"status":"ok","result":{"registration_id":"reg-cts","email":"ann@corp.ru"}}""",
            "POST /api/v2/ad_integration/register_confirm" to
                """{"status":"ok","result":{"access_token":"cts-token","user_huid":"u1","server_id":"cts-1","active":true,"key_id":"k1"}}""",
            "PUT /api/v1/ad_integration/token" to """{"status":"ok","result":"ok"}""",
            "GET /api/v1/kdc/start" to """{"status":"ok","result":"cts-server-key"}""",
        )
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
        val cts = CtsAuthInteractor(
            provider, manager, tokenProvider, TestDevice, LocaleProvider(context), authApi, kdcApi, errors, ad,
            KeysRequestInteractor(provider, kdcApi), KeysDecryptInteractor(), KeysBackupInteractor(provider, kdcApi),
            ConfirmInteractor(authApi, manager, provider, tokens, envelope, errors, ad), MyKeysStore(gson, storage), tokens,
            unused<ClearUserInteractor>(), ctsSettings(provider, manager, tokenProvider, interceptors)
        )

        assertEquals(LoginResult.StatusOk, cts.authByEmail(ctsUrl, "ann", "corp.ru"))
        assertEquals(CtsStatus.TOKEN_CONFIRM, provider.getCtsStatus())
        assertEquals(ConfirmResult.Ok, cts.confirmEmailCode("123456"))

        val requests = List(server.requestCount) { server.takeRequest() }
        val email = requests.first { it.path == "/api/v3/ad_integration/register_request_email" }
        assertTrue(email.body.readUtf8().contains("\"login\":\"ann\""))
        val confirm = requests.first { it.path == "/api/v2/ad_integration/register_confirm" }
        val confirmBody = confirm.body.readUtf8()
        assertTrue(confirmBody, confirmBody.contains("\"registration_id\":\"reg-cts\"") && confirmBody.contains("\"registration_token\":\"123456\""))
        assertEquals("Bearer cts-token", requests.first { it.path == "/api/v1/ad_integration/token" }.getHeader("Authorization"))
        assertEquals(CtsStatus.CONNECTED, provider.getCtsStatus())
        assertEquals(ctsUrl, provider.getCtsUrl())
        assertEquals("cts-1", provider.getCtsServerId())
        assertEquals("cts-token", tokens.getCtsToken())
    }
}
