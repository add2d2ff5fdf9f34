/*
 * Builds the object graph that fills in a ChooseCountryFragment. The Builder takes a
 * ChooseCountryFragmentModule and a FeatureChooseCountryDeps, and requires both. The
 * implementation chains three providers: PhoneNumberUtils forwarded from the deps, a cached
 * ExpressCountries built from it, and a cached view model built from ExpressCountries. inject()
 * sets the three base-fragment fields from the deps, then sets the cached view model.
 */
package ru.fenmevio.express.select_country.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_countries_numbers.ExpressCountries;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.select_country.FeatureChooseCountryDeps;
import ru.fenmevio.express.select_country.presentation.ChooseCountryFragment;
import ru.fenmevio.express.select_country.presentation.ChooseCountryFragment_MembersInjector;
import ru.fenmevio.express.select_country.presentation.ChooseCountryViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChooseCountryFragmentComponent {
  private DaggerChooseCountryFragmentComponent() {
  }

  // A new Builder per call; components built from separate builders share no cached
  // ExpressCountries or view model.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ChooseCountryFragmentModule chooseCountryFragmentModule;

    private FeatureChooseCountryDeps featureChooseCountryDeps;

    private Builder() {
    }

    public Builder chooseCountryFragmentModule(
        ChooseCountryFragmentModule chooseCountryFragmentModule) {
      // Null is rejected immediately with a NullPointerException; setting it twice keeps the last
      // value.
      this.chooseCountryFragmentModule = Preconditions.checkNotNull(chooseCountryFragmentModule);
      return this;
    }

    public Builder featureChooseCountryDeps(FeatureChooseCountryDeps featureChooseCountryDeps) {
      this.featureChooseCountryDeps = Preconditions.checkNotNull(featureChooseCountryDeps);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the deps were not set, before any
     * provider is wired.
     */
    public ChooseCountryFragmentComponent build() {
      Preconditions.checkBuilderRequirement(chooseCountryFragmentModule, ChooseCountryFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureChooseCountryDeps, FeatureChooseCountryDeps.class);
      return new ChooseCountryComponentImpl(chooseCountryFragmentModule, featureChooseCountryDeps);
    }
  }

  private static final class ChooseCountryComponentImpl implements ChooseCountryFragmentComponent {
    private final FeatureChooseCountryDeps featureChooseCountryDeps;

    /**
     * Self-reference used by initialize() and the injection method to read this instance's deps.
     */
    private final ChooseCountryComponentImpl chooseCountryComponentImpl = this;

    /**
     * Fields are declared view-model-first, but initialize() must assign them in dependency order:
     * phone utils, then countries, then view model.
     */
    private Provider<ChooseCountryViewModel> viewModelProvider;

    private Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

    private Provider<ExpressCountries> expressCountriesProvider;

    private ChooseCountryComponentImpl(ChooseCountryFragmentModule chooseCountryFragmentModule,
        FeatureChooseCountryDeps featureChooseCountryDepsParam) {
      // The deps must be stored before initialize(), which reads them through
      // chooseCountryComponentImpl; in the other order the phone-utils provider would capture
      // null.
      this.featureChooseCountryDeps = featureChooseCountryDepsParam;
      initialize(chooseCountryFragmentModule, featureChooseCountryDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChooseCountryFragmentModule chooseCountryFragmentModule,
        final FeatureChooseCountryDeps featureChooseCountryDepsParam) {
      // Uncached: each get() asks the deps for phoneNumberUtils(), but with the DoubleCheck below,
      // that happens only once, when ExpressCountries is first built.
      this.phoneNumberUtilsProvider = new ChooseCountryPhoneNumberUtilsProvider(chooseCountryComponentImpl.featureChooseCountryDeps);
      // The DoubleCheck makes ExpressCountries a single instance per component; it must be created
      // before the view model factory, which stores this provider reference.
      this.expressCountriesProvider = DoubleCheck.provider(ChooseCountryFragmentModule_ExpressCountriesFactory.create(chooseCountryFragmentModule, phoneNumberUtilsProvider));
      // Building the view model on its first get() also triggers the first ExpressCountries build,
      // so the whole chain resolves lazily on the first inject().
      this.viewModelProvider = DoubleCheck.provider(ChooseCountryFragmentModule_ViewModelFactory.create(chooseCountryFragmentModule, expressCountriesProvider));
    }

    @Override
    public void inject(ChooseCountryFragment chooseCountryFragment) {
      injectChooseCountryFragment(chooseCountryFragment);
    }

    private ChooseCountryFragment injectChooseCountryFragment(ChooseCountryFragment instance) {
      // Base values come from the deps on every injection and are null-checked; a null from the
      // deps throws a NullPointerException.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(chooseCountryComponentImpl.featureChooseCountryDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(chooseCountryComponentImpl.featureChooseCountryDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(chooseCountryComponentImpl.featureChooseCountryDeps.buildConfigProvider()));
      // Repeated inject() calls on one component give every fragment the same cached view model.
      ChooseCountryFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * Lazy bridge that reads phoneNumberUtils() from the deps on each get() and fails on a null
     * result.
     */
    private static final class ChooseCountryPhoneNumberUtilsProvider implements Provider<PhoneNumberUtils> {
      private final FeatureChooseCountryDeps featureChooseCountryDeps;

      ChooseCountryPhoneNumberUtilsProvider(FeatureChooseCountryDeps featureChooseCountryDeps) {
        this.featureChooseCountryDeps = featureChooseCountryDeps;
      }

      @Override
      public PhoneNumberUtils get() {
        return Preconditions.checkNotNullFromComponent(featureChooseCountryDeps.phoneNumberUtils());
      }
    }
  }
}
