/*
 * Calls ConfirmInteractor.confirm directly inside runBlocking, against a MockWebServer that holds
 * one queued 400 reply with reason wrong_confirmation_code. The interactor is built over real
 * preferences in which the RTS URL and the phone are set first, and over an AdAuthenticator whose
 * parts are real except the device info helper. The test checks that the error reason becomes
 * ConfirmResult.WRONG_CONFIRMATION_CODE, that the code was posted as confirmation_code to the
 * confirm endpoint, and that the provider then counts one attempt.
 */
package ru.fenmevio.express.feature_auth_enter_sms

import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.unused
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.plainInterceptors
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_auth.ntlm.NtlmEngine
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.feature_auth_enter_sms.domain.ConfirmInteractor
import ru.fenmevio.express.feature_auth_enter_sms.domain.ConfirmResult
import ru.fenmevio.express.feature_auth_enter_sms.network.AuthConfirmApiProvider

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ConfirmInteractorTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a wrong SMS code gives WRONG_CONFIRMATION_CODE and counts the attempt`() = runBlocking {
        // Queued responses are served in order whatever the path, so this single reply answers the
        // first request made. The path is checked afterwards.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"status":"error","reason":"wrong_confirmation_code"}"""))
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesHelper(context)
        val manager = UserStateManager(prefs)
        // The server URL and the phone are in preferences before confirm runs, so the request goes
        // to the mock server.
        manager.setRtsUrl(server.url("/").toString())
        manager.setUserPhone("79990000000")
        val interceptors = plainInterceptors()
        val storage = plainStorage(context)
        val config = unused<BuildConfigProvider>()
        val provider = UserStateProvider(prefs, config)
        val gson = Gson()
        val confirm = ConfirmInteractor(
            AuthConfirmApiProvider(gson, interceptors), config, manager, provider, TokensStore(storage), gson, JsonParser(),
            AdAuthenticator(config, provider, AuthApiProvider(gson, interceptors), NtlmEngine(), unused<DeviceInfoHelper>()),
        )

        // A 400 reply with this reason gives a result value rather than an exception. Six zeros
        // are simply a code the server rejects.
        assertEquals(ConfirmResult.WRONG_CONFIRMATION_CODE, confirm.confirm("000000"))

        val request = server.takeRequest()
        assertEquals("/api/v3/authentication/confirm", request.path)
        // The code is sent exactly as given, as a JSON string field.
        assertTrue(request.body.readUtf8().contains("\"confirmation_code\":\"000000\""))
        // The rejected attempt still counts, and one call counts once.
        assertEquals(1, provider.confirmationCount)
    }
}
