/*
 * Starts the app as a CTS-connected user whose main smart app is the bot portal-bot, and drives
 * that app's page through the WebView's JavaScript interface named express. Both tests seed the
 * same user state, CTS token and personal bot chat before Start.launch. They wait until the
 * WebView has loaded a URL, hand the bridge a smartapp_rpc event, then wait for the script the app
 * evaluates back in the page. DeviceKeyStore.install runs once before the class.
 */
package ru.fenmevio.express.ui.screens.smart_app

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.Start
import ru.fenmevio.express.await
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserAuthStatus
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment

/** A CTS user whose server names a main smart app: the main screen opens it, and its page's init gets the user's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class)
class SmartAppTest {

    @Test
    fun `the main smart app opens its page and its init gets the token through the bridge`() {
        val graph = ExpressApp[RuntimeEnvironment.getApplication()].appComponent
        // The user state set before launch: a created profile, a connected CTS with its URL, the
        // catalog flag, and the main app's id and name.
        graph.userStateManager().apply {
            saveUserHuid("me")
            setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
            setCtsStatus(CtsStatus.CONNECTED)
            setCtsUrl("https://cts.example/")
            setShowSmartAppsCatalog(true)
            setMainSmartAppId("portal-bot")
            setMainSmartAppName("Portal")
        }
        // The token the init answer must carry.
        graph.tokensStore().saveCtsToken("cts-token")
        // the personal chat with the app's bot
        graph.chatMembersDao().insertBlocking(ChatMemberDB(chatId = "c-portal", huid = "portal-bot", chatType = "botx", connectionType = "cts", userKind = "botx"))

        val screen = Start.launch()
        // lastLoadedUrl stays null until the fragment loads its page, so the wait ends on the
        // first load.
        val webView = await { screen.findViewById<WebView>(R.id.wv_smart_app)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        // The page URL is built on the CTS URL and ends with the platform=android query.
        assertEquals("https://cts.example/api/v1/file_service/smartapp_files/cookies/index.html?platform=android", shadowOf(webView).lastLoadedUrl)

        // The object the fragment registered under express; calling its handler directly sends an
        // event as the page would.
        val bridge = shadowOf(webView).getJavascriptInterface("express") as SmartAppFragment.JsInterface
        bridge.handleSmartAppEvent("""{"handler":"express","ref":"r1","type":"smartapp_rpc","method":"init"}""")
        // Waits for an evaluated script holding the token.
        val js = await { shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.contains("cts-token") } }
        // The answer also holds the start_session path under the bot's id; the script itself is
        // the failure message.
        assertTrue(js, js.contains("smartapp_files/portal-bot/start_session"))
    }

    @Test
    fun `add_contact with a null phone answers the page instead of failing`() {
        val graph = ExpressApp[RuntimeEnvironment.getApplication()].appComponent
        graph.userStateManager().apply {
            saveUserHuid("me")
            setUserAuthStatus(UserAuthStatus.PROFILE_CREATED)
            setCtsStatus(CtsStatus.CONNECTED)
            setCtsUrl("https://cts.example/")
            setShowSmartAppsCatalog(true)
            setMainSmartAppId("portal-bot")
            setMainSmartAppName("Portal")
        }
        graph.tokensStore().saveCtsToken("cts-token")
        graph.chatMembersDao().insertBlocking(ChatMemberDB(chatId = "c-portal", huid = "portal-bot", chatType = "botx", connectionType = "cts", userKind = "botx"))

        val screen = Start.launch()
        val webView = await { screen.findViewById<WebView>(R.id.wv_smart_app)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        val bridge = shadowOf(webView).getJavascriptInterface("express") as SmartAppFragment.JsInterface
        // The same bridge, now with an add_contact request whose phone is null.
        bridge.handleSmartAppEvent("""{"handler":"express","ref":"r2","type":"smartapp_rpc","method":"add_contact","payload":{"phone":null,"name":"Ann"}}""")
        // Matches on ref r2 so the awaited script is the answer to this request.
        val js = await { shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.contains("r2") } }
        // The answer must report success despite the null phone.
        assertTrue(js, js.contains("success"))
    }

    companion object {
        /**
         * Installs the device key store once per class, before any test uses the application
         * graph.
         */
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
