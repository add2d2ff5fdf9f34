package ru.fenmevio.express

import java.util.Date
import org.robolectric.RuntimeEnvironment
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageComponent
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.chat.ChatSettings
import ru.fenmevio.express.di.components.AppComponent
import ru.fenmevio.express.di.components.DaggerAppComponent
import ru.fenmevio.express.di.components.MainDepsComponent
import ru.fenmevio.express.di.components.NavigationComponent
import ru.fenmevio.express.di.modules.AppModule
import ru.fenmevio.express.domain_crypto.di.CryptoProvider
import ru.fenmevio.express.domain_crypto.di.CryptoModule
import ru.fenmevio.express.domain_user_state.di.UserStateComponent

/**
 * The app's graph as AppComponent.Initializer builds it, the encrypted storage (AndroidKeyStore,
 * which Robolectric lacks) read through plain preferences, with what CryptoModule binds over it.
 */
class PlainGraph {
    private val app = RuntimeEnvironment.getApplication()
    private val storage = plainStorage(app)
    val myKeys = CryptoModule().myKeysStore(storage)
    val crypto = object : CryptoProvider {
        override fun encryptedKeyValueStorage() = storage
        override fun myKeysStore() = myKeys
    }
    private val mainDeps = MainDepsComponent.Initializer.init(app)
    val keyValue = KeyValueStorageComponent.Initializer.init(app)
    private val navigation = NavigationComponent.Initializer.init()
    val userState = UserStateComponent.Initializer.init(mainDeps, keyValue, navigation, crypto)
    val graph: AppComponent = DaggerAppComponent.builder()
        .appModule(AppModule(app))
        .mainDepsProvider(mainDeps)
        .keyValueStorageDepsProvider(keyValue)
        .navigationProvider(navigation)
        .userStateDepsProvider(userState)
        .cryptoProvider(crypto)
        .build()
}

/** The app's graph (PlainGraph) with the user "me" signed in. */
fun appGraph(): AppComponent = PlainGraph().apply { keyValue.prefHelper().putString("user_huid", ME) }.graph

const val ME = "huid-me"

/** The group chat "chat-1" with my profile stored (senders' profiles are read when messages are shown). */
fun AppComponent.addChat(lastEventAt: Long = 1_000) {
    chatsDao().insert(groupChat.copy(lastEventInsertedAt = Date(lastEventAt))).blockingAwait()
    userProfilesDao().insert(UserProfileDB(userHuid = ME, connType = "rts", name = "Me")).blockingAwait()
}

/** Members of "chat-1" besides me, with their profiles: huid-2 Anna and huid-3 Boris. */
fun AppComponent.addMembers() = listOf("huid-2" to "Anna", "huid-3" to "Boris").forEach { (huid, name) ->
    chatMembersDao().insert(ChatMemberDB(chatId = "chat-1", huid = huid, chatType = "group_chat", connectionType = "rts", userKind = "user"))
        .blockingAwait()
    userProfilesDao().insert(UserProfileDB(userHuid = huid, connType = "rts", name = name, searchField = name)).blockingAwait()
}

private val groupChat = ChatDB(
    chatId = "chat-1", membersType = "users", type = "group_chat", name = "Team", creator = ME,
    insertedAt = Date(1_000), active = true, keys = StringList(emptyList()),
    chatSettings = ChatSettings(dnd = false, hidden = false, pinned = false), sortingInsertedAt = Date(1_000),
    myConnType = "rts", unreadMessages = 0, mentions = emptyList(),
)

/** Polls until [get] gives a value (work the view models start on Dispatchers.IO). */
fun <T : Any> eventually(get: () -> T?): T {
    val until = System.currentTimeMillis() + 10_000
    while (true) {
        get()?.let { return it }
        check(System.currentTimeMillis() < until) { "no value in 10 s" }
        Thread.sleep(20)
    }
}
