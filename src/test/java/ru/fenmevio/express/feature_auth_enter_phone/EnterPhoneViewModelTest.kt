/*
 * Runs EnterPhoneViewModel's next-click path against a MockWebServer. The typed number, taken
 * under a preselected Russia option, is turned into full digits, sent to the register endpoint,
 * and the result is saved in preferences. Config delegates to ExpressConfigProvider but returns
 * the mock server for every RTS URL and switches the root check off. The registration and
 * easy-login interactors share one Gson, one interceptor set, one register API and one crypto
 * interactor, whose keys manager sits on the same storage and token provider. The test checks
 * three things: a single ShowEnterSmsScreen effect, the full number in the request body, and
 * status REGISTERED with phone and URL stored.
 */
package ru.fenmevio.express.feature_auth_enter_phone

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.scottyab.rootbeer.RootBeer
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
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
import ru.fenmevio.express.answers
import ru.fenmevio.express.ctsSettings
import ru.fenmevio.express.effects
import ru.fenmevio.express.idleMainUntil
import ru.fenmevio.express.keysManager
import ru.fenmevio.express.plainInterceptors
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.unused
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Router
import ru.fenmevio.express.domain.interactors.encryption.CryptoInteractorImpl
import ru.fenmevio.express.domain_countries_numbers.Country
import ru.fenmevio.express.domain_countries_numbers.ExpressCountries
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_crypto.encryption.StringAsymDecryptor
import ru.fenmevio.express.domain_debug.FullDebugInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth_enter_phone.domain.EasyLoginInteractor
import ru.fenmevio.express.feature_auth_enter_phone.domain.RegistrationInteractor
import ru.fenmevio.express.feature_auth_enter_phone.network.AuthRegisterApiProvider
import ru.fenmevio.express.feature_auth_enter_phone.presentation.CountryOption
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneEffect
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneState
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneViewModel
import ru.fenmevio.express.feature_auth_enter_phone.utils.RootChecker

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class EnterPhoneViewModelTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a phone number entered is registered on the country's server and the SMS screen comes next`() {
        // The register reply carries a registration id, and kdc/start is answered as well. Only
        // the register request is inspected afterwards.
        server.dispatcher = answers(
            "POST /api/v3/authentication/register" to """{"status":"ok","result":{"registration_id":"reg-1"}}""",
            "GET /api/v1/kdc/start" to """{"status":"ok","result":"rts-server-key"}""",
        )
        val url = server.url("/").toString()
        // Delegating with `by` keeps every other setting of ExpressConfigProvider. getRtsUrl
        // ignores the code it is given, so whatever country code the registration passes resolves
        // to the mock server, which the stored-URL assertion relies on.
        val config = object : BuildConfigProvider by ExpressConfigProvider() {
            override fun getRtsUrl(code: String) = url
            // the JVM running the test is no phone to look for root on
            override fun rootCheckEnabled() = false
        }
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesHelper(context)
        val manager = UserStateManager(prefs)
        val provider = UserStateProvider(prefs, config)
        val storage = plainStorage(context)
        val tokens = TokensStore(storage)
        val tokenProvider = UserTokenProvider(provider, tokens)
        val interceptors = plainInterceptors()
        val gson = Gson()
        val apiProvider = ApiProvider(gson, interceptors)
        val crypto = CryptoInteractorImpl(apiProvider, StringAsymDecryptor(), keysManager(context, apiProvider, tokenProvider, provider, storage))
        val registerApi = AuthRegisterApiProvider(gson, interceptors)
        val phoneNumbers = PhoneNumberUtils(PhoneNumberUtil.createInstance(context))
        // The "+7" prefix is what turns the typed "111 123-45-67" into 71111234567: the ten digits
        // 1111234567 follow the 7, which gives eleven digits. Each [000] group in the mask takes
        // one block of digits.
        val russia = Country("Russia", 0, "RU", "+7", "[000] [000]-[00]-[00]")
        // The state starts with the Russia option already chosen, so the click goes straight to
        // registration with no country step first.
        val viewModel = EnterPhoneViewModel(
            EnterPhoneState(CountryOption(russia, true), null),
            ExpressCountries(context, phoneNumbers), phoneNumbers, RootChecker(RootBeer(context)), config, Router(), unused<AppScreens>(),
            RegistrationInteractor(config, LocaleProvider(context), registerApi, manager, UuidUtil(), crypto),
            EasyLoginInteractor(
                context, config, LocaleProvider(context), gson, JsonParser(), manager, tokens, registerApi, UuidUtil(),
                unused(), crypto, unused(), ctsSettings(provider, manager, tokenProvider, interceptors)
            ),
            FullDebugInteractor(prefs, unused()),
        )
        // Effect collection starts before the click, so the SMS-screen effect cannot be emitted
        // before it is being recorded.
        val effects = viewModel.effects()

        // 7111... is the app's own test range, valid without libphonenumber's metadata (AAR assets the test run lacks)
        viewModel.handleIntent(EnterPhoneIntent.OnNextClick("111 123-45-67"))
        // The wait ends as soon as the first effect arrives.
        idleMainUntil { effects.isNotEmpty() }

        // The SMS screen must be the only effect by then, so no error effect came with it or
        // before it.
        assertEquals(listOf(EnterPhoneEffect.ShowEnterSmsScreen), effects)
        val register = server.takeRequest()
        assertEquals("/api/v3/authentication/register", register.path)
        // The JSON body carries digits only: the country's 7 followed by the ten typed digits,
        // without spaces, dashes or a plus sign.
        assertTrue(register.body.readUtf8().contains("\"phone\":\"71111234567\""))
        // A successful register leaves status REGISTERED, and the same normalized phone is stored
        // alongside it.
        assertEquals(UserAuthStatus.REGISTERED, provider.getUserAuthStatus())
        assertEquals("71111234567", provider.getUserPhone())
        // The stored RTS URL is the server's root, because the overridden getRtsUrl returned it
        // for the country.
        assertEquals(url, provider.getRtsUrl())
    }
}
