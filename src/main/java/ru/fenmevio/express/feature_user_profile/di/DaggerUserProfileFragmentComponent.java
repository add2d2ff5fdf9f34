/*
 * Builds the user-profile fragment's dependency graph from a UserProfilesFragmentModule and a
 * FeatureUserProfileDeps. Both must be passed to the Builder before build(). The constructor then
 * wires the providers in initialize. inject fills a UserProfileFragment's base fields by calling
 * the deps afresh each time, and takes its view model from a DoubleCheck-cached provider. As a
 * result, every fragment injected through one component instance shares a single view model. The
 * remaining accessors forward to the deps and reject a null result.
 */
package ru.fenmevio.express.feature_user_profile.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_user_profile.FeatureUserProfileDeps;
import ru.fenmevio.express.feature_user_profile.domain.AccountDeletingFeatureManager;
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor;
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileFragment;
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileFragment_MembersInjector;
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileViewModel;

@DaggerGenerated
public final class DaggerUserProfileFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter is called; build() refuses to proceed while it is null.
     */
    public UserProfilesFragmentModule userProfilesFragmentModule;

    public FeatureUserProfileDeps featureUserProfileDeps;

    public Builder() {
    }

    public Builder featureUserProfileDeps(FeatureUserProfileDeps featureUserProfileDeps) {
      // A null argument fails here with a NullPointerException, instead of later at build().
      this.featureUserProfileDeps = Preconditions.checkNotNull(featureUserProfileDeps);
      return this;
    }

    public Builder userProfilesFragmentModule(UserProfilesFragmentModule userProfilesFragmentModule) {
      this.userProfilesFragmentModule = Preconditions.checkNotNull(userProfilesFragmentModule);
      return this;
    }

    public UserProfileFragmentComponent build() {
      // Throws IllegalStateException when a setter was never called, so a component is never built
      // with a missing input.
      Preconditions.checkBuilderRequirement(userProfilesFragmentModule, UserProfilesFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureUserProfileDeps, FeatureUserProfileDeps.class);
      return new UserProfileFragmentComponentImpl(userProfilesFragmentModule, featureUserProfileDeps);
    }
  }

  public static final class UserProfileFragmentComponentImpl implements UserProfileFragmentComponent {
    /**
     * Kept so that the accessors and injectUserProfileFragment can query the deps on each call;
     * nothing read through it is cached.
     */
    public final FeatureUserProfileDeps featureUserProfileDeps;

    /**
     * This and the next three provider fields are not final because initialize assigns them, not
     * the constructor body.
     */
    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserProfilesInteractor> userProfilesInteractorProvider;

    public Provider<AccountDeletingFeatureManager> accountDeletingFeatureManagerProvider;

    public Provider<UserProfileViewModel> viewModelProvider;

    public UserProfileFragmentComponentImpl(UserProfilesFragmentModule userProfilesFragmentModuleParam,
        FeatureUserProfileDeps featureUserProfileDepsParam) {
      this.featureUserProfileDeps = featureUserProfileDepsParam;
      // Must run inside the constructor so that viewModelProvider is set before any inject call
      // reads it.
      initialize(userProfilesFragmentModuleParam, featureUserProfileDepsParam);
    }

    /**
     * Adapts the deps' userStateProvider() method into a Provider that the view-model factory can
     * take. Each get() calls the deps again.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureUserProfileDeps featureUserProfileDeps;

      public UserStateProviderProvider(FeatureUserProfileDeps featureUserProfileDeps) {
        this.featureUserProfileDeps = featureUserProfileDeps;
      }

      @Override
      public UserStateProvider get() {
        // checkNotNullFromComponent throws a NullPointerException if the deps hand back null.
        return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.userStateProvider());
      }
    }

    /**
     * Same adapter pattern, reading the deps' userProfileInteractor() method on each get().
     */
    public static final class UserProfilesInteractorProvider implements Provider<UserProfilesInteractor> {
      public final FeatureUserProfileDeps featureUserProfileDeps;

      public UserProfilesInteractorProvider(FeatureUserProfileDeps featureUserProfileDeps) {
        this.featureUserProfileDeps = featureUserProfileDeps;
      }

      @Override
      public UserProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.userProfileInteractor());
      }
    }

    /**
     * Same adapter pattern for accountDeletingFeatureManager(); it is only called when the view
     * model is first built.
     */
    public static final class AccountDeletingFeatureManagerProvider implements Provider<AccountDeletingFeatureManager> {
      public final FeatureUserProfileDeps featureUserProfileDeps;

      public AccountDeletingFeatureManagerProvider(FeatureUserProfileDeps featureUserProfileDeps) {
        this.featureUserProfileDeps = featureUserProfileDeps;
      }

      @Override
      public AccountDeletingFeatureManager get() {
        return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.accountDeletingFeatureManager());
      }
    }

    private void initialize(final UserProfilesFragmentModule userProfilesFragmentModuleParam,
        final FeatureUserProfileDeps featureUserProfileDepsParam) {
      this.userStateProviderProvider = new UserStateProviderProvider(featureUserProfileDepsParam);
      this.userProfilesInteractorProvider = new UserProfilesInteractorProvider(featureUserProfileDepsParam);
      this.accountDeletingFeatureManagerProvider = new AccountDeletingFeatureManagerProvider(featureUserProfileDepsParam);
      // DoubleCheck keeps the first view model the factory builds and returns it on later calls.
      // For example, injecting two fragments through this component gives both the same instance,
      // and the three deps methods run once.
      this.viewModelProvider = DoubleCheck.provider(UserProfilesFragmentModule_ViewModelFactory.create(userProfilesFragmentModuleParam, userStateProviderProvider, userProfilesInteractorProvider, accountDeletingFeatureManagerProvider));
    }

    @Override
    public void inject(UserProfileFragment fragment) {
      injectUserProfileFragment(fragment);
    }

    @Override
    public UserTokenProvider userTokenProvider() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.userTokenProvider());
    }

    @Override
    public UserStateManager userStateManager() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.userStateManager());
    }

    @Override
    public AdAuthenticator adAuthenticator() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.adAuthenticator());
    }

    @Override
    public PhoneNumberUtils phoneNumberUtils() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.phoneNumberUtils());
    }

    @Override
    public ClearUserInteractor clearUserInteractor() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.clearUserInteractor());
    }

    @Override
    public UserProfilesInteractor userProfilesInteractor() {
      // Reads the same deps method, userProfileInteractor(), that UserProfilesInteractorProvider
      // uses.
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.userProfileInteractor());
    }

    @Override
    public TokensStore tokensStore() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.tokensStore());
    }

    @Override
    public MyKeysStore myKeysStore() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.myKeysStore());
    }

    @Override
    public UserStateProvider userStateProvider() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.userStateProvider());
    }

    @Override
    public EnvelopeParser envelopeParser() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.envelopeParser());
    }

    @Override
    public ViewErrorShare viewErrorShare() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.viewErrorShare());
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.appScreens());
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.globalCiceroneHolder());
    }

    @Override
    public RetrofitErrorHelper retrofitErrorHelper() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.retrofitErrorHelper());
    }

    @Override
    public Gson gson() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.gson());
    }

    @Override
    public OkHttpInterceptorProvider interceptorProvider() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.interceptorProvider());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureUserProfileDeps.buildConfigProvider());
    }

    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      // The three base-class fields are read fresh from the deps for every fragment, unlike the
      // view model.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureUserProfileDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureUserProfileDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureUserProfileDeps.buildConfigProvider()));
      // The first call here triggers creation of the view model through the module; later calls
      // reuse the cached instance.
      UserProfileFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }
  }
}
