/*
 * Drives CreateProfileViewModel through a MockWebServer that serves the own-profile endpoints,
 * with preferences, token store and profile interactor built by hand. Each test waits until the
 * view model's start-up GET has set ProfileState.Loaded, then sends intents in the order the
 * screen would send them: typed text, the continue click, then the permission grant that carries
 * the name. The first test checks three things: the trimmed name goes out as a multipart POST, it
 * is stored with status PROFILE_CREATED, and the router replaces the screen with MAIN. The second
 * test checks that a save the server does not answer returns savingProfileState to Idle.
 */
package ru.fenmevio.express.feature_auth_create_profile

import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.answers
import ru.fenmevio.express.effects
import ru.fenmevio.express.idleMainUntil
import ru.fenmevio.express.plainInterceptors
import ru.fenmevio.express.plainStorage
import ru.fenmevio.express.unused
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_navigation.cicerone.Command
import ru.fenmevio.express.core_navigation.cicerone.Navigator
import ru.fenmevio.express.core_navigation.cicerone.Replace
import ru.fenmevio.express.domain_user_state.UserAuthRouter
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileEffect
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileIntent
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileViewModel
import ru.fenmevio.express.feature_auth_create_profile.presentation.ProfileState
import ru.fenmevio.express.feature_auth_create_profile.presentation.SavingProfileState
import ru.fenmevio.express.navigation.AppScreensProvider

/**
 * Robolectric runs the Android code on the JVM, and Conscrypt mode OFF keeps the JVM's own
 * security provider in place of Conscrypt.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CreateProfileViewModelTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and dispatcher,
     * and tearDown shuts that server down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the name entered is saved as the profile and the user moves on to the main screen`() {
        // Keys are "METHOD path". The GET serves the profile that loads at start, still without a
        // name, and the POST answers the save with the name filled in.
        server.dispatcher = answers(
            "GET /api/v1/phonebook/profiles/self" to """{"profile":{"user_huid":"u1","phone":"79990000001"}}""",
            "POST /api/v1/phonebook/profiles/self" to """{"profile":{"user_huid":"u1","phone":"79990000001","name":"Ann"}}""",
        )
        val context = RuntimeEnvironment.getApplication()
        // The manager and the provider are built on this same PreferencesHelper. The assertions
        // read the status and name through the provider, so they depend on that sharing.
        val prefs = PreferencesHelper(context)
        val manager = UserStateManager(prefs)
        // a user who has confirmed the phone and made keys
        manager.setUserAuthStatus(UserAuthStatus.KEYS_CREATED)
        // Setting the RTS URL to the server's root sends the interactor's profile requests to the
        // mock server.
        manager.setRtsUrl(server.url("/").toString())
        val config = unused<BuildConfigProvider>()
        val provider = UserStateProvider(prefs, config)
        val tokens = TokensStore(plainStorage(context))
        tokens.saveRtsToken("rts-token")
        val tokenProvider = UserTokenProvider(provider, tokens)
        val fileHelper = FileHelper(context, config)
        // Only the parts this flow reaches are real here: the profile API, token provider and file
        // helpers.
        val profiles = MyProfileInteractor(
            context, provider, manager, tokenProvider, UserProfilesApiProvider(Gson(), plainInterceptors()),
            unused<PreloadProfilesInteractor>(), fileHelper, AttachmentFileSaver(context, fileHelper, config)
        )
        val cicerone = Cicerone.create()
        val navigation = CopyOnWriteArrayList<Command>()
        // The navigator appends every command the router applies, so the test can inspect the last
        // Replace. The list is a thread-safe one because the wait predicate reads it while
        // commands may be added.
        cicerone.navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                navigation.addAll(commands)
            }
        })
        val viewModel = CreateProfileViewModel(
            provider, cicerone.router, UserAuthRouter(provider, AppScreensProvider()), manager, profiles, unused<ClearUserInteractor>()
        )
        // Effect collection starts before any intent is sent, so the list holds everything emitted
        // from here on.
        val effects = viewModel.effects()
        // No intent is sent until the start-up GET has finished, so the typed name lands on a
        // loaded state.
        idleMainUntil { viewModel.currentState.profileState is ProfileState.Loaded }

        // The spaces around the name are there on purpose: the expected effect carries plain
        // "Ann", which shows the text is trimmed before use.
        viewModel.handleIntent(CreateProfileIntent.OnTextChanged(" Ann "))
        viewModel.handleIntent(CreateProfileIntent.OnContinueClick)
        idleMainUntil { effects.isNotEmpty() }
        assertEquals(listOf(CreateProfileEffect.RequestPermissionsForSavingProfile("Ann")), effects)
        // the screen asks for the permissions and hands the name back
        viewModel.handleIntent(CreateProfileIntent.OnPermissionsForSavingProfileGranted("Ann"))
        // The wait ends on whichever comes first, a navigation command or a second effect. An
        // unexpected effect therefore fails the assertion below instead of leaving the test
        // waiting.
        idleMainUntil { navigation.isNotEmpty() || effects.size > 1 }

        // The save must emit no effect beyond the earlier permission request.
        assertEquals(listOf(CreateProfileEffect.RequestPermissionsForSavingProfile("Ann")), effects)
        // The first recorded request is the start-up GET. Taking it and dropping it makes the next
        // request the save.
        server.takeRequest()
        val save = server.takeRequest()
        assertEquals("POST /api/v1/phonebook/profiles/self", "${save.method} ${save.path}")
        val body = save.body.readUtf8()
        // In multipart form data the part named "name" carries its value after a blank line and
        // before the next CRLF, so "Ann" must appear there already trimmed. The body itself is the
        // failure message.
        assertTrue(body, body.contains("name=\"name\"") && body.contains("\r\n\r\nAnn\r\n"))
        assertEquals(UserAuthStatus.PROFILE_CREATED, provider.getUserAuthStatus())
        assertEquals("Ann", provider.getUserName())
        // The last command must be a Replace whose screen key equals the MAIN tag's name.
        assertEquals(AppScreens.ScreenTag.MAIN.name, (navigation.last() as Replace).screen.screenKey)
    }

    /**
     * Only the start-up GET is answered. The test sends the permission grant directly, without the
     * text or the click, so only the save path runs.
     */
    @Test
    fun `a save the server refuses brings back the create button`() {
        // the save itself is not answered (404)
        server.dispatcher = answers("GET /api/v1/phonebook/profiles/self" to """{"profile":{"user_huid":"u1","phone":"79990000001"}}""")
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferencesHelper(context)
        val manager = UserStateManager(prefs)
        manager.setUserAuthStatus(UserAuthStatus.KEYS_CREATED)
        manager.setRtsUrl(server.url("/").toString())
        val config = unused<BuildConfigProvider>()
        val provider = UserStateProvider(prefs, config)
        val tokens = TokensStore(plainStorage(context))
        tokens.saveRtsToken("rts-token")
        val fileHelper = FileHelper(context, config)
        val profiles = MyProfileInteractor(
            context, provider, manager, UserTokenProvider(provider, tokens), UserProfilesApiProvider(Gson(), plainInterceptors()),
            unused<PreloadProfilesInteractor>(), fileHelper, AttachmentFileSaver(context, fileHelper, config)
        )
        val viewModel = CreateProfileViewModel(
            provider, Cicerone.create().router, UserAuthRouter(provider, AppScreensProvider()), manager, profiles, unused<ClearUserInteractor>()
        )
        val effects = viewModel.effects()
        idleMainUntil { viewModel.currentState.profileState is ProfileState.Loaded }

        viewModel.handleIntent(CreateProfileIntent.OnPermissionsForSavingProfileGranted("Ann"))
        // The failed save shows up as ShowSupportButton, and the saving state is read once that
        // effect arrives.
        idleMainUntil { effects.contains(CreateProfileEffect.ShowSupportButton) }

        // Idle after the failure is the state in which the create button is shown again.
        assertEquals(SavingProfileState.Idle, viewModel.currentState.savingProfileState)
    }
}
