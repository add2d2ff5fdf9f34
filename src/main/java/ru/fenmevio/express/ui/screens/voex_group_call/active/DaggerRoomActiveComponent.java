/*
 * Builds the dependency graph for the active group-call room screen and injects a
 * RoomActiveFragment from it. A Builder collects a RoomActiveModule and a
 * SubFeatureRoomActiveDeps, both required, and build() hands them to RoomActiveComponentImpl. The
 * constructor wires one delegate provider per upstream dependency, plus three memoized providers
 * backed by the module's factories. The delegate providers query SubFeatureRoomActiveDeps on every
 * get(). The view model, permissions helper and proximity sensor interactor are each created at
 * most once per component instance. inject() fills the fragment's base-class fields first and its
 * own fields after.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.ProximitySensorInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Holds no state itself; all state lives in the component instances its Builder creates, so two
 * built components share no cached objects.
 */
@DaggerGenerated
public final class DaggerRoomActiveComponent {
  /**
   * Returns a fresh Builder on each call, so values set on one builder never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each instance owns its own memoized view model, permissions helper and proximity sensor
   * interactor. Fragments injected by the same instance therefore receive the same three objects,
   * while a second instance yields new ones.
   */
  public static final class RoomActiveComponentImpl implements RoomActiveComponent {
    /**
     * Kept so inject() can read the three base-fragment dependencies and the feature toggle
     * manager straight from the deps, without going through a provider field.
     */
    public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

    /**
     * This and the next ten providers are thin delegates over subFeatureRoomActiveDeps that do no
     * caching; the constructor passes them to the view model factory.
     */
    public Provider<UserStateProvider> userStateProvider;

    public Provider<RoomController> roomControllerProvider;

    public Provider<ChatDbToVoMapper> chatDbToVoMapperProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<ChatMembersDao> chatMembersDaoProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<RoomSettingsInteractor> roomSettingsInteractorProvider;

    public Provider<FeatureToggleManager> featureToggleManagerProvider;

    public Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider;

    public Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

    public Provider<ActiveRoomsData> activeRoomsDataProvider;

    /**
     * Memoized: the first get() builds the view model through the module, and every later get() on
     * this component returns that same instance.
     */
    public Provider<RoomActiveViewModel> provideViewModelProvider;

    /**
     * Memoized like the view model; the module method takes no arguments, so only the module is
     * needed to build it.
     */
    public Provider<PermissionsHelper> providePermissionsHelperProvider;

    public Provider<ProximitySensorInteractor> provideProximitySensorInteractorProvider;

    /**
     * The eleven delegate providers must be assigned before the view model factory is created,
     * because the factory captures the current field values; creating it first would hand it
     * nulls. No dependency is fetched here, since every lookup is deferred to the first get().
     */
    public RoomActiveComponentImpl(RoomActiveModule roomActiveModuleParam,
        SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
      this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      this.userStateProvider = new UserStateProviderDelegate(subFeatureRoomActiveDepsParam);
      this.roomControllerProvider = new RoomControllerProvider(subFeatureRoomActiveDepsParam);
      this.chatDbToVoMapperProvider = new ChatDbToVoMapperProvider(subFeatureRoomActiveDepsParam);
      this.chatsDaoProvider = new ChatsDaoProvider(subFeatureRoomActiveDepsParam);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(subFeatureRoomActiveDepsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(subFeatureRoomActiveDepsParam);
      this.roomSettingsInteractorProvider = new RoomSettingsInteractorProvider(subFeatureRoomActiveDepsParam);
      this.featureToggleManagerProvider = new FeatureToggleManagerProvider(subFeatureRoomActiveDepsParam);
      this.activeConferencesInteractorProvider = new ActiveConferencesInteractorProvider(subFeatureRoomActiveDepsParam);
      this.joinDeepLinkInteractorProvider = new JoinDeepLinkInteractorProvider(subFeatureRoomActiveDepsParam);
      this.activeRoomsDataProvider = new ActiveRoomsProvider(subFeatureRoomActiveDepsParam);
      // DoubleCheck wraps the unscoped factory, so the eleven dependencies are pulled from the
      // deps once, at the first get(), and the resulting view model is reused. Without the
      // wrapper, each inject() would ask the module for a view model again.
      this.provideViewModelProvider = DoubleCheck.provider(RoomActiveModule_ProvideViewModelFactory.create(roomActiveModuleParam, userStateProvider, roomControllerProvider, chatDbToVoMapperProvider, chatsDaoProvider, chatMembersDaoProvider, profilesInteractorProvider, roomSettingsInteractorProvider, featureToggleManagerProvider, activeConferencesInteractorProvider, joinDeepLinkInteractorProvider, activeRoomsDataProvider));
      this.providePermissionsHelperProvider = DoubleCheck.provider(RoomActiveModule_ProvidePermissionsHelperFactory.create(roomActiveModuleParam));
      // Memoized as well, so repeated inject() calls on this component share one proximity sensor
      // interactor.
      this.provideProximitySensorInteractorProvider = DoubleCheck.provider(RoomActiveModule_ProvideProximitySensorInteractorFactory.create(roomActiveModuleParam));
    }

    /**
     * Sets the BaseMviFragment fields first, then the RoomActiveFragment fields, in the same order
     * as RoomActiveFragment_MembersInjector.injectMembers. The three base values and the feature
     * toggle manager are read from the deps on each call and throw NullPointerException if the
     * deps return null. The other three come from the memoized providers, so the first inject() on
     * a component triggers their creation.
     */
    @Override
    public void inject(RoomActiveFragment fragment) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(fragment, Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(fragment, Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.buildConfigProvider()));
      RoomActiveFragment_MembersInjector.injectViewModel(fragment, provideViewModelProvider.get());
      RoomActiveFragment_MembersInjector.injectPermissionsHelper(fragment, providePermissionsHelperProvider.get());
      // Taken from the deps directly rather than through featureToggleManagerProvider; both paths
      // call the same deps method, so the fragment and the view model get whatever that method
      // returns at each call.
      RoomActiveFragment_MembersInjector.injectFeatureToggleManager(fragment, Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.featureToggleManager()));
      RoomActiveFragment_MembersInjector.injectProximitySensorInteractor(fragment, provideProximitySensorInteractorProvider.get());
    }

    /**
     * Each get() re-queries the deps and null-checks the result, throwing NullPointerException on
     * null. Nothing is cached here, so whether callers share one UserStateProvider depends on what
     * SubFeatureRoomActiveDeps returns.
     */
    public static final class UserStateProviderDelegate implements Provider<UserStateProvider> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public UserStateProviderDelegate(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.userStateProvider());
      }
    }

    /**
     * Same pattern as UserStateProviderDelegate: a non-caching, null-checked call to
     * roomController() on every get().
     */
    public static final class RoomControllerProvider implements Provider<RoomController> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public RoomControllerProvider(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.roomController());
      }
    }

    public static final class ChatDbToVoMapperProvider implements Provider<ChatDbToVoMapper> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public ChatDbToVoMapperProvider(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public ChatDbToVoMapper get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.chatDbToVoMapper());
      }
    }

    /**
     * A non-caching lookup: each get() calls chatsDao() on the deps again and throws
     * NullPointerException if it returns null.
     */
    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public ChatsDaoProvider(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.chatsDao());
      }
    }

    public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public ChatMembersDaoProvider(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.chatMembersDao());
      }
    }

    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public ProfilesInteractorProvider(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.profilesInteractor());
      }
    }

    /**
     * Re-reads roomSettingsInteractor() from the deps on each get(); it is resolved once in
     * practice because the view model provider that consumes it is memoized.
     */
    public static final class RoomSettingsInteractorProvider implements Provider<RoomSettingsInteractor> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public RoomSettingsInteractorProvider(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public RoomSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.roomSettingsInteractor());
      }
    }

    public static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public FeatureToggleManagerProvider(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public FeatureToggleManager get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.featureToggleManager());
      }
    }

    public static final class ActiveConferencesInteractorProvider implements Provider<ActiveConferencesInteractor> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public ActiveConferencesInteractorProvider(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public ActiveConferencesInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.activeConferencesInteractor());
      }
    }

    public static final class JoinDeepLinkInteractorProvider implements Provider<JoinDeepLinkInteractor> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public JoinDeepLinkInteractorProvider(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public JoinDeepLinkInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.joinDeepLinkInteractor());
      }
    }

    /**
     * Delegates to activeRoomsData(), not to a method named after the class, with the same
     * per-call null check as the other delegates.
     */
    public static final class ActiveRoomsProvider implements Provider<ActiveRoomsData> {
      public final SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

      public ActiveRoomsProvider(SubFeatureRoomActiveDeps subFeatureRoomActiveDepsParam) {
        this.subFeatureRoomActiveDeps = subFeatureRoomActiveDepsParam;
      }

      @Override
      public ActiveRoomsData get() {
        return Preconditions.checkNotNullFromComponent(subFeatureRoomActiveDeps.activeRoomsData());
      }
    }
  }

  /**
   * Collects the two required inputs. Setters reject null immediately and may be called again to
   * replace a value. build() may run more than once, each time producing an independent component
   * with its own caches.
   */
  public static final class Builder {
    public RoomActiveModule roomActiveModule;

    public SubFeatureRoomActiveDeps subFeatureRoomActiveDeps;

    public Builder() {
    }

    public Builder roomActiveModule(RoomActiveModule roomActiveModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module fails at the
      // setter rather than later at build().
      this.roomActiveModule = Preconditions.checkNotNull(roomActiveModule);
      return this;
    }

    public Builder subFeatureRoomActiveDeps(SubFeatureRoomActiveDeps subFeatureRoomActiveDeps) {
      this.subFeatureRoomActiveDeps = Preconditions.checkNotNull(subFeatureRoomActiveDeps);
      return this;
    }

    /**
     * Each check throws IllegalStateException naming the missing class if its setter was never
     * called, before any provider is created.
     */
    public RoomActiveComponent build() {
      Preconditions.checkBuilderRequirement(roomActiveModule, RoomActiveModule.class);
      Preconditions.checkBuilderRequirement(subFeatureRoomActiveDeps, SubFeatureRoomActiveDeps.class);
      return new RoomActiveComponentImpl(roomActiveModule, subFeatureRoomActiveDeps);
    }
  }
}
