/*
 * Builds the object graph for the debug push-log screen and fills a DebugPushFragment's fields
 * from it. The Builder collects a DebugPushFragmentModule and a SubFeatureDebugPushDeps, and
 * build() hands both to DebugPushFragmentComponentImpl. That class wires providers once at
 * construction: two interactor providers read from the deps, and the module's presenter and
 * adapter factories are wrapped in DoubleCheck. Each inject call then sets the fragment's
 * view-error handler, presenter and adapter. Because of DoubleCheck, every fragment injected
 * through one component instance receives the same presenter and adapter objects.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.debug.PushLogInteractor;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDebugPushFragmentComponent {
  private DaggerDebugPushFragmentComponent() {
  }

  // Start here: set both module and deps on the returned Builder, then call build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DebugPushFragmentModule debugPushFragmentModule;

    private SubFeatureDebugPushDeps subFeatureDeps;

    private Builder() {
    }

    /**
     * Both inputs are required; checkBuilderRequirement throws IllegalStateException naming the
     * missing class if either setter was never called.
     */
    public DebugPushFragmentComponent build() {
      Preconditions.checkBuilderRequirement(debugPushFragmentModule, DebugPushFragmentModule.class);
      Preconditions.checkBuilderRequirement(subFeatureDeps, SubFeatureDebugPushDeps.class);
      return new DebugPushFragmentComponentImpl(debugPushFragmentModule, subFeatureDeps);
    }

    /**
     * A null argument throws NullPointerException at once, so a null can never reach build().
     */
    public Builder debugPushFragmentModule(DebugPushFragmentModule debugPushFragmentModule) {
      this.debugPushFragmentModule = Preconditions.checkNotNull(debugPushFragmentModule);
      return this;
    }

    public Builder subFeatureDebugPushDeps(SubFeatureDebugPushDeps subFeatureDebugPushDeps) {
      this.subFeatureDeps = Preconditions.checkNotNull(subFeatureDebugPushDeps);
      return this;
    }
  }

  // Holds the deps for later viewErrorShare lookups, plus the provider chain set up by initialize.
  private static final class DebugPushFragmentComponentImpl implements DebugPushFragmentComponent {
    private final SubFeatureDebugPushDeps subFeatureDeps;

    private Provider<PushLogInteractor> pushLogInteractorProvider;

    private Provider<ShareLogInteractor> shareLogInteractorProvider;

    private Provider<DebugPushFragmentPresenter> presenterProvider;

    private Provider<DebugRvAdapter> adapterProvider;

    private DebugPushFragmentComponentImpl(DebugPushFragmentModule debugPushFragmentModuleParam,
        SubFeatureDebugPushDeps subFeatureDebugPushDepsParam) {
      this.subFeatureDeps = subFeatureDebugPushDepsParam;
      initialize(debugPushFragmentModuleParam, subFeatureDebugPushDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DebugPushFragmentModule debugPushFragmentModuleParam,
        final SubFeatureDebugPushDeps subFeatureDebugPushDepsParam) {
      // The interactor providers must be assigned before the presenter factory is created, because
      // create() captures these field values; reversing the order would hand the factory null
      // providers and fail on first get().
      this.pushLogInteractorProvider = new PushLogInteractorProvider(subFeatureDebugPushDepsParam);
      this.shareLogInteractorProvider = new ShareLogInteractorProvider(subFeatureDebugPushDepsParam);
      // DoubleCheck caches the first presenter, so the interactors are pulled from the deps only
      // once per component instance, when the presenter is first requested.
      this.presenterProvider = DoubleCheck.provider(DebugPushFragmentModule_ProvidePushFragmentPresenterFactory.create(debugPushFragmentModuleParam, pushLogInteractorProvider, shareLogInteractorProvider));
      // The adapter is cached the same way, so repeated inject calls share one adapter instance.
      this.adapterProvider = DoubleCheck.provider(DebugPushFragmentModule_ProvideDebugRvAdapterFactory.create(debugPushFragmentModuleParam));
    }

    @Override
    public void inject(DebugPushFragment debugPushFragment) {
      injectDebugPushFragment(debugPushFragment);
    }

    /**
     * The base-class field is set first, then the fragment's own presenter and adapter; the static
     * setters assign the fields directly.
     */
    private DebugPushFragment injectDebugPushFragment(DebugPushFragment instance) {
      // viewErrorShare is fetched from the deps on every injection rather than cached; a null
      // return throws NullPointerException.
      BaseFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureDeps.viewErrorShare()));
      DebugPushFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      DebugPushFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
      return instance;
    }

    /**
     * Delegates to the deps on every get() without caching; caching happens only in the
     * DoubleCheck wrapper around the presenter.
     */
    private static final class PushLogInteractorProvider implements Provider<PushLogInteractor> {
      private final SubFeatureDebugPushDeps subFeatureDeps;

      PushLogInteractorProvider(SubFeatureDebugPushDeps subFeatureDeps) {
        this.subFeatureDeps = subFeatureDeps;
      }

      @Override
      public PushLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDeps.pushLogInteractor());
      }
    }

    private static final class ShareLogInteractorProvider implements Provider<ShareLogInteractor> {
      private final SubFeatureDebugPushDeps subFeatureDeps;

      ShareLogInteractorProvider(SubFeatureDebugPushDeps subFeatureDeps) {
        this.subFeatureDeps = subFeatureDeps;
      }

      @Override
      public ShareLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDeps.shareLogInteractor());
      }
    }
  }
}
