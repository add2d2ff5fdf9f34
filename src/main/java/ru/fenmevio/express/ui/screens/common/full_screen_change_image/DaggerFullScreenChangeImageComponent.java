/*
 * Assembles the dependencies for the full-screen image change fragment from a module and a
 * dependencies interface. The Builder requires both inputs before build(). The implementation
 * wires two forwarding providers into a cached view model and also caches a permissions helper.
 * inject then fills the fragment's fields from these and from the dependencies interface, so each
 * component keeps one view model and one permissions helper for every fragment it injects.
 */
package ru.fenmevio.express.ui.screens.common.full_screen_change_image;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFullScreenChangeImageComponent {
  public static Builder builder() {
    return new Builder();
  }

  // Setters reject null with NullPointerException immediately; build() then throws
  // IllegalStateException for whichever input was never set.
  public static final class Builder {
    public FullScreenChangeImageModule fullScreenChangeImageModule;

    public FeatureFullScreenChangeImageDeps featureFullScreenChangeImageDeps;

    public Builder() {
    }

    public Builder fullScreenChangeImageModule(FullScreenChangeImageModule fullScreenChangeImageModule) {
      this.fullScreenChangeImageModule = Preconditions.checkNotNull(fullScreenChangeImageModule);
      return this;
    }

    public Builder featureFullScreenChangeImageDeps(
        FeatureFullScreenChangeImageDeps featureFullScreenChangeImageDeps) {
      this.featureFullScreenChangeImageDeps = Preconditions.checkNotNull(featureFullScreenChangeImageDeps);
      return this;
    }

    public FullScreenChangeImageComponent build() {
      Preconditions.checkBuilderRequirement(fullScreenChangeImageModule, FullScreenChangeImageModule.class);
      Preconditions.checkBuilderRequirement(featureFullScreenChangeImageDeps, FeatureFullScreenChangeImageDeps.class);
      // Each build makes a new component, and with it a new cache for the view model and the
      // permissions helper.
      return new FullScreenChangeImageComponentImpl(fullScreenChangeImageModule, featureFullScreenChangeImageDeps);
    }
  }

  public static final class FullScreenChangeImageComponentImpl implements FullScreenChangeImageComponent {
    /**
     * Read directly by the inject method for the values that have no provider field.
     */
    public final FeatureFullScreenChangeImageDeps featureFullScreenChangeImageDeps;

    public Provider<FileHelper> fileHelperProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    /**
     * Cached by DoubleCheck, so there is one view model per component; it is created on the first
     * injection, not at build time.
     */
    public Provider<FullScreenChangeImageViewModel> provideFullScreenChangeImageViewModel$app_fenmevioMasterReleaseProvider;

    public Provider<PermissionsHelper> permissionsHelperProvider;

    public FullScreenChangeImageComponentImpl(
        FullScreenChangeImageModule fullScreenChangeImageModuleParam,
        FeatureFullScreenChangeImageDeps featureFullScreenChangeImageDepsParam) {
      this.featureFullScreenChangeImageDeps = featureFullScreenChangeImageDepsParam;
      initialize(fullScreenChangeImageModuleParam, featureFullScreenChangeImageDepsParam);
    }

    /**
     * The two Dep providers must be assigned before the view model factory is created, because
     * create stores the provider values it receives at that moment. The permissions helper factory
     * takes only the module, so its position does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FullScreenChangeImageModule fullScreenChangeImageModuleParam,
        final FeatureFullScreenChangeImageDeps featureFullScreenChangeImageDepsParam) {
      this.fileHelperProvider = new FileHelperDep(featureFullScreenChangeImageDepsParam);
      this.attachmentFileSaverProvider = new AttachmentFileSaverDep(featureFullScreenChangeImageDepsParam);
      this.provideFullScreenChangeImageViewModel$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(FullScreenChangeImageModule_ProvideFullScreenChangeImageViewModel$app_fenmevioMasterReleaseFactory.create(fullScreenChangeImageModuleParam, fileHelperProvider, attachmentFileSaverProvider));
      this.permissionsHelperProvider = DoubleCheck.provider(FullScreenChangeImageModule_ProvidePermissionsHelper$app_fenmevioMasterReleaseFactory.create(fullScreenChangeImageModuleParam));
    }

    @Override
    public void inject(FullScreenChangeImageFragment fullScreenChangeImageFragment) {
      injectFullScreenChangeImageFragment(fullScreenChangeImageFragment);
    }

    /**
     * Base fragment fields go in first, then the view model, the permissions helper and the
     * navigation holder. checkNotNullFromComponent turns a null from the dependencies interface
     * into a NullPointerException here.
     */
    private FullScreenChangeImageFragment injectFullScreenChangeImageFragment(
        FullScreenChangeImageFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureFullScreenChangeImageDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureFullScreenChangeImageDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureFullScreenChangeImageDeps.buildConfigProvider()));
      // The first call runs the module method with the file helper and saver fetched through the
      // Dep providers; later calls return the same view model.
      FullScreenChangeImageFragment_MembersInjector.injectViewModel(instance, provideFullScreenChangeImageViewModel$app_fenmevioMasterReleaseProvider.get());
      FullScreenChangeImageFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      FullScreenChangeImageFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureFullScreenChangeImageDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Forwards each get() to the dependencies interface and rejects a null result. Nothing is
     * cached here; caching happens in the view model provider that holds this one.
     */
    public static final class FileHelperDep implements Provider<FileHelper> {
      public final FeatureFullScreenChangeImageDeps featureFullScreenChangeImageDeps;

      public FileHelperDep(FeatureFullScreenChangeImageDeps featureFullScreenChangeImageDeps) {
        this.featureFullScreenChangeImageDeps = featureFullScreenChangeImageDeps;
      }

      @Override
      public FileHelper get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenChangeImageDeps.fileHelper());
      }
    }

    /**
     * Same forwarding as FileHelperDep, for the attachment saver.
     */
    public static final class AttachmentFileSaverDep implements Provider<AttachmentFileSaver> {
      public final FeatureFullScreenChangeImageDeps featureFullScreenChangeImageDeps;

      public AttachmentFileSaverDep(FeatureFullScreenChangeImageDeps featureFullScreenChangeImageDeps) {
        this.featureFullScreenChangeImageDeps = featureFullScreenChangeImageDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(featureFullScreenChangeImageDeps.attachmentFileSaver());
      }
    }
  }
}
