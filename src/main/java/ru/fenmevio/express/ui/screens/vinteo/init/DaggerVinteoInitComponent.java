/*
 * Builds the object graph for the Vinteo init screen from a VinteoInitModule and a parent
 * VinteoComponent, then fills a VinteoInitFragment's fields from it. The builder collects both
 * inputs, and build() requires both. The component implementation feeds a controller provider that
 * reads from the parent into a memoized view-model provider. inject() then copies three
 * base-fragment dependencies straight from the parent component, plus the one shared view model,
 * into the fragment.
 */
package ru.fenmevio.express.ui.screens.vinteo.init;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;
import ru.fenmevio.express.ui.screens.vinteo.VinteoComponent;

@DaggerGenerated
public final class DaggerVinteoInitComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public VinteoInitModule vinteoInitModule;

    public VinteoComponent vinteoComponent;

    /**
     * A null argument throws a NullPointerException here, so a bad parent shows up at this call
     * rather than later in build().
     */
    public Builder vinteoComponent(VinteoComponent vinteoComponent) {
      this.vinteoComponent = Preconditions.checkNotNull(vinteoComponent);
      return this;
    }

    public Builder vinteoInitModule(VinteoInitModule vinteoInitModule) {
      this.vinteoInitModule = Preconditions.checkNotNull(vinteoInitModule);
      return this;
    }

    public VinteoInitComponent build() {
      // The module is checked before the parent component, so if both are unset the
      // IllegalStateException names VinteoInitModule.
      Preconditions.checkBuilderRequirement(vinteoInitModule, VinteoInitModule.class);
      Preconditions.checkBuilderRequirement(vinteoComponent, VinteoComponent.class);
      return new VinteoInitComponentImpl(vinteoInitModule, vinteoComponent);
    }
  }

  public static final class VinteoInitComponentImpl implements VinteoInitComponent {
    public final VinteoComponent vinteoComponent;

    public Provider<VinteoController> vinteoControllerProvider;

    public Provider<VinteoInitViewModel> viewModelProvider;

    public VinteoInitComponentImpl(VinteoInitModule vinteoInitModuleParam,
        VinteoComponent vinteoComponentParam) {
      this.vinteoComponent = vinteoComponentParam;
      this.vinteoControllerProvider = new VinteoControllerProvider(vinteoComponentParam);
      // DoubleCheck keeps the first view model it builds, so every inject() on this component
      // instance receives the same object. The controller is fetched from the parent only once,
      // when that first view model is built.
      this.viewModelProvider = DoubleCheck.provider(VinteoInitModule_ViewModelFactory.create(vinteoInitModuleParam, vinteoControllerProvider));
    }

    @Override
    public void inject(VinteoInitFragment fragment) {
      // The base-fragment fields are set before the view model. Each value is read from the parent
      // on every call, and a null value throws.
      BaseMviFragment_MembersInjector.injectViewErrorShare(fragment, Preconditions.checkNotNullFromComponent(vinteoComponent.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(fragment, Preconditions.checkNotNullFromComponent(vinteoComponent.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(vinteoComponent.buildConfigProvider()));
      VinteoInitFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
    }

    public static final class VinteoControllerProvider implements Provider<VinteoController> {
      public final VinteoComponent vinteoComponent;

      public VinteoControllerProvider(VinteoComponent vinteoComponent) {
        this.vinteoComponent = vinteoComponent;
      }

      @Override
      public VinteoController get() {
        return Preconditions.checkNotNullFromComponent(vinteoComponent.vinteoController());
      }
    }
  }
}
