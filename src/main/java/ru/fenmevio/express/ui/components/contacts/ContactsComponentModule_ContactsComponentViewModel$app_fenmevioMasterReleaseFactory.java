/*
 * Builds a ContactsComponentViewModel from fifteen provided dependencies by passing them to a
 * construction method on ContactsComponentModule. get() resolves every provider and hands the
 * values to the static provision method. That method forwards them in unchanged order and rejects
 * a null result. Because a Dagger Factory is also a Provider, this class matches the
 * Provider<ContactsComponentViewModel> type that the fragment's members injector reads when it
 * fills viewModel. Nothing is cached between calls, so each get() resolves all fifteen providers
 * and asks the module for a view model again.
 */
package ru.fenmevio.express.ui.components.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
public final class ContactsComponentModule_ContactsComponentViewModel$app_fenmevioMasterReleaseFactory implements Factory<ContactsComponentViewModel> {
  /**
   * Module whose method actually constructs the view model; shared by every get() call on this
   * factory.
   */
  public final ContactsComponentModule module;

  /**
   * The field keeps the type's own name without an extra suffix, unlike the other fourteen
   * provider fields.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider;

  public final Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider;

  public final Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider;

  public final Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * ChatMembersDao, ChatsDao and ActiveRoomsData are also required by the call plate factory in
   * this package. Whether both receive the same objects depends on how those types are bound.
   */
  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  /**
   * AppScreens is also injected into the fragment's base class by the members injector. The view
   * model and the fragment can therefore hold the same or separate instances, depending on the
   * binding.
   */
  public final Provider<AppScreens> appScreensProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public final Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

  public final Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  /**
   * Stores the module and the fifteen providers; no provider is queried until get() runs, so
   * construction has no side effects.
   */
  public ContactsComponentModule_ContactsComponentViewModel$app_fenmevioMasterReleaseFactory(
      ContactsComponentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider,
      Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider,
      Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider,
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.getPhoneEntriesVoInteractorProvider = getPhoneEntriesVoInteractorProvider;
    this.phonebookProgressEventBusProvider = phonebookProgressEventBusProvider;
    this.searchMergedContactsInteractorProvider = searchMergedContactsInteractorProvider;
    this.phonebookV4SynchronizerProvider = phonebookV4SynchronizerProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.appScreensProvider = appScreensProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.getForeignPhonebookInteractorProvider = getForeignPhonebookInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
    this.joinDeepLinkInteractorProvider = joinDeepLinkInteractorProvider;
    this.unreadNewUsersInteractorProvider = unreadNewUsersInteractorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
  }

  @Override
  public ContactsComponentViewModel get() {
    // Arguments are evaluated left to right, so the fifteen get() calls run from userStateProvider
    // through connectionInteractorProvider in declaration order. If, say, the eighth one,
    // chatsDaoProvider, throws, the remaining seven are never asked and no view model is created.
    return contactsComponentViewModel$app_fenmevioMasterRelease(module, userStateProvider.get(), getPhoneEntriesVoInteractorProvider.get(), phonebookProgressEventBusProvider.get(), searchMergedContactsInteractorProvider.get(), phonebookV4SynchronizerProvider.get(), settingsInteractorProvider.get(), chatMembersDaoProvider.get(), chatsDaoProvider.get(), appScreensProvider.get(), featureToggleManagerProvider.get(), getForeignPhonebookInteractorProvider.get(), activeRoomsDataProvider.get(), joinDeepLinkInteractorProvider.get(), unreadNewUsersInteractorProvider.get(), connectionInteractorProvider.get());
  }

  /**
   * Thin wrapper over the constructor, taking the same sixteen arguments in the same order.
   */
  public static ContactsComponentModule_ContactsComponentViewModel$app_fenmevioMasterReleaseFactory create(
      ContactsComponentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<GetPhoneEntriesVoInteractor> getPhoneEntriesVoInteractorProvider,
      Provider<PhonebookProgressEventBus> phonebookProgressEventBusProvider,
      Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider,
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<GetForeignPhonebookInteractor> getForeignPhonebookInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<UnreadNewUsersInteractor> unreadNewUsersInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    return new ContactsComponentModule_ContactsComponentViewModel$app_fenmevioMasterReleaseFactory(module, userStateProvider, getPhoneEntriesVoInteractorProvider, phonebookProgressEventBusProvider, searchMergedContactsInteractorProvider, phonebookV4SynchronizerProvider, settingsInteractorProvider, chatMembersDaoProvider, chatsDaoProvider, appScreensProvider, featureToggleManagerProvider, getForeignPhonebookInteractorProvider, activeRoomsDataProvider, joinDeepLinkInteractorProvider, unreadNewUsersInteractorProvider, connectionInteractorProvider);
  }

  /**
   * Lets a caller that already holds all fifteen values build the view model without Provider
   * wrappers. The parameter order must match the module method exactly, because the values are
   * passed straight through. Swapping two parameters of the same type would compile but wire them
   * the wrong way round.
   */
  public static ContactsComponentViewModel contactsComponentViewModel$app_fenmevioMasterRelease(
      ContactsComponentModule instance, UserStateProvider userStateProvider,
      GetPhoneEntriesVoInteractor getPhoneEntriesVoInteractor,
      PhonebookProgressEventBus phonebookProgressEventBus,
      SearchMergedContactsInteractor searchMergedContactsInteractor,
      PhonebookV4Synchronizer phonebookV4Synchronizer,
      SettingsInteractor settingsInteractor, ChatMembersDao chatMembersDao, ChatsDao chatsDao,
      AppScreens appScreens, FeatureToggleManager featureToggleManager,
      GetForeignPhonebookInteractor getForeignPhonebookInteractor,
      ActiveRoomsData activeRoomsData, JoinDeepLinkInteractor joinDeepLinkInteractor,
      UnreadNewUsersInteractor unreadNewUsersInteractor,
      ConnectionInteractor connectionInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // fragment never receives a null view model through this path.
    return Preconditions.checkNotNullFromProvides(instance.contactsComponentViewModel$app_fenmevioMasterRelease(userStateProvider, getPhoneEntriesVoInteractor, phonebookProgressEventBus, searchMergedContactsInteractor, phonebookV4Synchronizer, settingsInteractor, chatMembersDao, chatsDao, appScreens, featureToggleManager, getForeignPhonebookInteractor, activeRoomsData, joinDeepLinkInteractor, unreadNewUsersInteractor, connectionInteractor));
  }
}
