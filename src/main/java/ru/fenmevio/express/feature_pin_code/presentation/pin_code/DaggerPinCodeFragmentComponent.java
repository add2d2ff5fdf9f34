/*
 * Wires the pin-code fragment. The builder collects a module and a FeaturePinCodeDeps, build
 * creates the component, and inject fills the fragment's fields. The three base-fragment values
 * are read from deps afresh on every injection. The view model is built once per component from
 * the module, using an interactor and a BuildConfigProvider that two small providers fetch from
 * deps.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPinCodeFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class PinCodeComponentImpl implements PinCodeFragmentComponent {
    public final FeaturePinCodeDeps featurePinCodeDeps;

    public Provider<PinCodeViewModel> viewModelProvider;

    public Provider<PinCodeInteractor> pinCodeInteractorProvider;

    /**
     * Fetches from the same deps.buildConfigProvider() call that injectPinCodeFragment uses for
     * the base field. It is read only when the view model is first built.
     */
    public Provider<BuildConfigProvider> buildConfigProviderProvider;

    public PinCodeComponentImpl(PinCodeFragmentModule pinCodeFragmentModuleParam,
        FeaturePinCodeDeps pinCodeDeps) {
      this.featurePinCodeDeps = pinCodeDeps;
      // The featurePinCodeDeps field is assigned before initialize runs, so it is set by the time
      // inject can read it.
      initialize(pinCodeFragmentModuleParam, pinCodeDeps);

    }

    private void initialize(final PinCodeFragmentModule pinCodeFragmentModuleParam,
        final FeaturePinCodeDeps pinCodeDeps) {
      // Both providers have to exist before the view model factory captures them.
      this.pinCodeInteractorProvider = new PinCodeInteractorProvider(pinCodeDeps);
      this.buildConfigProviderProvider = new BuildConfigProviderProvider(pinCodeDeps);
      // DoubleCheck memoizes the factory. The interactor and build config are read once, on the
      // first get, and every later injection through this component gets the same view model.
      this.viewModelProvider = DoubleCheck.provider(PinCodeFragmentModule_ViewModelFactory.create(pinCodeFragmentModuleParam, pinCodeInteractorProvider, buildConfigProviderProvider));
    }

    @Override
    public void inject(PinCodeFragment fragment) {
      injectPinCodeFragment(fragment);
    }

    /**
     * Base-fragment fields come from deps and are null-checked, with a missing one throwing a
     * NullPointerException. The view model is set last. The method returns the same instance it
     * was given.
     */
    private PinCodeFragment injectPinCodeFragment(PinCodeFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featurePinCodeDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featurePinCodeDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featurePinCodeDeps.buildConfigProvider()));
      PinCodeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * Not memoized: each get calls deps.pinCodeInteractor() anew and rejects a null result.
     */
    public static final class PinCodeInteractorProvider implements Provider<PinCodeInteractor> {
      public final FeaturePinCodeDeps featurePinCodeDeps;

      public PinCodeInteractorProvider(FeaturePinCodeDeps featurePinCodeDeps) {
        this.featurePinCodeDeps = featurePinCodeDeps;
      }

      @Override
      public PinCodeInteractor get() {
        return Preconditions.checkNotNullFromComponent(featurePinCodeDeps.pinCodeInteractor());
      }
    }

    /**
     * Not memoized: each get calls deps.buildConfigProvider() anew and rejects a null result.
     */
    public static final class BuildConfigProviderProvider implements Provider<BuildConfigProvider> {
      public final FeaturePinCodeDeps featurePinCodeDeps;

      public BuildConfigProviderProvider(FeaturePinCodeDeps featurePinCodeDeps) {
        this.featurePinCodeDeps = featurePinCodeDeps;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(featurePinCodeDeps.buildConfigProvider());
      }
    }
  }

  public static final class Builder {
    public PinCodeFragmentModule pinCodeFragmentModule;

    public FeaturePinCodeDeps featurePinCodeDeps;

    public Builder() {
    }

    public Builder pinCodeFragmentModule(PinCodeFragmentModule pinCodeFragmentModule) {
      this.pinCodeFragmentModule = Preconditions.checkNotNull(pinCodeFragmentModule);
      return this;
    }

    public Builder featurePinCodeDeps(FeaturePinCodeDeps featurePinCodeDeps) {
      this.featurePinCodeDeps = Preconditions.checkNotNull(featurePinCodeDeps);
      return this;
    }

    /**
     * Both setters must have been called before build. A missing one makes checkBuilderRequirement
     * throw an IllegalStateException naming the class. The setters themselves reject null at once.
     */
    public PinCodeFragmentComponent build() {
      Preconditions.checkBuilderRequirement(pinCodeFragmentModule, PinCodeFragmentModule.class);
      Preconditions.checkBuilderRequirement(featurePinCodeDeps, FeaturePinCodeDeps.class);
      return new PinCodeComponentImpl(pinCodeFragmentModule, featurePinCodeDeps);
    }
  }
}
