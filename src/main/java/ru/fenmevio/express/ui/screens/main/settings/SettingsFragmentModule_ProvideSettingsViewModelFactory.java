/*
 * Builds the SettingsViewModel for a Dagger graph by forwarding to
 * SettingsFragmentModule.provideSettingsViewModel. Construction stores the module and 47 providers
 * of DAOs, interactors and helpers without calling any of them. On each get(), every provider is
 * resolved once, left to right in the module method's parameter order, and the results go to the
 * static provideSettingsViewModel, which calls the module and refuses a null result. Nothing is
 * cached between calls, so each get() re-resolves all 47 dependencies and asks the module again.
 * The constructor, create, get and the static method all follow one parameter sequence, and it
 * must stay in step with the module method.
 */
package ru.fenmevio.express.ui.screens.main.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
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
 * Names FragmentScope for Dagger's bookkeeping only. This class keeps no reference to a built view
 * model, so if a fragment is to reuse a single SettingsViewModel, that caching must come from
 * whatever wraps this factory.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsFragmentModule_ProvideSettingsViewModelFactory implements Factory<SettingsViewModel> {
  /**
   * The module whose provideSettingsViewModel method actually builds the view model. It is stored
   * without a null check, so a null module goes unnoticed until the first get(), which then throws
   * NullPointerException.
   */
  public final SettingsFragmentModule module;

  /**
   * Like every provider field below, this one is held unresolved and read only in get(). Creating
   * the factory therefore opens no DAO and starts no interactor. Each get() asks the provider
   * again, so whether the same PreferencesHelper is reused depends on that provider's own binding.
   */
  public final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The doubled word in the name comes from the type UserStateProvider being wrapped in a
   * Provider. get() calls get() on this wrapper to obtain the UserStateProvider object itself, not
   * a value read from it.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  /**
   * The order of these field declarations has no effect on its own, since get() reads each field
   * by name. What matters at run time is the argument order in get() and provideSettingsViewModel.
   */
  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<CatalogDao> catalogDaoProvider;

  public final Provider<BotXStatusesDao> botXStatusesDaoProvider;

  public final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  public final Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  /**
   * UsersKeysDao comes from the domain_crypto package rather than the main dao package. Its place
   * is fixed by its twelfth position in the parameter sequence, between contactsDao and
   * messagesDao, not by package.
   */
  public final Provider<UsersKeysDao> usersKeysDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider;

  public final Provider<MessagesStatusesDao> messagesStatusesDaoProvider;

  public final Provider<FcmMessagesDao> fcmMessagesDaoProvider;

  public final Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

  public final Provider<PinMessagesDao> pinMessagesDaoProvider;

  public final Provider<ServersDao> serversDaoProvider;

  public final Provider<StackDao> stackDaoProvider;

  public final Provider<AppEventStackDao> appEventStackDaoProvider;

  public final Provider<StealthTimersDao> stealthTimersDaoProvider;

  public final Provider<SyncEventsDao> syncEventsDaoProvider;

  public final Provider<UserProfilesDao> userProfilesDaoProvider;

  /**
   * voexCallsDao is the 25th dependency. Because resolution order in get() equals parameter
   * position, this number tells how many providers ran before it when tracing a failure during
   * get().
   */
  public final Provider<VoexCallsDao> voexCallsDaoProvider;

  public final Provider<EventBufferDao> eventBufferDaoProvider;

  public final Provider<SmartAppDao> smartAppDaoProvider;

  public final Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider;

  public final Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  public final Provider<StickerPacksDao> stickerPacksDaoProvider;

  /**
   * settingsDao sits among the sticker DAOs at position 32 because parameters are passed by
   * position. Moving its argument in get() or provideSettingsViewModel without also changing the
   * module method would not compile, since each type appears only once in the sequence.
   */
  public final Provider<SettingsDao> settingsDaoProvider;

  public final Provider<UserStickerPacksDao> userStickerPacksDaoProvider;

  public final Provider<FavouriteStickersDao> favouriteStickersDaoProvider;

  /**
   * Here the sequence switches from DAOs to interactors, and after settingsInteractorProvider it
   * goes back to DAOs. Nothing groups the dependencies by kind, so a new one must be placed to
   * match the module method's parameter list.
   */
  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  /**
   * chatStarterProvider and createChatInteractorProvider supply different types. Both are resolved
   * on every get(), and this class does not derive one from the other.
   */
  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider;

  public final Provider<RecentStickersDao> recentStickersDaoProvider;

  public final Provider<ConferenceDao> conferenceDaoProvider;

  public final Provider<NewUsersDao> newUsersDaoProvider;

  public final Provider<ThreadsDao> threadsDaoProvider;

  public final Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider;

  /**
   * Last entry of the sequence. Adding a dependency means adding a field, a constructor parameter
   * and its assignment, a create parameter, a get() argument and a provideSettingsViewModel
   * parameter, each at the same position as in the module method. Final fields must be assigned
   * and the static call must match the module signature, so most omissions fail to compile.
   */
  public final Provider<ThreadsMetaDao> threadsMetaDaoProvider;

  /**
   * Only copies the module and the 47 providers into final fields. No argument is null-checked or
   * called, so a bad provider is discovered only when get() reaches it.
   */
  public SettingsFragmentModule_ProvideSettingsViewModelFactory(SettingsFragmentModule module,
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<UserStateProvider> userStateProviderProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<CatalogDao> catalogDaoProvider,
      Provider<BotXStatusesDao> botXStatusesDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<UsersKeysDao> usersKeysDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<MessagesStatusesDao> messagesStatusesDaoProvider,
      Provider<FcmMessagesDao> fcmMessagesDaoProvider, Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<PinMessagesDao> pinMessagesDaoProvider, Provider<ServersDao> serversDaoProvider,
      Provider<StackDao> stackDaoProvider,
      Provider<AppEventStackDao> appEventStackDaoProvider, Provider<StealthTimersDao> stealthTimersDaoProvider,
      Provider<SyncEventsDao> syncEventsDaoProvider, Provider<UserProfilesDao> userProfilesDaoProvider,
      Provider<VoexCallsDao> voexCallsDaoProvider, Provider<EventBufferDao> eventBufferDaoProvider,
      Provider<SmartAppDao> smartAppDaoProvider,
      Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider,
      Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<StickerPacksDao> stickerPacksDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<UserStickerPacksDao> userStickerPacksDaoProvider,
      Provider<FavouriteStickersDao> favouriteStickersDaoProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<ChatStarter> chatStarterProvider, Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider,
      Provider<RecentStickersDao> recentStickersDaoProvider,
      Provider<ConferenceDao> conferenceDaoProvider, Provider<NewUsersDao> newUsersDaoProvider,
      Provider<ThreadsDao> threadsDaoProvider,
      Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider,
      Provider<ThreadsMetaDao> threadsMetaDaoProvider) {
    // Assignment order does not matter here: each final field is written exactly once, and none is
    // read inside the constructor.
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.botXStatusesDaoProvider = botXStatusesDaoProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
    this.chatLoadingDepthDaoProvider = chatLoadingDepthDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatWithSilentResponseDaoProvider = chatWithSilentResponseDaoProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.usersKeysDaoProvider = usersKeysDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.messagesForSilentResponseDaoProvider = messagesForSilentResponseDaoProvider;
    this.messagesStatusesDaoProvider = messagesStatusesDaoProvider;
    this.fcmMessagesDaoProvider = fcmMessagesDaoProvider;
    this.phoneEntriesDaoProvider = phoneEntriesDaoProvider;
    this.pinMessagesDaoProvider = pinMessagesDaoProvider;
    this.serversDaoProvider = serversDaoProvider;
    this.stackDaoProvider = stackDaoProvider;
    this.appEventStackDaoProvider = appEventStackDaoProvider;
    this.stealthTimersDaoProvider = stealthTimersDaoProvider;
    this.syncEventsDaoProvider = syncEventsDaoProvider;
    this.userProfilesDaoProvider = userProfilesDaoProvider;
    this.voexCallsDaoProvider = voexCallsDaoProvider;
    this.eventBufferDaoProvider = eventBufferDaoProvider;
    this.smartAppDaoProvider = smartAppDaoProvider;
    this.attachmentsAntivirusCheckDaoProvider = attachmentsAntivirusCheckDaoProvider;
    this.attachmentRestrictedReasonsDaoProvider = attachmentRestrictedReasonsDaoProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.stickerPacksDaoProvider = stickerPacksDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.userStickerPacksDaoProvider = userStickerPacksDaoProvider;
    this.favouriteStickersDaoProvider = favouriteStickersDaoProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.messagesWithStickerDaoProvider = messagesWithStickerDaoProvider;
    this.recentStickersDaoProvider = recentStickersDaoProvider;
    this.conferenceDaoProvider = conferenceDaoProvider;
    this.newUsersDaoProvider = newUsersDaoProvider;
    this.threadsDaoProvider = threadsDaoProvider;
    this.conferencesShareEntriesDaoProvider = conferencesShareEntriesDaoProvider;
    this.threadsMetaDaoProvider = threadsMetaDaoProvider;
  }

  /**
   * Has no early exit, so every provider is asked on each call, whichever dependencies the module
   * method goes on to use. The result comes from a new call to the module each time.
   */
  @Override
  public SettingsViewModel get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the rest. For
    // example, if syncEventsDaoProvider (the 23rd) fails, the 24 providers after it are never
    // called and no view model is built. No two parameters share a type, so passing two results in
    // swapped positions is a compile error rather than a silent miswiring.
    return provideSettingsViewModel(module, preferencesHelperProvider.get(), userStateProviderProvider.get(), attachmentsDaoProvider.get(), catalogDaoProvider.get(), botXStatusesDaoProvider.get(), chatDescriptionDaoProvider.get(), chatLoadingDepthDaoProvider.get(), chatMembersDaoProvider.get(), chatsDaoProvider.get(), chatWithSilentResponseDaoProvider.get(), contactsDaoProvider.get(), usersKeysDaoProvider.get(), messagesDaoProvider.get(), messagesForSilentResponseDaoProvider.get(), messagesStatusesDaoProvider.get(), fcmMessagesDaoProvider.get(), phoneEntriesDaoProvider.get(), pinMessagesDaoProvider.get(), serversDaoProvider.get(), stackDaoProvider.get(), appEventStackDaoProvider.get(), stealthTimersDaoProvider.get(), syncEventsDaoProvider.get(), userProfilesDaoProvider.get(), voexCallsDaoProvider.get(), eventBufferDaoProvider.get(), smartAppDaoProvider.get(), attachmentsAntivirusCheckDaoProvider.get(), attachmentRestrictedReasonsDaoProvider.get(), stickersDaoProvider.get(), stickerPacksDaoProvider.get(), settingsDaoProvider.get(), userStickerPacksDaoProvider.get(), favouriteStickersDaoProvider.get(), clearUserInteractorProvider.get(), connectionInteractorProvider.get(), profilesInteractorProvider.get(), createChatInteractorProvider.get(), chatStarterProvider.get(), settingsInteractorProvider.get(), messagesWithStickerDaoProvider.get(), recentStickersDaoProvider.get(), conferenceDaoProvider.get(), newUsersDaoProvider.get(), threadsDaoProvider.get(), conferencesShareEntriesDaoProvider.get(), threadsMetaDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list. It allocates a new
   * factory on every call, and factories built from the same providers hold those same provider
   * references rather than copies.
   */
  public static SettingsFragmentModule_ProvideSettingsViewModelFactory create(
      SettingsFragmentModule module, Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider, Provider<CatalogDao> catalogDaoProvider,
      Provider<BotXStatusesDao> botXStatusesDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<ChatLoadingDepthDao> chatLoadingDepthDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<UsersKeysDao> usersKeysDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<MessagesStatusesDao> messagesStatusesDaoProvider,
      Provider<FcmMessagesDao> fcmMessagesDaoProvider, Provider<PhoneEntriesDao> phoneEntriesDaoProvider,
      Provider<PinMessagesDao> pinMessagesDaoProvider,
      Provider<ServersDao> serversDaoProvider, Provider<StackDao> stackDaoProvider,
      Provider<AppEventStackDao> appEventStackDaoProvider,
      Provider<StealthTimersDao> stealthTimersDaoProvider, Provider<SyncEventsDao> syncEventsDaoProvider,
      Provider<UserProfilesDao> userProfilesDaoProvider, Provider<VoexCallsDao> voexCallsDaoProvider,
      Provider<EventBufferDao> eventBufferDaoProvider, Provider<SmartAppDao> smartAppDaoProvider,
      Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider,
      Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<StickerPacksDao> stickerPacksDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<UserStickerPacksDao> userStickerPacksDaoProvider,
      Provider<FavouriteStickersDao> favouriteStickersDaoProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<ChatStarter> chatStarterProvider, Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider,
      Provider<RecentStickersDao> recentStickersDaoProvider,
      Provider<ConferenceDao> conferenceDaoProvider, Provider<NewUsersDao> newUsersDaoProvider,
      Provider<ThreadsDao> threadsDaoProvider,
      Provider<ConferencesShareEntriesDao> conferencesShareEntriesDaoProvider,
      Provider<ThreadsMetaDao> threadsMetaDaoProvider) {
    // Arguments are forwarded unchanged and in the same order, so create and the constructor must
    // be edited together whenever the sequence changes.
    return new SettingsFragmentModule_ProvideSettingsViewModelFactory(module, preferencesHelperProvider, userStateProviderProvider, attachmentsDaoProvider, catalogDaoProvider, botXStatusesDaoProvider, chatDescriptionDaoProvider, chatLoadingDepthDaoProvider, chatMembersDaoProvider, chatsDaoProvider, chatWithSilentResponseDaoProvider, contactsDaoProvider, usersKeysDaoProvider, messagesDaoProvider, messagesForSilentResponseDaoProvider, messagesStatusesDaoProvider, fcmMessagesDaoProvider, phoneEntriesDaoProvider, pinMessagesDaoProvider, serversDaoProvider, stackDaoProvider, appEventStackDaoProvider, stealthTimersDaoProvider, syncEventsDaoProvider, userProfilesDaoProvider, voexCallsDaoProvider, eventBufferDaoProvider, smartAppDaoProvider, attachmentsAntivirusCheckDaoProvider, attachmentRestrictedReasonsDaoProvider, stickersDaoProvider, stickerPacksDaoProvider, settingsDaoProvider, userStickerPacksDaoProvider, favouriteStickersDaoProvider, clearUserInteractorProvider, connectionInteractorProvider, profilesInteractorProvider, createChatInteractorProvider, chatStarterProvider, settingsInteractorProvider, messagesWithStickerDaoProvider, recentStickersDaoProvider, conferenceDaoProvider, newUsersDaoProvider, threadsDaoProvider, conferencesShareEntriesDaoProvider, threadsMetaDaoProvider);
  }

  /**
   * Takes already-resolved instances, so a caller that holds them can build the view model without
   * any providers. get() is this method fed from the stored providers, with the module passed as
   * the receiver.
   */
  public static SettingsViewModel provideSettingsViewModel(SettingsFragmentModule instance,
      PreferencesHelper preferencesHelper, UserStateProvider userStateProvider,
      AttachmentsDao attachmentsDao, CatalogDao catalogDao, BotXStatusesDao botXStatusesDao,
      ChatDescriptionDao chatDescriptionDao, ChatLoadingDepthDao chatLoadingDepthDao,
      ChatMembersDao chatMembersDao, ChatsDao chatsDao,
      ChatWithSilentResponseDao chatWithSilentResponseDao, ContactsDao contactsDao,
      UsersKeysDao usersKeysDao, MessagesDao messagesDao,
      MessagesForSilentResponseDao messagesForSilentResponseDao,
      MessagesStatusesDao messagesStatusesDao, FcmMessagesDao fcmMessagesDao,
      PhoneEntriesDao phoneEntriesDao, PinMessagesDao pinMessagesDao, ServersDao serversDao,
      StackDao stackDao, AppEventStackDao appEventStackDao, StealthTimersDao stealthTimersDao,
      SyncEventsDao syncEventsDao, UserProfilesDao userProfilesDao,
      VoexCallsDao voexCallsDao, EventBufferDao eventBufferDao, SmartAppDao smartAppDao,
      AttachmentsAntivirusCheckDao attachmentsAntivirusCheckDao,
      AttachmentRestrictedReasonsDao attachmentRestrictedReasonsDao, StickersDao stickersDao,
      StickerPacksDao stickerPacksDao, SettingsDao settingsDao,
      UserStickerPacksDao userStickerPacksDao, FavouriteStickersDao favouriteStickersDao,
      ClearUserInteractor clearUserInteractor, ConnectionInteractor connectionInteractor,
      ProfilesInteractor profilesInteractor, CreateChatInteractor createChatInteractor,
      ChatStarter chatStarter, SettingsInteractor settingsInteractor,
      MessagesWithStickerDao messagesWithStickerDao, RecentStickersDao recentStickersDao,
      ConferenceDao conferenceDao, NewUsersDao newUsersDao, ThreadsDao threadsDao,
      ConferencesShareEntriesDao conferencesShareEntriesDao,
      ThreadsMetaDao threadsMetaDao) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // neither this method nor get() ever returns a null SettingsViewModel. Any exception thrown
    // inside the module method passes straight through to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModel(preferencesHelper, userStateProvider, attachmentsDao, catalogDao, botXStatusesDao, chatDescriptionDao, chatLoadingDepthDao, chatMembersDao, chatsDao, chatWithSilentResponseDao, contactsDao, usersKeysDao, messagesDao, messagesForSilentResponseDao, messagesStatusesDao, fcmMessagesDao, phoneEntriesDao, pinMessagesDao, serversDao, stackDao, appEventStackDao, stealthTimersDao, syncEventsDao, userProfilesDao, voexCallsDao, eventBufferDao, smartAppDao, attachmentsAntivirusCheckDao, attachmentRestrictedReasonsDao, stickersDao, stickerPacksDao, settingsDao, userStickerPacksDao, favouriteStickersDao, clearUserInteractor, connectionInteractor, profilesInteractor, createChatInteractor, chatStarter, settingsInteractor, messagesWithStickerDao, recentStickersDao, conferenceDao, newUsersDao, threadsDao, conferencesShareEntriesDao, threadsMetaDao));
  }
}
