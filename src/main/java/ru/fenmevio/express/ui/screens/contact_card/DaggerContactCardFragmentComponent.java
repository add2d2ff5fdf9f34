/*
 * Assembles the object graph for the contact card screen and fills a ContactCardFragment's
 * injected fields. A Builder collects a ContactCardFragmentModule and a FeatureContactCardDeps,
 * and both are required. It hands them to ContactCardFragmentComponentImpl, whose constructor
 * wires a Provider for every dependency up front. Most providers forward each get() to a method of
 * the deps object and reject a null result. The view model, permissions helper and call navigator
 * are built from the module through factories wrapped in DoubleCheck, so each is created once per
 * component and then reused. inject then pushes base-fragment values from deps, plus these three
 * objects, into the fragment.
 */
package ru.fenmevio.express.ui.screens.contact_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;

@DaggerGenerated
public final class DaggerContactCardFragmentComponent {
  /**
   * Each call returns a fresh, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields start null and must be set before build; calling a setter again simply replaces
   * the earlier value.
   */
  public static final class Builder {
    public FeatureContactCardDeps deps;

    public ContactCardFragmentModule contactCardFragmentModule;

    public Builder contactCardFragmentModule(ContactCardFragmentModule contactCardFragmentModule) {
      // Rejects null at once with a NullPointerException, so a missing module shows up here rather
      // than later inside a factory.
      this.contactCardFragmentModule = Preconditions.checkNotNull(contactCardFragmentModule);
      return this;
    }

    public Builder featureContactCardDeps(FeatureContactCardDeps deps) {
      this.deps = Preconditions.checkNotNull(deps);
      return this;
    }

    public ContactCardFragmentComponent build() {
      // The module is checked before deps, so when both are missing the IllegalStateException
      // names ContactCardFragmentModule.
      Preconditions.checkBuilderRequirement(contactCardFragmentModule, ContactCardFragmentModule.class);
      Preconditions.checkBuilderRequirement(deps, FeatureContactCardDeps.class);
      return new ContactCardFragmentComponentImpl(contactCardFragmentModule, deps);
    }
  }

  /**
   * Holds the wired providers for one component instance. Three of them are memoized with
   * DoubleCheck, so two inject calls on the same instance receive the same view model, permissions
   * helper and navigator, while a new component from the Builder starts with fresh ones.
   */
  public static final class ContactCardFragmentComponentImpl implements ContactCardFragmentComponent {
    /**
     * Kept as a field because injectContactCardFragment reads several values straight from it
     * rather than through a Provider.
     */
    public final FeatureContactCardDeps deps;

    public Provider<GetContactCardVoInteractor> getContactCardVoInteractorProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<PresencesInteractor> presencesInteractorProvider;

    public Provider<CreateChatInteractor> createChatInteractorProvider;

    public Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

    public Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

    public Provider<GetEventsInteractor> getEventsInteractorProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<ChatStarter> chatStarterProvider;

    public Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

    public Provider<StealthModeInteractor> stealthModeInteractorProvider;

    public Provider<ActivityHolder> activityHolderProvider;

    /**
     * Memoized: the first get() builds the view model from the module and the twelve providers
     * passed to its factory, and later calls return that same instance.
     */
    public Provider<ContactCardViewModel> contactCardViewModelProvider;

    public Provider<PermissionsHelper> permissionsHelperProvider;

    public Provider<VoExCallStarter> voExCallStarterProvider;

    public Provider<RoomController> roomControllerProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<ActiveRoomsData> activeRoomsDataProvider;

    /**
     * Memoized navigator that shares uxCallStateInteractorProvider with the view model; that
     * provider does not cache, so each consumer gets whatever deps.uxCallStateInteractor() returns
     * when that consumer is built.
     */
    public Provider<CallUXNavigator> callUXNavigatorProvider;

    public ContactCardFragmentComponentImpl(ContactCardFragmentModule contactCardFragmentModuleParam,
        FeatureContactCardDeps depsParam) {
      this.deps = depsParam;

      // Provider wiring happens once here, so every provider field is set before inject can be
      // called.
      initialize(contactCardFragmentModuleParam, depsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContactCardFragmentModule contactCardFragmentModuleParam,
        final FeatureContactCardDeps depsParam) {
      // The twelve deps-backed providers are created first because the view model factory below
      // receives these field values when it is created; moving the view model line above them
      // would hand it null providers.
      this.getContactCardVoInteractorProvider = new ProvidesGetContactCardVoInteractorProvider(depsParam);

      this.profilesInteractorProvider = new ProvidesProfilesInteractorProvider(depsParam);

      this.presencesInteractorProvider = new ProvidesPresencesInteractorProvider(depsParam);

      this.createChatInteractorProvider = new ProvidesCreateChatInteractorProvider(depsParam);

      this.phoneNumberUtilsProvider = new ProvidesPhoneNumberUtilsProvider(depsParam);

      this.chatSettingsInteractorProvider = new ProvidesChatSettingsInteractorProvider(depsParam);

      this.getEventsInteractorProvider = new ProvidesGetEventsInteractorProvider(depsParam);

      this.userStateProviderProvider = new ProvidesUserStateProviderProvider(depsParam);

      this.chatStarterProvider = new ProvidesChatStarterProvider(depsParam);

      this.uxCallStateInteractorProvider = new ProvidesUXCallStateInteractorProvider(depsParam);

      this.stealthModeInteractorProvider = new ProvidesStealthModeInteractorProvider(depsParam);

      this.activityHolderProvider = new ProvidesActivityHolderProvider(depsParam);

      // DoubleCheck makes the view model lazy and single-instance: it is built on the first get()
      // and at most once, and locking makes concurrent first calls agree on one object.
      this.contactCardViewModelProvider = DoubleCheck.provider(ContactCardFragmentModule_ProvideContactCardViewModel$app_fenmevioMasterReleaseFactory.create(contactCardFragmentModuleParam, getContactCardVoInteractorProvider, profilesInteractorProvider, presencesInteractorProvider, createChatInteractorProvider, phoneNumberUtilsProvider, chatSettingsInteractorProvider, getEventsInteractorProvider, userStateProviderProvider, chatStarterProvider, uxCallStateInteractorProvider, stealthModeInteractorProvider, activityHolderProvider));

      // Must be assigned before callUXNavigatorProvider, which takes this memoized provider as an
      // input, so the navigator and the fragment share one PermissionsHelper instance.
      this.permissionsHelperProvider = DoubleCheck.provider(ContactCardFragmentModule_ProvidePermissionsHelperFactory.create(contactCardFragmentModuleParam));

      // This and the next three deps-backed providers are consumed only by the navigator factory,
      // so creating them after the view model does not affect it.
      this.voExCallStarterProvider = new ProvidesVoExCallStarterProvider(depsParam);

      this.roomControllerProvider = new ProvidesRoomControllerProvider(depsParam);

      this.preferencesHelperProvider = new ProvidesPreferencesHelperProvider(depsParam);

      this.activeRoomsDataProvider = new ProvidesActiveRoomsDataProvider(depsParam);

      // Combines the shared permissions helper with the call and room dependencies;
      // uxCallStateInteractorProvider is reused from the view model's inputs rather than created a
      // second time.
      this.callUXNavigatorProvider = DoubleCheck.provider(ContactCardFragmentModule_ProvideVoexNavigatorFactory.create(contactCardFragmentModuleParam, permissionsHelperProvider, voExCallStarterProvider, roomControllerProvider, preferencesHelperProvider, uxCallStateInteractorProvider, activeRoomsDataProvider));

    }

    @Override
    public void inject(ContactCardFragment fragment) {
      // The returned fragment is ignored; injection works by setting fields on the instance passed
      // in.
      injectContactCardFragment(fragment);
    }

    /**
     * Base-class fields are set before the screen's own fields. Values read straight from deps are
     * fetched again on every injection and throw NullPointerException if deps returns null. The
     * three memoized providers hand back the same objects on repeated injection through this
     * component.
     */
    private ContactCardFragment injectContactCardFragment(ContactCardFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(deps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      // The first get() here is what actually constructs the view model; later injections through
      // this component reuse it.
      ContactCardFragment_MembersInjector.injectViewModel(instance, contactCardViewModelProvider.get());
      ContactCardFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      // Building the navigator resolves permissionsHelperProvider too, which by now already holds
      // the instance injected on the previous line.
      ContactCardFragment_MembersInjector.injectCallUxNavigator(instance, callUXNavigatorProvider.get());
      ContactCardFragment_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(deps.localeProvider()));
      ContactCardFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(deps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Adapts one deps method to Provider and keeps no cached value, so every get() calls
     * deps.getContactCardVoInteractor() again; each Provides class below follows the same pattern
     * for its own deps method.
     */
    public static final class ProvidesGetContactCardVoInteractorProvider implements Provider<GetContactCardVoInteractor> {
      public final FeatureContactCardDeps deps;

      public ProvidesGetContactCardVoInteractorProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public GetContactCardVoInteractor get() {
        // checkNotNullFromComponent turns a null from deps into a NullPointerException here,
        // instead of letting null flow into a factory.
        return Preconditions.checkNotNullFromComponent(deps.getContactCardVoInteractor());
      }
    }

    public static final class ProvidesProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final FeatureContactCardDeps deps;

      public ProvidesProfilesInteractorProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.profilesInteractor());
      }
    }

    public static final class ProvidesPresencesInteractorProvider implements Provider<PresencesInteractor> {
      public final FeatureContactCardDeps deps;

      public ProvidesPresencesInteractorProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public PresencesInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.presencesInteractor());
      }
    }

    public static final class ProvidesCreateChatInteractorProvider implements Provider<CreateChatInteractor> {
      public final FeatureContactCardDeps deps;

      public ProvidesCreateChatInteractorProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public CreateChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.createChatInteractor());
      }
    }

    public static final class ProvidesPhoneNumberUtilsProvider implements Provider<PhoneNumberUtils> {
      public final FeatureContactCardDeps deps;

      public ProvidesPhoneNumberUtilsProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public PhoneNumberUtils get() {
        return Preconditions.checkNotNullFromComponent(deps.phoneNumberUtils());
      }
    }

    public static final class ProvidesChatSettingsInteractorProvider implements Provider<ChatSettingsInteractor> {
      public final FeatureContactCardDeps deps;

      public ProvidesChatSettingsInteractorProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public ChatSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.chatSettingsInteractor());
      }
    }

    public static final class ProvidesGetEventsInteractorProvider implements Provider<GetEventsInteractor> {
      public final FeatureContactCardDeps deps;

      public ProvidesGetEventsInteractorProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public GetEventsInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.getEventsInteractor());
      }
    }

    public static final class ProvidesUserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureContactCardDeps deps;

      public ProvidesUserStateProviderProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateProvider());
      }
    }

    public static final class ProvidesChatStarterProvider implements Provider<ChatStarter> {
      public final FeatureContactCardDeps deps;

      public ProvidesChatStarterProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(deps.chatStarter());
      }
    }

    /**
     * The single field holding this provider feeds two consumers, the view model factory and the
     * navigator factory.
     */
    public static final class ProvidesUXCallStateInteractorProvider implements Provider<UXCallStateInteractor> {
      public final FeatureContactCardDeps deps;

      public ProvidesUXCallStateInteractorProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public UXCallStateInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.uxCallStateInteractor());
      }
    }

    public static final class ProvidesStealthModeInteractorProvider implements Provider<StealthModeInteractor> {
      public final FeatureContactCardDeps deps;

      public ProvidesStealthModeInteractorProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public StealthModeInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.stealthModeInteractor());
      }
    }

    public static final class ProvidesActivityHolderProvider implements Provider<ActivityHolder> {
      public final FeatureContactCardDeps deps;

      public ProvidesActivityHolderProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public ActivityHolder get() {
        return Preconditions.checkNotNullFromComponent(deps.activityHolder());
      }
    }

    /**
     * This provider and the three after it feed only callUXNavigatorProvider.
     */
    public static final class ProvidesVoExCallStarterProvider implements Provider<VoExCallStarter> {
      public final FeatureContactCardDeps deps;

      public ProvidesVoExCallStarterProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public VoExCallStarter get() {
        return Preconditions.checkNotNullFromComponent(deps.voExCallStarter());
      }
    }

    public static final class ProvidesRoomControllerProvider implements Provider<RoomController> {
      public final FeatureContactCardDeps deps;

      public ProvidesRoomControllerProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(deps.roomController());
      }
    }

    public static final class ProvidesPreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final FeatureContactCardDeps deps;

      public ProvidesPreferencesHelperProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(deps.preferencesHelper());
      }
    }

    public static final class ProvidesActiveRoomsDataProvider implements Provider<ActiveRoomsData> {
      public final FeatureContactCardDeps deps;

      public ProvidesActiveRoomsDataProvider(FeatureContactCardDeps deps) {
        this.deps = deps;
      }

      @Override
      public ActiveRoomsData get() {
        // Last input to the navigator factory; a null from deps.activeRoomsData() fails here with
        // NullPointerException when the navigator is first built.
        return Preconditions.checkNotNullFromComponent(deps.activeRoomsData());
      }
    }
  }
}
