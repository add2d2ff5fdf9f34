/*
 * Assembles the dependency graph for the call history fragment from a CallHistoryFragmentModule
 * and a SubFeatureCallHistoryDeps. Builder collects both, and build() refuses to proceed unless
 * both were set. The constructor of CallHistoryFragmentComponentImpl then wires adapter providers
 * that read from SubFeatureCallHistoryDeps into the three module factories. The view model, the
 * permissions helper and the navigator are each wrapped in DoubleCheck, so one of each is created
 * per component on first use and reused afterwards. inject() writes those three, plus four values
 * read from SubFeatureCallHistoryDeps, into a fragment using the field setters of
 * CallHistoryFragment_MembersInjector and BaseMviFragment_MembersInjector.
 */
package ru.fenmevio.express.ui.screens.main.call_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerCallHistoryFragmentComponent {
  // Returns a new Builder on each call; this class keeps no reference to it.
  public static Builder builder() {
    return new Builder();
  }

  // Both fields start null. Calling a setter again replaces the earlier value, and build() uses
  // whatever is set at that moment.
  public static final class Builder {
    public CallHistoryFragmentModule callHistoryFragmentModule;

    public SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

    public Builder() {
    }

    public Builder callHistoryFragmentModule(
        CallHistoryFragmentModule callHistoryFragmentModule) {
      // A null argument throws a NullPointerException right away rather than at build().
      this.callHistoryFragmentModule = Preconditions.checkNotNull(callHistoryFragmentModule);
      return this;
    }

    public Builder subFeatureCallHistoryDeps(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
      this.subFeatureCallHistoryDeps = Preconditions.checkNotNull(subFeatureCallHistoryDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class if a setter
     * was never called. The module is checked first, so a builder missing both reports
     * CallHistoryFragmentModule.
     */
    public CallHistoryFragmentComponent build() {
      Preconditions.checkBuilderRequirement(callHistoryFragmentModule, CallHistoryFragmentModule.class);
      Preconditions.checkBuilderRequirement(subFeatureCallHistoryDeps, SubFeatureCallHistoryDeps.class);
      // Each build() creates a separate component, so view model, helper and navigator instances
      // are not shared between two built components.
      return new CallHistoryFragmentComponentImpl(callHistoryFragmentModule, subFeatureCallHistoryDeps);
    }
  }

  // Holds the wiring for one fragment graph. Its fields are not reassigned after construction, so
  // the three DoubleCheck providers keep their cached instances for as long as the component
  // lives.
  public static final class CallHistoryFragmentComponentImpl implements CallHistoryFragmentComponent {
    /**
     * Kept for inject(), which reads four values from it directly instead of through a Provider
     * field.
     */
    public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<FeatureToggleManager> featureToggleManagerProvider;

    public Provider<CreateConferenceInteractor> createConferenceInteractorProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

    public Provider<RoomController> roomControllerProvider;

    public Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

    public Provider<MissedCallCounterInteractor> missedCallCounterInteractorProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    /**
     * Cached provider: the first successful get() builds the view model through the module, and
     * later calls return that same object.
     */
    public Provider<CallHistoryFragmentViewModel> callHistoryFragmentViewModel$app_fenmevioMasterReleaseProvider;

    public Provider<VoExCallStarter> voExCallStarterProvider;

    /**
     * Cached helper provider, read both by the navigator factory and by inject(), which is what
     * makes those two share one helper.
     */
    public Provider<PermissionsHelper> providePermissionsHelper$app_fenmevioMasterReleaseProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

    public Provider<ActiveRoomsData> activeRoomsDataProvider;

    /**
     * Cached navigator provider. Its dependencies include the cached helper provider, so building
     * the navigator also fixes the helper instance the fragment later receives.
     */
    public Provider<CallUXNavigator> provideCallUXNavigator$app_fenmevioMasterReleaseProvider;

    /**
     * Field order matters: each factory's create() receives the Provider fields as they are at
     * that moment, so every adapter a factory uses has to be assigned above it. Moving the
     * permissions helper assignment below the navigator's would pass null and fail with a
     * NullPointerException on the navigator's first get().
     */
    public CallHistoryFragmentComponentImpl(CallHistoryFragmentModule callHistoryFragmentModuleParam,
        SubFeatureCallHistoryDeps subFeatureCallHistoryDepsParam) {
      this.subFeatureCallHistoryDeps = subFeatureCallHistoryDepsParam;
      // These adapters do no caching. Each of their get() calls asks SubFeatureCallHistoryDeps
      // again, so whether instances are shared depends on that interface's implementation.
      this.userStateProviderProvider = new UserStateProviderProvider(subFeatureCallHistoryDepsParam);
      this.featureToggleManagerProvider = new FeatureToggleManagerProvider(subFeatureCallHistoryDepsParam);
      this.createConferenceInteractorProvider = new CreateConferenceInteractorProvider(subFeatureCallHistoryDepsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(subFeatureCallHistoryDepsParam);
      this.joinDeepLinkInteractorProvider = new JoinDeepLinkInteractorProvider(subFeatureCallHistoryDepsParam);
      this.roomControllerProvider = new RoomControllerProvider(subFeatureCallHistoryDepsParam);
      this.notificationsPanelEventBusProvider = new NotificationsPanelEventBusProvider(subFeatureCallHistoryDepsParam);
      this.missedCallCounterInteractorProvider = new MissedCallCounterInteractorProvider(subFeatureCallHistoryDepsParam);
      this.connectionInteractorProvider = new ConnectionInteractorProvider(subFeatureCallHistoryDepsParam);
      // DoubleCheck.provider wraps the factory, so after the first successful get() the same view
      // model is returned, including to callers on other threads.
      this.callHistoryFragmentViewModel$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(CallHistoryFragmentModule_CallHistoryFragmentViewModel$app_fenmevioMasterReleaseFactory.create(callHistoryFragmentModuleParam, userStateProviderProvider, featureToggleManagerProvider, createConferenceInteractorProvider, profilesInteractorProvider, joinDeepLinkInteractorProvider, roomControllerProvider, notificationsPanelEventBusProvider, missedCallCounterInteractorProvider, connectionInteractorProvider));
      this.voExCallStarterProvider = new VoExCallStarterProvider(subFeatureCallHistoryDepsParam);
      // Created before the navigator factory below, which takes this wrapped provider as its
      // permissions dependency.
      this.providePermissionsHelper$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(CallHistoryFragmentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory.create(callHistoryFragmentModuleParam));
      this.preferencesHelperProvider = new PreferencesHelperProvider(subFeatureCallHistoryDepsParam);
      this.uxCallStateInteractorProvider = new UXCallStateInteractorProvider(subFeatureCallHistoryDepsParam);
      this.activeRoomsDataProvider = new ActiveRoomsDataProvider(subFeatureCallHistoryDepsParam);
      // roomControllerProvider is the same adapter handed to the view model factory above. Both
      // objects get whatever SubFeatureCallHistoryDeps.roomController() returns at the moment each
      // is built.
      this.provideCallUXNavigator$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(CallHistoryFragmentModule_ProvideCallUXNavigator$app_fenmevioMasterReleaseFactory.create(callHistoryFragmentModuleParam, voExCallStarterProvider, roomControllerProvider, providePermissionsHelper$app_fenmevioMasterReleaseProvider, preferencesHelperProvider, uxCallStateInteractorProvider, activeRoomsDataProvider));
    }

    /**
     * Each call resolves all seven values and writes them into the fragment, base-class fields
     * first. Because three come from cached providers, a second fragment injected by the same
     * component gets the same view model, navigator and helper as the first.
     */
    @Override
    public void inject(CallHistoryFragment fragment) {
      // Values for the base fragment and the navigation holder are read from
      // SubFeatureCallHistoryDeps on every inject. checkNotNullFromComponent throws a
      // NullPointerException if that interface returns null.
      BaseMviFragment_MembersInjector.injectViewErrorShare(fragment, Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(fragment, Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.buildConfigProvider()));
      CallHistoryFragment_MembersInjector.injectViewModel(fragment, callHistoryFragmentViewModel$app_fenmevioMasterReleaseProvider.get());
      // The navigator is resolved before the helper. On a new component, this get() already
      // creates the helper through the navigator factory, and the next line receives that cached
      // helper.
      CallHistoryFragment_MembersInjector.injectCallUXNavigator(fragment, provideCallUXNavigator$app_fenmevioMasterReleaseProvider.get());
      CallHistoryFragment_MembersInjector.injectPermissionsHelper(fragment, providePermissionsHelper$app_fenmevioMasterReleaseProvider.get());
      CallHistoryFragment_MembersInjector.injectGlobalCiceroneHolder(fragment, Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.globalCiceroneHolder()));
    }

    /**
     * Adapts SubFeatureCallHistoryDeps.userStateProvider() to a Provider. The adapters below
     * follow the same pattern, each calling one accessor per get() and throwing a
     * NullPointerException when it returns null.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public UserStateProviderProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.userStateProvider());
      }
    }

    public static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public FeatureToggleManagerProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public FeatureToggleManager get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.featureToggleManager());
      }
    }

    public static final class CreateConferenceInteractorProvider implements Provider<CreateConferenceInteractor> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public CreateConferenceInteractorProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public CreateConferenceInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.createConferenceInteractor());
      }
    }

    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public ProfilesInteractorProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.profilesInteractor());
      }
    }

    public static final class JoinDeepLinkInteractorProvider implements Provider<JoinDeepLinkInteractor> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public JoinDeepLinkInteractorProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public JoinDeepLinkInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.joinDeepLinkInteractor());
      }
    }

    /**
     * Shared by both factories; because it does not cache, the view model and the navigator may
     * each receive the result of a separate call.
     */
    public static final class RoomControllerProvider implements Provider<RoomController> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public RoomControllerProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.roomController());
      }
    }

    public static final class NotificationsPanelEventBusProvider implements Provider<NotificationsPanelEventBus> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public NotificationsPanelEventBusProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public NotificationsPanelEventBus get() {
        // The accessor called here is notificationPanelEventBus(), singular, while the type and
        // the adapter use NotificationsPanel.
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.notificationPanelEventBus());
      }
    }

    public static final class MissedCallCounterInteractorProvider implements Provider<MissedCallCounterInteractor> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public MissedCallCounterInteractorProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public MissedCallCounterInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.missedCallCounterInteractor());
      }
    }

    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public ConnectionInteractorProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.connectionInteractor());
      }
    }

    /**
     * Consumed only by the navigator factory; the view model factory does not take a
     * VoExCallStarter.
     */
    public static final class VoExCallStarterProvider implements Provider<VoExCallStarter> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public VoExCallStarterProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public VoExCallStarter get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.voExCallStarter());
      }
    }

    /**
     * Like VoExCallStarterProvider, this adapter feeds only the navigator factory.
     */
    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public PreferencesHelperProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.preferencesHelper());
      }
    }

    public static final class UXCallStateInteractorProvider implements Provider<UXCallStateInteractor> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public UXCallStateInteractorProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public UXCallStateInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.uxCallStateInteractor());
      }
    }

    /**
     * Last adapter constructed; its value becomes the final argument to the navigator's module
     * method.
     */
    public static final class ActiveRoomsDataProvider implements Provider<ActiveRoomsData> {
      public final SubFeatureCallHistoryDeps subFeatureCallHistoryDeps;

      public ActiveRoomsDataProvider(SubFeatureCallHistoryDeps subFeatureCallHistoryDeps) {
        this.subFeatureCallHistoryDeps = subFeatureCallHistoryDeps;
      }

      @Override
      public ActiveRoomsData get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCallHistoryDeps.activeRoomsData());
      }
    }
  }
}
