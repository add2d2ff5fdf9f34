/*
 * Builds the object graph for the smart apps catalog screen from SmartAppsCatalogModule and
 * SubFeatureSmartAppsCatalogDeps, then fills a SmartAppsCatalogFragment's fields. The Builder
 * checks that both inputs are set, and the component wires two providers that read interactors
 * from the deps into a cached catalog view-model provider. The implementation overrides only
 * inject(), so its injection code reads each remaining dependency from the deps inline, with a
 * null check. inject() sets the BaseMviFragment fields first, then the catalog view model and
 * cicerone holder.
 */
package ru.fenmevio.express.ui.screens.smart_app.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor;

@DaggerGenerated
public final class DaggerSmartAppsCatalogComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public SmartAppsCatalogModule smartAppsCatalogModule;

    public SubFeatureSmartAppsCatalogDeps subFeatureSmartAppsCatalogDeps;

    public Builder() {
    }

    /**
     * Setters reject null at once with NullPointerException; build() separately rejects a setter
     * that was never called, with IllegalStateException.
     */
    public Builder smartAppsCatalogModule(SmartAppsCatalogModule smartAppsCatalogModule) {
      this.smartAppsCatalogModule = Preconditions.checkNotNull(smartAppsCatalogModule);
      return this;
    }

    public Builder subFeatureSmartAppsCatalogDeps(
        SubFeatureSmartAppsCatalogDeps subFeatureSmartAppsCatalogDeps) {
      this.subFeatureSmartAppsCatalogDeps = Preconditions.checkNotNull(subFeatureSmartAppsCatalogDeps);
      return this;
    }

    public SmartAppsCatalogComponent build() {
      Preconditions.checkBuilderRequirement(smartAppsCatalogModule, SmartAppsCatalogModule.class);
      Preconditions.checkBuilderRequirement(subFeatureSmartAppsCatalogDeps, SubFeatureSmartAppsCatalogDeps.class);
      return new SmartAppsCatalogComponentImpl(smartAppsCatalogModule, subFeatureSmartAppsCatalogDeps);
    }
  }

  public static final class SmartAppsCatalogComponentImpl implements SmartAppsCatalogComponent {
    /**
     * Read again on every injection for the base fragment fields and the cicerone holder; none of
     * those values are cached.
     */
    public final SubFeatureSmartAppsCatalogDeps subFeatureSmartAppsCatalogDeps;

    public Provider<SmartAppsInteractor> smartAppsInteractorProvider;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    /**
     * DoubleCheck-wrapped: the first get() runs the module method, and each later call on this
     * component returns that same view model.
     */
    public Provider<SmartAppsCatalogViewModel> smartAppsCatalogViewModelProvider;

    public SmartAppsCatalogComponentImpl(SmartAppsCatalogModule smartAppsCatalogModuleParam,
        SubFeatureSmartAppsCatalogDeps subFeatureSmartAppsCatalogDepsParam) {
      this.subFeatureSmartAppsCatalogDeps = subFeatureSmartAppsCatalogDepsParam;
      initialize(smartAppsCatalogModuleParam, subFeatureSmartAppsCatalogDepsParam);

    }

    private void initialize(final SmartAppsCatalogModule smartAppsCatalogModuleParam,
        final SubFeatureSmartAppsCatalogDeps subFeatureSmartAppsCatalogDepsParam) {
      this.smartAppsInteractorProvider = new SmartAppsInteractorProvider(subFeatureSmartAppsCatalogDepsParam);
      this.connectionInteractorProvider = new ConnectionInteractorProvider(subFeatureSmartAppsCatalogDepsParam);
      // Argument order follows the factory constructor: module, SmartAppsInteractor provider,
      // ConnectionInteractor provider. No view model or interactor is fetched until the first
      // get().
      this.smartAppsCatalogViewModelProvider = DoubleCheck.provider(SmartAppsCatalogModule_SmartAppsCatalogViewModelFactory.create(smartAppsCatalogModuleParam, smartAppsInteractorProvider, connectionInteractorProvider));
    }

    @Override
    public void inject(SmartAppsCatalogFragment fragment) {
      injectSmartAppsCatalogFragment(fragment);
    }

    private SmartAppsCatalogFragment injectSmartAppsCatalogFragment(
        SmartAppsCatalogFragment instance) {
      // Each dependency is fetched and null-checked just before it is written, so a deps method
      // that returns null aborts injection with NullPointerException and leaves the fields written
      // before it already set.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureSmartAppsCatalogDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureSmartAppsCatalogDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureSmartAppsCatalogDeps.buildConfigProvider()));
      // The view model is created on the first injection; a second fragment injected through this
      // component shares it.
      SmartAppsCatalogFragment_MembersInjector.injectViewModel(instance, smartAppsCatalogViewModelProvider.get());
      SmartAppsCatalogFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(subFeatureSmartAppsCatalogDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Lets the factory pull the interactor lazily, when the view model is first built;
     * ConnectionInteractorProvider below works the same way.
     */
    public static final class SmartAppsInteractorProvider implements Provider<SmartAppsInteractor> {
      public final SubFeatureSmartAppsCatalogDeps subFeatureSmartAppsCatalogDeps;

      public SmartAppsInteractorProvider(SubFeatureSmartAppsCatalogDeps subFeatureSmartAppsCatalogDeps) {
        this.subFeatureSmartAppsCatalogDeps = subFeatureSmartAppsCatalogDeps;
      }

      @Override
      public SmartAppsInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSmartAppsCatalogDeps.smartAppsInteractor());
      }
    }

    public static final class ConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final SubFeatureSmartAppsCatalogDeps subFeatureSmartAppsCatalogDeps;

      public ConnectionInteractorProvider(
          SubFeatureSmartAppsCatalogDeps subFeatureSmartAppsCatalogDeps) {
        this.subFeatureSmartAppsCatalogDeps = subFeatureSmartAppsCatalogDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSmartAppsCatalogDeps.connectionInteractor());
      }
    }
  }
}
