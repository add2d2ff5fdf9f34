/*
 * Builds the object graph for the files dialog screen and uses it to fill a
 * FilesComponentDialogFragment's fields. Builder collects a FilesComponentModule and a
 * FeatureFilesComponentDeps, and both are required; build() hands them to FilesComponentImpl. Its
 * constructor wires one small forwarding provider per outside dependency, and each of these calls
 * the matching FeatureFilesComponentDeps method and rejects null. The view model and permissions
 * helper come from module factories wrapped in DoubleCheck, so one component instance creates each
 * at most once and reuses it for every fragment it injects. Injection writes the base-class fields
 * before the fragment's own.
 */
package ru.fenmevio.express.ui.screens.files_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor;
import ru.fenmevio.express.domain.mappers.AttachmentMapper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFilesComponentComponent {
  // Each call returns a new, empty Builder, so values set on one builder never carry over to
  // another.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Set only through filesComponentModule(); it stays null until then, and build() rejects a
     * null value.
     */
    public FilesComponentModule filesComponentModule;

    /**
     * Supplies every outside dependency. Its methods are called lazily, when a provider's get() or
     * inject() runs, not when the builder is filled.
     */
    public FeatureFilesComponentDeps featureFilesComponentDeps;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module is caught here rather
     * than later inside a factory; calling it twice keeps the last value.
     */
    public Builder filesComponentModule(FilesComponentModule filesComponentModule) {
      this.filesComponentModule = Preconditions.checkNotNull(filesComponentModule);
      return this;
    }

    /**
     * Follows the same null rule as the module setter; returning this allows chaining such as
     * builder().filesComponentModule(m).featureFilesComponentDeps(d).build().
     */
    public Builder featureFilesComponentDeps(FeatureFilesComponentDeps featureFilesComponentDeps) {
      this.featureFilesComponentDeps = Preconditions.checkNotNull(featureFilesComponentDeps);
      return this;
    }

    /**
     * Each build() returns a separate FilesComponentImpl with its own cached view model and
     * permissions helper, even when given the same module and deps.
     */
    public FilesComponentComponent build() {
      // Throws IllegalStateException naming the missing class if a setter was never called; the
      // module is checked first, so when both are missing the error names FilesComponentModule.
      Preconditions.checkBuilderRequirement(filesComponentModule, FilesComponentModule.class);
      Preconditions.checkBuilderRequirement(featureFilesComponentDeps, FeatureFilesComponentDeps.class);
      return new FilesComponentImpl(filesComponentModule, featureFilesComponentDeps);
    }
  }

  // Holds the providers for one graph. The constructor's call to initialize() assigns them all
  // once, and later injections only read them.
  public static final class FilesComponentImpl implements FilesComponentComponent {
    /**
     * Kept apart from the providers because injection reads four values straight from it, without
     * going through a Provider.
     */
    public final FeatureFilesComponentDeps featureFilesComponentDeps;

    public Provider<FileHelper> fileHelperProvider;

    public Provider<AttachmentsDao> attachmentsDaoProvider;

    public Provider<SettingsInteractor> settingsInteractorProvider;

    public Provider<AttachmentHandleInteractor> attachmentHandleInteractorProvider;

    public Provider<AttachmentSaveInteractor> attachmentSaveInteractorProvider;

    public Provider<AttachmentLoadStarter> attachmentLoadStarterProvider;

    public Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

    public Provider<UuidUtil> uuidUtilProvider;

    public Provider<AttachmentMapper> attachmentMapperProvider;

    public Provider<AttachmentDeleteInteractor> attachmentDeleteInteractorProvider;

    public Provider<MessageStateMapper> messageStateMapperProvider;

    public Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

    public Provider<AppScreens> appScreensProvider;

    public Provider<FilesComponentViewModel> filesComponentViewModelProvider;

    public Provider<PermissionsHelper> permissionsHelperProvider;

    public FilesComponentImpl(FilesComponentModule filesComponentModuleParam,
        FeatureFilesComponentDeps featureFilesComponentDepsParam) {
      this.featureFilesComponentDeps = featureFilesComponentDepsParam;
      // Runs after the deps field is set; the providers it creates capture the same parameter, so
      // both paths read one deps object.
      initialize(filesComponentModuleParam, featureFilesComponentDepsParam);
    }

    /**
     * The thirteen forwarding providers must exist before the view model factory is created,
     * because create() stores whatever Provider references it receives at that moment; a field
     * still null then would make the view model's later get() fail.
     */
    private void initialize(final FilesComponentModule filesComponentModuleParam,
        final FeatureFilesComponentDeps featureFilesComponentDepsParam) {
      // None of these call the deps yet; each forwarding provider only stores the deps reference
      // and asks it for a value on every get().
      this.fileHelperProvider = new FileHelperProvider(featureFilesComponentDepsParam);
      this.attachmentsDaoProvider = new AttachmentsDaoProvider(featureFilesComponentDepsParam);
      this.settingsInteractorProvider = new SettingsInteractorProvider(featureFilesComponentDepsParam);
      this.attachmentHandleInteractorProvider = new AttachmentHandleInteractorProvider(featureFilesComponentDepsParam);
      this.attachmentSaveInteractorProvider = new AttachmentSaveInteractorProvider(featureFilesComponentDepsParam);
      this.attachmentLoadStarterProvider = new AttachmentLoadStarterProvider(featureFilesComponentDepsParam);
      this.attachmentLoadEventBusProvider = new AttachmentLoadEventBusProvider(featureFilesComponentDepsParam);
      this.uuidUtilProvider = new UuidUtilProvider(featureFilesComponentDepsParam);
      this.attachmentMapperProvider = new AttachmentMapperProvider(featureFilesComponentDepsParam);
      this.attachmentDeleteInteractorProvider = new AttachmentDeleteInteractorProvider(featureFilesComponentDepsParam);
      this.messageStateMapperProvider = new MessageStateMapperProvider(featureFilesComponentDepsParam);
      this.globalCiceroneHolderProvider = new GlobalCiceroneHolderProvider(featureFilesComponentDepsParam);
      this.appScreensProvider = new AppScreensProvider(featureFilesComponentDepsParam);
      // DoubleCheck memoizes the result. The first get() calls the factory, which pulls all
      // thirteen dependencies and calls the module, and every later get() on this component
      // returns that same view model. Arguments are positional and must follow the order of the
      // module method's parameters.
      this.filesComponentViewModelProvider = DoubleCheck.provider(FilesComponentModule_FilesComponentViewModelFactory.create(filesComponentModuleParam, fileHelperProvider, attachmentsDaoProvider, settingsInteractorProvider, attachmentHandleInteractorProvider, attachmentSaveInteractorProvider, attachmentLoadStarterProvider, attachmentLoadEventBusProvider, uuidUtilProvider, attachmentMapperProvider, attachmentDeleteInteractorProvider, messageStateMapperProvider, globalCiceroneHolderProvider, appScreensProvider));
      // Also memoized, and it does not touch the deps object, because the module alone builds the
      // helper.
      this.permissionsHelperProvider = DoubleCheck.provider(FilesComponentModule_PermissionsHelperFactory.create(filesComponentModuleParam));
    }

    /**
     * Does not check whether the fragment was injected before; a second call overwrites the fields
     * with the same cached view model and helper, but with deps values fetched again.
     */
    @Override
    public void inject(FilesComponentDialogFragment fragment) {
      injectFilesComponentDialogFragment(fragment);
    }

    private FilesComponentDialogFragment injectFilesComponentDialogFragment(FilesComponentDialogFragment instance) {
      // Base-class fields go first. They are taken straight from deps on each injection rather
      // than cached, and a null return throws NullPointerException before any later field is set,
      // which leaves the fragment only partly filled.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.buildConfigProvider()));
      // Both this call and the next go through the DoubleCheck providers, so fragments injected
      // through the same component share one view model and one permissions helper; the first
      // injection is what actually constructs them.
      FilesComponentDialogFragment_MembersInjector.injectViewModel(instance, filesComponentViewModelProvider.get());
      FilesComponentDialogFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      // Read from deps directly rather than through globalCiceroneHolderProvider, so the fragment
      // and the view model each request it from deps separately; whether they get the same object
      // depends on the deps implementation.
      FilesComponentDialogFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Stores only the deps reference and, on each get(), calls deps.fileHelper(), throwing
     * NullPointerException if that returns null. The twelve provider classes below follow the same
     * pattern, each for its own deps method.
     */
    public static final class FileHelperProvider implements Provider<FileHelper> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public FileHelperProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public FileHelper get() {
        // The value is not cached, so every call goes back to deps; within this graph only the
        // view model factory calls it, and that factory sits behind DoubleCheck.
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.fileHelper());
      }
    }

    public static final class AttachmentsDaoProvider implements Provider<AttachmentsDao> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public AttachmentsDaoProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public AttachmentsDao get() {
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.attachmentsDao());
      }
    }

    public static final class SettingsInteractorProvider implements Provider<SettingsInteractor> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public SettingsInteractorProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public SettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.settingsInteractor());
      }
    }

    public static final class AttachmentHandleInteractorProvider implements Provider<AttachmentHandleInteractor> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public AttachmentHandleInteractorProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public AttachmentHandleInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.attachmentHandleInteractor());
      }
    }

    public static final class AttachmentSaveInteractorProvider implements Provider<AttachmentSaveInteractor> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public AttachmentSaveInteractorProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public AttachmentSaveInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.attachmentSaveInteractor());
      }
    }

    public static final class AttachmentLoadStarterProvider implements Provider<AttachmentLoadStarter> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public AttachmentLoadStarterProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public AttachmentLoadStarter get() {
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.attachmentLoadStarter());
      }
    }

    public static final class AttachmentLoadEventBusProvider implements Provider<AttachmentLoadEventBus> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public AttachmentLoadEventBusProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public AttachmentLoadEventBus get() {
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.attachmentLoadEventBus());
      }
    }

    public static final class UuidUtilProvider implements Provider<UuidUtil> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public UuidUtilProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public UuidUtil get() {
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.uuidUtil());
      }
    }

    public static final class AttachmentMapperProvider implements Provider<AttachmentMapper> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public AttachmentMapperProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public AttachmentMapper get() {
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.attachmentMapper());
      }
    }

    public static final class AttachmentDeleteInteractorProvider implements Provider<AttachmentDeleteInteractor> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public AttachmentDeleteInteractorProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public AttachmentDeleteInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.attachmentDeleteInteractor());
      }
    }

    public static final class MessageStateMapperProvider implements Provider<MessageStateMapper> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public MessageStateMapperProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public MessageStateMapper get() {
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.messageStateMapper());
      }
    }

    public static final class GlobalCiceroneHolderProvider implements Provider<GlobalCiceroneHolder> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public GlobalCiceroneHolderProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public GlobalCiceroneHolder get() {
        // This provider only feeds the view model; fragment injection calls globalCiceroneHolder()
        // on deps itself.
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.globalCiceroneHolder());
      }
    }

    public static final class AppScreensProvider implements Provider<AppScreens> {
      public final FeatureFilesComponentDeps featureFilesComponentDeps;

      public AppScreensProvider(FeatureFilesComponentDeps featureFilesComponentDeps) {
        this.featureFilesComponentDeps = featureFilesComponentDeps;
      }

      @Override
      public AppScreens get() {
        // Also used only for the view model; the fragment's appScreens field is filled by a
        // separate direct call to deps.appScreens().
        return Preconditions.checkNotNullFromComponent(featureFilesComponentDeps.appScreens());
      }
    }
  }
}
