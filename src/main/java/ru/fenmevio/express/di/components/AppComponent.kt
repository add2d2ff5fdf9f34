/*
 * Declares the app-wide Dagger graph. It draws on five provider interfaces built by other
 * components and on thirteen modules, and exposes a class-keyed map of component dependencies. It
 * also has member-injection methods for the application and for services, receivers and workers,
 * and factory methods for the emoji and sticker subcomponents. Initializer.init builds the
 * upstream components in dependency order and feeds them, together with an AppModule that wraps
 * the application, into the generated builder.
 */
package ru.fenmevio.express.di.components

import android.app.Application
import dagger.Component
import javax.inject.Singleton
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.analytics.FileReportTree
import ru.fenmevio.express.core_base.di.MainDepsProvider
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageComponent
import ru.fenmevio.express.core_key_value_storage.di.KeyValueStorageDepsProvider
import ru.fenmevio.express.core_navigation.NavigationProvider
import ru.fenmevio.express.debug.DebugService
import ru.fenmevio.express.di.modules.AppDebugModule
import ru.fenmevio.express.di.modules.AppModule
import ru.fenmevio.express.di.modules.DatabaseModule
import ru.fenmevio.express.di.modules.InteractorsModule
import ru.fenmevio.express.di.modules.ManagersModule
import ru.fenmevio.express.di.modules.NetworkModule
import ru.fenmevio.express.di.modules.RepositoriesModule
import ru.fenmevio.express.di.modules.proxy.DomainSettingsDepsModule
import ru.fenmevio.express.di.modules.proxy.DomainUserStateDepsModule
import ru.fenmevio.express.di.modules.proxy.FeatureAuthQRDepsModule
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule
import ru.fenmevio.express.di.modules.proxy.FeatureUserProfileDepsModule
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver
import ru.fenmevio.express.domain.interactors.search.SearchEventsService
import ru.fenmevio.express.domain.interactors.system.TimeChangedReceiver
import ru.fenmevio.express.domain.interactors.voex.VoExActionsReceiver
import ru.fenmevio.express.domain.interactors.voex.room.RoomActionsReceiver
import ru.fenmevio.express.domain.interactors.voex.sip.SipActionReceiver
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoActionReceiver
import ru.fenmevio.express.domain_crypto.di.CryptoComponent
import ru.fenmevio.express.domain_crypto.di.CryptoProvider
import ru.fenmevio.express.domain_user_state.di.UserStateComponent
import ru.fenmevio.express.domain_user_state.di.UserStateDepsProvider
import ru.fenmevio.express.services.attachment.LoadAttachmentService
import ru.fenmevio.express.services.media.PlayAudioService
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver
import ru.fenmevio.express.services.push.PushServiceDelegate
import ru.fenmevio.express.services.push.SyncService
import ru.fenmevio.express.services.test.TestService
import ru.fenmevio.express.services.vibration.VibrationService
import ru.fenmevio.express.services.voex.MindService
import ru.fenmevio.express.services.voex.RoomCallService
import ru.fenmevio.express.services.voex.SipService
import ru.fenmevio.express.services.voex.VinteoService
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentComponent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.EmojiContentModule
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchComponent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchModule
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersComponent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.UserStickersModule
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryComponent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.library.StickersLibraryModule
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupComponent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupModule
import ru.fenmevio.express.utils.media.AudioPlayerActionsReceiver
import ru.fenmevio.express.workers.ReleaseStackWorker
import ru.fenmevio.express.workers.SyncEventsWorker

/**
 * Singleton-scoped bindings are shared only within one AppComponent instance, so each call to
 * Initializer.init produces a separate set of singletons.
 */
@Singleton
@Component(
    dependencies = [MainDepsProvider::class, CryptoProvider::class,
            KeyValueStorageDepsProvider::class, NavigationProvider::class,
            UserStateDepsProvider::class],
    modules = [
        AppModule::class,
        DatabaseModule::class,
        NetworkModule::class,
        ManagersModule::class,
        InteractorsModule::class,
        AppDebugModule::class,
        FeatureAuthQRDepsModule::class,
        FeatureEnterPhoneDepsModule::class,
        FeatureUserProfileDepsModule::class,
        FeaturesDepsModule::class,
        DomainUserStateDepsModule::class,
        DomainSettingsDepsModule::class,
        RepositoriesModule::class]
)
/**
 * Through AppDepsProvider the component also serves as a MainDepsProvider and a CryptoProvider, so
 * it can stand in wherever those providers are expected.
 */
interface AppComponent : ComponentDeps, AppDepsProvider {

    fun componentDepsMap(): Map<Class<out ru.fenmevio.express.core_base.di.ComponentDeps>, @JvmSuppressWildcards ru.fenmevio.express.core_base.di.ComponentDeps>

    // base
    // injects
    fun inject(expressApp: ExpressApp)

    fun inject(fileReportTree: FileReportTree)

    // debug
    fun inject(service: DebugService)

    // notification
    fun inject(notificationsReceiver: NotificationsReceiver)

    // messages
    fun inject(searchEventsService: SearchEventsService)

    // system
    fun inject(timeChangedReceiver: TimeChangedReceiver)

    // voex
    fun inject(voExActionsReceiver: VoExActionsReceiver)

    fun inject(receiver: RoomActionsReceiver)

    fun inject(sipReceiver: SipActionReceiver)

    fun inject(vinteoReceiver: VinteoActionReceiver)


    fun inject(loadAttachmentService: LoadAttachmentService)

    fun inject(playAudioService: PlayAudioService)

    fun inject(phonebookChangesObserver: PhonebookChangesObserver)

    fun inject(delegate: PushServiceDelegate)

    fun inject(service: SyncService)

    fun inject(testService: TestService)

    fun inject(vibrationService: VibrationService)

    fun inject(service: MindService)

    fun inject(roomCallService: RoomCallService)

    fun inject(service: SipService)

    fun inject(service: VinteoService)

    // Media Player Actions Receiver
    fun inject(audioPlayerActionsReceiver: AudioPlayerActionsReceiver)

    // Workers
    fun inject(releaseStackWorker: ReleaseStackWorker)
    fun inject(syncEventsWorker: SyncEventsWorker)

    /**
     * Each plus call creates a new child component that can use every binding of this graph. The
     * module passed in belongs to that child alone.
     */
    fun plus(emojiContentModule: EmojiContentModule): EmojiContentComponent
    fun plus(emojiSearchModule: EmojiSearchModule): EmojiSearchComponent
    fun plus(userStickersModule: UserStickersModule): UserStickersComponent
    fun plus(stickersLibraryModule: StickersLibraryModule): StickersLibraryComponent
    fun plus(stickerPopupModule: StickerPopupModule): StickerPopupComponent

    /**
     * The factory lives in a companion of a nested class, so callers write
     * AppComponent.Initializer.init(application).
     */
    class Initializer {
        companion object {
            fun init(application: Application): AppComponent {
                // The order matters: crypto needs mainDeps, and user state needs all four earlier
                // results. Key-value storage and navigation depend only on the application or on
                // nothing.
                val mainDeps = MainDepsComponent.Initializer.init(application)
                val cryptoDeps = CryptoComponent.Initializer.init(mainDeps)
                val keyValueStorageDeps = KeyValueStorageComponent.Initializer.init(application)
                val navigationDeps = NavigationComponent.Initializer.init()
                val userStateDeps = UserStateComponent.Initializer.init(
                    mainDeps,
                    keyValueStorageDeps,
                    navigationDeps,
                    cryptoDeps
                )
                // The generated builder needs every component dependency, and build() throws
                // IllegalStateException if one is missing. AppModule must be passed explicitly
                // because it takes the application as a constructor argument.
                return DaggerAppComponent.builder()
                    .appModule(AppModule(application))
                    .mainDepsProvider(mainDeps)
                    .keyValueStorageDepsProvider(keyValueStorageDeps)
                    .navigationProvider(navigationDeps)
                    .userStateDepsProvider(userStateDeps)
                    .cryptoProvider(cryptoDeps)
                    .build()
            }
        }

    }
}
