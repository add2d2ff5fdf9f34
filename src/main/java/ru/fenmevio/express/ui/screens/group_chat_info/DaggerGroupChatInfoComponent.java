/*
 * Builds the object graph for the group chat info screen and injects it into a
 * GroupChatInfoFragment. A caller gets a Builder, supplies a GroupChatInfoModule and a
 * FeatureGroupChatInfoDeps, and build() creates GroupChatInfoComponentImpl, which wires every
 * provider once in initialize. Objects from the outer feature arrive through small Provider
 * classes that call the deps interface on each get() and reject null. The four module-made objects
 * (view model, tree view adapter, permissions helper and call navigator) are wrapped in
 * DoubleCheck, so each is created at most once per component. inject then fills the fragment's
 * base-class fields first and its own fields after, taking cached module objects from those
 * providers and reading the remaining values straight from the deps.
 */
package ru.fenmevio.express.ui.screens.group_chat_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.ThreadsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;
import ru.fenmevio.express.ui.views.tree_view.TreeViewAdapter;

/**
 * Holds no state of its own; it only hosts Builder and the private implementation, and instances
 * of the screen component are reachable only through builder().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGroupChatInfoComponent {
  // Private so that builder() is the only entry point; no instance of the outer class is ever
  // made.
  private DaggerGroupChatInfoComponent() {
  }

  // Each call returns a fresh Builder. Components built from separate builders share no cached
  // objects unless the module or deps hand out the same instances.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and more than once, with the last value winning. build()
  // can be called repeatedly to make independent components from the same inputs, each with its
  // own cached view model and adapter.
  public static final class Builder {
    /**
     * Stays null until groupChatInfoModule(...) is called, and build() refuses to proceed while it
     * is null.
     */
    private GroupChatInfoModule groupChatInfoModule;

    /**
     * Source of every outer-feature object this component uses. Like the module, it is required
     * before build() succeeds.
     */
    private FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null module
     * fails at this call instead of being stored and reported later as missing.
     */
    public Builder groupChatInfoModule(GroupChatInfoModule groupChatInfoModule) {
      this.groupChatInfoModule = Preconditions.checkNotNull(groupChatInfoModule);
      return this;
    }

    /**
     * Follows the same null rule as the module setter. The object passed here is the one that
     * every deps-backed provider and the fragment injection later read from.
     */
    public Builder featureGroupChatInfoDeps(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
      this.featureGroupChatInfoDeps = Preconditions.checkNotNull(featureGroupChatInfoDeps);
      return this;
    }

    /**
     * Checks both inputs before constructing anything. If either setter was never called,
     * checkBuilderRequirement throws IllegalStateException naming the missing class, and no
     * component is created. For example, builder().groupChatInfoModule(m).build() fails on the
     * FeatureGroupChatInfoDeps check.
     */
    public GroupChatInfoComponent build() {
      Preconditions.checkBuilderRequirement(groupChatInfoModule, GroupChatInfoModule.class);
      Preconditions.checkBuilderRequirement(featureGroupChatInfoDeps, FeatureGroupChatInfoDeps.class);
      return new GroupChatInfoComponentImpl(groupChatInfoModule, featureGroupChatInfoDeps);
    }
  }

  // Holds the wired provider graph for one component. Everything wrapped in DoubleCheck lives as
  // long as this object, so the lifetime of the component decides how long the view model,
  // adapter, permissions helper and navigator are reused.
  private static final class GroupChatInfoComponentImpl implements GroupChatInfoComponent {
    /**
     * Kept so that injectGroupChatInfoFragment can read viewErrorShare, appScreens,
     * buildConfigProvider, localeProvider and globalCiceroneHolder directly at injection time. The
     * module, by contrast, is not stored and is reachable only through the factories made in
     * initialize.
     */
    private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

    /**
     * This field and the deps-backed provider fields after it are assigned once in initialize and
     * not changed afterwards. They do not cache, so each get() asks the deps object again.
     */
    private Provider<ChatLoadingDepthDao> provideChatLoadingDepthDaoProvider;

    private Provider<MembersToNodesMapper> provideMembersToNodesMapperProvider;

    private Provider<ActiveRoomsData> provideActiveRoomsDataProvider;

    private Provider<PhoenixEventSender> providePhoenixEventSenderProvider;

    private Provider<ChatsDao> provideChatsDaoProvider;

    private Provider<CatalogDao> provideCatalogDaoProvider;

    private Provider<ChatMembersDao> provideChatMembersDaoProvider;

    private Provider<ChatDescriptionDao> provideChatDescriptionDaoProvider;

    private Provider<ProfilesInteractor> provideProfilesInteractorProvider;

    private Provider<CatalogInteractor> provideCatalogInteractorProvider;

    private Provider<PresencesInteractor> providePresencesInteractorProvider;

    private Provider<RoomController> provideRoomControllerProvider;

    private Provider<CreateChatInteractor> provideCreateChatInteractorProvider;

    private Provider<DeleteAndLeaveChatInteractor> provideDeleteAndLeaveChatInteractorProvider;

    private Provider<ChatSettingsInteractor> provideChatSettingsInteractorProvider;

    private Provider<GetEventsInteractor> provideGetEventsInteractorProvider;

    private Provider<ChatStarter> provideChatStarterProvider;

    private Provider<StealthModeInteractor> provideStealthModeInteractorProvider;

    private Provider<GetNameAvatarInteractor> provideGetNameAvatarInteractorProvider;

    private Provider<MarkdownInteractor> provideMarkdownInteractorProvider;

    private Provider<ActiveConferencesInteractor> provideActiveConferencesInteractorProvider;

    private Provider<RoomParticipantsData> provideRoomParticipantsDataProvider;

    private Provider<FeatureToggleManager> provideFeatureToggleManagerProvider;

    private Provider<UserStateProvider> provideUserStateProvider;

    private Provider<SubscribeThreadInteractor> provideSubscribeThreadInteractorProvider;

    private Provider<ThreadsDao> provideThreadsDaoProvider;

    private Provider<ThreadsInteractor> provideThreadsInteractorProvider;

    /**
     * The $app_fenmevio_masterRelease suffix is part of the Kotlin internal member names on
     * the module. It must stay in step with the factory class names used in initialize. The
     * KotlinInternal suppressions on the class cover these references.
     */
    private Provider<GroupChatInfoViewModel> provideGroupChatInfoViewModel$app_fenmevio_masterReleaseProvider;

    /**
     * Cached by DoubleCheck like the view model, so every fragment injected through this component
     * receives the same TreeViewAdapter. It is built from the module alone, with no deps inputs.
     */
    private Provider<TreeViewAdapter> provideTreeViewAdapter$app_fenmevio_masterReleaseProvider;

    /**
     * This provider, the PreferencesHelper provider and the UX call state provider feed only the
     * call navigator factory. Nothing else in the component reads them.
     */
    private Provider<VoExCallStarter> provideVoExCallStarterProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    /**
     * A cached provider with two consumers: the call navigator factory and the fragment's
     * permissionsHelper field. Both draw from this one provider, so whichever asks first triggers
     * creation and later requests get that same object.
     */
    private Provider<PermissionsHelper> providePermissionsHelper$app_fenmevio_masterReleaseProvider;

    private Provider<UXCallStateInteractor> provideUXCallStateInteractorProvider;

    /**
     * Cached. Its factory takes six providers from this component in addition to the module, so it
     * is assigned last in initialize, after all of them exist.
     */
    private Provider<CallUXNavigator> provideCallUXNavigator$app_fenmevio_masterReleaseProvider;

    /**
     * initialize works from its parameters rather than from the stored field. All provider fields
     * are assigned before the constructor returns.
     */
    private GroupChatInfoComponentImpl(GroupChatInfoModule groupChatInfoModuleParam,
        FeatureGroupChatInfoDeps featureGroupChatInfoDepsParam) {
      this.featureGroupChatInfoDeps = featureGroupChatInfoDepsParam;

      initialize(groupChatInfoModuleParam, featureGroupChatInfoDepsParam);
    }

    /**
     * The deps-backed providers only keep a reference, so no deps method is called while wiring,
     * and each factory is handed providers rather than ready objects. Order matters where a field
     * is read as an argument: every provider passed to a factory must already be assigned above
     * that factory call, or the factory would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GroupChatInfoModule groupChatInfoModuleParam,
        final FeatureGroupChatInfoDeps featureGroupChatInfoDepsParam) {
      // This line and the 26 after it create all 27 deps-backed inputs of the view model factory,
      // in the same order the factory call below takes them.
      this.provideChatLoadingDepthDaoProvider = new ChatLoadingDepthDaoProvider(featureGroupChatInfoDepsParam);
      this.provideMembersToNodesMapperProvider = new MembersToNodesMapperProvider(featureGroupChatInfoDepsParam);
      this.provideActiveRoomsDataProvider = new ActiveRoomsDataProvider(featureGroupChatInfoDepsParam);
      this.providePhoenixEventSenderProvider = new PhoenixEventSenderProvider(featureGroupChatInfoDepsParam);
      this.provideChatsDaoProvider = new ChatsDaoProvider(featureGroupChatInfoDepsParam);
      this.provideCatalogDaoProvider = new CatalogDaoProvider(featureGroupChatInfoDepsParam);
      this.provideChatMembersDaoProvider = new ChatMembersDaoProvider(featureGroupChatInfoDepsParam);
      this.provideChatDescriptionDaoProvider = new ChatDescriptionDaoProvider(featureGroupChatInfoDepsParam);
      this.provideProfilesInteractorProvider = new ProfilesInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideCatalogInteractorProvider = new CatalogInteractorProvider(featureGroupChatInfoDepsParam);
      this.providePresencesInteractorProvider = new PresencesInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideRoomControllerProvider = new RoomControllerProvider(featureGroupChatInfoDepsParam);
      this.provideCreateChatInteractorProvider = new CreateChatInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideDeleteAndLeaveChatInteractorProvider = new DeleteAndLeaveChatInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideChatSettingsInteractorProvider = new ChatSettingsInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideGetEventsInteractorProvider = new GetEventsInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideChatStarterProvider = new ChatStarterProvider(featureGroupChatInfoDepsParam);
      this.provideStealthModeInteractorProvider = new StealthModeInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideGetNameAvatarInteractorProvider = new GetNameAvatarInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideMarkdownInteractorProvider = new MarkdownInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideActiveConferencesInteractorProvider = new ActiveConferencesInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideRoomParticipantsDataProvider = new RoomParticipantsDataProvider(featureGroupChatInfoDepsParam);
      this.provideFeatureToggleManagerProvider = new FeatureToggleManagerProvider(featureGroupChatInfoDepsParam);
      this.provideUserStateProvider = new UserStateProviderProvider(featureGroupChatInfoDepsParam);
      this.provideSubscribeThreadInteractorProvider = new SubscribeThreadInteractorProvider(featureGroupChatInfoDepsParam);
      this.provideThreadsDaoProvider = new ThreadsDaoProvider(featureGroupChatInfoDepsParam);
      this.provideThreadsInteractorProvider = new ThreadsInteractorProvider(featureGroupChatInfoDepsParam);
      // The module comes first, then the 27 providers. DoubleCheck makes the first get() build the
      // view model and every later get() on this component return that same instance. For example,
      // injecting two GroupChatInfoFragment instances through one component gives both the same
      // GroupChatInfoViewModel, while a new component from build() gives a new one.
      this.provideGroupChatInfoViewModel$app_fenmevio_masterReleaseProvider = DoubleCheck.provider(GroupChatInfoModule_GroupChatInfoViewModel$app_fenmevioMasterReleaseFactory.create(groupChatInfoModuleParam, provideChatLoadingDepthDaoProvider, provideMembersToNodesMapperProvider, provideActiveRoomsDataProvider, providePhoenixEventSenderProvider, provideChatsDaoProvider, provideCatalogDaoProvider, provideChatMembersDaoProvider, provideChatDescriptionDaoProvider, provideProfilesInteractorProvider, provideCatalogInteractorProvider, providePresencesInteractorProvider, provideRoomControllerProvider, provideCreateChatInteractorProvider, provideDeleteAndLeaveChatInteractorProvider, provideChatSettingsInteractorProvider, provideGetEventsInteractorProvider, provideChatStarterProvider, provideStealthModeInteractorProvider, provideGetNameAvatarInteractorProvider, provideMarkdownInteractorProvider, provideActiveConferencesInteractorProvider, provideRoomParticipantsDataProvider, provideFeatureToggleManagerProvider, provideUserStateProvider, provideSubscribeThreadInteractorProvider, provideThreadsDaoProvider, provideThreadsInteractorProvider));
      this.provideTreeViewAdapter$app_fenmevio_masterReleaseProvider = DoubleCheck.provider(GroupChatInfoModule_TreeViewAdapter$app_fenmevioMasterReleaseFactory.create(groupChatInfoModuleParam));
      // Must be assigned before the call navigator factory below, which reads this field and the
      // next one as arguments.
      this.provideVoExCallStarterProvider = new VoExCallStarterProvider(featureGroupChatInfoDepsParam);
      this.providePreferencesHelperProvider = new PreferencesHelperProvider(featureGroupChatInfoDepsParam);
      // Must stay above the call navigator line, which passes this field. Moving it below would
      // hand that factory a null provider.
      this.providePermissionsHelper$app_fenmevio_masterReleaseProvider = DoubleCheck.provider(GroupChatInfoModule_PermissionsHelper$app_fenmevioMasterReleaseFactory.create(groupChatInfoModuleParam));
      this.provideUXCallStateInteractorProvider = new UXCallStateInteractorProvider(featureGroupChatInfoDepsParam);
      // Combines the module, the three call-only deps providers, the RoomController and
      // ActiveRoomsData providers that the view model also receives, and the cached permissions
      // helper. DoubleCheck keeps the resulting CallUXNavigator for the life of the component.
      this.provideCallUXNavigator$app_fenmevio_masterReleaseProvider = DoubleCheck.provider(GroupChatInfoModule_CallUXNavigator$app_fenmevioMasterReleaseFactory.create(groupChatInfoModuleParam, provideVoExCallStarterProvider, provideRoomControllerProvider, providePreferencesHelperProvider, providePermissionsHelper$app_fenmevio_masterReleaseProvider, provideUXCallStateInteractorProvider, provideActiveRoomsDataProvider));
    }

    /**
     * Public entry point declared by GroupChatInfoComponent. The fragment is filled in place, and
     * the instance returned by the helper is discarded.
     */
    @Override
    public void inject(GroupChatInfoFragment fragment) {
      injectGroupChatInfoFragment(fragment);
    }

    /**
     * Sets the base-class fields first, then the fragment's own fields. Direct deps lookups go
     * through checkNotNullFromComponent, which throws NullPointerException if a deps method
     * returns null. A failure partway through leaves the earlier fields already assigned and the
     * later ones untouched.
     */
    private GroupChatInfoFragment injectGroupChatInfoFragment(GroupChatInfoFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.buildConfigProvider()));
      // No other line calls get() on this provider, so the view model is first created during the
      // first inject on this component and is reused by every later one.
      GroupChatInfoFragment_MembersInjector.injectViewModel(instance, provideGroupChatInfoViewModel$app_fenmevio_masterReleaseProvider.get());
      GroupChatInfoFragment_MembersInjector.injectParticipantsAdapter(instance, provideTreeViewAdapter$app_fenmevio_masterReleaseProvider.get());
      // For example, if localeProvider() returns null, then viewErrorShare, appScreens,
      // buildConfigProvider, viewModel and participantsAdapter are already set when the exception
      // is thrown, while callNavigator, permissionsHelper and globalCiceroneHolder stay unset.
      GroupChatInfoFragment_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.localeProvider()));
      // Fetched before permissionsHelper on the next line. Both come from the same cached
      // PermissionsHelper provider, so swapping these two lines would not change which instance
      // the fragment holds.
      GroupChatInfoFragment_MembersInjector.injectCallNavigator(instance, provideCallUXNavigator$app_fenmevio_masterReleaseProvider.get());
      GroupChatInfoFragment_MembersInjector.injectPermissionsHelper(instance, providePermissionsHelper$app_fenmevio_masterReleaseProvider.get());
      GroupChatInfoFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Each nested provider class keeps the deps reference and, on every get(), calls the matching
     * deps method without caching, throwing NullPointerException if that method returns null. The
     * lifetime and sharing of the returned object are therefore decided by the deps
     * implementation, not by this component.
     */
    private static final class ChatLoadingDepthDaoProvider implements Provider<ChatLoadingDepthDao> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ChatLoadingDepthDaoProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ChatLoadingDepthDao get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.chatLoadingDepthDao());
      }
    }

    private static final class MembersToNodesMapperProvider implements Provider<MembersToNodesMapper> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      MembersToNodesMapperProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public MembersToNodesMapper get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.membersToNodesMapper());
      }
    }

    /**
     * Passed to both the view model factory and the call navigator factory. Because it does not
     * cache, each consumer's get() is a separate call to activeRoomsData().
     */
    private static final class ActiveRoomsDataProvider implements Provider<ActiveRoomsData> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ActiveRoomsDataProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ActiveRoomsData get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.activeRoomsData());
      }
    }

    private static final class PhoenixEventSenderProvider implements Provider<PhoenixEventSender> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      PhoenixEventSenderProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public PhoenixEventSender get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.phoenixEventSender());
      }
    }

    /**
     * ChatsDao is one of six DAOs the view model factory receives: loading depth, chats, catalog,
     * members, description and threads. None of them is scoped here, so any sharing comes from the
     * deps side.
     */
    private static final class ChatsDaoProvider implements Provider<ChatsDao> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ChatsDaoProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.chatsDao());
      }
    }

    private static final class CatalogDaoProvider implements Provider<CatalogDao> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      CatalogDaoProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public CatalogDao get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.catalogDao());
      }
    }

    private static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ChatMembersDaoProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.chatMembersDao());
      }
    }

    private static final class ChatDescriptionDaoProvider implements Provider<ChatDescriptionDao> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ChatDescriptionDaoProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ChatDescriptionDao get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.chatDescriptionDao());
      }
    }

    private static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ProfilesInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.profilesInteractor());
      }
    }

    private static final class CatalogInteractorProvider implements Provider<CatalogInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      CatalogInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public CatalogInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.catalogInteractor());
      }
    }

    private static final class PresencesInteractorProvider implements Provider<PresencesInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      PresencesInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public PresencesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.presencesInteractor());
      }
    }

    /**
     * Also shared by the view model and call navigator factories. Each get() is a fresh call to
     * roomController(), and the two factories may receive the same object only if the deps returns
     * one.
     */
    private static final class RoomControllerProvider implements Provider<RoomController> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      RoomControllerProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public RoomController get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.roomController());
      }
    }

    private static final class CreateChatInteractorProvider implements Provider<CreateChatInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      CreateChatInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public CreateChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.createChatInteractor());
      }
    }

    private static final class DeleteAndLeaveChatInteractorProvider implements Provider<DeleteAndLeaveChatInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      DeleteAndLeaveChatInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public DeleteAndLeaveChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.deleteAndLeaveChatInteractor());
      }
    }

    private static final class ChatSettingsInteractorProvider implements Provider<ChatSettingsInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ChatSettingsInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ChatSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.chatSettingsInteractor());
      }
    }

    private static final class GetEventsInteractorProvider implements Provider<GetEventsInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      GetEventsInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public GetEventsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.getEventsInteractor());
      }
    }

    private static final class ChatStarterProvider implements Provider<ChatStarter> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ChatStarterProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.chatStarter());
      }
    }

    private static final class StealthModeInteractorProvider implements Provider<StealthModeInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      StealthModeInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public StealthModeInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.stealthModeInteractor());
      }
    }

    private static final class GetNameAvatarInteractorProvider implements Provider<GetNameAvatarInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      GetNameAvatarInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public GetNameAvatarInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.getNameAvatarInteractor());
      }
    }

    private static final class MarkdownInteractorProvider implements Provider<MarkdownInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      MarkdownInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public MarkdownInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.markdownInteractor());
      }
    }

    private static final class ActiveConferencesInteractorProvider implements Provider<ActiveConferencesInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ActiveConferencesInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ActiveConferencesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.activeConferencesInteractor());
      }
    }

    /**
     * Calls roomParticipantData(), whose name does not match the RoomParticipantsData type. When
     * tracing this input to its source, search for that method name.
     */
    private static final class RoomParticipantsDataProvider implements Provider<RoomParticipantsData> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      RoomParticipantsDataProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public RoomParticipantsData get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.roomParticipantData());
      }
    }

    private static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      FeatureToggleManagerProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public FeatureToggleManager get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.featureToggleManager());
      }
    }

    private static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      UserStateProviderProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.userStateProvider());
      }
    }

    private static final class SubscribeThreadInteractorProvider implements Provider<SubscribeThreadInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      SubscribeThreadInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public SubscribeThreadInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.subscribeThreadInteractor());
      }
    }

    private static final class ThreadsDaoProvider implements Provider<ThreadsDao> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ThreadsDaoProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ThreadsDao get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.threadsDao());
      }
    }

    private static final class ThreadsInteractorProvider implements Provider<ThreadsInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      ThreadsInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public ThreadsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.threadsInteractor());
      }
    }

    /**
     * Used only by the call navigator factory, together with PreferencesHelperProvider and
     * UXCallStateInteractorProvider below. It never reaches the view model.
     */
    private static final class VoExCallStarterProvider implements Provider<VoExCallStarter> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      VoExCallStarterProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public VoExCallStarter get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.voExCallStarter());
      }
    }

    /**
     * Read only when the call navigator factory asks for it. It is not cached here, so repeated
     * get() calls each go back to preferencesHelper().
     */
    private static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      PreferencesHelperProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.preferencesHelper());
      }
    }

    /**
     * The last deps-backed provider. It reads uxCallStateInteractor() and, like the other two
     * call-only providers, reaches the fragment only through the cached call navigator.
     */
    private static final class UXCallStateInteractorProvider implements Provider<UXCallStateInteractor> {
      private final FeatureGroupChatInfoDeps featureGroupChatInfoDeps;

      UXCallStateInteractorProvider(FeatureGroupChatInfoDeps featureGroupChatInfoDeps) {
        this.featureGroupChatInfoDeps = featureGroupChatInfoDeps;
      }

      @Override
      public UXCallStateInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureGroupChatInfoDeps.uxCallStateInteractor());
      }
    }
  }
}
