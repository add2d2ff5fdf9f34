/*
 * Turns the module's expressCountries method into a Provider for ExpressCountries. It keeps the
 * module and a PhoneNumberUtils provider, and on each get() passes one freshly resolved
 * PhoneNumberUtils to the module. It caches nothing itself; the choose-country component wraps it
 * in DoubleCheck to keep one instance per component.
 */
package ru.fenmevio.express.select_country.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_countries_numbers.ExpressCountries;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseCountryFragmentModule_ExpressCountriesFactory implements Factory<ExpressCountries> {
  private final ChooseCountryFragmentModule module;

  private final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public ChooseCountryFragmentModule_ExpressCountriesFactory(ChooseCountryFragmentModule module,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {
    this.module = module;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
  }

  @Override
  public ExpressCountries get() {
    // The phone-utils provider is queried on every call, and the module is asked again each time.
    return expressCountries(module, phoneNumberUtilsProvider.get());
  }

  public static ChooseCountryFragmentModule_ExpressCountriesFactory create(
      ChooseCountryFragmentModule module,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider) {
    return new ChooseCountryFragmentModule_ExpressCountriesFactory(module, phoneNumberUtilsProvider);
  }

  public static ExpressCountries expressCountries(ChooseCountryFragmentModule instance,
      PhoneNumberUtils phoneNumberUtils) {
    // A null from the module becomes a NullPointerException here instead of reaching
    // ChooseCountryViewModel.
    return Preconditions.checkNotNullFromProvides(instance.expressCountries(phoneNumberUtils));
  }
}
