/*
 * Builds the object graph for the group-call RoomActivity from a RoomActivityModule and a
 * FeatureRoomDeps that supplies outside dependencies. The builder requires both inputs. The
 * component wraps four FeatureRoomDeps lookups as providers and feeds them to the module's
 * view-model factory under a memoizing DoubleCheck; inject() then uses the result. The component
 * also re-exposes many FeatureRoomDeps dependencies through accessor methods. Each accessor asks
 * FeatureRoomDeps again and fails on null, so the view model is the only value cached here.
 */
package ru.fenmevio.express.ui.screens.voex_group_call;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@DaggerGenerated
public final class DaggerRoomActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public FeatureRoomDeps featureRoomDeps;

    public RoomActivityModule roomActivityModule;

    /**
     * A null argument throws a NullPointerException here; a field that is never set fails later,
     * in build().
     */
    public Builder featureRoomDeps(FeatureRoomDeps featureRoomDeps) {
      this.featureRoomDeps = Preconditions.checkNotNull(featureRoomDeps);
      return this;
    }

    public Builder roomActivityModule(RoomActivityModule roomActivityModule) {
      this.roomActivityModule = Preconditions.checkNotNull(roomActivityModule);
      return this;
    }

    public RoomActivityComponent build() {
      // The module is checked first, so if both are missing the error names RoomActivityModule.
      // Calling build() with either input unset throws an IllegalStateException.
      Preconditions.checkBuilderRequirement(roomActivityModule, RoomActivityModule.class);
      Preconditions.checkBuilderRequirement(featureRoomDeps, FeatureRoomDeps.class);
      return new RoomActivityComponentImpl(roomActivityModule, featureRoomDeps);
    }
  }

  public static final class RoomActivityComponentImpl implements RoomActivityComponent {
    /**
     * Held for inject() and the accessors, which all read from it on demand.
     */
    public final FeatureRoomDeps featureRoomDeps;

    /**
     * Memoized. It is assigned last in the constructor because it needs the four provider fields
     * below to exist.
     */
    public Provider<RoomViewModel> roomViewModelProvider;

    public Provider<ChatStarter> chatStarterProvider;

    public Provider<RoomController> roomControllerProvider;

    public Provider<RoomSettingsInteractor> roomSettingsInteractorProvider;

    public Provider<PinCodeInteractor> pinCodeInteractorProvider;

    public RoomActivityComponentImpl(RoomActivityModule roomActivityModuleParam,
        FeatureRoomDeps featureRoomDepsParam) {
      this.featureRoomDeps = featureRoomDepsParam;
      // These providers only hold the dependencies object; no lookups happen while the component
      // is constructed.
      this.chatStarterProvider = new ChatStarterProvider(featureRoomDepsParam);
      this.roomControllerProvider = new RoomControllerProvider(featureRoomDepsParam);
      this.roomSettingsInteractorProvider = new RoomSettingsInteractorProvider(featureRoomDepsParam);
      this.pinCodeInteractorProvider = new PinCodeInteractorProvider(featureRoomDepsParam);
      // Because of DoubleCheck, the four dependencies are looked up and the module is called once,
      // on the first inject(). Later inject() calls on the same component get that same
      // RoomViewModel.
      this.roomViewModelProvider = DoubleCheck.provider(RoomActivityModule_ProvideRoomViewModelFactory.create(roomActivityModuleParam, chatStarterProvider, roomControllerProvider, roomSettingsInteractorProvider, pinCodeInteractorProvider));
    }

    @Override
    public void inject(RoomActivity activity) {
      // The order is: five base-activity fields, then the view model, then screens. Each base
      // value comes from a fresh call to FeatureRoomDeps and throws a NullPointerException if
      // null.
      BaseMviActivity_MembersInjector.injectViewErrorShare(activity, Preconditions.checkNotNullFromComponent(featureRoomDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(activity, Preconditions.checkNotNullFromComponent(featureRoomDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(activity, Preconditions.checkNotNullFromComponent(featureRoomDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(activity, Preconditions.checkNotNullFromComponent(featureRoomDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(activity, Preconditions.checkNotNullFromComponent(featureRoomDeps.themeManager()));
      RoomActivity_MembersInjector.injectViewModel(activity, roomViewModelProvider.get());
      // appScreens() is called a second time here, so the base field and the screens field each
      // hold the result of a separate call. They are the same object only if FeatureRoomDeps
      // returns one instance.
      RoomActivity_MembersInjector.injectScreens(activity, Preconditions.checkNotNullFromComponent(featureRoomDeps.appScreens()));
    }

    /**
     * Each accessor below forwards to the matching FeatureRoomDeps method on every call without
     * caching. When that method returns null, the accessor throws a NullPointerException naming
     * the component.
     */
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.appScreens());
    }

    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.globalCiceroneHolder());
    }

    public ViewErrorShare viewErrorShare() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.viewErrorShare());
    }

    public UserStateProvider userStateProvider() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.userStateProvider());
    }

    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.buildConfigProvider());
    }

    public TimberLoggingInterceptor timberLoggingInterceptor() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.timberLoggingInterceptor());
    }

    /**
     * This is a direct lookup that bypasses roomSettingsInteractorProvider, so it does not reuse
     * the value the cached view model received.
     */
    public RoomSettingsInteractor roomSettingsInteractor() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.roomSettingsInteractor());
    }

    public ActiveRoomsData activeRoomsData() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.activeRoomsData());
    }

    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.childHostManager());
    }

    public ProfilesInteractor profilesInteractor() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.profilesInteractor());
    }

    public ActiveConferencesInteractor activeConferencesInteractor() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.activeConferencesInteractor());
    }

    /**
     * Also a fresh lookup on each call, separate from the controller the view model was built
     * with.
     */
    public RoomController roomController() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.roomController());
    }

    public PhoenixEventSender phoenixEventSender() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.phoenixEventSender());
    }

    public FeatureToggleManager featureToggleManager() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.featureToggleManager());
    }

    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.themeManager());
    }

    public JoinDeepLinkInteractor joinDeepLinkInteractor() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.joinDeepLinkInteractor());
    }

    public ChatsDao chatsDao() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.chatsDao());
    }

    public ChatDescriptionDao chatDescriptionDao() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.chatDescriptionDao());
    }

    public ChatMembersDao chatMembersDao() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.chatMembersDao());
    }

    public GetChatVoInteractor getChatVoInteractor() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.getChatVoInteractor());
    }

    public ChatDbToVoMapper chatDbToVoMapper() {
      return Preconditions.checkNotNullFromComponent(featureRoomDeps.chatDbToVoMapper());
    }

    /**
     * Each nested provider below defers one FeatureRoomDeps lookup until get(), so the view-model
     * factory can accept it as a Provider. None of them caches, and a null result throws.
     */
    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final FeatureRoomDeps featureRoomDeps;

      public ChatStarterProvider(FeatureRoomDeps featureRoomDeps) {
        this.featureRoomDeps = featureRoomDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(featureRoomDeps.chatStarter());
      }
    }

    public static final class RoomControllerProvider implements Provider<RoomController> {
      public final FeatureRoomDeps featureRoomDeps;

      public RoomControllerProvider(FeatureRoomDeps featureRoomDeps) {
        this.featureRoomDeps = featureRoomDeps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(featureRoomDeps.roomController());
      }
    }

    public static final class RoomSettingsInteractorProvider implements Provider<RoomSettingsInteractor> {
      public final FeatureRoomDeps featureRoomDeps;

      public RoomSettingsInteractorProvider(FeatureRoomDeps featureRoomDeps) {
        this.featureRoomDeps = featureRoomDeps;
      }

      @Override
      public RoomSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureRoomDeps.roomSettingsInteractor());
      }
    }

    public static final class PinCodeInteractorProvider implements Provider<PinCodeInteractor> {
      public final FeatureRoomDeps featureRoomDeps;

      public PinCodeInteractorProvider(FeatureRoomDeps featureRoomDeps) {
        this.featureRoomDeps = featureRoomDeps;
      }

      @Override
      public PinCodeInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureRoomDeps.pinCodeInteractor());
      }
    }
  }
}
