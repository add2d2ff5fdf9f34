package ru.fenmevio.express

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import ru.fenmevio.express.core_navigation.model.ChatThreadsData
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.models.SendState
import ru.fenmevio.express.di.components.AppComponent
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.room.PeerConnectionStatus
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain_crypto.encryption.PlainAlgo
import ru.fenmevio.express.domain_crypto.encryption.StringAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumEncryptKeyPair
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSignKeyPair
import ru.fenmevio.express.domain_crypto.encryption.toBase64
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.feature_auth.presentation.AuthActivity
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment
import ru.fenmevio.express.feature_auth_create_profile.presentation.ProfileState
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment
import ru.fenmevio.express.server.CorporateUser
import ru.fenmevio.express.server.ExpressServer
import ru.fenmevio.express.services.voex.RoomCallService
import ru.fenmevio.express.ui.create
import ru.fenmevio.express.ui.fragmentOf
import ru.fenmevio.express.ui.show
import ru.fenmevio.express.ui.tap
import ru.fenmevio.express.ui.screens.account_deleting.AccountDeletingFragment
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat_threads.ChatThreadsFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileFragment
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator
import ru.fenmevio.express.ui.screens.main.MainActivity
import ru.fenmevio.express.ui.screens.splash_screen.SplashActivity
import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivity
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningFragment

/**
 * The app's start against the stand-in server (stubs/server), pointed at it as the README says: a new user
 * registers by phone and SMS code, makes keys and a profile and reaches the main screen; a second user, a plain
 * client of the same server, opens a chat with them and sends a message, which lands in the first user's chat; and
 * 1-1 calls between the two, each way, answered and connected. Or the user connects the server's corporate side from
 * their profile, signs in to it by password and joins its catalogue's open chat. What the server's API version (9)
 * offers: threads, conferences and the account's deletion. Messages written offline, sent once back online.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class, shadows = [ShadowRootBeer::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class ServerStartTest {
    companion object {
        private lateinit var server: ExpressServer

        /** Before the app is made (its clients take the trust store when they are built): the server and the setting. */
        @BeforeClass
        @JvmStatic
        fun start() {
            server = Start.serve { ExpressServer(it, listOf(CorporateUser("ann", "Corp-pass-1", "ann@corp.example"), CorporateUser("ben", "Corp-pass-2", "ben@corp.example"))) }
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            Start.stopServing(server)
        }
    }

    /** WorkManager keeps its instance in static fields, which would outlive the test's app. */
    @After
    fun dropWorkManager() = WorkManagerImpl::class.java.declaredFields.filter { it.type == WorkManagerImpl::class.java }
        .forEach { it.isAccessible = true; it.set(null, null) }

    @Test
    fun newUserRegistersAndGetsAMessage() {
        signUp("9001234567")
        val graph = ExpressApp[RuntimeEnvironment.getApplication()].appComponent
        val alice = graph.userStateProvider().getUserHuid()
        val syncId = Bob(server).sendTo(alice, "hello from bob")
        val message = await { graph.messagesDao().getByIdBlocking(syncId) }
        assertEquals("hello from bob", message.body)
        // in a chat of the user's chat list, which the server's chat_created brought
        await { graph.chatsDao().getByIdBlocking(message.groupChatId) }
    }

    /**
     * Calls both ways: the user calls from the chat as its call button does and the second user answers (as the app
     * answers, encrypted for the room); the call connects (the media server answered the publish) and the user's
     * hang-up ends it for both and closes its screen. Then the second user calls: the call's notification opens the
     * incoming-call screen, answering there connects, and the call's end closes the screen.
     */
    @Test
    fun oneToOneCallsConnectBothWays() {
        val main = signUp("9001230000")
        val app = RuntimeEnvironment.getApplication()
        val graph = ExpressApp[app].appComponent
        val alice = graph.userStateProvider().getUserHuid()
        val bob = Bob(server)
        val chat = bob.chatWith(alice)
        await { graph.chatsDao().getByIdBlocking(chat) }
        // the call's sounds play through Robolectric's player
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)

        val permissions = PermissionsHelper(main)
        CallUXNavigator(main, unused(), main.supportFragmentManager, permissions, graph.voExCallStarter(), graph.roomController(),
            graph.activeRoomsData(), graph.preferencesHelper(), graph.uxCallStateInteractor())
            .startVoExCall(CallStarterData.Room(chat, listOf(alice, bob.huid), type = CallStarterData.Room.Type.ONE_TO_ONE))
        // the chat screen hands the permissions' result (granted) to its helper
        val asked = await { shadowOf(main).lastRequestedPermission }
        permissions.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val outgoing = Robolectric.buildActivity(RoomActivity::class.java, await { shadowOf(main).nextStartedActivity }).setup().get()
        bob.answer()
        connected(outgoing)
        outgoing.view<View>(R.id.iv_hangup).performClick()
        bob.await("call_terminate")
        await { graph.roomController().getState().roomState.takeIf { it is RoomState.Idle } }
        await { outgoing.isFinishing.takeIf { it } }

        bob.offerCall(chat, alice)
        val service = Robolectric.buildService(RoomCallService::class.java,
            await { shadowOf(app).nextStartedService?.takeIf { it.component?.className == RoomCallService::class.java.name } }).create().startCommand(0, 1)
        val ringing = await { shadowOf(service.get()).lastForegroundNotification?.fullScreenIntent }
        val incoming = Robolectric.buildActivity(RoomActivity::class.java, shadowOf(ringing).savedIntent).setup().get()
        await { incoming.supportFragmentManager.findFragmentById(R.id.fl_main) as? RoomJoiningFragment }.requireView()
            .findViewById<View>(R.id.iv_answer).performClick()
        connected(incoming)
        // the service's end hangs the call up
        service.destroy()
        await { incoming.isFinishing.takeIf { it } }
    }

    @Test
    fun userSignsInToTheCorporateServerAndGetsItsSmartApps() {
        val corporate = signInToCorporate(signUp("9002345678"), "ann", "Corp-pass-1")
        val graph = ExpressApp[RuntimeEnvironment.getApplication()].appComponent
        assertEquals(CtsStatus.CONNECTED, graph.userStateProvider().getCtsStatus())
        assertEquals(server.url.replace("localhost", "127.0.0.1"), graph.userStateProvider().getCtsUrl())
        // the sync after the socket opens fetches the catalogue: its open chat is in the chat list's store
        val news = await { graph.chatsDao().getAll().blockingGet()?.singleOrNull { it.name == "News" } }
        val tabs = Robolectric.buildActivity(MainActivity::class.java, corporate).setup().get().view<BottomNavigationView>(R.id.bnv_main)
        // the server's smart apps tab, with its smart app
        await { tabs.menu.findItem(R.id.page_smart_apps) }
        tabs.selectedItemId = R.id.page_smart_apps
        await { tabs.rootView.findViewById<RecyclerView>(R.id.rv_smart_apps)?.takeIf { "Portal" in Start.texts(it) } }
        // the open chat joined from its screen; once the server has made the user a member, its input opens
        val chat = create(graph, fragmentOf(runBlocking { graph.chatStarter().getStarterScreen(news.chatId) }) as ChatFragment).viewModel
        await { chat.currentState.inputState as? ChatInputState.NotMember }
        chat.handleIntent(ChatIntent.Input.OnJoinClick)
        await { chat.currentState.inputState as? ChatInputState.Member }
    }

    /**
     * Threads: the user starts a thread from a group chat's message on the chat screen's selection toolbar,
     * a reply in it reaches the second user, and the chat's thread list shows it.
     */
    @Test
    fun threadStartedFromAGroupMessageTakesAReplyAndIsListed() {
        val main = signUp("9003456789")
        val graph = ExpressApp[RuntimeEnvironment.getApplication()].appComponent
        val bob = Bob(server)
        val (chat, starter) = storedFrom(bob, graph, "shall we talk it over", "group_chat")
        val screen = create(graph, fragmentOf(runBlocking { graph.chatStarter().getStarterScreen(chat) }) as ChatFragment).viewModel
        await { screen.messagesState.getMessageStateIndexed(starter) }
        screen.changeMessageSelection(starter, isSelected = true, toggle = false)
        await { screen.messagesState.selectedMessages[starter] }
        screen.handleIntent(ChatIntent.Toolbar.OnCreateThreadClick)
        // the thread (its id is the message's) is stored as a chat of its own
        await { graph.chatsDao().getByIdBlocking(starter)?.takeIf { it.type == "thread" } }

        graph.sendMessageInteractor().sendText(starter, "rts", "in the thread").blockingGet()
        generateSequence { bob.await("message_new") }.first { it["payload"].asJsonObject["group_chat_id"].asString == starter }

        // the chat's thread list, shown over the main screen
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, ChatThreadsFragment.newInstance(ChatThreadsData(chat))).commitNow()
        await { Start.texts(main.window.decorView).takeIf { texts -> texts.any { "in the thread" in it } } }
    }

    /** A thread the second user starts on a message of the group chat open on the user's screen shows on it at once. */
    @Test
    fun threadStartedByThePeerShowsInTheOpenChat() {
        signUp("9008901234")
        val graph = ExpressApp[RuntimeEnvironment.getApplication()].appComponent
        val bob = Bob(server)
        val (chat, starter) = storedFrom(bob, graph, "who takes this one", "group_chat")
        val screen = create(graph, fragmentOf(runBlocking { graph.chatStarter().getStarterScreen(chat) }) as ChatFragment).viewModel
        await { screen.messagesState.getMessageStateIndexed(starter) }

        bob.startThread(chat, starter)

        await { screen.messagesState.getMessageStateIndexed(starter)?.second?.threadStarterInParentState }
    }

    /**
     * A conference made from the calls tab (a corporate user's: the app offers it with the corporate server
     * connected); a second user joins by its link; the conferences page lists it.
     */
    @Test
    fun conferenceMadeFromTheCallsTabIsJoinedByItsLinkAndListed() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signInToCorporate(signUp("9004567890"), "ben", "Corp-pass-2")).setup().get()
        val graph = ExpressApp[RuntimeEnvironment.getApplication()].appComponent
        val bob = Bob(server)
        bob.chatWith(graph.userStateProvider().getUserHuid())
        main.view<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.page_call_history
        await { main.findViewById<View>(R.id.btn_schedule_conf)?.takeIf { it.isShown } }.performClick()
        val create = main.fragment<CreateConferenceFragment>().requireView()
        create.findViewById<EditText>(R.id.et_conference_name).setText("Planning")
        create.findViewById<View>(R.id.iv_create).performClick()
        val conference = await { runBlocking { graph.conferenceDao().getAll() }.singleOrNull { it.name == "Planning" } }

        // the link joins the second user to the conference's room chat (the push fails on an error reply)
        bob.joinByLink(conference.link)
        val page = await { main.findViewById<RecyclerView>(R.id.rv_conferences)?.takeIf { "Planning" in Start.texts(it) } }
        assertTrue(page.isShown)
    }

    /** A conference's link that the second user sends, tapped in the open chat, joins the user to its room. */
    @Test
    fun conferenceLinkTappedInAChatJoinsIt() {
        signUp("9009012345")
        val app = RuntimeEnvironment.getApplication()
        val graph = ExpressApp[app].appComponent
        // the call's sounds play through Robolectric's player
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val bob = Bob(server)
        val chat = bob.chatWith(graph.userStateProvider().getUserHuid())
        val (room, link) = bob.conference("Planning")
        val message = bob.send(chat, "exms://xlnk.ms/join/room/$link")
        await { graph.messagesDao().getByIdBlocking(message) }
        await { graph.chatsDao().getByIdBlocking(chat) }
        val screen = show(graph, fragmentOf(runBlocking { graph.chatStarter().getStarterScreen(chat) }) as ChatFragment)
        val text = await { screen.view?.findViewById<RecyclerView>(R.id.rv_chat_messages)?.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<TextView>(R.id.tv_message_body)?.takeIf { it.layout != null && link in it.text } }
        tap(text)
        // joined as the link opened from outside joins: the call's screen opens on the conference's call, which the user
        // comes into (its creator is told)
        await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == RoomActivity::class.java.name } }
        assertEquals(room, bob.await("room_join")["payload"].asJsonObject["call_id"].asString)
    }

    /** A name edited from Settings' profile is shown on the profile screen and Settings' profile row (the server tells the user's devices). */
    @Test
    fun nameEditedFromTheProfileIsShown() {
        val main = signUp("9006789012")
        main.view<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.page_settings
        main.view<View>(R.id.cl_profile_row).performClick()
        main.view<View>(R.id.iv_edit_rts_profile).performClick()
        val edit = main.fragment<EditProfileFragment>().requireView()
        await { edit.findViewById<EditText>(R.id.et_profile_name).takeIf { it.text.toString() == "Alice" } }.setText("Anna Sidorova")
        edit.findViewById<View>(R.id.iv_save_profile).performClick()
        await { main.findViewById<TextView>(R.id.tv_rts_profile_name)?.takeIf { it.isShown && it.text.toString() == "Anna Sidorova" } }
        main.onBackPressedDispatcher.onBackPressed()
        await { main.findViewById<TextView>(R.id.tv_profile_name)?.takeIf { it.isShown && it.text.toString() == "Anna Sidorova" } }
    }

    /** The account deleted from Settings' profile: the app starts over at the phone screen; the old token is refused. */
    @Test
    fun accountDeletedFromSettingsEndsItsToken() {
        val main = signUp("9005678901")
        val app = RuntimeEnvironment.getApplication()
        val graph = ExpressApp[app].appComponent
        val token = graph.userTokenProvider().getRts()
        // the server's meta (its API version, which offers the deletion) is in once the app has synced it after sign-up
        await { graph.userStateProvider().getApiRtsVersion().takeIf { it >= 7 } }
        main.view<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.page_settings
        main.view<View>(R.id.cl_profile_row).performClick()
        await { main.findViewById<View>(R.id.iv_menu)?.takeIf { it.isShown } }.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_delete_account).performClick()
        val deleting = main.fragment<AccountDeletingFragment>().requireView()
        deleting.findViewById<EditText>(R.id.pet_phone).setText("9005678901")
        await { deleting.findViewById<Button>(R.id.btn_delete_account).takeIf { it.isEnabled } }.performClick()

        val splash = await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SplashActivity::class.java.name } }
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == AuthActivity::class.java.name } }
        val refused = OkHttpClient().newCall(Request.Builder().url("${server.url}api/v1/phonebook/profiles/self").header("Authorization", token).build()).execute()
        assertEquals(401, refused.use { it.code })
    }

    /**
     * Two messages written offline stay unsent; back on the network with the app in the background, WorkManager
     * (started by the initializer that the manifest's androidx.startup provider runs) runs the stack's worker, whose
     * socket sends them.
     */
    @Test
    fun messagesWrittenOfflineAreSentByTheStackWorkerBackOnline() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager runs work only in the application's process, named after the package (Robolectric leaves that name null)
        app.applicationInfo.processName = app.packageName
        WorkManagerInitializer().create(app)
        signUp("9007890123")
        val graph = ExpressApp[app].appComponent
        val chat = Bob(server).chatWith(graph.userStateProvider().getUserHuid())
        await { graph.chatsDao().getByIdBlocking(chat) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // offline: no network, the socket gone
        shadowOf(connectivity).setDefaultNetworkActive(false)
        ExpressApp[app].phoenixClientsManager.get().terminateForeground()
        val sent = listOf("one", "two").map { graph.sendMessageInteractor().sendText(chat, "rts", it).blockingGet().single().syncId }
        await { WorkManager.getInstance(app).getWorkInfosForUniqueWork("work_name_event_stack").get().singleOrNull { it.state == WorkInfo.State.ENQUEUED } }
        assertEquals(listOf(SendState.NOT_SENT, SendState.NOT_SENT), sent.map { graph.messagesDao().getByIdBlocking(it)!!.sendState })

        // the app in the background; back on a network that the system has validated, which the worker's constraint asks
        ExpressApp[app].appLifecycleEventManager.get().recordLifecycleEvent(Lifecycle.Event.ON_STOP)
        shadowOf(connectivity).setDefaultNetworkActive(true)
        val validated = NetworkCapabilities(connectivity.getNetworkCapabilities(connectivity.activeNetwork))
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        for (syncId in sent) await { graph.messagesDao().getByIdBlocking(syncId)?.takeIf { it.sendState == SendState.SENT } }
    }

    /**
     * Connects the corporate server from Settings' profile and signs in there as [login] (by password, consenting);
     * gives the main screen's start that follows.
     */
    private fun signInToCorporate(main: MainActivity, login: String, password: String): android.content.Intent {
        main.view<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.page_settings
        main.view<View>(R.id.cl_profile_row).performClick()
        main.view<View>(R.id.btn_connect_cts_server).performClick()
        val auth = shadowOf(main).nextStartedActivity.let { Robolectric.buildActivity(AuthActivity::class.java, it).setup().get() }
        // no server is suggested for the e-mail: the user enters the corporate server's address
        auth.view<EditText>(R.id.pet_cts_email).setText("$login@corp.example")
        auth.view<Button>(R.id.btn_cts_email_next).performClick()
        await { auth.findViewById<EditText>(R.id.pet_cts_url)?.takeIf { it.isShown } }.setText(server.url.replace("https://localhost", "127.0.0.1"))
        auth.view<Button>(R.id.btn_cts_host_connect).performClick()
        await { auth.findViewById<EditText>(R.id.et_login)?.takeIf { it.isShown } }.setText(login)
        auth.view<EditText>(R.id.et_password).setText(password)
        auth.view<Button>(R.id.btn_next).performClick()
        // the server's consent, once loaded, accepted (its Next takes clicks after 3 s)
        val consent = auth.fragment<CtsConsentFragment>().requireView()
        val next = await { consent.findViewById<Button>(R.id.btn_next).takeIf { it.hasOnClickListeners() } }
        consent.findViewById<CheckBox>(R.id.cb_consent_agreement).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        next.performClick()
        return await { shadowOf(auth).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
    }

    /** Signs a new user up from the app's start up to the main screen. */
    private fun signUp(phone: String): MainActivity {
        val auth = Start.launch() as FragmentActivity
        // the process is in the foreground, which Robolectric's ProcessLifecycleOwner doesn't report (as LocalExpress)
        ExpressApp[auth.application].appLifecycleEventManager.get().recordLifecycleEvent(Lifecycle.Event.ON_START)
        auth.view<EditText>(R.id.pet_phone).setText(phone)
        auth.view<Button>(R.id.btn_next).performClick()
        val sms = auth.fragment<EnterSmsFragment>()
        val code = await { server.smsCode(phone) }
        // what the code's input reports as it is typed in full
        sms.viewModel.handleIntent(EnterSmsIntent.OnSmsInputChanged(code))
        sms.viewModel.handleIntent(EnterSmsIntent.OnSmsInputFinished(code))

        val keys = auth.fragment<KeysChangeFragment>()
        keys.requireView().findViewById<EditText>(R.id.et_password_create_field).setText("Secret-pass-1")
        keys.requireView().findViewById<EditText>(R.id.et_password_confirm_field).setText("Secret-pass-1")
        // once the password's check (run in the background) has passed it
        await { keys.viewModel.currentState.passwordRequirements.takeIf { r -> r.isNotEmpty() && r.all { it.isFulfilled } } }
        keys.requireView().findViewById<Button>(R.id.btn_confirm).performClick()

        val profile = auth.fragment<CreateProfileFragment>()
        // the screen takes a name once the user's profile has loaded
        await { profile.viewModel.currentState.profileState as? ProfileState.Loaded }
        profile.requireView().findViewById<EditText>(R.id.et_chat_name).setText("Alice")
        // the contacts permission that saving the profile asks for, allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        profile.requireView().findViewById<Button>(R.id.btn_try_create_profile).performClick()
        // no corporate server: the suggestion is skipped, and the skip confirmed
        auth.fragment<CtsSuggestFragment>().requireView().findViewById<Button>(R.id.btn_cts_email_skip).performClick()
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<Button>(android.R.id.button1) }.performClick()
        val main = await { shadowOf(auth).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
    }

    /**
     * [text] that [bob] sends the user in a new chat of [type], once the app has stored it and its chat (the message may
     * be stored before its chat; a screen opens on the stored chat): the chat's id and the message's.
     */
    private fun storedFrom(bob: Bob, graph: AppComponent, text: String, type: String = "chat"): Pair<String, String> {
        val chat = bob.chatWith(graph.userStateProvider().getUserHuid(), type)
        val message = bob.send(chat, text)
        await { graph.messagesDao().getByIdBlocking(message) }
        await { graph.chatsDao().getByIdBlocking(chat) }
        return chat to message
    }

    /** The call is active on [room]'s screen, its own stream connected: the media server's answer to the publish is applied. */
    private fun connected(room: RoomActivity) {
        val controller = ExpressApp[room.application].appComponent.roomController()
        await { (controller.getState().roomCallState as? RoomCallState.Active)?.streams?.singleOrNull { it.pcStatus == PeerConnectionStatus.CONNECTED } }
        await { room.supportFragmentManager.findFragmentById(R.id.fl_main) as? RoomActiveFragment }
    }

    private inline fun <reified V : android.view.View> Activity.view(id: Int): V = await { findViewById<V>(id) }

    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F = try {
        await { all(supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null } }
    } catch (e: IllegalStateException) {
        throw AssertionError("no ${F::class.simpleName}: ${all(supportFragmentManager.fragments)} showing ${Start.texts(window.decorView)}" +
            " ${ShadowDialog.getLatestDialog()?.window?.decorView?.let { Start.texts(it) }}")
    }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** A second user: a plain client of the server's REST services and websocket, with its own keys. */
    private class Bob(private val server: ExpressServer) {
        private val url = server.url
        private val client = OkHttpClient()
        private val json = "application/json".toMediaType()
        private val keys = SodiumEncryptKeyPair()
        private val sign = SodiumSignKeyPair()
        private val replies = LinkedBlockingQueue<JsonObject>()
        private var ref = 0

        private fun call(path: String, body: String? = null, token: String? = null): JsonObject {
            val request = Request.Builder().url(url + path).apply {
                token?.let { header("Authorization", "Bearer $it") }
                body?.let { post(it.toRequestBody(json)) }
            }.build()
            return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }

        /** Pushes [event] and gives the reply's response (failing on an error reply). */
        private fun WebSocket.push(topic: String, event: String, payload: String): JsonObject {
            send("""{"topic":"$topic","event":"$event","payload":$payload,"ref":${++ref}}""")
            val reply = replies.poll(10, TimeUnit.SECONDS)!!["payload"].asJsonObject
            check(reply["status"].asString == "ok") { "$event: $reply" }
            return reply["response"].asJsonObject
        }

        /** Server events that came on the socket. */
        private val events = LinkedBlockingQueue<JsonObject>()
        private lateinit var token: String
        lateinit var huid: String
        private lateinit var socket: WebSocket
        private lateinit var signId: String
        /** The other user's RTS key, which events are encrypted for. */
        private lateinit var theirs: JsonObject

        /** Registers, makes keys, opens the socket and a chat of [type] (personal) with [other]; gives the chat's id. */
        fun chatWith(other: String, type: String = "chat"): String {
            call("api/v3/authentication/register", """{"phone":"79007654321","udid":"bob-device"}""")
            val code = server.smsCode("7654321")
            val me = call("api/v3/authentication/confirm", """{"phone":"79007654321","udid":"bob-device","confirmation_code":"$code"}""")["result"].asJsonObject
            token = me["auth_token"].asString
            huid = me["user_huid"].asString
            val keyId = call("api/v2/kdc/keys/$huid", """{"key":"${toBase64(keys.getPublicKey())}","kind":"rts","algo":"xsalsa20"}""", token)["result"].asJsonObject["id"].asString
            signId = call("api/v2/kdc/keys/$huid", """{"key":"${toBase64(sign.publicKey)}","kind":"sign_pk","algo":"ed25519"}""", token)["result"].asJsonObject["id"].asString
            client.newCall(Request.Builder().url("${url}api/v1/phonebook/profiles/self").header("Authorization", "Bearer $token")
                .post(okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("name", "Bob").build()).build()).execute().close()
            theirs = call("api/v1/kdc/keys?user_huids=$other")["result"].asJsonArray.map { it.asJsonObject }.last { it["kind"].asString == "rts" }

            socket = client.newWebSocket(
                Request.Builder().url("${url.replaceFirst("https", "wss")}socket/user/websocket?token=$token&key_id=$keyId").build(),
                object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        val frame = JsonParser.parseString(text).asJsonObject
                        if (frame["event"].asString == "phx_reply") replies.add(frame) else events.add(frame)
                    }
                })
            return socket.push("system", "chat_new", """{"members":["$other"],"name":"","chat_type":"$type","threads_enabled":${type == "group_chat"}}""")
                .getAsJsonObject("chat_new").getAsJsonObject("payload")["group_chat_id"].asString
        }

        /** Sends [text] in a personal chat with [other]; gives the message's id. */
        fun sendTo(other: String, text: String): String = send(chatWith(other), text)

        /** Sends [text] in [chat]; gives the message's id. */
        fun send(chat: String, text: String): String {
            val syncId = java.util.UUID.randomUUID().toString()
            val (keys, sealed, signature) = seal(chat, syncId, """{"group_chat_id":"$chat","msg_id":"$syncId","type":"text","from":"$huid","body":"$text"}""")
            socket.push("groupchat:$chat", "message_new", """{"keys":$keys,"group_chat_id":"$chat","sync_id":"$syncId","payload":"$sealed","signature":$signature}""")
            return syncId
        }

        /** [payload] encrypted for the other user's key, as a message's or an event's keys, payload and signature. */
        private fun seal(chat: String, syncId: String, payload: String): Triple<String, String, String> {
            val sealed = StringSymEncryptor().encrypt(PlainAlgo.default(), payload, null, "$chat:$syncId")
            val key = StringAsymEncryptor().encrypt(sealed.sk, theirs["body"].asString, toBase64(keys.getPrivateKey()))
            val signature = StringSigner().sign(sealed.string, toBase64(sign.secretKey))
            return Triple("""[{"algo":"${PlainAlgo.default()}","key":"$key","key_id":"${theirs["id"].asString}"}]""", sealed.string,
                """{"sign":"$signature","sign_key_id":"$signId","sign_algo":"ed25519"}""")
        }

        /** A call's event (version 2) to the members of its room chat, encrypted as the app's RoomEventSender sends it. */
        private fun callEvent(room: String, type: String, event: String) {
            val syncId = java.util.UUID.randomUUID().toString()
            val (keys, sealed, signature) = seal(room, syncId, event)
            socket.push("groupchat:$room", "app_event", """{"app_event":{"keys":$keys,"group_chat_id":"$room","sync_id":"$syncId",""" +
                """"payload":{"event_type":"$type","event":"$sealed"},"signature":$signature,"version":2},"params":{"all_chat_participants":true}}""")
        }

        /** Starts a thread on [chat]'s message [syncId], as the app does from the selection toolbar. */
        fun startThread(chat: String, syncId: String) {
            socket.push("groupchat:$chat", "thread_new", """{"sync_id":"$syncId"}""")
        }

        /** Joins a conference by its link (the link's id and server, from its encoded part). */
        fun joinByLink(link: String) {
            val (linkId, serverId) = String(Base64.getUrlDecoder().decode(link.substringAfterLast('/'))).split(':')
            socket.push("system", "chat_join_by_link", """{"link_id":"$linkId","server_id":"$serverId"}""")
        }

        /** Makes a conference named [name], starting now, as the calls tab makes one; gives its call's id and link. */
        fun conference(name: String): Pair<String, String> =
            socket.push("system", "conference_create", """{"name":"$name","start_at":"${java.time.Instant.now()}"}""").let { it["call_id"].asString to it["link"].asString }

        /** The next server event named [event] (others are skipped). */
        fun await(event: String): JsonObject = generateSequence { events.poll(10, TimeUnit.SECONDS) }.first { it["event"].asString == event }

        /** Answers the call offered, as the app does: the call's session, then call_answer in its room chat. */
        fun answer() {
            val room = generateSequence { await("app_event") }.first { it["payload"].asJsonObject["payload"].asJsonObject["event_type"].asString == "call_offer" }
                .getAsJsonObject("payload")["group_chat_id"].asString
            val offered = socket.push("system", "voex_calls", "{}")["voex_calls"].asJsonArray.map { it.asJsonObject }.first { it["call_group_chat_id"].asString == room }
            val callId = offered["call_id"].asString
            call("api/v2/voex/start_session", """{"call_id":"$callId","offer_secret":"${offered["offer_secret"].asString}"}""", token)
            callEvent(room, "call_answer", """{"call_id":"$callId","answer_id":"${java.util.UUID.randomUUID()}"}""")
        }

        /** Calls [other] from [chat] as the app does: a session, call_new, and call_offer in the call's room chat. */
        fun offerCall(chat: String, other: String) {
            val session = call("api/v2/voex/start_session", "{}", token)["result"].asJsonObject
            val (callId, secret) = session["call_id"].asString to session["offer_secret"].asString
            val room = socket.push("system", "call_new", """{"call_id":"$callId","call_type":"chat","group_chat_id":"$chat","members":["$other"],"offer_secret":"$secret"}""")
                .getAsJsonObject("call_new").getAsJsonObject("chat_created").getAsJsonObject("payload")["group_chat_id"].asString
            callEvent(room, "call_offer", """{"media":{"audio":true,"video":false},"call_id":"$callId","call_offer_sender":"$huid","offer_secret":"$secret"}""")
        }
    }

    /** Polls (running the main looper) until [value] gives non-null. */
    private fun <T : Any> await(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(100)
        }
        error("timed out")
    }
}
