/*
 * Assembles the objects MainActivity needs and writes them into its fields. A Builder takes a
 * MainActivityModule and a MainActivityDeps, and build() refuses to go on unless both were given.
 * The component then wires its providers in initialize(), and inject() copies values into the
 * activity. Most providers ask the deps object again on every get(). The view model, the
 * permissions helper and the call navigator are wrapped in DoubleCheck, so each is made once per
 * component and shared by every later lookup. The navigator's factory reads
 * permissionsHelperProvider, so that field must be assigned before the navigator is wired.
 */
package ru.fenmevio.express.ui.screens.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;
import ru.fenmevio.express.utils.CacheHelper;

@DaggerGenerated
public final class DaggerMainActivityNewComponent {
  /**
   * Each call returns a new, empty Builder, so separate builders never share the module or deps
   * they are given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the component cannot work without; both setters must be called before
   * build().
   */
  public static final class Builder {
    public MainActivityModule mainActivityModule;

    public MainActivityDeps mainActivityDeps;

    public Builder() {
    }

    /**
     * A null argument throws NullPointerException at once rather than at build(); calling the
     * setter again replaces the earlier module.
     */
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the deps object supplies every non-module value the
     * component hands out.
     */
    public Builder mainActivityDeps(MainActivityDeps mainActivityDeps) {
      this.mainActivityDeps = Preconditions.checkNotNull(mainActivityDeps);
      return this;
    }

    /**
     * Each build() makes a new component, so its cached view model, permissions helper and
     * navigator are not shared with any other component built later.
     */
    public MainActivityNewComponent build() {
      // If only the module was set, this check passes and the next one throws
      // IllegalStateException naming MainActivityDeps.
      Preconditions.checkBuilderRequirement(mainActivityModule, MainActivityModule.class);
      Preconditions.checkBuilderRequirement(mainActivityDeps, MainActivityDeps.class);
      return new MainActivityNewComponentImpl(mainActivityModule, mainActivityDeps);
    }
  }

  /**
   * Holds the deps for values that inject() reads directly, plus one provider field per object the
   * three module factories need; the provider fields are filled only in initialize().
   */
  public static final class MainActivityNewComponentImpl implements MainActivityNewComponent {
    /**
     * Kept because injectMainActivity reads the five base-activity values and the cicerone holder
     * straight from the deps, with no provider field in between.
     */
    public final MainActivityDeps mainActivityDeps;

    public Provider<CacheHelper> cacheHelperProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider;

    public Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

    public Provider<ChatStarter> chatStarterProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    public Provider<FeatureToggleManager> featureToggleManagerProvider;

    public Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

    public Provider<AppScreens> appScreensProvider;

    public Provider<MainActivityViewModel> mainActivityViewModelProvider;

    public Provider<PermissionsHelper> permissionsHelperProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<VoExCallStarter> voExCallStarterProvider;

    public Provider<RoomController> roomControllerProvider;

    public Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

    public Provider<ActiveRoomsData> activeRoomsDataProvider;

    public Provider<CallUXNavigator> callUxNavigatorProvider;

    /**
     * The deps are stored before initialize() runs, so both the field and the providers refer to
     * the same deps object.
     */
    public MainActivityNewComponentImpl(MainActivityModule mainActivityModuleParam,
        MainActivityDeps mainActivityDepsParam) {
      this.mainActivityDeps = mainActivityDepsParam;
      initialize(mainActivityModuleParam, mainActivityDepsParam);
    }

    /**
     * The factories keep the provider references they are given in final fields, so every provider
     * passed to create() must already be assigned. If the navigator line ran before
     * permissionsHelperProvider was set, the factory would hold null and fail on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModuleParam,
        final MainActivityDeps mainActivityDepsParam) {
      // These ten providers feed only the view-model factory; each one looks up its value from the
      // deps on every get().
      this.cacheHelperProvider = new CacheHelperProvider(mainActivityDepsParam);
      this.userStateProviderProvider = new UserStateProviderProvider(mainActivityDepsParam);
      this.userStateManagerProvider = new UserStateManagerProvider(mainActivityDepsParam);
      this.phonebookV4SynchronizerProvider = new PhonebookV4SynchronizerProvider(mainActivityDepsParam);
      this.joinDeepLinkInteractorProvider = new JoinDeepLinkInteractorProvider(mainActivityDepsParam);
      this.chatStarterProvider = new ChatStarterProvider(mainActivityDepsParam);
      this.connectionInteractorProvider = new ConnectionInteractorProvider(mainActivityDepsParam);
      this.featureToggleManagerProvider = new FeatureToggleManagerProvider(mainActivityDepsParam);
      this.notificationsPanelEventBusProvider = new NotificationsPanelEventBusProvider(mainActivityDepsParam);
      this.appScreensProvider = new AppScreensProvider2(mainActivityDepsParam);
      // DoubleCheck caches the first result. The first get() builds the view model from ten fresh
      // deps lookups, and every later get() on this component returns that same instance.
      this.mainActivityViewModelProvider = DoubleCheck.provider(MainActivityModule_MainActivityNewViewModelFactory.create(mainActivityModuleParam, cacheHelperProvider, userStateProviderProvider, userStateManagerProvider, phonebookV4SynchronizerProvider, joinDeepLinkInteractorProvider, chatStarterProvider, connectionInteractorProvider, featureToggleManagerProvider, notificationsPanelEventBusProvider, appScreensProvider));
      // Cached so that the activity field and the call navigator receive one shared
      // PermissionsHelper instead of two separate ones.
      this.permissionsHelperProvider = DoubleCheck.provider(MainActivityModule_PermissionsHelperFactory.create(mainActivityModuleParam));
      // These five deps-backed providers, together with the cached permissions helper, are the six
      // inputs of the navigator factory.
      this.preferencesHelperProvider = new PreferencesHelperProvider(mainActivityDepsParam);
      this.voExCallStarterProvider = new VoExCallStarterProvider(mainActivityDepsParam);
      this.roomControllerProvider = new RoomControllerProvider(mainActivityDepsParam);
      this.uxCallStateInteractorProvider = new UXCallStateInteractorProvider(mainActivityDepsParam);
      this.activeRoomsDataProvider = new ActiveRoomsDataProvider(mainActivityDepsParam);
      // The navigator is also cached; its first get() also triggers permissionsHelperProvider,
      // creating the shared helper if it does not yet exist.
      this.callUxNavigatorProvider = DoubleCheck.provider(MainActivityModule_CallUxNavigatorFactory.create(mainActivityModuleParam, preferencesHelperProvider, voExCallStarterProvider, roomControllerProvider, permissionsHelperProvider, uxCallStateInteractorProvider, activeRoomsDataProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      // Each call fills the activity's fields again; a second activity injected by the same
      // component gets the same view model, permissions helper and navigator.
      injectMainActivity(activity);
    }

    /**
     * Fills the base MVI activity fields first and then the MainActivity fields. A null returned
     * by any deps method makes checkNotNullFromComponent throw NullPointerException partway
     * through, leaving earlier fields already set.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseMviActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(mainActivityDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(mainActivityDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(mainActivityDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(mainActivityDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(mainActivityDeps.themeManager()));
      MainActivity_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(mainActivityDeps.globalCiceroneHolder()));
      // The first time this runs, the cached view model is created here together with all of its
      // deps lookups.
      MainActivity_MembersInjector.injectViewModel(instance, mainActivityViewModelProvider.get());
      MainActivity_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      // Because the permissions helper was fetched on the line above, the navigator built here
      // reuses that cached helper.
      MainActivity_MembersInjector.injectCallUXNavigator(instance, callUxNavigatorProvider.get());
      return instance;
    }

    /**
     * Like the other nested providers, it holds the deps and forwards to one deps method on each
     * get(), with no caching. A null result throws NullPointerException instead of passing null on
     * to the factory.
     */
    public static final class CacheHelperProvider implements Provider<CacheHelper> {
      public final MainActivityDeps mainActivityDeps;

      public CacheHelperProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public CacheHelper get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.cacheHelper());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final MainActivityDeps mainActivityDeps;

      public UserStateProviderProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.userStateProvider());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final MainActivityDeps mainActivityDeps;

      public UserStateManagerProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.userStateManager());
      }
    }

    public static final class PhonebookV4SynchronizerProvider implements Provider<PhonebookV4Synchronizer> {
      public final MainActivityDeps mainActivityDeps;

      public PhonebookV4SynchronizerProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public PhonebookV4Synchronizer get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.phonebookV4Synchronizer());
      }
    }

    public static final class JoinDeepLinkInteractorProvider implements Provider<JoinDeepLinkInteractor> {
      public final MainActivityDeps mainActivityDeps;

      public JoinDeepLinkInteractorProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public JoinDeepLinkInteractor get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.joinDeepLinkInteractor());
      }
    }

    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final MainActivityDeps mainActivityDeps;

      public ChatStarterProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.chatStarter());
      }
    }

    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final MainActivityDeps mainActivityDeps;

      public ConnectionInteractorProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.connectionInteractor());
      }
    }

    public static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
      public final MainActivityDeps mainActivityDeps;

      public FeatureToggleManagerProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public FeatureToggleManager get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.featureToggleManager());
      }
    }

    public static final class NotificationsPanelEventBusProvider implements Provider<NotificationsPanelEventBus> {
      public final MainActivityDeps mainActivityDeps;

      public NotificationsPanelEventBusProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public NotificationsPanelEventBus get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.notificationsPanelEventBus());
      }
    }

    /**
     * Used only by the view-model factory; injectMainActivity calls mainActivityDeps.appScreens()
     * directly and does not go through this provider.
     */
    public static final class AppScreensProvider2 implements Provider<AppScreens> {
      public final MainActivityDeps mainActivityDeps;

      public AppScreensProvider2(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public AppScreens get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.appScreens());
      }
    }

    /**
     * Supplies the navigator factory; because it is not wrapped, every navigator construction
     * would ask the deps anew. Only one construction happens per component, since the navigator
     * itself is cached.
     */
    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final MainActivityDeps mainActivityDeps;

      public PreferencesHelperProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.preferencesHelper());
      }
    }

    public static final class VoExCallStarterProvider implements Provider<VoExCallStarter> {
      public final MainActivityDeps mainActivityDeps;

      public VoExCallStarterProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public VoExCallStarter get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.voExCallStarter());
      }
    }

    public static final class RoomControllerProvider implements Provider<RoomController> {
      public final MainActivityDeps mainActivityDeps;

      public RoomControllerProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.roomController());
      }
    }

    public static final class UXCallStateInteractorProvider implements Provider<UXCallStateInteractor> {
      public final MainActivityDeps mainActivityDeps;

      public UXCallStateInteractorProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public UXCallStateInteractor get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.uxCallStateInteractor());
      }
    }

    /**
     * This is the last of the navigator's deps-backed inputs. A null from activeRoomsData()
     * surfaces as a NullPointerException while the navigator is being built.
     */
    public static final class ActiveRoomsDataProvider implements Provider<ActiveRoomsData> {
      public final MainActivityDeps mainActivityDeps;

      public ActiveRoomsDataProvider(MainActivityDeps mainActivityDeps) {
        this.mainActivityDeps = mainActivityDeps;
      }

      @Override
      public ActiveRoomsData get() {
        return Preconditions.checkNotNullFromComponent(mainActivityDeps.activeRoomsData());
      }
    }
  }
}
