/*
 * Assembles the object graph for the PIN code settings screen. The Builder takes a
 * PinCodeSettingsModule and a FeaturePinCodeDeps, and build() refuses to proceed unless both were
 * supplied. The component wraps two accessors of the deps in small Provider adapters and passes
 * them to the module's view-model factory. It wraps that factory in DoubleCheck, so one component
 * instance hands out one PinCodeSettingsViewModel. inject() fills a PinCodeSettingsFragment in a
 * fixed order: base-class fields straight from the deps, then the cached view model and the
 * navigation holder.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.feature_pin_code.FeaturePinCodeDeps;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;

@DaggerGenerated
public final class DaggerPinCodeSettingsFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until pinCodeSettingsModule() is called; that setter rejects null, and build()
     * rejects a field that was never set.
     */
    public PinCodeSettingsModule pinCodeSettingsModule;

    public FeaturePinCodeDeps featurePinCodeDeps;

    public Builder() {
    }

    public Builder pinCodeSettingsModule(PinCodeSettingsModule pinCodeSettingsModule) {
      this.pinCodeSettingsModule = Preconditions.checkNotNull(pinCodeSettingsModule);
      return this;
    }

    public Builder featurePinCodeDeps(FeaturePinCodeDeps featurePinCodeDeps) {
      this.featurePinCodeDeps = Preconditions.checkNotNull(featurePinCodeDeps);
      return this;
    }

    public PinCodeSettingsFragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called, so a missing module or deps fails here rather than during injection.
      Preconditions.checkBuilderRequirement(pinCodeSettingsModule, PinCodeSettingsModule.class);
      Preconditions.checkBuilderRequirement(featurePinCodeDeps, FeaturePinCodeDeps.class);
      return new PinCodeSettingsFragmentComponentImpl(pinCodeSettingsModule, featurePinCodeDeps);
    }
  }

  public static final class PinCodeSettingsFragmentComponentImpl implements PinCodeSettingsFragmentComponent {
    public final FeaturePinCodeDeps featurePinCodeDeps;

    public Provider<PinCodeInteractor> pinCodeInteractorProvider;

    public Provider<BuildConfigProvider> buildConfigProvider;

    public Provider<PinCodeSettingsViewModel> viewModelProvider;

    public PinCodeSettingsFragmentComponentImpl(PinCodeSettingsModule pinCodeSettingsModuleParam,
        FeaturePinCodeDeps featurePinCodeDepsParam) {
      // Kept because injectPinCodeSettingsFragment reads viewErrorShare, appScreens,
      // buildConfigProvider and globalCiceroneHolder from the deps directly on every inject, not
      // through the provider fields.
      this.featurePinCodeDeps = featurePinCodeDepsParam;
      initialize(pinCodeSettingsModuleParam, featurePinCodeDepsParam);

    }

    private void initialize(final PinCodeSettingsModule pinCodeSettingsModuleParam,
        final FeaturePinCodeDeps featurePinCodeDepsParam) {
      // Both adapter providers must exist before the next-but-one line, because the view-model
      // factory captures these references when it is created.
      this.pinCodeInteractorProvider = new PinCodeInteractorProvider(featurePinCodeDepsParam);
      this.buildConfigProvider = new BuildConfigProviderProvider(featurePinCodeDepsParam);
      // DoubleCheck stores the first get() result, so every inject on this component receives the
      // same view model; a new component yields a new one.
      this.viewModelProvider = DoubleCheck.provider(PinCodeSettingsModule_ViewModelFactory.create(pinCodeSettingsModuleParam, pinCodeInteractorProvider, buildConfigProvider));
    }

    @Override
    public void inject(PinCodeSettingsFragment fragment) {
      injectPinCodeSettingsFragment(fragment);
    }

    private PinCodeSettingsFragment injectPinCodeSettingsFragment(PinCodeSettingsFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if a deps method returns null, so a
      // broken dependency fails at injection time.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featurePinCodeDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featurePinCodeDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featurePinCodeDeps.buildConfigProvider()));
      // The first call here is what builds the view model, pulling the interactor and build config
      // through the adapters below.
      PinCodeSettingsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      PinCodeSettingsFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featurePinCodeDeps.globalCiceroneHolder()));
      return instance;
    }

    public static final class BuildConfigProviderProvider implements Provider<BuildConfigProvider> {
      public final FeaturePinCodeDeps featurePinCodeDeps;

      public BuildConfigProviderProvider(FeaturePinCodeDeps featurePinCodeDeps) {
        this.featurePinCodeDeps = featurePinCodeDeps;
      }

      @Override
      public BuildConfigProvider get() {
        // Reads from the deps on every call without caching; PinCodeInteractorProvider below works
        // the same way.
        return Preconditions.checkNotNullFromComponent(featurePinCodeDeps.buildConfigProvider());
      }
    }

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
  }
}
