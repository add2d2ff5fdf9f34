/*
 * Builds the graph for the main navigator screen: it injects a MainNavigatorFragment and
 * re-exposes objects taken from MainNavigatorDeps to code that depends on this component. The
 * Builder requires a MainNavigatorModule and the deps, and build() passes them to
 * MainNavigatorComponentImpl. Its initialize wraps five deps lookups as providers and feeds them
 * to the view-model factory under DoubleCheck. Every exposed getter reads the deps on each call
 * and rejects null, whereas the view model is created once per component instance and shared by
 * every fragment it injects.
 */
package ru.fenmevio.express.ui.screens.main_navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment;
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.main_navigation.bottom_navigator.MainNavigatorViewModel;

@DaggerGenerated
public final class DaggerMainNavigatorComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps deps in a field because the getters and injection read it long after construction; the
   * five interactor and bus provider fields serve only to build the view-model provider.
   */
  private static final class MainNavigatorComponentImpl implements MainNavigatorComponent {
    private Provider<UnreadChatsInteractor> unreadChatsInteractorProvider;

    private Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider;

    private Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider;

    private Provider<SmartAppsInteractor> smartAppsInteractorProvider;

    private Provider<AppMenuUpdateEventBus> appMenuUpdateEventBusProvider;

    private Provider<MainNavigatorViewModel> mainNavigatorViewModelProvider;

    private final MainNavigatorDeps deps;

    private MainNavigatorComponentImpl(MainNavigatorModule mainNavigatorModuleParam,
        MainNavigatorDeps mainNavigatorDepsParam) {

      this.deps = mainNavigatorDepsParam;
      // initialize receives the same deps object that was just stored, so the providers and the
      // getters below consult one source.
      initialize(mainNavigatorModuleParam, mainNavigatorDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainNavigatorModule mainNavigatorModuleParam,
        final MainNavigatorDeps mainNavigatorDepsParam) {
      // Each of these providers only stores the deps reference; nothing is read from deps until
      // the view model is first requested. A deps method that fails or returns null therefore
      // surfaces at injection time, not at build time.
      this.unreadChatsInteractorProvider = new UnreadChatsInteractorProvider(mainNavigatorDepsParam);
      this.missedCallCounterInteractorProvider = new MissedCallCounterInteractorProvider(mainNavigatorDepsParam);
      this.unreadNewUsersInteractorProvider = new UnreadNewUsersInteractorProvider(mainNavigatorDepsParam);
      this.smartAppsInteractorProvider = new SmartAppsInteractorProvider2(mainNavigatorDepsParam);
      this.appMenuUpdateEventBusProvider = new AppMenuUpdateEventBusProvider(mainNavigatorDepsParam);
      // Argument order must match the factory: unread chats, missed calls, new users, smart apps,
      // menu bus. DoubleCheck makes the first get() build the view model and cache it, so
      // injecting two fragments yields one shared instance.
      this.mainNavigatorViewModelProvider = DoubleCheck.provider(MainNavigatorModule_MainNavigatorViewModelFactory.create(mainNavigatorModuleParam, unreadChatsInteractorProvider, missedCallCounterInteractorProvider, unreadNewUsersInteractorProvider, smartAppsInteractorProvider, appMenuUpdateEventBusProvider));
    }

    @Override
    public void inject(MainNavigatorFragment mainNavigatorFragment) {
      injectMainNavigatorFragment(mainNavigatorFragment);
    }

    @Override
    public ViewErrorShare viewErrorShare() {
      // Like every getter below, this forwards to deps on each call with no caching and throws
      // NullPointerException if deps returns null.
      return Preconditions.checkNotNullFromComponent(deps.viewErrorShare());
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(deps.appScreens());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(deps.buildConfigProvider());
    }

    @Override
    public MissedCallCounterInteractor missedCallCounterInteractor() {
      return Preconditions.checkNotNullFromComponent(deps.missedCallCounterInteractor());
    }

    @Override
    public SmartAppsInteractor smartAppsInteractor() {
      // Reads deps.smartAppsInteractor() directly, the same source SmartAppsInteractorProvider2
      // uses for the view model; both paths see one object only if deps returns the same one each
      // time.
      return Preconditions.checkNotNullFromComponent(deps.smartAppsInteractor());
    }

    @Override
    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(deps.childHostManager());
    }

    @Override
    public VoExCallStarter voExCallStarter() {
      return Preconditions.checkNotNullFromComponent(deps.voExCallStarter());
    }

    @Override
    public RoomController roomController() {
      return Preconditions.checkNotNullFromComponent(deps.roomController());
    }

    @Override
    public PreferencesHelper preferencesHelper() {
      return Preconditions.checkNotNullFromComponent(deps.preferencesHelper());
    }

    @Override
    public ActiveRoomsData activeRoomsData() {
      return Preconditions.checkNotNullFromComponent(deps.activeRoomsData());
    }

    @Override
    public UserStateProvider userStateProvider() {
      return Preconditions.checkNotNullFromComponent(deps.userStateProvider());
    }

    @Override
    public NotificationsPanelEventBus notificationPanelEventBus() {
      return Preconditions.checkNotNullFromComponent(deps.notificationPanelEventBus());
    }

    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(deps.themeManager());
    }

    @Override
    public ConnectionInteractor connectionInteractor() {
      return Preconditions.checkNotNullFromComponent(deps.connectionInteractor());
    }

    @Override
    public FeatureToggleManager featureToggleManager() {
      return Preconditions.checkNotNullFromComponent(deps.featureToggleManager());
    }

    @Override
    public CreateConferenceInteractor createConferenceInteractor() {
      return Preconditions.checkNotNullFromComponent(deps.createConferenceInteractor());
    }

    @Override
    public JoinDeepLinkInteractor joinDeepLinkInteractor() {
      return Preconditions.checkNotNullFromComponent(deps.joinDeepLinkInteractor());
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(deps.globalCiceroneHolder());
    }

    @Override
    public ProfilesInteractor profilesInteractor() {
      return Preconditions.checkNotNullFromComponent(deps.profilesInteractor());
    }

    @Override
    public UXCallStateInteractor uxCallStateInteractor() {
      return Preconditions.checkNotNullFromComponent(deps.uxCallStateInteractor());
    }

    /**
     * Fills the base fragment fields first, then the navigator's own. The view-model line triggers
     * creation on the first injection, which calls all five deps lookups. A null from deps stops
     * injection partway with a NullPointerException, leaving the earlier fields already set.
     */
    private MainNavigatorFragment injectMainNavigatorFragment(MainNavigatorFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(deps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      MainNavigatorFragment_MembersInjector.injectViewModel(instance, mainNavigatorViewModelProvider.get());
      MainNavigatorFragment_MembersInjector.injectChildHostManager(instance, Preconditions.checkNotNullFromComponent(deps.childHostManager()));
      return instance;
    }

    /**
     * Feeds the view model's AppMenuUpdateEventBus from deps.serviceAppUpdateEventBus(). It is the
     * only provider class here whose deps method name differs from its type, so renaming either
     * side must keep the two paired.
     */
    private static final class AppMenuUpdateEventBusProvider implements Provider<AppMenuUpdateEventBus> {
      private final MainNavigatorDeps deps;

      AppMenuUpdateEventBusProvider(MainNavigatorDeps deps) {
        this.deps = deps;
      }

      @Override
      public AppMenuUpdateEventBus get() {
        return Preconditions.checkNotNullFromComponent(deps.serviceAppUpdateEventBus());
      }
    }

    /**
     * Separate from the smartAppsInteractor() getter: this one is handed to the view-model factory
     * and, because of DoubleCheck, is read at most once, when the cached view model is first
     * built.
     */
    private static final class SmartAppsInteractorProvider2 implements Provider<SmartAppsInteractor> {
      private final MainNavigatorDeps deps;

      SmartAppsInteractorProvider2(MainNavigatorDeps deps) {
        this.deps = deps;
      }

      @Override
      public SmartAppsInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.smartAppsInteractor());
      }
    }

    /**
     * Same pattern as its sibling providers: store deps, look the value up lazily, and reject null
     * with NullPointerException on get().
     */
    private static final class UnreadNewUsersInteractorProvider implements Provider<UnreadNewUsersInteractor> {
      private final MainNavigatorDeps deps;

      UnreadNewUsersInteractorProvider(MainNavigatorDeps deps) {
        this.deps = deps;
      }

      @Override
      public UnreadNewUsersInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.unreadNewUsersInteractor());
      }
    }

    private static final class MissedCallCounterInteractorProvider implements Provider<MissedCallCounterInteractor> {
      private final MainNavigatorDeps deps;

      MissedCallCounterInteractorProvider(MainNavigatorDeps deps) {
        this.deps = deps;
      }

      @Override
      public MissedCallCounterInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.missedCallCounterInteractor());
      }
    }

    private static final class UnreadChatsInteractorProvider implements Provider<UnreadChatsInteractor> {
      private final MainNavigatorDeps deps;

      UnreadChatsInteractorProvider(MainNavigatorDeps deps) {
        this.deps = deps;
      }

      @Override
      public UnreadChatsInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.unreadChatsInteractor());
      }
    }
  }

  public static final class Builder {
    private MainNavigatorModule mainNavigatorModule;

    private MainNavigatorDeps mainNavigatorDeps;

    private Builder() {
    }

    /**
     * Null is rejected here at once with NullPointerException, so build() only has to check that
     * this setter was called.
     */
    public Builder mainNavigatorModule(MainNavigatorModule mainNavigatorModule) {
      this.mainNavigatorModule = Preconditions.checkNotNull(mainNavigatorModule);
      return this;
    }

    /**
     * Sets the component dependencies.
     *
     * @return the builder for chaining.
     */
    public Builder mainNavigatorDeps(MainNavigatorDeps mainNavigatorDeps) {
      this.mainNavigatorDeps = Preconditions.checkNotNull(mainNavigatorDeps);
      return this;
    }

    public MainNavigatorComponent build() {
      // Checks run module first, so if both values are missing the exception names
      // MainNavigatorModule.
      Preconditions.checkBuilderRequirement(mainNavigatorModule, MainNavigatorModule.class);
      Preconditions.checkBuilderRequirement(mainNavigatorDeps, MainNavigatorDeps.class);
      return new MainNavigatorComponentImpl(mainNavigatorModule, mainNavigatorDeps);
    }
  }
}
