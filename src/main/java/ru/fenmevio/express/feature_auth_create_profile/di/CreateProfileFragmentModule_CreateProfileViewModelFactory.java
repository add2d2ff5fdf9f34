/*
 * Supplies CreateProfileViewModel to Dagger. It resolves five collaborators from their providers
 * and hands them to CreateProfileFragmentModule.createProfileViewModel. The MyProfileInteractor it
 * needs arrives through its own provider, and that provider may be the interactor factory in this
 * package. Nothing is cached in this class: each get() calls the module again, and any reuse
 * depends on how the component wraps it.
 */
package ru.fenmevio.express.feature_auth_create_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor;
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileViewModel;

/**
 * Fragment scope is only metadata here; keeping one instance per fragment graph is left to
 * whatever wraps this factory.
 */
@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CreateProfileFragmentModule_CreateProfileViewModelFactory implements Factory<CreateProfileViewModel> {
  public final CreateProfileFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public final Provider<MyProfileInteractor> myProfileInteractorProvider;

  public final Provider<UserAuthRouter> userAuthRouterProvider;

  public final Provider<ClearUserInteractor> clearUserInteractorProvider;

  public CreateProfileFragmentModule_CreateProfileViewModelFactory(
      CreateProfileFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.userStateManagerProvider = userStateManagerProvider;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.userAuthRouterProvider = userAuthRouterProvider;
    this.clearUserInteractorProvider = clearUserInteractorProvider;
  }

  @Override
  public CreateProfileViewModel get() {
    // Provider values are fetched in the module method's parameter order each time. With a
    // non-caching MyProfileInteractor provider, every view model built also gets a newly built
    // interactor.
    return createProfileViewModel(module, userStateProvider.get(), userStateManagerProvider.get(), myProfileInteractorProvider.get(), userAuthRouterProvider.get(), clearUserInteractorProvider.get());
  }

  public static CreateProfileFragmentModule_CreateProfileViewModelFactory create(
      CreateProfileFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider,
      Provider<UserAuthRouter> userAuthRouterProvider,
      Provider<ClearUserInteractor> clearUserInteractorProvider) {
    // Stores references only; none of the five providers is asked for a value until get().
    return new CreateProfileFragmentModule_CreateProfileViewModelFactory(module, userStateProvider, userStateManagerProvider, myProfileInteractorProvider, userAuthRouterProvider, clearUserInteractorProvider);
  }

  public static CreateProfileViewModel createProfileViewModel(CreateProfileFragmentModule instance,
      UserStateProvider userStateProvider, UserStateManager userStateManager,
      MyProfileInteractor myProfileInteractor, UserAuthRouter userAuthRouter,
      ClearUserInteractor clearUserInteractor) {
    // A null returned by the module becomes a NullPointerException here rather than a null view
    // model further on.
    return Preconditions.checkNotNullFromProvides(instance.createProfileViewModel(userStateProvider, userStateManager, myProfileInteractor, userAuthRouter, clearUserInteractor));
  }
}
