/*
 * Builds the dependency graph for the SMS code entry fragment from a module and a
 * FeatureAuthEnterSmsDeps interface, both supplied by the caller. The Builder collects the two,
 * and build refuses to proceed if either is missing. The component wraps each needed deps method
 * in a small Provider class and feeds nine of them into the view model factory, which is memoized.
 * inject fills the fragment's base fields straight from the deps interface and its view model from
 * that memoized provider. No deps method runs until inject or a provider's get() is called.
 */
package ru.fenmevio.express.feature_auth_enter_sms.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_enter_sms.FeatureAuthEnterSmsDeps;
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment;
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsViewModel;

@DaggerGenerated
public final class DaggerEnterSmsFragmentComponent {
  /**
   * Returns a new Builder on each call. Components made from separate builders keep separate view
   * model providers and so never share a view model.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter is called; build checks for that.
     */
    public EnterSmsFragmentModule enterSmsFragmentModule;

    public FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

    public Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException when given null, so this setter can
     * never store a null module. Calling it a second time replaces the earlier value.
     */
    public Builder enterSmsFragmentModule(EnterSmsFragmentModule enterSmsFragmentModule) {
      this.enterSmsFragmentModule = Preconditions.checkNotNull(enterSmsFragmentModule);
      return this;
    }

    /**
     * Same rule as the module setter: a null argument throws immediately, and a repeat call
     * replaces the stored deps.
     */
    public Builder featureAuthEnterSmsDeps(FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps) {
      this.featureAuthEnterSmsDeps = Preconditions.checkNotNull(featureAuthEnterSmsDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class when a
     * setter was never called. An incomplete builder therefore fails here, before any component
     * exists.
     */
    public EnterSmsFragmentComponent build() {
      Preconditions.checkBuilderRequirement(enterSmsFragmentModule, EnterSmsFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthEnterSmsDeps, FeatureAuthEnterSmsDeps.class);
      return new EnterSmsComponentImpl(enterSmsFragmentModule, featureAuthEnterSmsDeps);
    }
  }

  public static final class EnterSmsComponentImpl implements EnterSmsFragmentComponent {
    public final FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

    /**
     * The provider fields are assigned once, by initialize during construction, and not changed
     * afterward. They are not final because a method called from the constructor cannot assign
     * final fields.
     */
    public Provider<Gson> gsonProvider;

    public Provider<BuildConfigProvider> buildConfigProvider;

    public Provider<OkHttpInterceptorProvider> okHttpInterceptorProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<TokensStore> tokensStoreProvider;

    public Provider<UserAuthRouter> userAuthRouterProvider;

    public Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    public Provider<EnterSmsViewModel> viewModelProvider;

    public EnterSmsComponentImpl(EnterSmsFragmentModule enterSmsFragmentModuleParam,
        FeatureAuthEnterSmsDeps featureAuthEnterSmsDepsParam) {
      // Stored before initialize runs. injectEnterSmsFragment later reads the base-fragment
      // dependencies from this reference directly.
      this.featureAuthEnterSmsDeps = featureAuthEnterSmsDepsParam;
      initialize(enterSmsFragmentModuleParam, featureAuthEnterSmsDepsParam);

    }

    private void initialize(final EnterSmsFragmentModule enterSmsFragmentModuleParam,
        final FeatureAuthEnterSmsDeps featureAuthEnterSmsDepsParam) {
      // The nine dependency providers must be created before the view model factory, because the
      // factory keeps the references it is given. If the factory line moved above them, it would
      // capture null providers and fail with a NullPointerException on its first get().
      this.gsonProvider = new GsonProvider(featureAuthEnterSmsDepsParam);
      this.buildConfigProvider = new BuildConfigSupplier(featureAuthEnterSmsDepsParam);
      this.okHttpInterceptorProvider = new OkHttpInterceptorProvider2(featureAuthEnterSmsDepsParam);
      this.userStateManagerProvider = new UserStateManagerProvider(featureAuthEnterSmsDepsParam);
      this.userStateProviderProvider = new UserStateProviderSource(featureAuthEnterSmsDepsParam);
      this.tokensStoreProvider = new TokensStoreProvider(featureAuthEnterSmsDepsParam);
      this.userAuthRouterProvider = new UserAuthRouterProvider(featureAuthEnterSmsDepsParam);
      this.phoneNumberUtilsProvider = new PhoneNumberUtilsProvider(featureAuthEnterSmsDepsParam);
      this.adAuthenticatorProvider = new AdAuthenticatorProvider(featureAuthEnterSmsDepsParam);
      // The view model is scoped to the component, so it is created once
      this.viewModelProvider = DoubleCheck.provider(EnterSmsFragmentModule_ProvideViewModelFactory.create(enterSmsFragmentModuleParam, gsonProvider, buildConfigProvider, okHttpInterceptorProvider, userStateManagerProvider, userStateProviderProvider, tokensStoreProvider, userAuthRouterProvider, phoneNumberUtilsProvider, adAuthenticatorProvider));
    }

    @Override
    public void inject(EnterSmsFragment enterSmsFragment) {
      // The instance returned by injectEnterSmsFragment is ignored, since injection acts on the
      // passed fragment itself.
      injectEnterSmsFragment(enterSmsFragment);
    }

    private EnterSmsFragment injectEnterSmsFragment(EnterSmsFragment instance) {
      // These three values are fetched from the deps interface on every injection, bypassing the
      // provider fields. checkNotNullFromComponent throws a NullPointerException if the deps
      // method returns null.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.buildConfigProvider()));
      // The first injection in a component creates the view model through the factory. Later
      // injections in the same component receive that same object.
      EnterSmsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * Adapts one deps method into a Provider. It keeps the deps reference and calls gson() on
     * every get(), so any caching is up to the deps implementation. The provider classes below
     * follow the same pattern, each for its own deps method.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

      public GsonProvider(FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps) {
        this.featureAuthEnterSmsDeps = featureAuthEnterSmsDeps;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.gson());
      }
    }

    public static final class BuildConfigSupplier implements Provider<BuildConfigProvider> {
      public final FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

      public BuildConfigSupplier(FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps) {
        this.featureAuthEnterSmsDeps = featureAuthEnterSmsDeps;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.buildConfigProvider());
      }
    }

    /**
     * The suffix keeps this nested class from shadowing the imported OkHttpInterceptorProvider
     * type that it supplies.
     */
    public static final class OkHttpInterceptorProvider2 implements Provider<OkHttpInterceptorProvider> {
      public final FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

      public OkHttpInterceptorProvider2(FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps) {
        this.featureAuthEnterSmsDeps = featureAuthEnterSmsDeps;
      }

      @Override
      public OkHttpInterceptorProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.okHttpInterceptorProvider());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

      public UserStateManagerProvider(FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps) {
        this.featureAuthEnterSmsDeps = featureAuthEnterSmsDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.userStateManager());
      }
    }

    public static final class UserStateProviderSource implements Provider<UserStateProvider> {
      public final FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

      public UserStateProviderSource(FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps) {
        this.featureAuthEnterSmsDeps = featureAuthEnterSmsDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.userStateProvider());
      }
    }

    public static final class TokensStoreProvider implements Provider<TokensStore> {
      public final FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

      public TokensStoreProvider(FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps) {
        this.featureAuthEnterSmsDeps = featureAuthEnterSmsDeps;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.tokensStore());
      }
    }

    public static final class UserAuthRouterProvider implements Provider<UserAuthRouter> {
      public final FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

      public UserAuthRouterProvider(FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps) {
        this.featureAuthEnterSmsDeps = featureAuthEnterSmsDeps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.userAuthRouter());
      }
    }

    public static final class PhoneNumberUtilsProvider implements Provider<PhoneNumberUtils> {
      public final FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

      public PhoneNumberUtilsProvider(FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps) {
        this.featureAuthEnterSmsDeps = featureAuthEnterSmsDeps;
      }

      @Override
      public PhoneNumberUtils get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.phoneNumberUtils());
      }
    }

    /**
     * As with the other adapters, a null from adAuthenticator() raises a NullPointerException only
     * when the view model is first built, not when the component is built.
     */
    public static final class AdAuthenticatorProvider implements Provider<AdAuthenticator> {
      public final FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps;

      public AdAuthenticatorProvider(FeatureAuthEnterSmsDeps featureAuthEnterSmsDeps) {
        this.featureAuthEnterSmsDeps = featureAuthEnterSmsDeps;
      }

      @Override
      public AdAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterSmsDeps.adAuthenticator());
      }
    }
  }
}
