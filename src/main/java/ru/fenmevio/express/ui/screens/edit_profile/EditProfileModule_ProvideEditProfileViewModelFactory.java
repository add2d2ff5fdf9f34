/*
 * Adapts the module's view-model method into a Factory. get resolves the interactor and user-state
 * providers and passes them to provideEditProfileViewModel, which rejects a null result.
 */
package ru.fenmevio.express.ui.screens.edit_profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
public final class EditProfileModule_ProvideEditProfileViewModelFactory implements Factory<EditProfileViewModel> {
  public final EditProfileModule module;

  public final Provider<MyProfileInteractor> interactorProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public EditProfileModule_ProvideEditProfileViewModelFactory(EditProfileModule module,
      Provider<MyProfileInteractor> interactorProvider,
      Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call builds a new view model. With the component's cached interactor provider, view
    // models from repeated calls would still share one interactor.
    return provideEditProfileViewModel(module, interactorProvider.get(), userStateProvider.get());
  }

  public static EditProfileModule_ProvideEditProfileViewModelFactory create(EditProfileModule module,
      Provider<MyProfileInteractor> interactorProvider,
      Provider<UserStateProvider> userStateProvider) {
    return new EditProfileModule_ProvideEditProfileViewModelFactory(module, interactorProvider, userStateProvider);
  }

  public static EditProfileViewModel provideEditProfileViewModel(EditProfileModule instance,
      MyProfileInteractor interactor, UserStateProvider userStateProvider) {
    // Throws NullPointerException if the module returns null. The arguments follow the module
    // method's order, interactor first.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfileViewModel(interactor, userStateProvider));
  }
}
