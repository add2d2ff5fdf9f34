/*
 * Builds a SmartAppViewModel for the Dagger graph by delegating to
 * SmartAppModule.smartAppViewModel. The static create hands the module and twenty-six Providers,
 * one per dependency, to the constructor, which stores them in final fields. get() then pulls one
 * value from each Provider, in the same order as the module method's parameters. It passes them to
 * the static smartAppViewModel, which calls the module and rejects a null result. That static
 * method can also be called with ready-made values, skipping the Providers entirely, and no field
 * changes after construction.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.analytics.FileReportTree;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus;
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus;
import ru.fenmevio.express.domain.handlers.SmartAppContactHandler;
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.AppEventSender;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler;
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

/**
 * The scope named here is only metadata: this class keeps no cached result, so each get() call
 * runs the module method again. Getting one view model per fragment therefore depends on whatever
 * wraps this factory, in the way DaggerSplashActivityComponent wraps its own factory in
 * DoubleCheck.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SmartAppModule_SmartAppViewModelFactory implements Factory<SmartAppViewModel> {
  /**
   * Receiver for every build: the same module object is passed to the static smartAppViewModel on
   * each get(), and its smartAppViewModel method does the actual construction.
   */
  public final SmartAppModule module;

  /**
   * Each Provider field below is read only inside get(), once per call. So if a Provider hands out
   * new objects, every view model built here gets its own fresh dependency, and if it hands out a
   * shared one, all of them share it.
   */
  public final Provider<Gson> gsonProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<AppEventSender> appEventSenderProvider;

  public final Provider<SmartAppEventBus> smartAppEventBusProvider;

  /**
   * Holds a Provider of UserStateProvider, not the UserStateProvider itself. The name lacks the
   * usual Provider suffix, but the field is still a wrapper, so get() is needed to reach the
   * value.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  /**
   * Like userStateProvider above, this is a Provider wrapping a UserTokenProvider, despite the
   * shorter name.
   */
  public final Provider<UserTokenProvider> userTokenProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<SmartAppsInteractor> smartAppsInteractorProvider;

  public final Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandlerProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<FileReportTree> fileReportTreeProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<SmartAppContactHandler> smartAppContactHandlerProvider;

  public final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  public final Provider<SmartAppSendMessageInteractor> smartAppSendMessageInteractorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<ChatsSearcher> chatsSearcherProvider;

  public final Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<CtsTokenInteractor> ctsTokenInteractorProvider;

  public final Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBusProvider;

  /**
   * Stores its arguments as given, with no null checks of its own. A null Provider therefore
   * passes construction and only fails later, with a NullPointerException when get() calls it. A
   * null module fails the same way, when the static smartAppViewModel calls a method on it.
   */
  public SmartAppModule_SmartAppViewModelFactory(SmartAppModule module,
      Provider<Gson> gsonProvider, Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<AppEventSender> appEventSenderProvider,
      Provider<SmartAppEventBus> smartAppEventBusProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<TokensStore> tokensStoreProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<SmartAppsInteractor> smartAppsInteractorProvider,
      Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandlerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<FileReportTree> fileReportTreeProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<SmartAppContactHandler> smartAppContactHandlerProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<SmartAppSendMessageInteractor> smartAppSendMessageInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatsSearcher> chatsSearcherProvider,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<CtsTokenInteractor> ctsTokenInteractorProvider,
      Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBusProvider) {
    // Each parameter goes to the field of the same name. Since all twenty-six Provider types are
    // distinct, a mismatched assignment would fail to compile rather than silently swap two
    // dependencies.
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.appEventSenderProvider = appEventSenderProvider;
    this.smartAppEventBusProvider = smartAppEventBusProvider;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.userTokenProvider = userTokenProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.smartAppsInteractorProvider = smartAppsInteractorProvider;
    this.fcmSmartAppMessageHandlerProvider = fcmSmartAppMessageHandlerProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.fileReportTreeProvider = fileReportTreeProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.smartAppContactHandlerProvider = smartAppContactHandlerProvider;
    this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
    this.smartAppSendMessageInteractorProvider = smartAppSendMessageInteractorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatsSearcherProvider = chatsSearcherProvider;
    this.getNameAvatarInteractorProvider = getNameAvatarInteractorProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.searchMergedContactsInteractorProvider = searchMergedContactsInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.ctsTokenInteractorProvider = ctsTokenInteractorProvider;
    this.openidAccessTokenExpiredEventBusProvider = openidAccessTokenExpiredEventBusProvider;
  }

  /**
   * Factory extends Provider, so code holding this object as a Provider<SmartAppViewModel>
   * triggers a complete build, with all twenty-six lookups, on every call.
   */
  @Override
  public SmartAppViewModel get() {
    // Java evaluates the arguments left to right, so the Providers are queried in field order:
    // gsonProvider first, openidAccessTokenExpiredEventBusProvider last. If any Provider throws,
    // the later ones are never called and no view model is built. For example, a failure in
    // tokensStoreProvider leaves the nineteen Providers after it untouched.
    return smartAppViewModel(module, gsonProvider.get(), createChatInteractorProvider.get(), appEventSenderProvider.get(), smartAppEventBusProvider.get(), userStateProvider.get(), userStateManagerProvider.get(), tokensStoreProvider.get(), userTokenProvider.get(), attachmentsDaoProvider.get(), smartAppsInteractorProvider.get(), fcmSmartAppMessageHandlerProvider.get(), featureToggleManagerProvider.get(), attachmentFileSaverProvider.get(), fileReportTreeProvider.get(), chatStarterProvider.get(), smartAppContactHandlerProvider.get(), chatSettingsInteractorProvider.get(), smartAppSendMessageInteractorProvider.get(), chatsDaoProvider.get(), chatsSearcherProvider.get(), getNameAvatarInteractorProvider.get(), connectionInteractorProvider.get(), searchMergedContactsInteractorProvider.get(), profilesInteractorProvider.get(), ctsTokenInteractorProvider.get(), openidAccessTokenExpiredEventBusProvider.get());
  }

  /**
   * Static entry point that only forwards its arguments to the constructor, adding no checks or
   * caching. Its parameter list must stay in step with the constructor's, in the same order.
   */
  public static SmartAppModule_SmartAppViewModelFactory create(SmartAppModule module,
      Provider<Gson> gsonProvider, Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<AppEventSender> appEventSenderProvider,
      Provider<SmartAppEventBus> smartAppEventBusProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<TokensStore> tokensStoreProvider,
      Provider<UserTokenProvider> userTokenProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<SmartAppsInteractor> smartAppsInteractorProvider,
      Provider<FcmSmartAppMessageHandler> fcmSmartAppMessageHandlerProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<FileReportTree> fileReportTreeProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<SmartAppContactHandler> smartAppContactHandlerProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider,
      Provider<SmartAppSendMessageInteractor> smartAppSendMessageInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatsSearcher> chatsSearcherProvider,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<SearchMergedContactsInteractor> searchMergedContactsInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<CtsTokenInteractor> ctsTokenInteractorProvider,
      Provider<OpenidAccessTokenExpiredEventBus> openidAccessTokenExpiredEventBusProvider) {
    return new SmartAppModule_SmartAppViewModelFactory(module, gsonProvider, createChatInteractorProvider, appEventSenderProvider, smartAppEventBusProvider, userStateProvider, userStateManagerProvider, tokensStoreProvider, userTokenProvider, attachmentsDaoProvider, smartAppsInteractorProvider, fcmSmartAppMessageHandlerProvider, featureToggleManagerProvider, attachmentFileSaverProvider, fileReportTreeProvider, chatStarterProvider, smartAppContactHandlerProvider, chatSettingsInteractorProvider, smartAppSendMessageInteractorProvider, chatsDaoProvider, chatsSearcherProvider, getNameAvatarInteractorProvider, connectionInteractorProvider, searchMergedContactsInteractorProvider, profilesInteractorProvider, ctsTokenInteractorProvider, openidAccessTokenExpiredEventBusProvider);
  }

  /**
   * Builds one view model from values that are already resolved, without touching any Provider.
   * get() uses it, and other code can call it directly when the values are at hand. Its parameters
   * mirror the module method's, in name and order.
   */
  public static SmartAppViewModel smartAppViewModel(SmartAppModule instance, Gson gson,
      CreateChatInteractor createChatInteractor, AppEventSender appEventSender,
      SmartAppEventBus smartAppEventBus, UserStateProvider userStateProvider,
      UserStateManager userStateManager, TokensStore tokensStore,
      UserTokenProvider userTokenProvider, AttachmentsDao attachmentsDao,
      SmartAppsInteractor smartAppsInteractor, FcmSmartAppMessageHandler fcmSmartAppMessageHandler,
      FeatureToggleManager featureToggleManager, AttachmentFileSaver attachmentFileSaver,
      FileReportTree fileReportTree, ChatStarter chatStarter,
      SmartAppContactHandler smartAppContactHandler, ChatSettingsInteractor chatSettingsInteractor,
      SmartAppSendMessageInteractor smartAppSendMessageInteractor, ChatsDao chatsDao,
      ChatsSearcher chatsSearcher, GetNameAvatarInteractor getNameAvatarInteractor,
      ConnectionInteractor connectionInteractor,
      SearchMergedContactsInteractor searchMergedContactsInteractor,
      ProfilesInteractor profilesInteractor, CtsTokenInteractor ctsTokenInteractor,
      OpenidAccessTokenExpiredEventBus openidAccessTokenExpiredEventBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null SmartAppViewModel. A non-null result is passed through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.smartAppViewModel(gson, createChatInteractor, appEventSender, smartAppEventBus, userStateProvider, userStateManager, tokensStore, userTokenProvider, attachmentsDao, smartAppsInteractor, fcmSmartAppMessageHandler, featureToggleManager, attachmentFileSaver, fileReportTree, chatStarter, smartAppContactHandler, chatSettingsInteractor, smartAppSendMessageInteractor, chatsDao, chatsSearcher, getNameAvatarInteractor, connectionInteractor, searchMergedContactsInteractor, profilesInteractor, ctsTokenInteractor, openidAccessTokenExpiredEventBus));
  }
}
