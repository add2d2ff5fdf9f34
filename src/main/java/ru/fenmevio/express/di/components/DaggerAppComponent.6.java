package ru.fenmevio.express.di.components;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.core_base.di.MainDepsProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_navigation.NavigationProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.data.database.dao.AppEventStackDao;
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao;
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader;
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureEnterPhoneDepsModule_AdAuthInteractorFactory;
import ru.fenmevio.express.di.modules.proxy.FeatureUserProfileDepsModule;
import ru.fenmevio.express.di.modules.proxy.FeatureUserProfileDepsModule_AccountDeletingFeatureManagerFactory;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor;
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager;
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor;
import ru.fenmevio.express.domain.interactors.message.AppEventSender;
import ru.fenmevio.express.domain.interactors.system.AlertInteractor;
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor;
import ru.fenmevio.express.domain.mappers.AttachmentMapper;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_auth.ActivationsManager;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.feature_auth_enter_phone.domain.AdAuthInteractor;
import ru.fenmevio.express.feature_user_profile.domain.AccountDeletingFeatureManager;
import ru.fenmevio.express.utils.media.AudioPlayer;
import ru.fenmevio.express.utils.media.AudioPlayerAdapter;

/**
 * Nested component type that callers reach through AppComponent; the outer class only encloses it.
 */
@DaggerGenerated
public final class DaggerAppComponent {


  /**
   * Each accessor is resolved on every call and keeps nothing itself. Whether two calls return the
   * same object depends entirely on the Provider or module behind it.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Upstream dependency, fixed for the life of the component. Its values are re-read on every
     * accessor call, not copied in.
     */
    public final MainDepsProvider mainDepsProvider;

    public final NavigationProvider navigationProvider;

    /**
     * Module instances passed to the static factories below. They are final so that every built
     * object comes from the same module.
     */
    public final FeatureEnterPhoneDepsModule featureEnterPhoneDepsModule;

    public final FeatureUserProfileDepsModule featureUserProfileDepsModule;

    /**
     * The Provider fields are not final and start as null. Any accessor that reads one before it
     * is assigned throws NullPointerException.
     */
    public Provider<AppEventSender> appEventSender;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    public Provider<AttachmentsDao> attachmentsDaoProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<AppEventStackDao> appEventStackDaoProvider;

    public Provider<AttachmentFileManager> attachmentFileManagerProvider;

    public Provider<FeatureToggleManager> featureToggleManagerProvider;

    public Provider<AppMetaInteractor> appMetaInteractorProvider;

    public Provider<AttachmentRestrictedReasonsDao> attachmentRestrictedReasonsDaoProvider;

    public Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

    public Provider<AttachmentLoader> attachmentLoaderProvider;

    public Provider<AttachmentsAntivirusCheckDao> attachmentsAntivirusCheckDaoProvider;

    public Provider<AttachmentMapper> attachmentMapperProvider;

    public Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

    public Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

    public Provider<ActiveConferencesInteractor> activeConferencesInteractorProvider;

    public Provider<AlertInteractor> alertInteractorProvider;

    public Provider<AttachmentStateInteractor> attachmentStateInteractorProvider;

    public Provider<AttachmentDeleteInteractor> attachmentDeleteInteractorProvider;

    public Provider<AudioPlayer> audioPlayerProvider;

    public Provider<AudioPlayerAdapter> audioPlayerAdapterProvider;

    public Provider<DeviceInfoHelper> deviceInfoHelperProvider;

    public Provider<ActivityHolder> activityHolderProvider;

    public Provider<ActivationsManager> activationsManagerProvider;

    public Provider<ApiProvider> apiProviderProvider;

    public Provider<ActiveRoomsData> activeRoomsDataProvider;

    public Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider;

    public Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

    public Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider;

    /**
     * A new call into the factory runs each time; nothing here keeps the result.
     */
    @Override
    public AccountDeletingFeatureManager accountDeletingFeatureManager() {
      // The toggle manager is fetched at build time. A manager built earlier keeps the toggle
      // manager it was given then.
      return FeatureUserProfileDepsModule_AccountDeletingFeatureManagerFactory.accountDeletingFeatureManager(
          featureUserProfileDepsModule, featureToggleManagerProvider.get());
    }

    @Override
    public ActivationsManager activationsManager() {
      return activationsManagerProvider.get();
    }

    @Override
    public ActiveConferencesInteractor activeConferencesInteractor() {
      return activeConferencesInteractorProvider.get();
    }

    @Override
    public ActiveRoomsData activeRoomsData() {
      return activeRoomsDataProvider.get();
    }

    @Override
    public ActivityHolder activityHolder() {
      return activityHolderProvider.get();
    }

    @Override
    public ActivityLifecycleHandler activityLifecycleHandler() {
      return activityLifecycleHandlerProvider.get();
    }

    /**
     * Like accountDeletingFeatureManager, this is built on every call rather than held in a
     * Provider field.
     */
    @Override
    public AdAuthInteractor adAuthInteractor() {
      // Argument order must match the factory signature: module, then authenticator, then device
      // info. Both inner Providers are queried once per call.
      return FeatureEnterPhoneDepsModule_AdAuthInteractorFactory.adAuthInteractor(featureEnterPhoneDepsModule,
          adAuthenticatorProvider.get(), deviceInfoHelperProvider.get());
    }

    @Override
    public AdAuthenticator adAuthenticator() {
      return adAuthenticatorProvider.get();
    }

    @Override
    public AlertInteractor alertInteractor() {
      return alertInteractorProvider.get();
    }

    @Override
    public ApiProvider apiProvider() {
      return apiProviderProvider.get();
    }

    @Override
    public AppEventSender appEventSender() {
      // The field breaks the Provider naming pattern but holds a Provider like the others, so this
      // works the same way.
      return appEventSender.get();
    }

    @Override
    public AppEventStackDao appEventStackDao() {
      return appEventStackDaoProvider.get();
    }

    @Override
    public AppMetaInteractor appMetaInteractor() {
      return appMetaInteractorProvider.get();
    }

    /**
     * Passed through from navigationProvider on each call, with no caching.
     */
    @Override
    public AppScreens appScreens() {
      // Throws NullPointerException if navigationProvider returns null. The interface result is
      // therefore never null.
      return Preconditions.checkNotNullFromComponent(navigationProvider.appScreens());
    }

    @Override
    public Context applicationContext() {
      // Same non-null rule as appScreens. A null context from mainDepsProvider fails here, at the
      // point of lookup, not later at use.
      return Preconditions.checkNotNullFromComponent(mainDepsProvider.applicationContext());
    }

    /**
     * The remaining accessors only forward to their Provider. Adding a type to AppComponent needs
     * both a field and a matching accessor here.
     */
    @Override
    public AttachmentDeleteInteractor attachmentDeleteInteractor() {
      return attachmentDeleteInteractorProvider.get();
    }

    @Override
    public AttachmentFileManager attachmentFileManager() {
      return attachmentFileManagerProvider.get();
    }

    @Override
    public AttachmentFileSaver attachmentFileSaver() {
      return attachmentFileSaverProvider.get();
    }

    @Override
    public AttachmentHandleInteractor attachmentHandleInteractor() {
      return attachmentHandleInteractorProvider.get();
    }

    @Override
    public AttachmentLoadEventBus attachmentLoadEventBus() {
      return attachmentLoadEventBusProvider.get();
    }

    @Override
    public AttachmentLoadStarter attachmentLoadStarter() {
      return attachmentLoadStarterProvider.get();
    }

    @Override
    public AttachmentLoader attachmentLoader() {
      return attachmentLoaderProvider.get();
    }

    @Override
    public AttachmentLoaderInteractor attachmentLoaderInteractor() {
      return attachmentLoaderInteractorProvider.get();
    }

    @Override
    public AttachmentMapper attachmentMapper() {
      return attachmentMapperProvider.get();
    }

    @Override
    public AttachmentRestrictedReasonsDao attachmentRestrictedReasonsDao() {
      return attachmentRestrictedReasonsDaoProvider.get();
    }

    @Override
    public AttachmentSaveInteractor attachmentSaveInteractor() {
      return attachmentSaveInteractorProvider.get();
    }

    @Override
    public AttachmentStateInteractor attachmentStateInteractor() {
      return attachmentStateInteractorProvider.get();
    }

    @Override
    public AttachmentsAntivirusCheckDao attachmentsAntivirusCheckDao() {
      return attachmentsAntivirusCheckDaoProvider.get();
    }

    @Override
    public AttachmentsDao attachmentsDao() {
      return attachmentsDaoProvider.get();
    }

    @Override
    public AudioPlayer audioPlayer() {
      return audioPlayerProvider.get();
    }

    @Override
    public AudioPlayerAdapter audioPlayerAdapter() {
      return audioPlayerAdapterProvider.get();
    }
  }
}
