/*
 * Assembles the contacts screen's object graph from two inputs: a module that builds the screen's
 * own objects, and a dependencies interface that supplies shared services. A Builder collects both
 * and rejects nulls, and build() creates one ContactsComponentImpl. Its initialize step wires four
 * cached providers: the view model, the permissions helper, the call plate and the data provider.
 * Each small nested Provider class adapts one getter of the dependencies interface to
 * javax.inject.Provider, so module factories can ask for that service when they need it; it throws
 * NullPointerException if the getter returns null. inject() fills a fragment's base-class and own
 * fields, while the remaining accessors forward straight to the dependencies object.
 */
package ru.fenmevio.express.ui.components.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;

/**
 * Entry point for creating the component; callers never hold an instance of this outer class, only
 * the ContactsComponent returned by the Builder.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerContactsComponent {

    // Private so the static builder() is the only way in.
    private DaggerContactsComponent() {

    }

    // Each call returns an independent Builder, and components built from different builders share
    // no cached objects.
    public static Builder builder() {
        return new Builder();
    }

    // Holds the two required inputs until build(); each setter returns the same Builder so calls
    // can be chained in any order.
    public static final class Builder {

        /**
         * Stays null until contactsComponentModule(...) is called; build() refuses to proceed
         * while it is null.
         */
        private ContactsComponentModule contactsComponentModule;

        /**
         * Stays null until featureContactsComponentDeps(...) is called; it is the only source of
         * shared services for the built component.
         */
        private FeatureContactsComponentDeps featureContactsComponentDeps;

        private Builder() {
        }

        public Builder contactsComponentModule(ContactsComponentModule contactsComponentModule) {
            // checkNotNull throws NullPointerException here, at the setter, so a null module fails
            // immediately rather than later during injection; calling the setter again replaces
            // the earlier value.
            this.contactsComponentModule = Preconditions.checkNotNull(contactsComponentModule);
            return this;
        }

        public Builder featureContactsComponentDeps(FeatureContactsComponentDeps featureContactsComponentDeps) {
            // Same immediate null rejection as the module setter; the last non-null value passed
            // wins.
            this.featureContactsComponentDeps = Preconditions.checkNotNull(featureContactsComponentDeps);
            return this;
        }

        /**
         * Each call makes a new ContactsComponentImpl with its own caches. For example, calling
         * build() twice on one builder and injecting one fragment from each result produces two
         * different view models.
         */
        public ContactsComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when
            // its setter was never called, so both checks must pass before any construction
            // happens.
            Preconditions.checkBuilderRequirement(contactsComponentModule, ContactsComponentModule.class);
            Preconditions.checkBuilderRequirement(featureContactsComponentDeps, FeatureContactsComponentDeps.class);
            return new ContactsComponentImpl(contactsComponentModule, featureContactsComponentDeps);
        }
    }

    // The built component; it owns four DoubleCheck providers and forwards every other request to
    // the dependencies object on each call.
    private static final class ContactsComponentImpl implements ContactsComponent {

        /**
         * Like the other three Provider fields, this is assigned once in initialize and wrapped by
         * DoubleCheck: the first get() builds the object, and every later get() on this component
         * returns that same instance.
         */
        private Provider<ContactsComponentViewModel> contactsComponentViewModelProvider;

        private Provider<CallPlateComponent> callPlateComponentProvider;

        /**
         * Cached per component; contactsComponentDataProvider() and any other user of this field
         * see one shared instance.
         */
        private Provider<ContactsComponentDataProvider> contactsComponentDataProvider;

        /**
         * The single cached helper handed to the call plate factory, to the fragment, and to
         * permissionsHelper(), so all three see the same object.
         */
        private Provider<PermissionsHelper> permissionsHelperProvider;

        /**
         * Kept as a field because the forwarding accessors and injectContactsComponentFragment
         * read from it directly instead of through a cached provider.
         */
        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        private ContactsComponentImpl(ContactsComponentModule contactsComponentModule, FeatureContactsComponentDeps featureContactsComponentDepsParam) {
            this.featureContactsComponentDeps = featureContactsComponentDepsParam;
            // initialize must run before the component is used: every Provider field is null until
            // it does, and inject or the cached accessors would then throw.
            initialize(contactsComponentModule, featureContactsComponentDepsParam);
        }

        private void initialize(final ContactsComponentModule contactsComponentModule,
                                final FeatureContactsComponentDeps featureContactsComponentDepsParam) {
            // The view model factory receives the module plus fifteen adapter providers. Each
            // adapter asks the dependencies object only when its get() is called, so a dependency
            // getter that returns null fails then, not here.
            contactsComponentViewModelProvider = DoubleCheck.provider(ContactsComponentModule_ContactsComponentViewModel$app_fenmevioMasterReleaseFactory.create(contactsComponentModule, new UserStateSourceProvider(featureContactsComponentDepsParam), new GetPhoneEntriesVoInteractorProvider(featureContactsComponentDepsParam), new PhonebookProgressEventBusProvider(featureContactsComponentDepsParam), new SearchMergedContactsInteractorProvider(featureContactsComponentDepsParam), new PhonebookV4SynchronizerProvider(featureContactsComponentDepsParam), new SettingsInteractorProvider(featureContactsComponentDepsParam), new ChatMembersDaoProvider(featureContactsComponentDepsParam), new ChatsDaoProvider(featureContactsComponentDepsParam), new AppScreensProvider2(featureContactsComponentDepsParam), new FeatureToggleManagerProvider(featureContactsComponentDepsParam), new GetForeignPhonebookInteractorProvider(featureContactsComponentDepsParam), new ActiveRoomsDataProvider(featureContactsComponentDepsParam), new JoinDeepLinkInteractorProvider(featureContactsComponentDepsParam), new UnreadNewUsersInteractorProvider(featureContactsComponentDepsParam), new ConnectionInteractorProvider(featureContactsComponentDepsParam)));
            // Must be assigned before the call plate line below because its value is passed into
            // that factory; moved after, the factory would receive null instead of the cached
            // helper.
            permissionsHelperProvider = DoubleCheck.provider(ContactsComponentModule_PermissionsHelper$app_fenmevioMasterReleaseFactory.create(contactsComponentModule));
            // The ChatMembersDao, ChatsDao and ActiveRoomsData adapters created here are separate
            // objects from those given to the view model, but they call the same dependency
            // getters, so both consumers get whatever instance the dependencies object hands out.
            callPlateComponentProvider = DoubleCheck.provider(ContactsComponentModule_CallPlateComponent$app_fenmevioMasterReleaseFactory.create(contactsComponentModule, new VoExCallStarterProvider(featureContactsComponentDepsParam), new ChatMembersDaoProvider(featureContactsComponentDepsParam), new RoomControllerProvider(featureContactsComponentDepsParam), permissionsHelperProvider, new UxCallStateInteractorProvider(featureContactsComponentDepsParam), new PreferencesHelperProvider(featureContactsComponentDepsParam), new RoomParticipantsDataProvider(featureContactsComponentDepsParam), new ChatsDaoProvider(featureContactsComponentDepsParam), new ActiveRoomsDataProvider(featureContactsComponentDepsParam)));
            // Needs only the module, so it can be created independently of the other providers.
            contactsComponentDataProvider = DoubleCheck.provider(ContactsComponentModule_ContactsComponentDataProvider$app_fenmevioMasterReleaseFactory.create(contactsComponentModule));
        }

        /**
         * Delegates to the private helper and discards its return value; the fragment is changed
         * in place.
         */
        @Override
        public void inject(ContactsComponentFragment contactsComponentFragment) {
            injectContactsComponentFragment(contactsComponentFragment);
        }

        /**
         * This and the accessors below it (through phoneNumberUtils) query the dependencies object
         * on every call and cache nothing here, so whether repeated calls return the same object
         * is up to the dependencies implementation; a null result throws NullPointerException.
         */
        @Override
        public ChatStarter chatStarter() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.chatStarter());
        }

        @Override
        public CreateChatInteractor createChatInteractor() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.createChatInteractor());
        }

        @Override
        public UserStateProvider userStateProvider() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.userStateProvider());
        }

        @Override
        public UserStateManager userStateManager() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.userStateManager());
        }

        @Override
        public ViewErrorShare viewErrorShare() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.viewErrorShare());
        }

        @Override
        public BuildConfigProvider buildConfigProvider() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.buildConfigProvider());
        }

        @Override
        public ContactsDao contactsDao() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.contactsDao());
        }

        @Override
        public AppScreens appScreens() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.appScreens());
        }

        @Override
        public GlobalCiceroneHolder globalCiceroneHolder() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.globalCiceroneHolder());
        }

        /**
         * Exposed under the name searchContactsInteractor but read from the dependencies getter
         * named searchMergedContactsInteractor.
         */
        @Override
        public SearchMergedContactsInteractor searchContactsInteractor() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.searchMergedContactsInteractor());
        }

        @Override
        public PhoneNumberUtils phoneNumberUtils() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.phoneNumberUtils());
        }

        /**
         * Unlike the forwarding accessors above, this returns the per-component cached instance:
         * the first call creates it through the module and later calls return it again.
         */
        @Override
        public ContactsComponentDataProvider contactsComponentDataProvider() {
            return contactsComponentDataProvider.get();
        }

        /**
         * Returns the same helper instance that the call plate and every injected fragment receive
         * from this component.
         */
        @Override
        public PermissionsHelper permissionsHelper() {
            return permissionsHelperProvider.get();
        }

        /**
         * Sets base-class fields first, then the fragment's own fields. The first injection
         * triggers creation of the view model and call plate; a second fragment injected by the
         * same component receives the same view model, call plate and permissions helper
         * instances.
         */
        private ContactsComponentFragment injectContactsComponentFragment(ContactsComponentFragment instance) {
            // The three base-class values are fetched from the dependencies object again for each
            // injected fragment, with the same null check as the public accessors.
            BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.viewErrorShare()));
            BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.appScreens()));
            BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.buildConfigProvider()));
            // Calling get() here is what first builds the view model, using the providers wired in
            // initialize.
            ContactsComponentFragment_MembersInjector.injectViewModel(instance, contactsComponentViewModelProvider.get());
            // Building the call plate may in turn use the cached permissions helper, which is why
            // that provider is shared rather than recreated.
            ContactsComponentFragment_MembersInjector.injectCallPlateComponent(instance, callPlateComponentProvider.get());
            ContactsComponentFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
            return instance;
        }
    }

    // Adapts the preferencesHelper() getter to a Provider for the call plate factory; it stores
    // only the dependencies reference and performs the lookup on each get().
    private static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        PreferencesHelperProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public PreferencesHelper get() {
            // Looks up the value on every call without caching; a null from the dependencies
            // object becomes a NullPointerException.
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.preferencesHelper());
        }
    }

    // Supplies the call plate factory with the object returned by uxCallStateInteractor(), looked
    // up when get() is called.
    private static final class UxCallStateInteractorProvider implements Provider<UXCallStateInteractor> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        UxCallStateInteractorProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public UXCallStateInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.uxCallStateInteractor());
        }
    }

    // Forwards to roomController() for the call plate factory; nothing is stored except the
    // dependencies reference.
    private static final class RoomControllerProvider implements Provider<RoomController> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        RoomControllerProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public RoomController get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.roomController());
        }
    }

    // The adapter's name differs from the dependency getter it calls, roomParticipantData().
    private static final class RoomParticipantsDataProvider implements Provider<RoomParticipantsData> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        RoomParticipantsDataProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public RoomParticipantsData get() {
            // Each get() repeats the lookup, so the call plate factory sees whatever the
            // dependencies object returns at that moment.
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.roomParticipantData());
        }
    }

    // Instantiated twice in initialize, once for the view model and once for the call plate; both
    // instances forward to the same activeRoomsData() getter.
    private static final class ActiveRoomsDataProvider implements Provider<ActiveRoomsData> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        ActiveRoomsDataProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public ActiveRoomsData get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.activeRoomsData());
        }
    }

    // Feeds the call plate factory with voExCallStarter(), resolved lazily on get().
    private static final class VoExCallStarterProvider implements Provider<VoExCallStarter> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        VoExCallStarterProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public VoExCallStarter get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.voExCallStarter());
        }
    }

    // Used by both the view model and the call plate factories, each through its own instance of
    // this adapter.
    private static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        ChatMembersDaoProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public ChatMembersDao get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.chatMembersDao());
        }
    }

    // Like the members DAO adapter, two instances exist, one per factory, both calling chatsDao().
    private static final class ChatsDaoProvider implements Provider<ChatsDao> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        ChatsDaoProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public ChatsDao get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.chatsDao());
        }
    }

    // Adapts connectionInteractor() for the view model factory; a null return throws at get()
    // time.
    private static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        ConnectionInteractorProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public ConnectionInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.connectionInteractor());
        }
    }

    // Adapts featureToggleManager() for the view model factory with the same per-call lookup.
    private static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        FeatureToggleManagerProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public FeatureToggleManager get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.featureToggleManager());
        }
    }

    // Adapts getForeignPhonebookInteractor() for the view model factory; no value is held between
    // calls.
    private static final class GetForeignPhonebookInteractorProvider implements Provider<GetForeignPhonebookInteractor> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        GetForeignPhonebookInteractorProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public GetForeignPhonebookInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.getForeignPhonebookInteractor());
        }
    }

    // Adapts getPhoneEntriesVoInteractor() for the view model factory.
    private static final class GetPhoneEntriesVoInteractorProvider implements Provider<GetPhoneEntriesVoInteractor> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        GetPhoneEntriesVoInteractorProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public GetPhoneEntriesVoInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.getPhoneEntriesVoInteractor());
        }
    }

    // Returns the same appScreens() value as the public appScreens() accessor; this adapter serves
    // the view model factory.
    private static final class AppScreensProvider2 implements Provider<AppScreens> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        AppScreensProvider2(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public AppScreens get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.appScreens());
        }
    }

    // Calls the same getter as searchContactsInteractor(), but in Provider form for the view model
    // factory.
    private static final class SearchMergedContactsInteractorProvider implements Provider<SearchMergedContactsInteractor> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        SearchMergedContactsInteractorProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public SearchMergedContactsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.searchMergedContactsInteractor());
        }
    }

    // Adapts joinDeepLinkInteractor() for the view model factory.
    private static final class JoinDeepLinkInteractorProvider implements Provider<JoinDeepLinkInteractor> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        JoinDeepLinkInteractorProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public JoinDeepLinkInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.joinDeepLinkInteractor());
        }
    }

    // Adapts phonebookV4Synchronizer() for the view model factory.
    private static final class PhonebookV4SynchronizerProvider implements Provider<PhonebookV4Synchronizer> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        PhonebookV4SynchronizerProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public PhonebookV4Synchronizer get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.phonebookV4Synchronizer());
        }
    }

    // Adapts phonebookProgressEventBus() for the view model factory; whether every get() yields
    // one shared bus depends on the dependencies object, since nothing is cached here.
    private static final class PhonebookProgressEventBusProvider implements Provider<PhonebookProgressEventBus> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        PhonebookProgressEventBusProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public PhonebookProgressEventBus get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.phonebookProgressEventBus());
        }
    }

    // Adapts settingsInteractor() for the view model factory.
    private static final class SettingsInteractorProvider implements Provider<SettingsInteractor> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        SettingsInteractorProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public SettingsInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.settingsInteractor());
        }
    }

    // The adapter's name differs from the getter it calls, unreadNewUsersCounterInteractor(); the
    // type returned is UnreadNewUsersInteractor.
    private static final class UnreadNewUsersInteractorProvider implements Provider<UnreadNewUsersInteractor> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        UnreadNewUsersInteractorProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public UnreadNewUsersInteractor get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.unreadNewUsersCounterInteractor());
        }
    }

    // Supplies the UserStateProvider through the userStateProvider() getter, the same one the
    // public userStateProvider() accessor calls, for the view model factory.
    private static final class UserStateSourceProvider implements Provider<UserStateProvider> {

        private final FeatureContactsComponentDeps featureContactsComponentDeps;

        UserStateSourceProvider(FeatureContactsComponentDeps featureContactsComponentDeps) {
            this.featureContactsComponentDeps = featureContactsComponentDeps;
        }

        @Override
        public UserStateProvider get() {
            return Preconditions.checkNotNullFromComponent(featureContactsComponentDeps.userStateProvider());
        }
    }
}
