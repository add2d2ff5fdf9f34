/*
 * Builds the AuthViaQRViewModel through the module's viewModel method. The QRAuthInteractor comes
 * from a provider, and that provider is read only when a view model is requested, not when the
 * factory is created.
 */
package ru.fenmevio.express.feature_auth_qr.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.feature_auth_qr.domain.QRAuthInteractor;
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRViewModel;

@ScopeMetadata(
    value = "ru.fenmevio.express.core_base.di.FragmentScope"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViaQRFragmentModule_ViewModelFactory implements Factory<AuthViaQRViewModel> {
  public final AuthViaQRFragmentModule module;

  public final Provider<QRAuthInteractor> interactorProvider;

  public AuthViaQRFragmentModule_ViewModelFactory(AuthViaQRFragmentModule module,
      Provider<QRAuthInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AuthViaQRViewModel get() {
    // The interactor is fetched on every get call. Any caching wrapped around this factory
    // therefore decides how often the interactor provider is asked.
    return viewModel(module, interactorProvider.get());
  }

  public static AuthViaQRFragmentModule_ViewModelFactory create(AuthViaQRFragmentModule module,
      Provider<QRAuthInteractor> interactorProvider) {
    return new AuthViaQRFragmentModule_ViewModelFactory(module, interactorProvider);
  }

  // Static so a caller that already holds an interactor can build the view model directly. A null
  // from module.viewModel throws a NullPointerException instead of being injected.
  public static AuthViaQRViewModel viewModel(AuthViaQRFragmentModule module,
      QRAuthInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(module.viewModel(interactor));
  }
}
