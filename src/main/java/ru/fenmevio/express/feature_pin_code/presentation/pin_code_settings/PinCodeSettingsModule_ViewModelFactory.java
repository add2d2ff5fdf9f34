/*
 * Adapts PinCodeSettingsModule.viewModel into a Factory. get() pulls the interactor and build
 * config from their providers and calls the module, failing with NullPointerException if the
 * module returns null. The scope metadata records fragment scope, but this factory keeps no cache:
 * each get() builds a new view model unless it is wrapped, as the component does with DoubleCheck.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PinCodeSettingsModule_ViewModelFactory implements Factory<PinCodeSettingsViewModel> {
  public final PinCodeSettingsModule module;

  public final Provider<PinCodeInteractor> interactorProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public PinCodeSettingsModule_ViewModelFactory(PinCodeSettingsModule module,
      Provider<PinCodeInteractor> interactorProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public PinCodeSettingsViewModel get() {
    // Both providers are resolved on every call, so each new view model receives whatever the
    // providers return at that moment.
    return viewModel(module, interactorProvider.get(), buildConfigProvider.get());
  }

  public static PinCodeSettingsModule_ViewModelFactory create(PinCodeSettingsModule module,
      Provider<PinCodeInteractor> interactorProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new PinCodeSettingsModule_ViewModelFactory(module, interactorProvider, buildConfigProvider);
  }

  public static PinCodeSettingsViewModel viewModel(PinCodeSettingsModule instance,
      PinCodeInteractor interactor, BuildConfigProvider buildConfigProvider) {
    // Static path used by get(); checkNotNullFromProvides turns a null from the module method into
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(interactor, buildConfigProvider));
  }
}
