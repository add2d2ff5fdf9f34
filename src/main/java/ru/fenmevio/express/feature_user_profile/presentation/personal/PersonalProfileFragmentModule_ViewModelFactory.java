/*
 * Turns the module's viewModel method into a Provider for PersonalProfileViewModel. It keeps the
 * module and three dependency providers. On each get() it pulls one value from each provider and
 * passes them to the module. It caches nothing itself: the component makes the result
 * single-instance by wrapping this factory in DoubleCheck. The scope metadata records
 * ChildFragmentScope for that binding.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor;

@ScopeMetadata("ru.fenmevio.express.core_base.di.ChildFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonalProfileFragmentModule_ViewModelFactory implements Factory<PersonalProfileViewModel> {
  private final PersonalProfileFragmentModule module;

  private final Provider<UserProfilesInteractor> interactorProvider;

  private final Provider<UserStateProvider> userStateProvider;

  private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public PersonalProfileFragmentModule_ViewModelFactory(PersonalProfileFragmentModule module,
      Provider<UserProfilesInteractor> interactorProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.userStateProvider = userStateProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
  }

  @Override
  public PersonalProfileViewModel get() {
    // The interactor, user state and phone utils are resolved in that order on every call; without
    // an outer cache, each call yields a fresh view model from the module.
    return viewModel(module, interactorProvider.get(), userStateProvider.get(), phoneNumberUtilsProvider.get());
  }

  // Same as the constructor; the component uses this entry point to build its chain.
  public static PersonalProfileFragmentModule_ViewModelFactory create(
      PersonalProfileFragmentModule module, Provider<UserProfilesInteractor> interactorProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {
    return new PersonalProfileFragmentModule_ViewModelFactory(module, interactorProvider, userStateProvider, phoneNumberUtilsProvider);
  }

  public static PersonalProfileViewModel viewModel(PersonalProfileFragmentModule instance,
      UserProfilesInteractor interactor, UserStateProvider userStateProvider,
      PhoneNumberUtils phoneNumberUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() or viewModel() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(interactor, userStateProvider, phoneNumberUtils));
  }
}
