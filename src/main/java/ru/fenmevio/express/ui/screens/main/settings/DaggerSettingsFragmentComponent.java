/*
 * Connects the settings screen's fragment to its dependencies. A Builder collects a
 * SettingsFragmentModule and a FeatureSettingsDeps, and build() passes both to
 * SettingsComponentImpl. The impl wraps 47 deps accessors in small forwarding Provider classes and
 * passes those providers, with the module, to the view-model factory. It keeps the view model and
 * the permissions helper in DoubleCheck wrappers, so each component creates at most one of each.
 * inject(SettingsFragment) fills the fragment's base-class fields and then its own fields, and the
 * other component methods forward straight to the deps, throwing NullPointerException whenever the
 * deps returns null.
 */
package ru.fenmevio.express.ui.screens.main.settings;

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
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.AppEventStackDao;
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao;
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.BotXStatusesDao;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.ConferenceDao;
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.EventBufferDao;
import ru.fenmevio.express.data.database.dao.FcmMessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.data.database.dao.MessagesStatusesDao;
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao;
import ru.fenmevio.express.data.database.dao.NewUsersDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.data.database.dao.PinMessagesDao;
import ru.fenmevio.express.data.database.dao.ServersDao;
import ru.fenmevio.express.data.database.dao.SmartAppDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.database.dao.StealthTimersDao;
import ru.fenmevio.express.data.database.dao.StickerPacksDao;
import ru.fenmevio.express.data.database.dao.SyncEventsDao;
import ru.fenmevio.express.data.database.dao.ThreadsDao;
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao;
import ru.fenmevio.express.data.database.dao.UserProfilesDao;
import ru.fenmevio.express.data.database.dao.VoexCallsDao;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;
import ru.fenmevio.express.domain_settings.data.SettingsDao;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao;
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao;
import ru.fenmevio.express.stickers.data.dao.StickersDao;
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao;

/**
 * Exposes only the static builder() entry point; all component state lives in the nested
 * SettingsComponentImpl, which is what build() returns.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerSettingsFragmentComponent {
  // Each call returns a fresh Builder with both inputs unset, so a caller must supply both before
  // build() will succeed.
  public static Builder builder() {
    return new Builder();
  }

  // Mutable holder for the two component inputs; each setter may be called more than once and the
  // last non-null value wins.
  public static final class Builder {
    /**
     * Used only by initialize() to create the view-model and permissions-helper factories; the
     * built component does not keep it as a field.
     */
    public SettingsFragmentModule settingsFragmentModule;

    /**
     * The single source of every dependency the component hands out, passed through to the impl
     * unchanged.
     */
    public FeatureSettingsDeps featureSettingsDeps;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so a
     * missing module is reported at this call rather than later in build().
     */
    public Builder settingsFragmentModule(SettingsFragmentModule settingsFragmentModule) {
      this.settingsFragmentModule = Preconditions.checkNotNull(settingsFragmentModule);
      return this;
    }

    /**
     * Same null rule as the module setter; returning this allows chaining, e.g.
     * builder().settingsFragmentModule(m).featureSettingsDeps(d).build().
     */
    public Builder featureSettingsDeps(FeatureSettingsDeps featureSettingsDeps) {
      this.featureSettingsDeps = Preconditions.checkNotNull(featureSettingsDeps);
      return this;
    }

    /**
     * Both requirement checks run before anything is constructed: if either input was never set,
     * checkBuilderRequirement throws IllegalStateException and no component exists. Calling
     * build() twice on one Builder gives two independent components that share the module and deps
     * but each cache their own view model and permissions helper.
     */
    public SettingsFragmentComponent build() {
      Preconditions.checkBuilderRequirement(settingsFragmentModule, SettingsFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureSettingsDeps, FeatureSettingsDeps.class);
      return new SettingsComponentImpl(settingsFragmentModule, featureSettingsDeps);
    }
  }

  // Keeps the deps for reads at call time plus one Provider field per dependency; the fields are
  // assigned once in initialize() and read afterwards by inject().
  public static final class SettingsComponentImpl implements SettingsFragmentComponent {
    /**
     * Read by inject() and by every accessor at the moment of the call, so the deps object must
     * stay usable for as long as the component is.
     */
    public final FeatureSettingsDeps featureSettingsDeps;

    /**
     * This field and the others through threadsMetaDaoProvider each hold a forwarding provider
     * with no caching: every get() calls the matching deps method again.
     */
    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<AttachmentsDao> attachmentsDaoProvider;

    public Provider<CatalogDao> catalogDaoProvider;

    public Provider<BotXStatusesDao> botXStatusesDaoProvider;

    public Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

    public Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider;

    public Provider<ChatMembersDao> chatMembersDaoProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider;

    public Provider<ContactsDao> contactsDaoProvider;

    public Provider<UsersKeysDao> usersKeysDaoProvider;

    public Provider<MessagesDao> messagesDaoProvider;

    public Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider;

    public Provider<MessagesStatusesDao> messagesStatusesDaoProvider;

    public Provider<FcmMessagesDao> fcmMessagesDaoProvider;

    public Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

    public Provider<PinMessagesDao> pinMessagesDaoProvider;

    public Provider<ServersDao> serversDaoProvider;

    public Provider<StackDao> stackDaoProvider;

    public Provider<AppEventStackDao> appEventStackDaoProvider;

    public Provider<StealthTimersDao> stealthTimersDaoProvider;

    public Provider<SyncEventsDao> syncEventsDaoProvider;

    public Provider<UserProfilesDao> userProfilesDaoProvider;

    public Provider<VoexCallsDao> voexCallsDaoProvider;

    public Provider<EventBufferDao> eventBufferDaoProvider;

    public Provider<SmartAppDao> smartAppDaoProvider;

    public Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider;

    public Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider;

    public Provider<StickersDao> stickersDaoProvider;

    public Provider<StickerPacksDao> stickerPacksDaoProvider;

    public Provider<SettingsDao> settingsDaoProvider;

    public Provider<UserStickerPacksDao> userStickerPacksDaoProvider;

    public Provider<FavouriteStickersDao> favouriteStickersDaoProvider;

    /**
     * From here through settingsInteractorProvider the fields cover interactors and the chat
     * starter rather than DAOs; their providers forward to the deps the same way.
     */
    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<CreateChatInteractor> createChatInteractorProvider;

    public Provider<ChatStarter> chatStarterProvider;

    /**
     * Passed only to the view-model factory; the settingsInteractor() accessor reads the deps
     * directly and does not use this field.
     */
    public Provider<SettingsInteractor> settingsInteractorProvider;

    public Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider;

    public Provider<RecentStickersDao> recentStickersDaoProvider;

    public Provider<ConferenceDao> conferenceDaoProvider;

    public Provider<NewUsersDao> newUsersDaoProvider;

    public Provider<ThreadsDao> threadsDaoProvider;

    public Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider;

    public Provider<ThreadsMetaDao> threadsMetaDaoProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() runs the view-model factory and every later get()
     * on this component returns that same object, including from other threads.
     */
    public Provider<SettingsViewModel> provideSettingsViewModelProvider;

    /**
     * Also DoubleCheck-cached, and built from the module alone, so it needs no deps value.
     */
    public Provider<PermissionsHelper> providePermissionsHelperProvider;

    /**
     * Stores the deps before calling initialize(); the module is used only inside initialize() and
     * is not retained.
     */
    public SettingsComponentImpl(SettingsFragmentModule settingsFragmentModuleParam,
        FeatureSettingsDeps featureSettingsDepsParam) {
      this.featureSettingsDeps = featureSettingsDepsParam;

      // Must finish before inject() or any Provider field is read, because until it runs every
      // Provider field is still null.
      initialize(settingsFragmentModuleParam, featureSettingsDepsParam);

    }

    /**
     * Assigns the 47 forwarding providers first and the two cached providers last. The order
     * matters: the view-model factory receives the provider field values as they stand at that
     * moment, so creating it before the forwarding providers are assigned would pass nulls. This
     * class calls no deps method here; each forwarding provider only stores the deps reference.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragmentModule settingsFragmentModuleParam,
        final FeatureSettingsDeps featureSettingsDepsParam) {
      // Every forwarding provider receives the same deps reference and keeps it in its own final
      // field, so none of them holds the component itself.
      this.preferencesHelperProvider = new PreferencesHelperProvider(featureSettingsDepsParam);
      this.userStateProvider = new UserStateProviderProvider(featureSettingsDepsParam);
      this.attachmentsDaoProvider = new AttachmentsDaoProvider(featureSettingsDepsParam);
      this.catalogDaoProvider = new CatalogDaoProvider(featureSettingsDepsParam);
      this.botXStatusesDaoProvider = new BotXStatusesDaoProvider(featureSettingsDepsParam);
      this.chatDescriptionDaoProvider = new ChatDescriptionDaoProvider(featureSettingsDepsParam);
      this.chatLoadingDepthDaoProvider = new ChatLoadingDepthDaoProvider(featureSettingsDepsParam);
      this.chatMembersDaoProvider = new ChatMembersDaoProvider(featureSettingsDepsParam);
      this.chatsDaoProvider = new ChatsDaoProvider(featureSettingsDepsParam);
      this.chatWithSilentResponseDaoProvider = new ChatWithSilentResponseDaoProvider(featureSettingsDepsParam);
      this.contactsDaoProvider = new ContactsDaoProvider(featureSettingsDepsParam);
      this.usersKeysDaoProvider = new UsersKeysDaoProvider(featureSettingsDepsParam);
      this.messagesDaoProvider = new MessagesDaoProvider(featureSettingsDepsParam);
      this.messagesForSilentResponseDaoProvider = new MessagesForSilentResponseDaoProvider(featureSettingsDepsParam);
      this.messagesStatusesDaoProvider = new MessagesStatusesDaoProvider(featureSettingsDepsParam);
      this.fcmMessagesDaoProvider = new FcmMessagesDaoProvider(featureSettingsDepsParam);
      this.phoneEntriesDaoProvider = new PhoneEntriesDaoProvider(featureSettingsDepsParam);
      this.pinMessagesDaoProvider = new PinMessagesDaoProvider(featureSettingsDepsParam);
      this.serversDaoProvider = new ServersDaoProvider(featureSettingsDepsParam);
      this.stackDaoProvider = new StackDaoProvider(featureSettingsDepsParam);
      this.appEventStackDaoProvider = new AppEventStackDaoProvider(featureSettingsDepsParam);
      this.stealthTimersDaoProvider = new StealthTimersDaoProvider(featureSettingsDepsParam);
      this.syncEventsDaoProvider = new SyncEventsDaoProvider(featureSettingsDepsParam);
      this.userProfilesDaoProvider = new UserProfilesDaoProvider(featureSettingsDepsParam);
      this.voexCallsDaoProvider = new VoexCallsDaoProvider(featureSettingsDepsParam);
      this.eventBufferDaoProvider = new EventBufferDaoProvider(featureSettingsDepsParam);
      this.smartAppDaoProvider = new SmartAppDaoProvider(featureSettingsDepsParam);
      this.attachmentsAntivirusCheckDaoProvider = new AttachmentsAntivirusCheckDaoProvider(featureSettingsDepsParam);
      this.attachmentRestrictedReasonsDaoProvider = new AttachmentRestrictedReasonsDaoProvider(featureSettingsDepsParam);
      this.stickersDaoProvider = new StickersDaoProvider(featureSettingsDepsParam);
      this.stickerPacksDaoProvider = new StickerPacksDaoProvider(featureSettingsDepsParam);
      this.settingsDaoProvider = new SettingsDaoProvider(featureSettingsDepsParam);
      this.userStickerPacksDaoProvider = new UserStickerPacksDaoProvider(featureSettingsDepsParam);
      this.favouriteStickersDaoProvider = new FavouriteStickersDaoProvider(featureSettingsDepsParam);
      this.clearUserInteractorProvider = new ClearUserInteractorProvider(featureSettingsDepsParam);
      this.connectionInteractorProvider = new ConnectionInteractorProvider(featureSettingsDepsParam);
      this.profilesInteractorProvider = new ProfilesInteractorProvider(featureSettingsDepsParam);
      this.createChatInteractorProvider = new CreateChatInteractorProvider(featureSettingsDepsParam);
      this.chatStarterProvider = new ChatStarterProvider(featureSettingsDepsParam);
      this.settingsInteractorProvider = new SettingsInteractorProvider(featureSettingsDepsParam);
      this.messagesWithStickerDaoProvider = new MessagesWithStickerDaoProvider(featureSettingsDepsParam);
      this.recentStickersDaoProvider = new RecentStickersDaoProvider(featureSettingsDepsParam);
      this.conferenceDaoProvider = new ConferenceDaoProvider(featureSettingsDepsParam);
      this.newUsersDaoProvider = new NewUsersDaoProvider(featureSettingsDepsParam);
      this.threadsDaoProvider = new ThreadsDaoProvider(featureSettingsDepsParam);
      this.conferencesShareEntriesDaoProvider = new ConferencesShareEntriesDaoProvider(featureSettingsDepsParam);
      this.threadsMetaDaoProvider = new ThreadsMetaDaoProvider(featureSettingsDepsParam);
      // The factory receives 48 arguments: the module first, then the 47 providers in assignment
      // order, so preferencesHelperProvider is argument 2 and threadsMetaDaoProvider is argument
      // 48. Each provider here has a distinct type argument, so putting two of them in the wrong
      // order would not compile. DoubleCheck around the factory keeps the view model to one
      // instance per component.
      this.provideSettingsViewModelProvider = DoubleCheck.provider(SettingsFragmentModule_ProvideSettingsViewModelFactory.create(settingsFragmentModuleParam, preferencesHelperProvider, userStateProvider, attachmentsDaoProvider, catalogDaoProvider, botXStatusesDaoProvider, chatDescriptionDaoProvider, chatLoadingDepthDaoProvider, chatMembersDaoProvider, chatsDaoProvider, chatWithSilentResponseDaoProvider, contactsDaoProvider, usersKeysDaoProvider, messagesDaoProvider, messagesForSilentResponseDaoProvider, messagesStatusesDaoProvider, fcmMessagesDaoProvider, phoneEntriesDaoProvider, pinMessagesDaoProvider, serversDaoProvider, stackDaoProvider, appEventStackDaoProvider, stealthTimersDaoProvider, syncEventsDaoProvider, userProfilesDaoProvider, voexCallsDaoProvider, eventBufferDaoProvider, smartAppDaoProvider, attachmentsAntivirusCheckDaoProvider, attachmentRestrictedReasonsDaoProvider, stickersDaoProvider, stickerPacksDaoProvider, settingsDaoProvider, userStickerPacksDaoProvider, favouriteStickersDaoProvider, clearUserInteractorProvider, connectionInteractorProvider, profilesInteractorProvider, createChatInteractorProvider, chatStarterProvider, settingsInteractorProvider, messagesWithStickerDaoProvider, recentStickersDaoProvider, conferenceDaoProvider, newUsersDaoProvider, threadsDaoProvider, conferencesShareEntriesDaoProvider, threadsMetaDaoProvider));
      // Only the module feeds this factory, so the permissions helper is independent of the deps;
      // DoubleCheck caches it for the component's lifetime.
      this.providePermissionsHelperProvider = DoubleCheck.provider(SettingsFragmentModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory.create(settingsFragmentModuleParam));
    }

    /**
     * Fills the fields in two stages, the three BaseMviFragment fields first and then the
     * SettingsFragment ones. The first call on a component creates the view model. A later call,
     * for example on a recreated fragment, receives the same view model and permissions helper,
     * while viewErrorShare, appScreens, buildConfigProvider and globalCiceroneHolder are fetched
     * from the deps again each time.
     */
    @Override
    public void inject(SettingsFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the deps returns null; fields
      // already set by earlier lines of this method stay set on the fragment.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureSettingsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureSettingsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureSettingsDeps.buildConfigProvider()));
      // On the first call this runs the view-model factory, which holds the 47 forwarding
      // providers; a null returned by any deps method those providers reach appears as a
      // NullPointerException from their get().
      SettingsFragment_MembersInjector.injectViewModel(instance, provideSettingsViewModelProvider.get());
      SettingsFragment_MembersInjector.injectPermissionsHelper(instance, providePermissionsHelperProvider.get());
      // Read straight from the deps rather than through a Provider field, like the three
      // base-class values above.
      SettingsFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureSettingsDeps.globalCiceroneHolder()));
    }

    /**
     * inject() never uses this value; it is offered only to callers of the component. Like every
     * accessor here, it re-reads the deps on each call and turns a null into a
     * NullPointerException.
     */
    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(featureSettingsDeps.themeManager());
    }

    /**
     * Reads the same deps method as settingsInteractorProvider, so the accessor and the view-model
     * factory reach whatever the deps returns for it.
     */
    @Override
    public SettingsInteractor settingsInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSettingsDeps.settingsInteractor());
    }

    /**
     * The same deps value inject() sets on the fragment's base class, fetched again on each call.
     */
    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureSettingsDeps.appScreens());
    }

    /**
     * Mirrors the base-class injection of buildConfigProvider, with no caching between calls.
     */
    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureSettingsDeps.buildConfigProvider());
    }

    /**
     * Returns the deps value that inject() also sets on the fragment, read afresh each time.
     */
    @Override
    public ViewErrorShare viewErrorShare() {
      return Preconditions.checkNotNullFromComponent(featureSettingsDeps.viewErrorShare());
    }

    /**
     * Like themeManager(), used only as an accessor; inject() never asks the deps for it.
     */
    @Override
    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(featureSettingsDeps.childHostManager());
    }

    /**
     * The same deps value inject() sets on SettingsFragment, obtained anew on each call.
     */
    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(featureSettingsDeps.globalCiceroneHolder());
    }

    /**
     * Static nested class holding only the deps reference, so it can be created without a
     * component instance; the forwarding providers that follow share this shape. Its value fills
     * argument 2 of the view-model factory.
     */
    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public PreferencesHelperProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      /**
       * Each call asks the deps again and returns the result uncached; a null result becomes a
       * NullPointerException.
       */
      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.preferencesHelper());
      }
    }

    /**
     * Fills argument 3 of the view-model factory and forwards each get() to
     * deps.userStateProvider().
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public UserStateProviderProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.userStateProvider());
      }
    }

    /**
     * Fills argument 4 of the view-model factory; the DAO is fetched on every get(), not once.
     */
    public static final class AttachmentsDaoProvider implements Provider<AttachmentsDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public AttachmentsDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public AttachmentsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.attachmentsDao());
      }
    }

    /**
     * Fills argument 5 of the view-model factory.
     */
    public static final class CatalogDaoProvider implements Provider<CatalogDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public CatalogDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public CatalogDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.catalogDao());
      }
    }

    /**
     * Fills argument 6 of the view-model factory.
     */
    public static final class BotXStatusesDaoProvider implements Provider<BotXStatusesDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public BotXStatusesDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public BotXStatusesDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.botXStatusesDao());
      }
    }

    /**
     * Fills argument 7 of the view-model factory.
     */
    public static final class ChatDescriptionDaoProvider implements Provider<ChatDescriptionDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ChatDescriptionDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ChatDescriptionDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.chatDescriptionDao());
      }
    }

    /**
     * Fills argument 8 of the view-model factory.
     */
    public static final class ChatLoadingDepthDaoProvider implements Provider<ChatLoadingDepthDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ChatLoadingDepthDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ChatLoadingDepthDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.chatLoadingDepthDao());
      }
    }

    /**
     * Fills argument 9 of the view-model factory.
     */
    public static final class ChatMembersDaoProvider implements Provider<ChatMembersDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ChatMembersDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ChatMembersDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.chatMembersDao());
      }
    }

    /**
     * Fills argument 10 of the view-model factory.
     */
    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ChatsDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.chatsDao());
      }
    }

    /**
     * Fills argument 11 of the view-model factory.
     */
    public static final class ChatWithSilentResponseDaoProvider implements Provider<ChatWithSilentResponseDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ChatWithSilentResponseDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ChatWithSilentResponseDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.chatWithSilentResponseDao());
      }
    }

    /**
     * Fills argument 12 of the view-model factory.
     */
    public static final class ContactsDaoProvider implements Provider<ContactsDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ContactsDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ContactsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.contactsDao());
      }
    }

    /**
     * Fills argument 13 of the view-model factory; its DAO type comes from the domain_crypto
     * package rather than the shared dao package.
     */
    public static final class UsersKeysDaoProvider implements Provider<UsersKeysDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public UsersKeysDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public UsersKeysDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.usersKeysDao());
      }
    }

    /**
     * Fills argument 14 of the view-model factory.
     */
    public static final class MessagesDaoProvider implements Provider<MessagesDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public MessagesDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public MessagesDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.messagesDao());
      }
    }

    /**
     * Fills argument 15 of the view-model factory.
     */
    public static final class MessagesForSilentResponseDaoProvider implements Provider<MessagesForSilentResponseDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public MessagesForSilentResponseDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public MessagesForSilentResponseDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.messagesForSilentResponseDao());
      }
    }

    /**
     * Fills argument 16 of the view-model factory.
     */
    public static final class MessagesStatusesDaoProvider implements Provider<MessagesStatusesDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public MessagesStatusesDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public MessagesStatusesDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.messagesStatusesDao());
      }
    }

    /**
     * Fills argument 17 of the view-model factory.
     */
    public static final class FcmMessagesDaoProvider implements Provider<FcmMessagesDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public FcmMessagesDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public FcmMessagesDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.fcmMessagesDao());
      }
    }

    /**
     * Fills argument 18 of the view-model factory.
     */
    public static final class PhoneEntriesDaoProvider implements Provider<PhoneEntriesDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public PhoneEntriesDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public PhoneEntriesDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.phoneEntriesDao());
      }
    }

    /**
     * Fills argument 19 of the view-model factory.
     */
    public static final class PinMessagesDaoProvider implements Provider<PinMessagesDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public PinMessagesDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public PinMessagesDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.pinMessagesDao());
      }
    }

    /**
     * Fills argument 20 of the view-model factory.
     */
    public static final class ServersDaoProvider implements Provider<ServersDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ServersDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ServersDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.serversDao());
      }
    }

    /**
     * Fills argument 21 of the view-model factory.
     */
    public static final class StackDaoProvider implements Provider<StackDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public StackDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public StackDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.stackDao());
      }
    }

    /**
     * Fills argument 22 of the view-model factory, directly after the StackDao provider.
     */
    public static final class AppEventStackDaoProvider implements Provider<AppEventStackDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public AppEventStackDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public AppEventStackDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.appEventStackDao());
      }
    }

    /**
     * Fills argument 23 of the view-model factory.
     */
    public static final class StealthTimersDaoProvider implements Provider<StealthTimersDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public StealthTimersDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public StealthTimersDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.stealthTimersDao());
      }
    }

    /**
     * Fills argument 24 of the view-model factory.
     */
    public static final class SyncEventsDaoProvider implements Provider<SyncEventsDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public SyncEventsDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public SyncEventsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.syncEventsDao());
      }
    }

    /**
     * Fills argument 25 of the view-model factory.
     */
    public static final class UserProfilesDaoProvider implements Provider<UserProfilesDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public UserProfilesDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public UserProfilesDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.userProfilesDao());
      }
    }

    /**
     * Fills argument 26 of the view-model factory.
     */
    public static final class VoexCallsDaoProvider implements Provider<VoexCallsDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public VoexCallsDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public VoexCallsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.voexCallsDao());
      }
    }

    /**
     * Fills argument 27 of the view-model factory.
     */
    public static final class EventBufferDaoProvider implements Provider<EventBufferDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public EventBufferDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public EventBufferDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.eventBufferDao());
      }
    }

    /**
     * Fills argument 28 of the view-model factory.
     */
    public static final class SmartAppDaoProvider implements Provider<SmartAppDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public SmartAppDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public SmartAppDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.smartAppDao());
      }
    }

    /**
     * Fills argument 29 of the view-model factory.
     */
    public static final class AttachmentsAntivirusCheckDaoProvider implements Provider<AttachmentsAntivirusCheckDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public AttachmentsAntivirusCheckDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public AttachmentsAntivirusCheckDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.attachmentsAntivirusCheckDao());
      }
    }

    /**
     * Fills argument 30 of the view-model factory.
     */
    public static final class AttachmentRestrictedReasonsDaoProvider implements Provider<AttachmentRestrictedReasonsDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public AttachmentRestrictedReasonsDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public AttachmentRestrictedReasonsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.attachmentRestrictedReasonsDao());
      }
    }

    /**
     * Fills argument 31 of the view-model factory; its DAO type comes from the stickers package.
     */
    public static final class StickersDaoProvider implements Provider<StickersDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public StickersDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public StickersDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.stickersDao());
      }
    }

    /**
     * Fills argument 32 of the view-model factory.
     */
    public static final class StickerPacksDaoProvider implements Provider<StickerPacksDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public StickerPacksDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public StickerPacksDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.stickerPacksDao());
      }
    }

    /**
     * Fills argument 33 of the view-model factory; its DAO type comes from the domain_settings
     * package.
     */
    public static final class SettingsDaoProvider implements Provider<SettingsDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public SettingsDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public SettingsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.settingsDao());
      }
    }

    /**
     * Fills argument 34 of the view-model factory.
     */
    public static final class UserStickerPacksDaoProvider implements Provider<UserStickerPacksDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public UserStickerPacksDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public UserStickerPacksDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.userStickerPacksDao());
      }
    }

    /**
     * Fills argument 35 of the view-model factory and is the last DAO before the interactor
     * providers.
     */
    public static final class FavouriteStickersDaoProvider implements Provider<FavouriteStickersDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public FavouriteStickersDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public FavouriteStickersDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.favouriteStickersDao());
      }
    }

    /**
     * Fills argument 36 of the view-model factory and is the first interactor provider.
     */
    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ClearUserInteractorProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.clearUserInteractor());
      }
    }

    /**
     * Fills argument 37 of the view-model factory.
     */
    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ConnectionInteractorProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.connectionInteractor());
      }
    }

    /**
     * Fills argument 38 of the view-model factory.
     */
    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ProfilesInteractorProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.profilesInteractor());
      }
    }

    /**
     * Fills argument 39 of the view-model factory.
     */
    public static final class CreateChatInteractorProvider implements Provider<CreateChatInteractor> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public CreateChatInteractorProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public CreateChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.createChatInteractor());
      }
    }

    /**
     * Fills argument 40 of the view-model factory.
     */
    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ChatStarterProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.chatStarter());
      }
    }

    /**
     * Fills argument 41 of the view-model factory; the component's settingsInteractor() accessor
     * reads the same deps method without going through this class.
     */
    public static final class SettingsInteractorProvider implements Provider<SettingsInteractor> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public SettingsInteractorProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public SettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.settingsInteractor());
      }
    }

    /**
     * Fills argument 42 of the view-model factory, where the DAO providers resume after the
     * interactors.
     */
    public static final class MessagesWithStickerDaoProvider implements Provider<MessagesWithStickerDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public MessagesWithStickerDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public MessagesWithStickerDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.messagesWithStickerDao());
      }
    }

    /**
     * Fills argument 43 of the view-model factory.
     */
    public static final class RecentStickersDaoProvider implements Provider<RecentStickersDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public RecentStickersDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public RecentStickersDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.recentStickersDao());
      }
    }

    /**
     * Fills argument 44 of the view-model factory.
     */
    public static final class ConferenceDaoProvider implements Provider<ConferenceDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ConferenceDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ConferenceDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.conferenceDao());
      }
    }

    /**
     * Fills argument 45 of the view-model factory.
     */
    public static final class NewUsersDaoProvider implements Provider<NewUsersDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public NewUsersDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public NewUsersDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.newUsersDao());
      }
    }

    /**
     * Fills argument 46 of the view-model factory.
     */
    public static final class ThreadsDaoProvider implements Provider<ThreadsDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ThreadsDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ThreadsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.threadsDao());
      }
    }

    /**
     * Fills argument 47 of the view-model factory; the deps method it calls is
     * conferenceShareEntriesDao(), whose spelling differs from the type's, so a rename on either
     * side must keep this call in step.
     */
    public static final class ConferencesShareEntriesDaoProvider implements Provider<ConferencesShareEntriesDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ConferencesShareEntriesDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ConferencesShareEntriesDao get() {
        // As with the other forwarding providers, a null from the deps here throws
        // NullPointerException when the factory calls get().
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.conferenceShareEntriesDao());
      }
    }

    /**
     * Fills argument 48, the last argument of the view-model factory, and is the final forwarding
     * provider assigned in initialize().
     */
    public static final class ThreadsMetaDaoProvider implements Provider<ThreadsMetaDao> {
      public final FeatureSettingsDeps featureSettingsDeps;

      public ThreadsMetaDaoProvider(FeatureSettingsDeps featureSettingsDeps) {
        this.featureSettingsDeps = featureSettingsDeps;
      }

      @Override
      public ThreadsMetaDao get() {
        // Fetched on each get() without caching, like every other forwarding provider in this
        // component.
        return Preconditions.checkNotNullFromComponent(featureSettingsDeps.threadsMetaDao());
      }
    }
  }
}
