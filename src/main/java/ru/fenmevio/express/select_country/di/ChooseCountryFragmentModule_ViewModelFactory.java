/*
 * Turns the module's viewModel method into a Provider for ChooseCountryViewModel, backed by an
 * ExpressCountries provider. Each get() resolves ExpressCountries and asks the module for a view
 * model. No caching happens here; the component wraps this factory in DoubleCheck, so each
 * component instance holds one view model.
 */
package ru.fenmevio.express.select_country.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_countries_numbers.ExpressCountries;
import ru.fenmevio.express.select_country.presentation.ChooseCountryViewModel;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseCountryFragmentModule_ViewModelFactory implements Factory<ChooseCountryViewModel> {
  private final ChooseCountryFragmentModule module;

  private final Provider<ExpressCountries> expressCountriesProvider;

  public ChooseCountryFragmentModule_ViewModelFactory(ChooseCountryFragmentModule module,
      Provider<ExpressCountries> expressCountriesProvider) {
    this.module = module;
    this.expressCountriesProvider = expressCountriesProvider;
  }

  @Override
  public ChooseCountryViewModel get() {
    // When expressCountriesProvider is a DoubleCheck, as in the component, every view model built
    // by this factory shares the same ExpressCountries.
    return viewModel(module, expressCountriesProvider.get());
  }

  public static ChooseCountryFragmentModule_ViewModelFactory create(
      ChooseCountryFragmentModule module, Provider<ExpressCountries> expressCountriesProvider) {
    return new ChooseCountryFragmentModule_ViewModelFactory(module, expressCountriesProvider);
  }

  public static ChooseCountryViewModel viewModel(ChooseCountryFragmentModule instance,
      ExpressCountries expressCountries) {
    // The module's result is null-checked and fails with a NullPointerException rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(expressCountries));
  }
}
