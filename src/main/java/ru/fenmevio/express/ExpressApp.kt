/*
 * Sets up the process when Android creates the application, in a fixed order. onCreate builds
 * appComponent first, then lets it fill the Provider fields, and only after that calls get() on
 * them, so nothing injected is requested before the graph exists. Logging is planted before the
 * storage and database migrations run, so those steps can already log. Lifecycle observing,
 * notification channels and the app-wide handlers start after the migrations, and user state
 * observation comes last. getDeps reads appComponent, so features can look up their deps only
 * after onCreate has run.
 */
package ru.fenmevio.express

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import javax.inject.Provider
import ru.fenmevio.express.analytics.FileReportTree
import ru.fenmevio.express.core_base.di.ComponentDeps
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.data.KeyValueDataMigrator
import ru.fenmevio.express.di.components.AppComponent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.handlers.PhoenixExceptionHandler
import ru.fenmevio.express.domain.interactors.auth.ApiErrorHandler
import ru.fenmevio.express.domain.interactors.system.MigrationInteractor
import ru.fenmevio.express.domain.managers.UserSyncManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.notifications.NotificationChannelsHelper
import ru.fenmevio.express.notifications.NotificationPanelPresenter
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer
import timber.log.Timber
import unnamed.DebugModeProvider

/**
 * The application: builds the app graph and starts the app-wide handlers. Features find their
 * deps through ComponentDepsHost.
 */
class ExpressApp : Application(), ComponentDepsHost {

    /**
     * Assigned in onCreate; reading it before then, as getDeps does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    /**
     * Every injected field is a Provider, so inject(this) only stores factories; the objects are
     * requested by the get() calls in onCreate, in the order written there.
     */
    @Inject
    lateinit var appLifecycleEventManager: Provider<AppLifecycleEventBus>

    @Inject
    lateinit var phoenixSynchronizer: Provider<PhoenixSynchronizer>

    @Inject
    lateinit var phoenixClientsManager: Provider<PhoenixClientsManager>

    @Inject
    lateinit var eventHandler: Provider<EventHandler>

    @Inject
    lateinit var apiErrorHandler: Provider<ApiErrorHandler>

    @Inject
    lateinit var phoenixExceptionHandler: Provider<PhoenixExceptionHandler>

    @Inject
    lateinit var clearUserInteractor: Provider<ClearUserInteractor>

    @Inject
    lateinit var prefHelper: Provider<PreferencesHelper>

    @Inject
    lateinit var userStateProvider: Provider<UserStateProvider>

    @Inject
    lateinit var notificationPanelPresenter: Provider<NotificationPanelPresenter>

    @Inject
    lateinit var userSyncManager: Provider<UserSyncManager>

    @Inject
    lateinit var migrationInteractor: Provider<MigrationInteractor>

    @Inject
    lateinit var keyValueDataMigrator: Provider<KeyValueDataMigrator>

    override fun onCreate() {
        super.onCreate()
        // Has to come before inject(this), which uses the component to fill the fields below.
        appComponent = AppComponent.Initializer.init(this)
        appComponent.inject(this)

        // Log writing is switched by the debug mode flag, read anew for every log line.
        val fileReportTree = FileReportTree(DebugModeProvider(this))
        // The tree receives its own fields before Timber.plant, so it is complete when the first
        // log line reaches it.
        appComponent.inject(fileReportTree)
        Timber.plant(fileReportTree)

        // Stored values are moved to the encrypted storage before anything reads them, then the
        // database migration is checked.
        keyValueDataMigrator.get().migrate()
        migrationInteractor.get().checkMigration()

        // ProcessLifecycleOwner reports the whole app moving to foreground or background, not
        // single activities coming and going.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleEventManager.get())
        NotificationChannelsHelper.create(this, prefHelper.get())

        eventHandler.get().init()
        apiErrorHandler.get().init()
        phoenixExceptionHandler.get().init()
        phoenixSynchronizer.get().init()
        notificationPanelPresenter.get().onCreate()
        // The connection, settings and phonebook sync start once the user state allows them.
        userSyncManager.get().observeUserState()
    }

    /**
     * The map is keyed by the deps interface class, so a feature looks up its deps with that class
     * as the key.
     */
    override fun getDeps(): Map<Class<out ComponentDeps>, ComponentDeps> = appComponent.componentDepsMap()

    companion object {

        // Lets Kotlin write ExpressApp[context] and Java ExpressApp.get(context); the cast throws
        // ClassCastException if the application object is of another class.
        @JvmStatic
        operator fun get(context: Context): ExpressApp = context.applicationContext as ExpressApp
    }
}
