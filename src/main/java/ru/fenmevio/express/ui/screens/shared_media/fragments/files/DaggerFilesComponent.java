/*
 * Builds the object graph for the files page of the shared-media screen and injects it into a
 * FilesFragment. A Builder takes a FilesModule and a SubFeatureFilesDeps, both required, and hands
 * them to FilesComponentImpl. Its initialize step wires one provider per dependency. Three
 * providers (the permissions helper, the page view model and the list adapter) are wrapped in
 * DoubleCheck, so each is created once per component. Every other provider is a small nested class
 * that forwards get() to the matching SubFeatureFilesDeps accessor on each call. inject then
 * writes the fragment's fields in base-class, page-class, files-class order.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments.files;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaRvAdapter;
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel;

@DaggerGenerated
public final class DaggerFilesComponent {
  /**
   * Each call returns a fresh, empty Builder. Components built from separate builders share
   * nothing held in their DoubleCheck providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public FilesModule filesModule;

    public SubFeatureFilesDeps subFeatureFilesDeps;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull. Calling it
     * again replaces the module set earlier.
     */
    public Builder filesModule(FilesModule filesModule) {
      this.filesModule = Preconditions.checkNotNull(filesModule);
      return this;
    }

    /**
     * Same null rejection. This object backs every forwarding provider and the direct lookups in
     * injectFilesFragment, so the component depends on it for its whole lifetime.
     */
    public Builder subFeatureFilesDeps(SubFeatureFilesDeps subFeatureFilesDeps) {
      this.subFeatureFilesDeps = Preconditions.checkNotNull(subFeatureFilesDeps);
      return this;
    }

    /**
     * Both inputs are mandatory. If either setter was never called, checkBuilderRequirement throws
     * an IllegalStateException naming the missing class before any provider is created. The
     * builder keeps its references, so calling build twice yields two independent components over
     * the same module and deps.
     */
    public FilesComponent build() {
      Preconditions.checkBuilderRequirement(filesModule, FilesModule.class);
      Preconditions.checkBuilderRequirement(subFeatureFilesDeps, SubFeatureFilesDeps.class);
      return new FilesComponentImpl(filesModule, subFeatureFilesDeps);
    }
  }

  /**
   * Holds the deps object for direct lookups during injection, plus one provider field per
   * binding. All provider fields are assigned in initialize, called from the constructor.
   */
  public static final class FilesComponentImpl implements FilesComponent {
    /**
     * Kept for injectFilesFragment, which reads five values straight from it instead of going
     * through provider fields.
     */
    public final SubFeatureFilesDeps subFeatureFilesDeps;

    public Provider<PermissionsHelper> permissionsHelperProvider;

    public Provider<ChatsDao> chatsDaoProvider;

    public Provider<AttachmentsDao> attachmentsDaoProvider;

    public Provider<ChatStarter> chatStarterProvider;

    public Provider<AttachmentLoader> attachmentLoaderProvider;

    public Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

    public Provider<AttachmentLoaderInteractor> attachmentLoaderInteractorProvider;

    public Provider<SharedMediaInteractor> sharedMediaInteractorProvider;

    public Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

    public Provider<FileHelper> fileHelperProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<SettingsInteractor> settingsInteractorProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    public Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

    public Provider<AppScreens> appScreensProvider;

    /**
     * Memoized view-model provider. DoubleCheck caches the first result, so every FilesFragment
     * injected by one component receives the same SharedMediaPageViewModel.
     */
    public Provider<SharedMediaPageViewModel> provideShareMediaFragmentPresenter$app_fenmevioMasterReleaseProvider;

    public Provider<LocaleProvider> localeProviderProvider;

    public Provider<SharedMediaRvAdapter> provideFilesRvAdapter$app_fenmevioMasterReleaseProvider;

    public FilesComponentImpl(FilesModule filesModuleParam,
        SubFeatureFilesDeps subFeatureFilesDepsParam) {
      this.subFeatureFilesDeps = subFeatureFilesDepsParam;
      // initialize runs inside the constructor so that every provider field is set before inject
      // can be called.
      initialize(filesModuleParam, subFeatureFilesDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FilesModule filesModuleParam,
        final SubFeatureFilesDeps subFeatureFilesDepsParam) {
      // DoubleCheck.provider caches the module's result after the first get(), so
      // module.permissionsHelper() runs at most once per component instance.
      this.permissionsHelperProvider = DoubleCheck.provider(FilesModule_PermissionsHelperFactory.create(filesModuleParam));
      // The order of these assignments matters. The view-model factory below captures the provider
      // field values at the moment create is called, so each provider it takes must already be
      // assigned. Moving one of these lines below it would pass null and fail on the first get().
      this.chatsDaoProvider = new ChatsDaoProvider(subFeatureFilesDepsParam);
      this.attachmentsDaoProvider = new AttachmentsDaoProvider(subFeatureFilesDepsParam);
      this.chatStarterProvider = new ChatStarterProvider(subFeatureFilesDepsParam);
      this.attachmentLoaderProvider = new AttachmentLoaderProvider(subFeatureFilesDepsParam);
      this.attachmentLoadStarterProvider = new AttachmentLoadStarterProvider(subFeatureFilesDepsParam);
      this.attachmentLoaderInteractorProvider = new AttachmentLoaderInteractorProvider(subFeatureFilesDepsParam);
      this.sharedMediaInteractorProvider = new SharedMediaInteractorProvider(subFeatureFilesDepsParam);
      this.attachmentLoadEventBusProvider = new AttachmentLoadEventBusProvider(subFeatureFilesDepsParam);
      this.fileHelperProvider = new FileHelperProvider(subFeatureFilesDepsParam);
      this.attachmentFileSaverProvider = new AttachmentFileSaverProvider(subFeatureFilesDepsParam);
      this.settingsInteractorProvider = new SettingsInteractorProvider(subFeatureFilesDepsParam);
      this.connectionInteractorProvider = new ConnectionInteractorProvider(subFeatureFilesDepsParam);
      this.globalCiceroneHolderProvider = new GlobalCiceroneHolderProvider(subFeatureFilesDepsParam);
      this.appScreensProvider = new AppScreensProvider2(subFeatureFilesDepsParam);
      // The factory receives the module plus fourteen forwarding providers, none of them memoized
      // on its own. The outer DoubleCheck means the factory's get() runs only for the first
      // view-model request in this component.
      this.provideShareMediaFragmentPresenter$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(FilesModule_ProvideShareMediaFragmentPresenter$app_fenmevioMasterReleaseFactory.create(filesModuleParam, chatsDaoProvider, attachmentsDaoProvider, chatStarterProvider, attachmentLoaderProvider, attachmentLoadStarterProvider, attachmentLoaderInteractorProvider, sharedMediaInteractorProvider, attachmentLoadEventBusProvider, fileHelperProvider, attachmentFileSaverProvider, settingsInteractorProvider, connectionInteractorProvider, globalCiceroneHolderProvider, appScreensProvider));
      // Assigned just before the adapter factory that captures it; within this component that
      // factory is its only consumer.
      this.localeProviderProvider = new LocaleProviderProvider(subFeatureFilesDepsParam);
      // The adapter is memoized like the view model, so fragments injected by one component share
      // a single adapter. The module's adapter method runs at most once per component.
      this.provideFilesRvAdapter$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(FilesModule_ProvideFilesRvAdapter$app_fenmevioMasterReleaseFactory.create(filesModuleParam, localeProviderProvider));
    }

    @Override
    public void inject(FilesFragment filesFragment) {
      injectFilesFragment(filesFragment);
    }

    /**
     * Follows the same field order as FilesFragment_MembersInjector.injectMembers, but reads most
     * values straight from SubFeatureFilesDeps instead of through provider fields.
     * checkNotNullFromComponent throws a NullPointerException if a deps accessor returns null,
     * which stops before the remaining fields are set. Example: injecting two fragments with one
     * component gives both the same view model, adapter and permissions helper, while
     * featureToggleManager() on the deps is called twice.
     */
    private FilesFragment injectFilesFragment(FilesFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.buildConfigProvider()));
      // Unlike the other page fields, this one comes from the module through the memoized
      // provider, not from the deps.
      SharedMediaPageFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      SharedMediaPageFragment_MembersInjector.injectFeatureToggleManager(instance, Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.featureToggleManager()));
      SharedMediaPageFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.globalCiceroneHolder()));
      FilesFragment_MembersInjector.injectViewModel(instance, provideShareMediaFragmentPresenter$app_fenmevioMasterReleaseProvider.get());
      FilesFragment_MembersInjector.injectAdapter(instance, provideFilesRvAdapter$app_fenmevioMasterReleaseProvider.get());
      return instance;
    }

    /**
     * Forwards to subFeatureFilesDeps.attachmentsDao() on every get() with no caching, and throws
     * a NullPointerException if that returns null. The sibling provider classes below follow the
     * same pattern for their own accessor.
     */
    public static final class AttachmentsDaoProvider implements Provider<AttachmentsDao> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public AttachmentsDaoProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public AttachmentsDao get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.attachmentsDao());
      }
    }

    public static final class ChatsDaoProvider implements Provider<ChatsDao> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public ChatsDaoProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public ChatsDao get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.chatsDao());
      }
    }

    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public ChatStarterProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.chatStarter());
      }
    }

    public static final class AttachmentLoaderProvider implements Provider<AttachmentLoader> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public AttachmentLoaderProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public AttachmentLoader get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.attachmentLoader());
      }
    }

    public static final class AttachmentLoadStarterProvider implements Provider<AttachmentLoadStarter> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public AttachmentLoadStarterProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public AttachmentLoadStarter get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.attachmentLoadStarter());
      }
    }

    public static final class AttachmentLoaderInteractorProvider implements Provider<AttachmentLoaderInteractor> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public AttachmentLoaderInteractorProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public AttachmentLoaderInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.attachmentLoaderInteractor());
      }
    }

    public static final class SharedMediaInteractorProvider implements Provider<SharedMediaInteractor> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public SharedMediaInteractorProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public SharedMediaInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.sharedMediaInteractor());
      }
    }

    /**
     * Not cached here. Whether the view model and other users of the deps see one event bus
     * depends only on what attachmentLoadEventBus() returns.
     */
    public static final class AttachmentLoadEventBusProvider implements Provider<AttachmentLoadEventBus> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public AttachmentLoadEventBusProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public AttachmentLoadEventBus get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.attachmentLoadEventBus());
      }
    }

    public static final class FileHelperProvider implements Provider<FileHelper> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public FileHelperProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public FileHelper get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.fileHelper());
      }
    }

    public static final class AttachmentFileSaverProvider implements Provider<AttachmentFileSaver> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public AttachmentFileSaverProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.attachmentFileSaver());
      }
    }

    public static final class SettingsInteractorProvider implements Provider<SettingsInteractor> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public SettingsInteractorProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public SettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.settingsInteractor());
      }
    }

    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public ConnectionInteractorProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.connectionInteractor());
      }
    }

    /**
     * Feeds only the view-model factory. The fragment's own globalCiceroneHolder field is read
     * from the deps directly in injectFilesFragment, not through this class.
     */
    public static final class GlobalCiceroneHolderProvider implements Provider<GlobalCiceroneHolder> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public GlobalCiceroneHolderProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public GlobalCiceroneHolder get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.globalCiceroneHolder());
      }
    }

    /**
     * Supplies AppScreens to the view-model factory only; injectFilesFragment calls
     * subFeatureFilesDeps.appScreens() itself. The fragment and its view model get the same object
     * only if the deps return one.
     */
    public static final class AppScreensProvider2 implements Provider<AppScreens> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public AppScreensProvider2(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public AppScreens get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.appScreens());
      }
    }

    /**
     * Resolved only when the adapter factory's get() runs, which DoubleCheck limits to the first
     * adapter request in this component.
     */
    public static final class LocaleProviderProvider implements Provider<LocaleProvider> {
      public final SubFeatureFilesDeps subFeatureFilesDeps;

      public LocaleProviderProvider(SubFeatureFilesDeps subFeatureFilesDeps) {
        this.subFeatureFilesDeps = subFeatureFilesDeps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureFilesDeps.localeProvider());
      }
    }
  }
}
