/*
 * Assembles the account-deleting screen's object graph. A Builder collects an
 * AccountDeletingModule and a FeatureAccountDeletingDeps, and build() returns
 * AccountDeletingComponentImpl. The implementation adapts three deps getters into Provider
 * objects, feeds them to the view-model factory and memoizes that factory with DoubleCheck.
 * inject() then fills the fragment's base-class fields straight from the deps and its viewModel
 * from the memoized provider, so every fragment injected by one component instance gets the same
 * view model.
 */
package ru.fenmevio.express.ui.screens.account_deleting;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;

@DaggerGenerated
public final class DaggerAccountDeletingComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds mutable state, and both parts are required. The setters may be called in any order and
   * more than once; the last non-null value wins.
   */
  public static final class Builder {
    public AccountDeletingModule accountDeletingModule;

    public FeatureAccountDeletingDeps featureAccountDeletingDeps;

    public Builder() {
    }

    /**
     * Refuses null at once with NullPointerException, so the mistake shows at the call site rather
     * than in build().
     */
    public Builder accountDeletingModule(AccountDeletingModule accountDeletingModule) {
      this.accountDeletingModule = Preconditions.checkNotNull(accountDeletingModule);
      return this;
    }

    public Builder featureAccountDeletingDeps(FeatureAccountDeletingDeps featureAccountDeletingDeps) {
      this.featureAccountDeletingDeps = Preconditions.checkNotNull(featureAccountDeletingDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class when a setter was
     * skipped. For example, omitting featureAccountDeletingDeps fails here rather than later
     * during injection. Each build() returns a new component with its own view-model cache.
     */
    public AccountDeletingComponent build() {
      Preconditions.checkBuilderRequirement(accountDeletingModule, AccountDeletingModule.class);
      Preconditions.checkBuilderRequirement(featureAccountDeletingDeps, FeatureAccountDeletingDeps.class);
      return new AccountDeletingComponentImpl(accountDeletingModule, featureAccountDeletingDeps);
    }
  }

  public static final class AccountDeletingComponentImpl implements AccountDeletingComponent {
    public final FeatureAccountDeletingDeps featureAccountDeletingDeps;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<AccountDeletingViewModel> accountDeletingViewModelProvider;

    public AccountDeletingComponentImpl(AccountDeletingModule accountDeletingModuleParam,
        FeatureAccountDeletingDeps featureAccountDeletingDepsParam) {
      // Kept for injectAccountDeletingFragment, which reads the three base-class values from the
      // deps on every call instead of going through providers.
      this.featureAccountDeletingDeps = featureAccountDeletingDepsParam;
      initialize(accountDeletingModuleParam, featureAccountDeletingDepsParam);

    }

    /**
     * Order matters here. The three adapter providers are assigned before the factory is created
     * because create copies the current field values. Creating the factory first would hand it
     * null providers and throw NullPointerException on the first view-model request.
     */
    private void initialize(final AccountDeletingModule accountDeletingModuleParam,
        final FeatureAccountDeletingDeps featureAccountDeletingDepsParam) {
      this.userStateProvider = new UserStateProviderHolder(featureAccountDeletingDepsParam);
      this.phoneNumberUtilsProvider = new PhoneNumberUtilsProvider(featureAccountDeletingDepsParam);
      this.clearUserInteractorProvider = new ClearUserInteractorProvider(featureAccountDeletingDepsParam);
      // DoubleCheck keeps the first successful result for the life of this component, so the
      // module method runs once. If construction throws, nothing is stored and the next get()
      // tries again.
      this.accountDeletingViewModelProvider = DoubleCheck.provider(AccountDeletingModule_ProvideAccountDeletingViewModelFactory.create(accountDeletingModuleParam, userStateProvider, phoneNumberUtilsProvider, clearUserInteractorProvider));
    }

    private AccountDeletingFragment injectAccountDeletingFragment(
        AccountDeletingFragment instance) {
      // These values are not cached by the component. Each injection calls the deps getter again
      // and throws NullPointerException if it returns null. The base-class fields are written
      // before viewModel, in the same order as
      // AccountDeletingFragment_MembersInjector.injectMembers.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAccountDeletingDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAccountDeletingDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAccountDeletingDeps.buildConfigProvider()));
      AccountDeletingFragment_MembersInjector.injectViewModel(instance, accountDeletingViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountDeletingFragment fragment) {
      injectAccountDeletingFragment(fragment);
    }

    /**
     * Forwards get() to deps.userStateProvider() and null-checks the result on every call without
     * caching it. The two adapters below do the same for their own getters, and any caching comes
     * only from the DoubleCheck around the factory.
     */
    public static final class UserStateProviderHolder implements Provider<UserStateProvider> {
      public final FeatureAccountDeletingDeps featureAccountDeletingDeps;

      public UserStateProviderHolder(FeatureAccountDeletingDeps featureAccountDeletingDeps) {
        this.featureAccountDeletingDeps = featureAccountDeletingDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAccountDeletingDeps.userStateProvider());
      }
    }

    public static final class PhoneNumberUtilsProvider implements Provider<PhoneNumberUtils> {
      public final FeatureAccountDeletingDeps featureAccountDeletingDeps;

      public PhoneNumberUtilsProvider(FeatureAccountDeletingDeps featureAccountDeletingDeps) {
        this.featureAccountDeletingDeps = featureAccountDeletingDeps;
      }

      @Override
      public PhoneNumberUtils get() {
        return Preconditions.checkNotNullFromComponent(featureAccountDeletingDeps.phoneNumberUtils());
      }
    }

    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final FeatureAccountDeletingDeps featureAccountDeletingDeps;

      public ClearUserInteractorProvider(FeatureAccountDeletingDeps featureAccountDeletingDeps) {
        this.featureAccountDeletingDeps = featureAccountDeletingDeps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAccountDeletingDeps.clearUserInteractor());
      }
    }
  }
}
