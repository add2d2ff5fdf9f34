/*
 * Builds the object graph for the debug servers screen and injects a DebugServersFragment from it.
 * The Builder requires a DebugServersModule and a SubFeatureDebugServersDeps. The implementation
 * wires a chain in which the deps supply a PhoenixClientsManager, the module turns it into a
 * cached DebugServersFacade, and the facade plus a ShareLogInteractor become a cached presenter.
 * Injection sets only the view-error handler and the presenter, so one component instance gives
 * the same presenter to every fragment it injects.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.debug.DebugServersFacade;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDebugServersComponent {
  private DaggerDebugServersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DebugServersModule debugServersModule;

    private SubFeatureDebugServersDeps subFeatureDeps;

    private Builder() {
    }

    /**
     * Missing module or deps throws IllegalStateException; the setters have already rejected nulls
     * with NullPointerException.
     */
    public DebugServersComponent build() {
      Preconditions.checkBuilderRequirement(debugServersModule, DebugServersModule.class);
      Preconditions.checkBuilderRequirement(subFeatureDeps, SubFeatureDebugServersDeps.class);
      return new DebugServersComponentImpl(debugServersModule, subFeatureDeps);
    }

    public Builder debugServersModule(DebugServersModule debugServersModule) {
      this.debugServersModule = Preconditions.checkNotNull(debugServersModule);
      return this;
    }

    public Builder subFeatureDebugServersDeps(SubFeatureDebugServersDeps subFeatureDebugServersDeps) {
      this.subFeatureDeps = Preconditions.checkNotNull(subFeatureDebugServersDeps);
      return this;
    }
  }

  // Keeps the deps for the viewErrorShare lookups made during each injection, next to the provider
  // chain.
  private static final class DebugServersComponentImpl implements DebugServersComponent {
    private final SubFeatureDebugServersDeps subFeatureDeps;

    private Provider<PhoenixClientsManager> phoenixClientsManagerProvider;

    private Provider<DebugServersFacade> debugServersFacadeProvider;

    private Provider<ShareLogInteractor> shareLogInteractorProvider;

    private Provider<DebugServersPresenter> presenterProvider;

    private DebugServersComponentImpl(DebugServersModule debugServersModuleParam,
        SubFeatureDebugServersDeps subFeatureDebugServersDepsParam) {
      this.subFeatureDeps = subFeatureDebugServersDepsParam;
      initialize(debugServersModuleParam, subFeatureDebugServersDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DebugServersModule debugServersModuleParam,
        final SubFeatureDebugServersDeps subFeatureDebugServersDepsParam) {
      // The order is required: the manager provider must exist before the facade factory captures
      // it, and the facade and share providers must exist before the presenter factory captures
      // them.
      this.phoenixClientsManagerProvider = new PhoenixClientsManagerProvider(subFeatureDebugServersDepsParam);
      // The facade is cached per component, so the manager is requested from the deps once, on the
      // first facade request.
      this.debugServersFacadeProvider = DoubleCheck.provider(DebugServersModule_ProvideDebugServersFacadeFactory.create(debugServersModuleParam, phoenixClientsManagerProvider));
      this.shareLogInteractorProvider = new ShareLogInteractorProvider(subFeatureDebugServersDepsParam);
      this.presenterProvider = DoubleCheck.provider(DebugServersModule_ProvideDebugServersPresenterFactory.create(debugServersModuleParam, debugServersFacadeProvider, shareLogInteractorProvider));
    }

    @Override
    public void inject(DebugServersFragment debugServersFragment) {
      injectDebugServersFragment(debugServersFragment);
    }

    /**
     * Unlike the push screen, no adapter is injected here; only the base field and the presenter
     * are set.
     */
    private DebugServersFragment injectDebugServersFragment(DebugServersFragment instance) {
      BaseFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureDeps.viewErrorShare()));
      DebugServersFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private static final class PhoenixClientsManagerProvider implements Provider<PhoenixClientsManager> {
      private final SubFeatureDebugServersDeps subFeatureDeps;

      PhoenixClientsManagerProvider(SubFeatureDebugServersDeps subFeatureDeps) {
        this.subFeatureDeps = subFeatureDeps;
      }

      @Override
      public PhoenixClientsManager get() {
        // A null manager from the deps throws NullPointerException rather than reaching the
        // module.
        return Preconditions.checkNotNullFromComponent(subFeatureDeps.phoenixClientsManager());
      }
    }

    private static final class ShareLogInteractorProvider implements Provider<ShareLogInteractor> {
      private final SubFeatureDebugServersDeps subFeatureDeps;

      ShareLogInteractorProvider(SubFeatureDebugServersDeps subFeatureDeps) {
        this.subFeatureDeps = subFeatureDeps;
      }

      @Override
      public ShareLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDeps.shareLogInteractor());
      }
    }
  }
}
