/*
 * Runs a QR login on this device. The test builds the account data another device would have left
 * on the server, seals it with a fresh symmetric key, and puts that key into the QR payload. A
 * MockWebServer answers both confirm steps and kdc/start. The interactor comes from
 * FeatureAuthQRDepsModule with real preferences, plain storage, an in-memory database and the test
 * device. The view model first asks for default permissions with the QR text. Once the screen
 * hands the text back, it confirms, opens the sealed data and stores phone, URL, token, keys and
 * CTS status, which the assertions read back.
 */
package ru.fenmevio.express.feature_auth_qr

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.ExpressConfigProvider
import ru.fenmevio.express.TestDevice
import ru.fenmevio.express.answers
import ru.fenmevio.express.ctsSettings
import ru.fenmevio.express.effects
import ru.fenmevio.express.idleMainUntil
import ru.fenmevio.express.keysManager
import ru.fenmevio.express.memoryDatabase
import ru.fenmevio.express.plainInterceptors
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.model.QRAuthType
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.di.modules.proxy.FeatureAuthQRDepsModule
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth_qr.domain.QRCodeHandler
import ru.fenmevio.express.feature_auth_qr.presentation.AuthState
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQREffect
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRIntent
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRState
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRViewModel
import ru.fenmevio.express.services.push.PushTokenProvider

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AuthViaQRViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a scanned login code logs this device in to the account the other device handed over`() {
        val gson = Gson()
        // what the other device left on the server, sealed with the key its QR code carries
        val account = mapOf(
            "rts_pub_key_id" to "pk-1", "rts_priv_key_id" to "sk-1", "rts_key_algo" to "xsalsa20",
            "rts_pub_key_body" to "PUB", "rts_priv_key_body" to "PRIV", "region" to "ru", "phone" to "79990000001",
        )
        // sealed.sk goes into the QR as registration_key, and sealed.string comes back from the
        // server as registration_data. Opening the handed-over data therefore needs the key from
        // the scanned code.
        val sealed = StringSymEncryptor().encrypt(PlainAlgo.XSALSA20_CHACHA20, gson.toJson(account))
        // The QR carries reg-1 and qr-token, which the first confirm request must echo. The
        // handed-over result carries a different id, reg-2, so the two cannot be confused.
        val qr = gson.toJson(mapOf("registration_id" to "reg-1", "registration_token" to "qr-token", "registration_key" to sealed.sk))
        val handedOver = mapOf("registration_id" to "reg-2", "registration_data" to sealed.string, "rts_registration_token" to "rts-reg-token")
        // register_request_confirm returns the sealed account, and register_confirm returns the
        // RTS token with the user and server ids.
        server.dispatcher = answers(
            "POST /api/v1/authentication/register_request_confirm" to gson.toJson(mapOf("status" to "ok", "result" to handedOver)),
            "POST /api/v1/authentication/register_confirm" to
                """{"status":"ok","result":{"auth_token":"rts-token","user_huid":"u1","server_id":"rts-1","active":true}}""",
            "GET /api/v1/kdc/start" to """{"status":"ok","result":"rts-server-key"}""",
        )
        val url = server.url("/").toString()
        // Only the RTS URL is redirected. Everything else, the root check included, stays as
        // ExpressConfigProvider has it.
        val config = object : BuildConfigProvider by ExpressConfigProvider() {
            override fun getRtsUrl(code: String) = url
        }
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesHelper(context)
        val manager = UserStateManager(prefs)
        val provider = UserStateProvider(prefs, config)
        val storage = plainStorage(context)
        val tokens = TokensStore(storage)
        val tokenProvider = UserTokenProvider(provider, tokens)
        val interceptors = plainInterceptors()
        val apiProvider = ApiProvider(gson, interceptors)
        // The keys manager and the token store share one plainStorage. That lets the MyKeysStore
        // built later over the same storage read the private key the login saved.
        val qrAuth = FeatureAuthQRDepsModule().qrAuthInteractor(
            config, EnvelopeParser(gson, JsonParser()), keysManager(context, apiProvider, tokenProvider, provider, storage), gson, prefs,
            manager, provider, TestDevice, tokenProvider, apiProvider, AuthApiProvider(gson, interceptors), RetrofitErrorHelper(gson),
            UuidUtil(), UserProfilesApiProvider(gson, interceptors), tokens, PushTokenProvider(context), memoryDatabase(context),
            ctsSettings(provider, manager, tokenProvider, interceptors)
        )
        val viewModel = AuthViaQRViewModel(AuthViaQRState(QRAuthType.LOCAL), QRCodeHandler(), qrAuth)
        val effects = viewModel.effects()

        // Handling the scan only asks for permissions. Nothing is sent to the server until the
        // screen returns the code.
        viewModel.handleIntent(AuthViaQRIntent.HandleQR(qr))
        idleMainUntil { effects.isNotEmpty() }
        assertEquals(listOf(AuthViaQREffect.RequestDefaultPermissions(qr)), effects)
        // the screen asks for the default permissions and hands the code back
        viewModel.handleIntent(AuthViaQRIntent.OnDefaultPermissionsRequested(qr))
        // The wait ends on DONE or on any second effect, so an error effect stops the wait and
        // fails the checks below.
        idleMainUntil { viewModel.currentState.authState == AuthState.DONE || effects.size > 1 }

        assertEquals(listOf(AuthViaQREffect.RequestDefaultPermissions(qr)), effects)
        assertEquals(AuthState.DONE, viewModel.currentState.authState)
        // The first request's JSON body must hold the QR's own registration id and token, not the
        // reg-2 that came back.
        val confirmLocal = gson.fromJson(server.takeRequest().body.readUtf8(), Map::class.java)
        assertEquals(listOf("reg-1", "qr-token"), listOf(confirmLocal["registration_id"], confirmLocal["registration_token"]))
        assertEquals(UserAuthStatus.CONFIRMED, provider.getUserAuthStatus())
        // The phone comes from the decrypted account map, which shows the sealed data was opened
        // with the QR's key.
        assertEquals("79990000001", provider.getUserPhone())
        assertEquals(url, provider.getRtsUrl())
        // The token is the auth_token from the register_confirm reply.
        assertEquals("rts-token", tokens.getRtsToken())
        // "PRIV" is the rts_priv_key_body from the sealed map, now read back through a separate
        // MyKeysStore instance.
        assertEquals("PRIV", MyKeysStore(gson, storage).rtsSK?.body)
        // CTS status ends at OFFER once the login is done.
        assertEquals(CtsStatus.OFFER, provider.getCtsStatus())
    }
}
