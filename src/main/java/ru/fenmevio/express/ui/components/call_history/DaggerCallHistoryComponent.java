/*
 * Builds the dependency graph for the call history screen and injects it into
 * CallHistoryComponentFragment. A Builder collects a CallHistoryComponentModule and a
 * FeatureCallHistoryComponentDeps, and build() passes both to CallHistoryComponentImpl, whose
 * constructor wires one Provider per dependency. Most of these providers are thin adapters that
 * ask the deps object for a ready-made service on every get() and reject null. Four objects made
 * by the module (view model, permissions helper, call plate component, navigator) are wrapped in
 * DoubleCheck, so each is created once per component. inject() then fills the base fragment fields
 * and the screen-specific fields from the deps object and from those providers.
 */
package ru.fenmevio.express.ui.components.call_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;

/**
 * Holds the builder and the component implementation, has no state of its own, and is reached only
 * through builder().
 */
@DaggerGenerated
public final class DaggerCallHistoryComponent {

  /**
   * Creates a new instance of {@link Builder} which can be used to create {@link
   * CallHistoryComponent} instances.
   */
  public static Builder builder() {
    // Each call returns a new builder with both inputs unset, so every component built from it
    // gets its own cached view model, call plate component, navigator and permissions helper.
    return new Builder();
  }

  /**
   * Cached objects live as long as this instance. Two fragments injected by the same instance
   * share one view model, call plate component, navigator and permissions helper, while two
   * separate instances each make their own.
   */
  public static final class CallHistoryComponentImpl implements CallHistoryComponent {
    /**
     * Kept after construction because inject() reads viewErrorShare, appScreens,
     * buildConfigProvider, localeProvider and globalCiceroneHolder directly from it on every
     * injection, not through a Provider field.
     */
    public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

    /**
     * Unscoped: each get() asks the deps object again, so whether the same interactor comes back
     * depends on the deps implementation, not on this component.
     */
    public Provider<CallHistoryInteractor> callHistoryInteractorProvider;

    public Provider<ConferenceHistoryInteractor> conferenceHistoryInteractorProvider;

    public Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider;

    public Provider<GetOrRequestCallChatInteractor> getOrRequestCallChatInteractorProvider;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<ChatStarter> chatStarterProvider;

    public Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

    public Provider<RoomController> roomControllerProvider;

    public Provider<FeatureToggleManager> featureToggleManagerProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<ActiveRoomsData> activeRoomsDataProvider;

    public Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

    public Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider;

    /**
     * Memoized with DoubleCheck: the first get() builds the view model from the module plus
     * fourteen providers above, and every later get() on this component returns that same object.
     */
    public Provider<CallHistoryComponentViewModel> callHistoryComponentViewModelProvider;

    public Provider<VoExCallStarter> voExCallStarterProvider;

    public Provider<ChatMembersDao> chatMembersDaoProvider;

    /**
     * Memoized; one instance is shared by the call plate component factory, the navigator factory
     * and the fragment's own permissionsHelper field.
     */
    public Provider<PermissionsHelper> providePermissionsHelperProvider;

    public Provider<UXCallStateInteractor> uXCallStateInteractorProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<RoomParticipantsData> roomParticipantsDataProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    /**
     * Memoized; built from nine providers, including the shared permissions helper provider, so
     * its helper is the same object the fragment receives.
     */
    public Provider<CallPlateComponent> provideCallPlateComponentProvider;

    /**
     * Memoized; built from six providers, all of which it shares with the call plate component
     * factory.
     */
    public Provider<CallUXNavigator> provideCallUXNavigatorProvider;

    public CallHistoryComponentImpl(
        CallHistoryComponentModule callHistoryComponentModuleParam,
        FeatureCallHistoryComponentDeps featureCallHistoryComponentDepsParam) {
      // Assigned before initialize() so the field is already set for inject(); initialize() itself
      // reads only its parameters.
      this.featureCallHistoryComponentDeps = featureCallHistoryComponentDepsParam;

      initialize(callHistoryComponentModuleParam, featureCallHistoryComponentDepsParam);

    }

    /**
     * Order matters here. Each factory's create() receives the provider objects held in the fields
     * at that moment, so every provider passed to a factory must be assigned on an earlier line.
     * For example, roomControllerProvider is set before the view model, call plate and navigator
     * factories, which all take it. No deps method runs during wiring; they run only when get() is
     * first invoked, which for the cached objects happens at injection time.
     */
    private void initialize(
        final CallHistoryComponentModule callHistoryComponentModuleParam,
        final FeatureCallHistoryComponentDeps featureCallHistoryComponentDepsParam) {

      // Each adapter captures only the deps reference; no dependency is resolved here.
      this.callHistoryInteractorProvider = new CallHistoryInteractorProvider(featureCallHistoryComponentDepsParam);
      this.conferenceHistoryInteractorProvider = new ConferenceHistoryInteractorProvider(featureCallHistoryComponentDepsParam);
      this.activeConferencesInteractorProvider = new ActiveConferencesInteractorProvider(featureCallHistoryComponentDepsParam);
      this.getOrRequestCallChatInteractorProvider = new GetOrRequestCallChatInteractorProvider(featureCallHistoryComponentDepsParam);
      this.userStateProvider = new UserStateProviderProvider(featureCallHistoryComponentDepsParam);
      this.chatStarterProvider = new ChatStarterProvider(featureCallHistoryComponentDepsParam);
      this.joinDeepLinkInteractorProvider = new JoinDeepLinkInteractorProvider(featureCallHistoryComponentDepsParam);
      this.roomControllerProvider = new RoomControllerProvider(featureCallHistoryComponentDepsParam);
      this.featureToggleManagerProvider = new FeatureToggleManagerProvider(featureCallHistoryComponentDepsParam);
      this.connectionInteractorProvider = new ConnectionInteractorProvider(featureCallHistoryComponentDepsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(featureCallHistoryComponentDepsParam);
      this.activeRoomsDataProvider = new ActiveRoomsDataProvider(featureCallHistoryComponentDepsParam);
      this.notificationsPanelEventBusProvider = new NotificationsPanelEventBusProvider(featureCallHistoryComponentDepsParam);
      this.missedCallCounterInteractorProvider = new MissedCallCounterInteractorProvider(featureCallHistoryComponentDepsParam);
      // DoubleCheck.provider wraps the factory so the view model is created lazily on the first
      // get() and then cached. It uses double-checked locking, so concurrent first calls still
      // yield one instance.
      this.callHistoryComponentViewModelProvider = DoubleCheck.provider(CallHistoryComponentModule_CallHistoryComponentViewModel$app_fenmevioMasterReleaseFactory.create(callHistoryComponentModuleParam, callHistoryInteractorProvider, conferenceHistoryInteractorProvider, activeConferencesInteractorProvider, getOrRequestCallChatInteractorProvider, userStateProvider, chatStarterProvider, joinDeepLinkInteractorProvider, roomControllerProvider, featureToggleManagerProvider, connectionInteractorProvider, profilesInteractorProvider, activeRoomsDataProvider, notificationsPanelEventBusProvider, missedCallCounterInteractorProvider));
      this.voExCallStarterProvider = new VoExCallStarterProvider(featureCallHistoryComponentDepsParam);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(featureCallHistoryComponentDepsParam);
      // Built from the module alone. Wrapping it in DoubleCheck before the call plate and
      // navigator factories take it is what lets those two and the fragment share one helper.
      this.providePermissionsHelperProvider = DoubleCheck.provider(CallHistoryComponentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory.create(callHistoryComponentModuleParam));
      this.uXCallStateInteractorProvider = new UXCallStateInteractorProvider(featureCallHistoryComponentDepsParam);
      this.preferencesHelperProvider = new PreferencesHelperProvider(featureCallHistoryComponentDepsParam);
      this.roomParticipantsDataProvider = new RoomParticipantsDataProvider(featureCallHistoryComponentDepsParam);
      this.chatsDaoProvider = new ChatsDaoProvider(featureCallHistoryComponentDepsParam);
      // activeRoomsDataProvider and roomControllerProvider are the same unscoped adapters given to
      // the view model factory, so nothing is cached for them here; each consumer reaches the deps
      // object through them.
      this.provideCallPlateComponentProvider = DoubleCheck.provider(CallHistoryComponentModule_ProvideCallPlateComponent$app_fenmevioMasterReleaseFactory.create(callHistoryComponentModuleParam, voExCallStarterProvider, chatMembersDaoProvider, roomControllerProvider, providePermissionsHelperProvider, uXCallStateInteractorProvider, preferencesHelperProvider, roomParticipantsDataProvider, chatsDaoProvider, activeRoomsDataProvider));
      // Takes the same DoubleCheck permissions helper provider as the call plate factory, so both
      // receive one helper instance.
      this.provideCallUXNavigatorProvider = DoubleCheck.provider(CallHistoryComponentModule_ProvideCallUXNavigator$app_fenmevioMasterReleaseFactory.create(callHistoryComponentModuleParam, voExCallStarterProvider, roomControllerProvider, providePermissionsHelperProvider, preferencesHelperProvider, uXCallStateInteractorProvider, activeRoomsDataProvider));
    }

    /**
     * Called by the fragment; the instance returned by the helper is ignored because injection
     * changes the fragment in place.
     */
    @Override
    public void inject(CallHistoryComponentFragment fragment) {
      injectCallHistoryComponentFragment(fragment);
    }

    private CallHistoryComponentFragment injectCallHistoryComponentFragment(
        CallHistoryComponentFragment instance) {
      // Base-class fields are set first, then the call history ones. Every value read from deps is
      // null-checked, so a null from any deps method throws NullPointerException and the fields
      // after it stay unset.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.buildConfigProvider()));
      // The first injection calls get() here and creates and caches the view model; later
      // injections by this component receive the same object.
      CallHistoryComponentFragment_MembersInjector.injectViewModel(instance, callHistoryComponentViewModelProvider.get());
      CallHistoryComponentFragment_MembersInjector.injectCallPlateComponent(instance, provideCallPlateComponentProvider.get());
      CallHistoryComponentFragment_MembersInjector.injectCallUXNavigator(instance, provideCallUXNavigatorProvider.get());
      // localeProvider and globalCiceroneHolder are read from deps on every injection and are not
      // cached by this component.
      CallHistoryComponentFragment_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.localeProvider()));
      // This is the same helper instance the call plate component and navigator were built with,
      // because all three draw on the one DoubleCheck provider.
      CallHistoryComponentFragment_MembersInjector.injectPermissionsHelper(instance, providePermissionsHelperProvider.get());
      CallHistoryComponentFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Adapter exposing deps.callHistoryInteractor() as a Provider. It holds only the deps
     * reference and resolves nothing until get(); only the view model factory uses it.
     */
    public static final class CallHistoryInteractorProvider implements Provider<CallHistoryInteractor> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public CallHistoryInteractorProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public CallHistoryInteractor get() {
        // checkNotNullFromComponent throws NullPointerException when the deps method returns null,
        // so a missing binding fails at the first get() rather than somewhere later inside the
        // view model.
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.callHistoryInteractor());
      }
    }

    /**
     * Adapter for deps.conferenceHistoryInteractor(), used only by the view model factory; each
     * get() calls the deps method again.
     */
    public static final class ConferenceHistoryInteractorProvider implements Provider<ConferenceHistoryInteractor> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public ConferenceHistoryInteractorProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public ConferenceHistoryInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.conferenceHistoryInteractor());
      }
    }

    /**
     * Adapter for deps.activeConferencesInteractor(), used only by the view model factory.
     */
    public static final class ActiveConferencesInteractorProvider implements Provider<ActiveConferencesInteractor> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public ActiveConferencesInteractorProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public ActiveConferencesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.activeConferencesInteractor());
      }
    }

    /**
     * Adapter for deps.getOrRequestCallChatInteractor(), used only by the view model factory.
     */
    public static final class GetOrRequestCallChatInteractorProvider implements Provider<GetOrRequestCallChatInteractor> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public GetOrRequestCallChatInteractorProvider(
          FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public GetOrRequestCallChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.getOrRequestCallChatInteractor());
      }
    }

    /**
     * Adapter for deps.userStateProvider(); it is stored in the userStateProvider field and passed
     * to the view model factory.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public UserStateProviderProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.userStateProvider());
      }
    }

    /**
     * Adapter for deps.chatStarter(), used only by the view model factory.
     */
    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public ChatStarterProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.chatStarter());
      }
    }

    /**
     * Adapter for deps.joinDeepLinkInteractor(), used only by the view model factory.
     */
    public static final class JoinDeepLinkInteractorProvider implements Provider<JoinDeepLinkInteractor> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public JoinDeepLinkInteractorProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public JoinDeepLinkInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.joinDeepLinkInteractor());
      }
    }

    /**
     * Adapter for deps.roomController(). It is the one provider passed to all three of the view
     * model, call plate and navigator factories, so it must be created before any of them.
     */
    public static final class RoomControllerProvider implements Provider<RoomController> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public RoomControllerProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.roomController());
      }
    }

    /**
     * Adapter for deps.featureToggleManager(), used only by the view model factory.
     */
    public static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public FeatureToggleManagerProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public FeatureToggleManager get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.featureToggleManager());
      }
    }

    /**
     * Adapter for deps.connectionInteractor(), used only by the view model factory.
     */
    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public ConnectionInteractorProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.connectionInteractor());
      }
    }

    /**
     * Adapter for deps.profilesInteractor(), used only by the view model factory.
     */
    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public ProfilesInteractorProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.profilesInteractor());
      }
    }

    /**
     * Adapter for deps.activeRoomsData(), shared by the view model, call plate and navigator
     * factories; since it is not cached, each consumer's get() calls the deps method again.
     */
    public static final class ActiveRoomsDataProvider implements Provider<ActiveRoomsData> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public ActiveRoomsDataProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public ActiveRoomsData get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.activeRoomsData());
      }
    }

    /**
     * Adapter for deps.notificationPanelEventBus(), used only by the view model factory.
     */
    public static final class NotificationsPanelEventBusProvider implements Provider<NotificationsPanelEventBus> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public NotificationsPanelEventBusProvider(
          FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public NotificationsPanelEventBus get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.notificationPanelEventBus());
      }
    }

    /**
     * Adapter for deps.missedCallCounterInteractor(), used only by the view model factory.
     */
    public static final class MissedCallCounterInteractorProvider implements Provider<MissedCallCounterInteractor> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public MissedCallCounterInteractorProvider(
          FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public MissedCallCounterInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.missedCallCounterInteractor());
      }
    }

    /**
     * Adapter for deps.voExCallStarter(), passed to both the call plate and navigator factories.
     */
    public static final class VoExCallStarterProvider implements Provider<VoExCallStarter> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public VoExCallStarterProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public VoExCallStarter get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.voExCallStarter());
      }
    }

    /**
     * Adapter for deps.chatMembersDao(), used only by the call plate factory.
     */
    public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public ChatMembersDaoProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.chatMembersDao());
      }
    }

    /**
     * Adapter for deps.uxCallStateInteractor(), passed to both the call plate and navigator
     * factories.
     */
    public static final class UXCallStateInteractorProvider implements Provider<UXCallStateInteractor> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public UXCallStateInteractorProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public UXCallStateInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.uxCallStateInteractor());
      }
    }

    /**
     * Adapter for deps.preferencesHelper(), passed to both the call plate and navigator factories.
     */
    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public PreferencesHelperProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.preferencesHelper());
      }
    }

    /**
     * Adapter for deps.roomParticipantData(), used only by the call plate factory.
     */
    public static final class RoomParticipantsDataProvider implements Provider<RoomParticipantsData> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public RoomParticipantsDataProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public RoomParticipantsData get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.roomParticipantData());
      }
    }

    /**
     * Adapter for deps.chatsDao(), used only by the call plate factory.
     */
    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

      public ChatsDaoProvider(FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
        this.featureCallHistoryComponentDeps = featureCallHistoryComponentDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureCallHistoryComponentDeps.chatsDao());
      }
    }
  }

  /**
   * Mutable collector for the two inputs. Setters may be called in any order and more than once,
   * and the last non-null value wins. build() may also be called repeatedly, each call making a
   * separate component with its own cached objects.
   */
  public static final class Builder {
    public CallHistoryComponentModule callHistoryComponentModule;

    public FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps;

    public Builder() {
    }

    public Builder callHistoryComponentModule(
        CallHistoryComponentModule callHistoryComponentModule) {
      // checkNotNull throws NullPointerException immediately for null, so an unset field at
      // build() time can only mean this setter was never called.
      this.callHistoryComponentModule = Preconditions.checkNotNull(callHistoryComponentModule);
      return this;
    }

    public Builder featureCallHistoryComponentDeps(
        FeatureCallHistoryComponentDeps featureCallHistoryComponentDeps) {
      this.featureCallHistoryComponentDeps = Preconditions.checkNotNull(featureCallHistoryComponentDeps);
      return this;
    }

    public CallHistoryComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // skipped. The module is checked first, so if both are missing the message names
      // CallHistoryComponentModule.
      Preconditions.checkBuilderRequirement(callHistoryComponentModule, CallHistoryComponentModule.class);
      Preconditions.checkBuilderRequirement(featureCallHistoryComponentDeps, FeatureCallHistoryComponentDeps.class);
      // Both inputs are passed by reference, and the component keeps the deps object for its whole
      // life for use in inject().
      return new CallHistoryComponentImpl(callHistoryComponentModule, featureCallHistoryComponentDeps);
    }
  }
}
