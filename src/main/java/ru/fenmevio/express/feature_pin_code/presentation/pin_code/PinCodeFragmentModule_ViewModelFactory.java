/*
 * Builds the PinCodeViewModel through the module's viewModel method from two providers, a
 * PinCodeInteractor and a BuildConfigProvider. Both are read only when get is called, and get
 * refuses a null view model.
 */
package ru.fenmevio.express.feature_pin_code.presentation.pin_code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;

@ScopeMetadata(
    value = "ru.fenmevio.express.core_base.di.FragmentScope"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodeFragmentModule_ViewModelFactory implements Factory<PinCodeViewModel> {
  public final PinCodeFragmentModule module;

  public final Provider<PinCodeInteractor> interactorProvider;

  // Despite its name, this field holds a Provider, not the BuildConfigProvider itself. The value
  // is obtained through get at view model creation.
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public PinCodeFragmentModule_ViewModelFactory(PinCodeFragmentModule module,
      Provider<PinCodeInteractor> interactorProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public PinCodeViewModel get() {
    // The interactor is fetched before the build config provider, and both are fetched on every
    // get. A caching wrapper around this factory limits that to its first call.
    return viewModel(module, interactorProvider.get(), buildConfigProvider.get());
  }

  public static PinCodeFragmentModule_ViewModelFactory create(PinCodeFragmentModule module,
      Provider<PinCodeInteractor> interactorProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new PinCodeFragmentModule_ViewModelFactory(module, interactorProvider, buildConfigProvider);
  }

  // Static so callers that already hold both values can build the view model directly. A null from
  // module.viewModel throws a NullPointerException instead of being injected.
  public static PinCodeViewModel viewModel(PinCodeFragmentModule module,
      PinCodeInteractor interactor, BuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(module.viewModel(interactor, buildConfigProvider));
  }
}
