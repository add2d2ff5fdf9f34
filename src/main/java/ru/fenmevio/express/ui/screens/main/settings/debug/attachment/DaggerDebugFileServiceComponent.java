/*
 * Builds the dependency graph for the debug file-service screen and fills a fragment from it. The
 * Builder takes a module and a deps object, and build() refuses to continue unless both were set.
 * The component then wraps each deps lookup in a small Provider and feeds those into the presenter
 * and adapter factories. Both factories are wrapped in DoubleCheck, so one component instance
 * makes at most one presenter and one adapter. inject() writes the error-share object, the
 * presenter and the adapter into a DebugFileServiceFragment, in that order.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@DaggerGenerated
public final class DaggerDebugFileServiceComponent {
  /**
   * Entry point for assembling the component: call both setters, in either order, and then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public DebugFileServiceModule debugFileServiceModule;

    public SubFeatureDebugFileServiceDeps subFeatureDebugFileServiceDeps;

    public Builder() {
    }

    public Builder debugFileServiceModule(DebugFileServiceModule debugFileServiceModule) {
      // Preconditions.checkNotNull throws NullPointerException right away, so a null module fails
      // at this call and not later inside build().
      this.debugFileServiceModule = Preconditions.checkNotNull(debugFileServiceModule);
      return this;
    }

    public Builder subFeatureDebugFileServiceDeps(
        SubFeatureDebugFileServiceDeps subFeatureDebugFileServiceDeps) {
      // A null deps object is rejected here in the same way as a null module.
      this.subFeatureDebugFileServiceDeps = Preconditions.checkNotNull(subFeatureDebugFileServiceDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class when its setter was
     * never called. A builder with only the module set therefore fails here and never reaches the
     * constructor.
     */
    public DebugFileServiceComponent build() {
      Preconditions.checkBuilderRequirement(debugFileServiceModule, DebugFileServiceModule.class);
      Preconditions.checkBuilderRequirement(subFeatureDebugFileServiceDeps, SubFeatureDebugFileServiceDeps.class);
      return new DebugFileServiceComponentImpl(debugFileServiceModule, subFeatureDebugFileServiceDeps);
    }
  }

  /**
   * Holds the graph for one screen instance; the presenter and adapter it caches are shared by
   * every inject() call on this object.
   */
  public static final class DebugFileServiceComponentImpl implements DebugFileServiceComponent {
    public final SubFeatureDebugFileServiceDeps subFeatureDebugFileServiceDeps;

    /**
     * These two providers are not memoized, so each get() asks the deps object again.
     */
    public Provider<FileServiceLogger> fileServiceLoggerProvider;

    public Provider<ShareLogInteractor> shareLogInteractorProvider;

    public Provider<DebugFileServicePresenter> provideDebugAttachmentPresenterProvider;

    public Provider<DebugRvAdapter> provideDebugRvAdapter$app_fenmevioMasterReleaseProvider;

    public DebugFileServiceComponentImpl(DebugFileServiceModule debugFileServiceModuleParam,
        SubFeatureDebugFileServiceDeps subFeatureDebugFileServiceDepsParam) {

      this.subFeatureDebugFileServiceDeps = subFeatureDebugFileServiceDepsParam;
      // The logger and interactor providers must be assigned before the presenter factory is
      // created. That factory reads these fields as arguments, and if they were assigned later it
      // would capture null providers.
      this.fileServiceLoggerProvider = new FileServiceLoggerProvider(subFeatureDebugFileServiceDepsParam);
      this.shareLogInteractorProvider = new ShareLogInteractorProvider(subFeatureDebugFileServiceDepsParam);
      // DoubleCheck makes the first get() build the presenter and every later get() return that
      // same instance, so injecting twice yields one shared presenter.
      this.provideDebugAttachmentPresenterProvider = DoubleCheck.provider(DebugFileServiceModule_ProvideDebugAttachmentPresenterFactory.create(debugFileServiceModuleParam, fileServiceLoggerProvider, shareLogInteractorProvider));
      // The adapter factory needs only the module, so its cached provider has no dependency on the
      // deps object.
      this.provideDebugRvAdapter$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(DebugFileServiceModule_ProvideDebugRvAdapter$app_fenmevioMasterReleaseFactory.create(debugFileServiceModuleParam));

    }

    @Override
    public void inject(DebugFileServiceFragment debugFileServiceFragment) {
      // The error-share object is looked up from deps on every inject() and is not cached.
      // checkNotNullFromComponent throws NullPointerException if deps returns null.
      BaseFragment_MembersInjector.injectViewErrorShare(debugFileServiceFragment, Preconditions.checkNotNullFromComponent(subFeatureDebugFileServiceDeps.viewErrorShare()));
      DebugFileServiceFragment_MembersInjector.injectPresenter(debugFileServiceFragment, provideDebugAttachmentPresenterProvider.get());
      DebugFileServiceFragment_MembersInjector.injectAdapter(debugFileServiceFragment, provideDebugRvAdapter$app_fenmevioMasterReleaseProvider.get());
    }

    /**
     * Puts off the deps call until get(), so the interactor is fetched only when the presenter is
     * first built.
     */
    public static final class ShareLogInteractorProvider implements Provider<ShareLogInteractor> {
      public final SubFeatureDebugFileServiceDeps subFeatureDebugFileServiceDeps;

      public ShareLogInteractorProvider(SubFeatureDebugFileServiceDeps subFeatureDebugFileServiceDeps) {
        this.subFeatureDebugFileServiceDeps = subFeatureDebugFileServiceDeps;
      }

      @Override
      public ShareLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugFileServiceDeps.shareLogInteractor());
      }
    }

    /**
     * Looks up the logger lazily from deps, like the interactor provider above, and fails with
     * NullPointerException on a null result.
     */
    public static final class FileServiceLoggerProvider implements Provider<FileServiceLogger> {
      public final SubFeatureDebugFileServiceDeps subFeatureDebugFileServiceDeps;

      public FileServiceLoggerProvider(SubFeatureDebugFileServiceDeps subFeatureDebugFileServiceDeps) {
        this.subFeatureDebugFileServiceDeps = subFeatureDebugFileServiceDeps;
      }

      @Override
      public FileServiceLogger get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugFileServiceDeps.fileServiceLogger());
      }
    }
  }
}
