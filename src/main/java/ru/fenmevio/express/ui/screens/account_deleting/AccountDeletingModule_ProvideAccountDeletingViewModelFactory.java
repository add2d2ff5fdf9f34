/*
 * Supplies the AccountDeletingViewModel binding for Dagger by delegating to
 * AccountDeletingModule.provideAccountDeletingViewModel. The instance form holds the module and
 * three providers and resolves them on every get(). The static form takes ready values and rejects
 * a null result. The ScopeMetadata marks the binding as fragment-scoped, and
 * DaggerAccountDeletingComponent wraps this factory in DoubleCheck, so repeated requests through
 * the component reuse the first view model built.
 */
package ru.fenmevio.express.ui.screens.account_deleting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountDeletingModule_ProvideAccountDeletingViewModelFactory implements Factory<AccountDeletingViewModel> {
  /**
   * Held as an instance rather than a provider because the view model comes from a non-static
   * module method. A null module fails in get() with NullPointerException.
   */
  public final AccountDeletingModule module;

  public final Provider<UserStateProvider> userStateProviderSource;

  public final Provider<PhoneNumberUtils> phoneNumberUtilsSource;

  public final Provider<ClearUserInteractor> clearUserInteractorSource;

  public AccountDeletingModule_ProvideAccountDeletingViewModelFactory(
      AccountDeletingModule module, Provider<UserStateProvider> userStateProviderSource,
      Provider<PhoneNumberUtils> phoneNumberUtilsSource,
      Provider<ClearUserInteractor> clearUserInteractorSource) {
    this.module = module;
    this.userStateProviderSource = userStateProviderSource;
    this.phoneNumberUtilsSource = phoneNumberUtilsSource;
    this.clearUserInteractorSource = clearUserInteractorSource;
  }

  /**
   * Resolves all three dependencies afresh on every call and asks the module again, because this
   * factory does no caching of its own. If phoneNumberUtilsSource throws, userStateProviderSource
   * has already been called.
   */
  @Override
  public AccountDeletingViewModel get() {
    return provideAccountDeletingViewModel(module, userStateProviderSource.get(), phoneNumberUtilsSource.get(), clearUserInteractorSource.get());
  }

  public static AccountDeletingModule_ProvideAccountDeletingViewModelFactory create(
      AccountDeletingModule module, Provider<UserStateProvider> userStateProviderSource,
      Provider<PhoneNumberUtils> phoneNumberUtilsSource,
      Provider<ClearUserInteractor> clearUserInteractorSource) {
    return new AccountDeletingModule_ProvideAccountDeletingViewModelFactory(module, userStateProviderSource, phoneNumberUtilsSource, clearUserInteractorSource);
  }

  public static AccountDeletingViewModel provideAccountDeletingViewModel(
      AccountDeletingModule instance, UserStateProvider userStateProviderSource,
      PhoneNumberUtils phoneNumberUtilsSource, ClearUserInteractor clearUserInteractorSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // view model never reaches the fragment. The three arguments themselves are passed on
    // unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDeletingViewModel(userStateProviderSource, phoneNumberUtilsSource, clearUserInteractorSource));
  }
}
