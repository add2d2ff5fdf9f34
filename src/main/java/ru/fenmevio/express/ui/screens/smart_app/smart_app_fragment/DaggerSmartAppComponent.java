/*
 * Builds the object graph for the smart-app fragment screen from a SmartAppModule and a
 * FeatureSmartAppDeps, then uses it to fill the fields of SmartAppFragment and FileReportTree
 * instances. The Builder collects both inputs and refuses to build without them. The component
 * then wires one Provider per dependency in initialize, and most of those providers simply forward
 * to a FeatureSmartAppDeps accessor each time they are asked. Only the FileReportTree, the
 * SmartAppViewModel and the PermissionsHelper are made through SmartAppModule, and each of these
 * is cached so it is created once per component and then reused. A null from any deps accessor
 * surfaces as a NullPointerException at the moment that dependency is requested, not when the
 * component is built.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.analytics.FileReportTree;
import ru.fenmevio.express.analytics.FileReportTree_MembersInjector;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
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
 * Holds no state of its own; it only exposes the Builder entry point and the nested component
 * implementation.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSmartAppComponent {
  // Returns a fresh Builder on each call, and nothing is shared between builders, so each
  // component built keeps its own cache of the module-made objects.
  public static Builder builder() {
    return new Builder();
  }

  // Mutable collector of the two required inputs. The setters may be called in any order, and a
  // later call replaces the earlier value.
  public static final class Builder {
    public SmartAppModule smartAppModule;

    public FeatureSmartAppDeps featureSmartAppDeps;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a null module is caught here rather
     * than in build(). Returns this so calls can be chained.
     */
    public Builder smartAppModule(SmartAppModule smartAppModule) {
      this.smartAppModule = Preconditions.checkNotNull(smartAppModule);
      return this;
    }

    /**
     * Same null check as smartAppModule. The component keeps this exact object and calls its
     * accessors lazily, whenever a provider or inject method needs a value, so it must stay usable
     * for as long as the component is.
     */
    public Builder featureSmartAppDeps(FeatureSmartAppDeps featureSmartAppDeps) {
      this.featureSmartAppDeps = Preconditions.checkNotNull(featureSmartAppDeps);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called,
     * then passes both inputs to a new component. Calling build twice therefore yields two
     * independent graphs with separate caches.
     */
    public SmartAppComponent build() {
      Preconditions.checkBuilderRequirement(smartAppModule, SmartAppModule.class);
      Preconditions.checkBuilderRequirement(featureSmartAppDeps, FeatureSmartAppDeps.class);
      return new SmartAppComponentImpl(smartAppModule, featureSmartAppDeps);
    }
  }

  // All wiring happens once, in the constructor. After that the provider fields are only read,
  // during inject calls or when the cached providers first resolve.
  public static final class SmartAppComponentImpl implements SmartAppComponent {
    /**
     * Kept after initialize because the inject methods call its accessors directly rather than
     * going through the provider fields.
     */
    public final FeatureSmartAppDeps featureSmartAppDeps;

    /**
     * Every provider field is assigned only in initialize and is non-null once the constructor
     * returns. Most fields hold uncached forwarding providers.
     */
    public Provider<Gson> provideGsonProvider;

    public Provider<CreateChatInteractor> provideCreateChatInteractorProvider;

    public Provider<AppEventSender> provideAppEventSenderProvider;

    public Provider<SmartAppEventBus> provideSmartAppEventBusProvider;

    public Provider<UserStateProvider> provideUserStateProvider;

    public Provider<UserStateManager> provideUserStateManagerProvider;

    public Provider<TokensStore> provideTokensStoreProvider;

    public Provider<UserTokenProvider> provideUserTokenProvider;

    public Provider<AttachmentsDao> provideAttachmentsDaoProvider;

    public Provider<SmartAppsInteractor> provideSmartAppsInteractorProvider;

    public Provider<FcmSmartAppMessageHandler> provideSmartAppMessageHandlerProvider;

    public Provider<FeatureToggleManager> provideFeatureToggleManagerProvider;

    public Provider<AttachmentFileSaver> provideAttachmentFileSaverProvider;

    public Provider<LocaleProvider> provideLocaleProvider;

    public Provider<DeviceInfoHelper> provideDeviceInfoHelperProvider;

    /**
     * Wraps a single FileReportTree_MembersInjector so it can be passed where a Provider is
     * expected. The injector is handed to the module's fileReportTree method and is not applied by
     * this class.
     */
    public Provider<MembersInjector<FileReportTree>> fileReportTreeMembersInjectorProvider;

    /**
     * Cached: the module's FileReportTree is built on the first get() and the same object is
     * returned afterwards for this component.
     */
    public Provider<FileReportTree> fileReportTreeProvider;

    public Provider<ChatStarter> provideChatStarterProvider;

    public Provider<SmartAppContactHandler> provideSmartAppContactHandlerProvider;

    public Provider<ChatSettingsInteractor> provideChatSettingsInteractorProvider;

    public Provider<SmartAppSendMessageInteractor> provideSmartAppSendMessageInteractorProvider;

    public Provider<ChatsDao> provideChatsDaoProvider;

    public Provider<ChatsSearcher> provideChatsSearcherProvider;

    public Provider<GetNameAvatarInteractor> provideGetNameAvatarInteractorProvider;

    public Provider<ConnectionInteractor> provideConnectionInteractorProvider;

    public Provider<SearchMergedContactsInteractor> provideSearchMergedContactsInteractorProvider;

    public Provider<ProfilesInteractor> provideProfilesInteractorProvider;

    public Provider<CtsTokenInteractor> provideCtsTokenInteractorProvider;

    public Provider<OpenidAccessTokenExpiredEventBus> provideOpenidAccessTokenExpiredEventBusProvider;

    /**
     * Cached like fileReportTreeProvider. For example, injecting three fragments through one
     * component creates the view model once and hands that same object to all three.
     */
    public Provider<SmartAppViewModel> smartAppViewModelProvider;

    /**
     * Cached as well, so the module's permissionsHelper method runs at most once per component.
     */
    public Provider<PermissionsHelper> permissionsHelperProvider;

    /**
     * Stores the deps before calling initialize, so the inject methods can reach them later.
     * initialize receives both inputs as parameters and keeps no reference to the module.
     */
    public SmartAppComponentImpl(SmartAppModule smartAppModuleParam,
        FeatureSmartAppDeps featureSmartAppDepsParam) {
      this.featureSmartAppDeps = featureSmartAppDepsParam;
      initialize(smartAppModuleParam, featureSmartAppDepsParam);
    }

    /**
     * Order matters here. Each create call and each InstanceFactory captures the current value of
     * the provider fields passed to it, so a provider must be assigned before any line that passes
     * it on. Moving a consumer above its inputs would hand it null instead of a provider.
     */
    private void initialize(final SmartAppModule smartAppModuleParam,
        final FeatureSmartAppDeps featureSmartAppDepsParam) {
      // A forwarding provider with no caching: each get() calls the matching deps accessor again,
      // so whether callers share an object depends on the deps implementation.
      this.provideGsonProvider = new GsonProvider(featureSmartAppDepsParam);
      this.provideCreateChatInteractorProvider = new CreateChatInteractorProvider(featureSmartAppDepsParam);
      this.provideAppEventSenderProvider = new AppEventSenderProvider(featureSmartAppDepsParam);
      this.provideSmartAppEventBusProvider = new SmartAppEventBusProvider(featureSmartAppDepsParam);
      this.provideUserStateProvider = new UserStateProviderProvider(featureSmartAppDepsParam);
      this.provideUserStateManagerProvider = new UserStateManagerProvider(featureSmartAppDepsParam);
      this.provideTokensStoreProvider = new TokensStoreProvider(featureSmartAppDepsParam);
      this.provideUserTokenProvider = new UserTokenProviderProvider(featureSmartAppDepsParam);
      this.provideAttachmentsDaoProvider = new AttachmentsDaoProvider(featureSmartAppDepsParam);
      this.provideSmartAppsInteractorProvider = new SmartAppsInteractorProvider2(featureSmartAppDepsParam);
      this.provideSmartAppMessageHandlerProvider = new FcmSmartAppMessageHandlerProvider(featureSmartAppDepsParam);
      this.provideFeatureToggleManagerProvider = new FeatureToggleManagerProvider(featureSmartAppDepsParam);
      this.provideAttachmentFileSaverProvider = new AttachmentFileSaverProvider(featureSmartAppDepsParam);
      this.provideLocaleProvider = new LocaleProviderProvider(featureSmartAppDepsParam);
      this.provideDeviceInfoHelperProvider = new DeviceInfoHelperProvider(featureSmartAppDepsParam);
      // Built from the attachment saver, device info and locale providers, which is why those
      // three are assigned on the lines above.
      this.fileReportTreeMembersInjectorProvider = InstanceFactory.create(FileReportTree_MembersInjector.create(provideAttachmentFileSaverProvider, provideDeviceInfoHelperProvider, provideLocaleProvider));
      // DoubleCheck makes the factory run once, on the first get(), and reuses its result. The
      // feature toggle manager and the members injector handed to the module are therefore fetched
      // only at that moment.
      this.fileReportTreeProvider = DoubleCheck.provider(SmartAppModule_FileReportTreeFactory.create(smartAppModuleParam, fileReportTreeMembersInjectorProvider, provideFeatureToggleManagerProvider));
      this.provideChatStarterProvider = new ChatStarterProvider(featureSmartAppDepsParam);
      this.provideSmartAppContactHandlerProvider = new SmartAppContactHandlerProvider(featureSmartAppDepsParam);
      this.provideChatSettingsInteractorProvider = new ChatSettingsInteractorProvider(featureSmartAppDepsParam);
      this.provideSmartAppSendMessageInteractorProvider = new SmartAppSendMessageInteractorProvider(featureSmartAppDepsParam);
      this.provideChatsDaoProvider = new ChatsDaoProvider(featureSmartAppDepsParam);
      this.provideChatsSearcherProvider = new ChatsSearcherProvider(featureSmartAppDepsParam);
      this.provideGetNameAvatarInteractorProvider = new GetNameAvatarInteractorProvider(featureSmartAppDepsParam);
      this.provideConnectionInteractorProvider = new ConnectionInteractorProvider(featureSmartAppDepsParam);
      this.provideSearchMergedContactsInteractorProvider = new SearchMergedContactsInteractorProvider(featureSmartAppDepsParam);
      this.provideProfilesInteractorProvider = new ProfilesInteractorProvider(featureSmartAppDepsParam);
      this.provideCtsTokenInteractorProvider = new CtsTokenInteractorProvider(featureSmartAppDepsParam);
      this.provideOpenidAccessTokenExpiredEventBusProvider = new OpenidAccessTokenExpiredEventBusProvider(featureSmartAppDepsParam);
      // Receives the cached fileReportTreeProvider, so the FileReportTree reaching the view model
      // is the component's single instance. This line must stay below fileReportTreeProvider and
      // every forwarding provider it lists.
      this.smartAppViewModelProvider = DoubleCheck.provider(SmartAppModule_SmartAppViewModelFactory.create(smartAppModuleParam, provideGsonProvider, provideCreateChatInteractorProvider, provideAppEventSenderProvider, provideSmartAppEventBusProvider, provideUserStateProvider, provideUserStateManagerProvider, provideTokensStoreProvider, provideUserTokenProvider, provideAttachmentsDaoProvider, provideSmartAppsInteractorProvider, provideSmartAppMessageHandlerProvider, provideFeatureToggleManagerProvider, provideAttachmentFileSaverProvider, fileReportTreeProvider, provideChatStarterProvider, provideSmartAppContactHandlerProvider, provideChatSettingsInteractorProvider, provideSmartAppSendMessageInteractorProvider, provideChatsDaoProvider, provideChatsSearcherProvider, provideGetNameAvatarInteractorProvider, provideConnectionInteractorProvider, provideSearchMergedContactsInteractorProvider, provideProfilesInteractorProvider, provideCtsTokenInteractorProvider, provideOpenidAccessTokenExpiredEventBusProvider));
      // Needs only the module, so it has no ordering constraint relative to the lines above.
      this.permissionsHelperProvider = DoubleCheck.provider(SmartAppModule_PermissionsHelperFactory.create(smartAppModuleParam));
    }

    /**
     * Fills the fragment's injectable fields in place. Nothing is returned to the caller.
     */
    @Override
    public void inject(SmartAppFragment fragment) {
      injectSmartAppFragment(fragment);
    }

    /**
     * Lets a FileReportTree created elsewhere receive its three helpers from this component.
     */
    @Override
    public void inject(FileReportTree fileReportTree) {
      injectFileReportTree(fileReportTree);
    }

    /**
     * Base-class fields are set first, then the screen's own fields. The base fields and the
     * navigation holder come straight from deps accessors on every call. The view model and the
     * permissions helper come from the cached providers, so a second fragment gets the same two
     * objects as the first.
     */
    private SmartAppFragment injectSmartAppFragment(SmartAppFragment instance) {
      // A null from any deps accessor throws NullPointerException here and stops injection,
      // leaving every later field of the fragment unset.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureSmartAppDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureSmartAppDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureSmartAppDeps.buildConfigProvider()));
      // The first injection is where the cached view model gets created; later injections through
      // this component receive that same instance.
      SmartAppFragment_MembersInjector.injectViewModel(instance, smartAppViewModelProvider.get());
      SmartAppFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      SmartAppFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureSmartAppDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Sets the three helpers straight from deps accessors rather than through
     * fileReportTreeMembersInjectorProvider. Both routes end in the same three accessors.
     */
    private FileReportTree injectFileReportTree(FileReportTree instance) {
      // A null from attachmentFileSaver() throws before the device info and locale helpers are
      // set.
      FileReportTree_MembersInjector.injectSetAttachmentFileSaver$app_fenmevioMasterRelease(instance, Preconditions.checkNotNullFromComponent(featureSmartAppDeps.attachmentFileSaver()));
      FileReportTree_MembersInjector.injectSetDeviceInfoHelper$app_fenmevioMasterRelease(instance, Preconditions.checkNotNullFromComponent(featureSmartAppDeps.deviceInfoHelper()));
      FileReportTree_MembersInjector.injectSetLocaleProvider$app_fenmevioMasterRelease(instance, Preconditions.checkNotNullFromComponent(featureSmartAppDeps.localeProvider()));
      return instance;
    }

    /**
     * Every nested provider has this shape: it holds the deps object and, on each get(), calls one
     * accessor and checks the result for null. Nothing is cached, so each get() reaches the deps
     * again.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public GsonProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public Gson get() {
        // checkNotNullFromComponent throws NullPointerException if gson() returns null; otherwise
        // it returns the value unchanged.
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.gson());
      }
    }

    /**
     * Read only by the view-model factory, like most of the forwarding providers below.
     */
    public static final class CreateChatInteractorProvider implements Provider<CreateChatInteractor> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public CreateChatInteractorProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public CreateChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.createChatInteractor());
      }
    }

    public static final class AppEventSenderProvider implements Provider<AppEventSender> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public AppEventSenderProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public AppEventSender get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.appEventSender());
      }
    }

    /**
     * Read only by the view-model factory. The bus object is whatever smartAppEventBus() returns
     * on each call, so it is shared only if the deps side shares it.
     */
    public static final class SmartAppEventBusProvider implements Provider<SmartAppEventBus> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public SmartAppEventBusProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public SmartAppEventBus get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.smartAppEventBus());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public UserStateProviderProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.userStateProvider());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public UserStateManagerProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.userStateManager());
      }
    }

    /**
     * Read only by the view-model factory. A null from tokensStore() throws when the factory asks
     * for it, not when the component is built.
     */
    public static final class TokensStoreProvider implements Provider<TokensStore> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public TokensStoreProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.tokensStore());
      }
    }

    public static final class UserTokenProviderProvider implements Provider<UserTokenProvider> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public UserTokenProviderProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.userTokenProvider());
      }
    }

    public static final class AttachmentsDaoProvider implements Provider<AttachmentsDao> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public AttachmentsDaoProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public AttachmentsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.attachmentsDao());
      }
    }

    /**
     * Provides SmartAppsInteractor by forwarding to smartAppsInteractor(), with the same null
     * check as the others.
     */
    public static final class SmartAppsInteractorProvider2 implements Provider<SmartAppsInteractor> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public SmartAppsInteractorProvider2(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public SmartAppsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.smartAppsInteractor());
      }
    }

    public static final class FcmSmartAppMessageHandlerProvider implements Provider<FcmSmartAppMessageHandler> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public FcmSmartAppMessageHandlerProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public FcmSmartAppMessageHandler get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.fcmSmartAppMessageHandler());
      }
    }

    /**
     * Passed to both the FileReportTree factory and the view-model factory. Because it is
     * uncached, each of them triggers its own featureToggleManager() call.
     */
    public static final class FeatureToggleManagerProvider implements Provider<FeatureToggleManager> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public FeatureToggleManagerProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public FeatureToggleManager get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.featureToggleManager());
      }
    }

    /**
     * Passed to both the FileReportTree members injector and the view-model factory.
     * injectFileReportTree does not use it and calls the same accessor directly.
     */
    public static final class AttachmentFileSaverProvider implements Provider<AttachmentFileSaver> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public AttachmentFileSaverProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.attachmentFileSaver());
      }
    }

    /**
     * Used only by the FileReportTree members injector; the view model does not receive a locale
     * provider from this component.
     */
    public static final class LocaleProviderProvider implements Provider<LocaleProvider> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public LocaleProviderProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.localeProvider());
      }
    }

    /**
     * Like the locale provider, this feeds only the FileReportTree members injector.
     */
    public static final class DeviceInfoHelperProvider implements Provider<DeviceInfoHelper> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public DeviceInfoHelperProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public DeviceInfoHelper get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.deviceInfoHelper());
      }
    }

    /**
     * Read only by the view-model factory. Each get() calls chatStarter() again.
     */
    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public ChatStarterProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.chatStarter());
      }
    }

    public static final class SmartAppContactHandlerProvider implements Provider<SmartAppContactHandler> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public SmartAppContactHandlerProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public SmartAppContactHandler get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.smartAppContactHandler());
      }
    }

    public static final class ChatSettingsInteractorProvider implements Provider<ChatSettingsInteractor> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public ChatSettingsInteractorProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public ChatSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.chatSettingsInteractor());
      }
    }

    /**
     * Read only by the view-model factory; a null from smartAppSendMessageInteractor() throws
     * NullPointerException when requested.
     */
    public static final class SmartAppSendMessageInteractorProvider implements Provider<SmartAppSendMessageInteractor> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public SmartAppSendMessageInteractorProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public SmartAppSendMessageInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.smartAppSendMessageInteractor());
      }
    }

    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public ChatsDaoProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.chatsDao());
      }
    }

    public static final class ChatsSearcherProvider implements Provider<ChatsSearcher> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public ChatsSearcherProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public ChatsSearcher get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.chatsSearcher());
      }
    }

    /**
     * Read only by the view-model factory, with the same forwarding and null check as the others.
     */
    public static final class GetNameAvatarInteractorProvider implements Provider<GetNameAvatarInteractor> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public GetNameAvatarInteractorProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public GetNameAvatarInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.getNameAvatarInteractor());
      }
    }

    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public ConnectionInteractorProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.connectionInteractor());
      }
    }

    public static final class SearchMergedContactsInteractorProvider implements Provider<SearchMergedContactsInteractor> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public SearchMergedContactsInteractorProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public SearchMergedContactsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.searchMergedContactsInteractor());
      }
    }

    public static final class ProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public ProfilesInteractorProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.profilesInteractor());
      }
    }

    /**
     * Read only by the view-model factory. Each get() calls ctsTokenInteractor() again.
     */
    public static final class CtsTokenInteractorProvider implements Provider<CtsTokenInteractor> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public CtsTokenInteractorProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public CtsTokenInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.ctsTokenInteractor());
      }
    }

    /**
     * Last of the forwarding providers and the last argument passed to the view-model factory;
     * like most of them, it is read only there.
     */
    public static final class OpenidAccessTokenExpiredEventBusProvider implements Provider<OpenidAccessTokenExpiredEventBus> {
      public final FeatureSmartAppDeps featureSmartAppDeps;

      public OpenidAccessTokenExpiredEventBusProvider(FeatureSmartAppDeps featureSmartAppDeps) {
        this.featureSmartAppDeps = featureSmartAppDeps;
      }

      @Override
      public OpenidAccessTokenExpiredEventBus get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppDeps.openidAccessTokenExpiredEventBus());
      }
    }
  }
}
