package ru.fenmevio.express

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.domain.managers.KeyProvider
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.managers.RoomKeysStore
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

/** A server that answers "METHOD /path" with its JSON body and anything else with 404. */
fun answers(vararg replies: Pair<String, String>) = object : Dispatcher() {
    override fun dispatch(request: RecordedRequest) =
        replies.toMap()["${request.method} ${request.path}"]?.let { MockResponse().setBody(it) }
            ?: MockResponse().setResponseCode(404)
}

/**
 * The app's database in memory, for the DAOs that classes take; the paths tested here don't open it
 * (Robolectric has no SQLite for Linux on Arm).
 */
fun memoryDatabase(context: Context): ExpressDatabase =
    Room.inMemoryDatabaseBuilder(context, ExpressDatabase::class.java).allowMainThreadQueries().build()

/** KeysManager as ManagersModule builds it. */
fun keysManager(context: Context, apiProvider: ApiProvider, tokenProvider: UserTokenProvider, provider: UserStateProvider, storage: EncryptedKeyValueStorage): KeysManager {
    val db = memoryDatabase(context)
    return KeysManager(
        db.usersKeysDao(), db.chatsDao(), KeyProvider(apiProvider, provider, tokenProvider), RoomKeysStore(), UuidUtil(), MyKeysStore(Gson(), storage)
    )
}

/** CtsSettingsInteractor as the app builds it; the smart-app menu, chat list and alerts it may change are not on the paths tested. */
fun ctsSettings(provider: UserStateProvider, manager: UserStateManager, tokenProvider: UserTokenProvider, interceptors: OkHttpInterceptorProvider) =
    CtsSettingsInteractor(
        provider, manager, SettingsApiProvider(Gson(), interceptors), tokenProvider, EnvelopeParser(Gson(), JsonParser()),
        unused(), unused(), unused()
    )

/** The effects a view model sends, collected as its screen would (the screen runs on the main looper, this off it). */
fun MviViewModel<*, *, *>.effects(): List<MviEffect> {
    val effects = CopyOnWriteArrayList<MviEffect>()
    viewModelScope.launch(Dispatchers.IO) { effect.collect { effects += it } }
    return effects
}

/** Runs the main looper, where view models and routers post their work, until [done] holds (10 s at most). */
fun idleMainUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
