/*
 * Builds and holds the object graph that injects CtsLogoutFragment. The Builder collects a
 * CtsLogoutFragmentModule and a FeatureAuthCtsLogoutDeps, and build() checks that both were set
 * before creating CtsLogoutFragmentComponentImpl. Its initialize step wraps each Deps accessor in
 * a small Provider adapter and feeds all of them to the view-model factory under DoubleCheck.
 * inject() then sets three base-fragment fields straight from the Deps, and sets the view model
 * from that cached provider. The required order is: builder setters, build(), then inject() as
 * often as needed, with every injected fragment of one component sharing one view model.
 */
package ru.fenmevio.express.feature_auth_cts_logout.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutFragment;
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCtsLogoutFragmentComponent {
  // Each call returns a new Builder, so separate builds share no state through this method.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields start null; build() refuses to proceed while either is still unset.
     */
    public CtsLogoutFragmentModule ctsLogoutFragmentModule;

    public FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

    public Builder() {
    }

    /**
     * A null argument is rejected here at once; calling the setter again simply replaces the
     * earlier module.
     */
    public Builder ctsLogoutFragmentModule(CtsLogoutFragmentModule ctsLogoutFragmentModule) {
      this.ctsLogoutFragmentModule = Preconditions.checkNotNull(ctsLogoutFragmentModule);
      return this;
    }

    /**
     * Same rule as the module setter: null is rejected immediately and the last non-null value
     * wins.
     */
    public Builder featureAuthCtsLogoutDeps(
        FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
      this.featureAuthCtsLogoutDeps = Preconditions.checkNotNull(featureAuthCtsLogoutDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class, so
     * forgetting either setter fails here instead of during injection.
     */
    public CtsLogoutFragmentComponent build() {
      Preconditions.checkBuilderRequirement(ctsLogoutFragmentModule, CtsLogoutFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthCtsLogoutDeps, FeatureAuthCtsLogoutDeps.class);
      return new CtsLogoutFragmentComponentImpl(ctsLogoutFragmentModule, featureAuthCtsLogoutDeps);
    }
  }

  public static final class CtsLogoutFragmentComponentImpl implements CtsLogoutFragmentComponent {
    /**
     * Kept because injectCtsLogoutFragment reads viewErrorShare, appScreens and
     * buildConfigProvider from the Deps on every inject call; these three bypass the provider
     * fields below.
     */
    public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

    /**
     * The provider fields below are filled once, inside initialize, as the same expressions that
     * are passed to the factory.
     */
    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserAuthRouter> userAuthRouterProvider;

    public Provider<UserTokenProvider> userTokenProviderProvider;

    public Provider<TokensStore> tokensStoreProvider;

    public Provider<Gson> gsonProvider;

    public Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

    public Provider<EnvelopeParser> envelopeParserProvider;

    public Provider<OkHttpInterceptorProvider> interceptorProviderProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    public Provider<LocaleProvider> localeProviderProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * Wrapped by DoubleCheck, so the first get() builds the view model through the factory and
     * every later get() returns that same instance; the memoization is per component instance.
     */
    public Provider<CtsLogoutViewModel> provideViewModelProvider;

    /**
     * The Deps field is assigned before initialize runs, although initialize itself works from the
     * parameter.
     */
    public CtsLogoutFragmentComponentImpl(CtsLogoutFragmentModule ctsLogoutFragmentModuleParam,
        FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDepsParam) {
      this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDepsParam;
      initialize(ctsLogoutFragmentModuleParam, featureAuthCtsLogoutDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CtsLogoutFragmentModule ctsLogoutFragmentModuleParam,
        final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDepsParam) {
      // Each assignment both stores an adapter and passes it as an argument, in the order create
      // expects. Nothing is resolved at this point: the Deps accessors behind these adapters run
      // only when provideViewModelProvider.get() is first called.
      this.provideViewModelProvider = DoubleCheck.provider(CtsLogoutFragmentModule_ProvideViewModelFactory.create(ctsLogoutFragmentModuleParam, this.userStateProviderProvider = new UserStateProviderDependency(featureAuthCtsLogoutDepsParam), this.userStateManagerProvider = new UserStateManagerDependency(featureAuthCtsLogoutDepsParam), this.userAuthRouterProvider = new UserAuthRouterDependency(featureAuthCtsLogoutDepsParam), this.userTokenProviderProvider = new UserTokenProviderDependency(featureAuthCtsLogoutDepsParam), this.tokensStoreProvider = new TokensStoreDependency(featureAuthCtsLogoutDepsParam), this.gsonProvider = new GsonDependency(featureAuthCtsLogoutDepsParam), this.retrofitErrorHelperProvider = new RetrofitErrorHelperDependency(featureAuthCtsLogoutDepsParam), this.envelopeParserProvider = new EnvelopeParserDependency(featureAuthCtsLogoutDepsParam), this.interceptorProviderProvider = new InterceptorProviderDependency(featureAuthCtsLogoutDepsParam), this.clearUserInteractorProvider = new ClearUserInteractorDependency(featureAuthCtsLogoutDepsParam), this.adAuthenticatorProvider = new AdAuthenticatorDependency(featureAuthCtsLogoutDepsParam), this.localeProviderProvider = new LocaleProviderDependency(featureAuthCtsLogoutDepsParam), this.preferencesHelperProvider = new PreferencesHelperDependency(featureAuthCtsLogoutDepsParam)));
    }

    /**
     * This is the only public entry point for injection; it discards the returned fragment from
     * the private helper.
     */
    @Override
    public void inject(CtsLogoutFragment ctsLogoutFragment) {
      injectCtsLogoutFragment(ctsLogoutFragment);
    }

    /**
     * Base-fragment fields are set before the view model. checkNotNullFromComponent throws a
     * NullPointerException if the Deps returns null for any of the three, and in that case the
     * view model is never requested.
     */
    private CtsLogoutFragment injectCtsLogoutFragment(CtsLogoutFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.buildConfigProvider()));
      // The first inject call triggers view-model creation and with it every Deps accessor. For
      // example, injecting two fragments through one component gives both the same view model,
      // while a new component built from the same Deps yields a new one.
      CtsLogoutFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Each adapter below calls its Deps accessor afresh on every get() and caches nothing. A null
     * from the Deps becomes a NullPointerException, so the factory never receives null.
     */
    public static final class UserStateProviderDependency implements Provider<UserStateProvider> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public UserStateProviderDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.userStateProvider());
      }
    }

    public static final class UserStateManagerDependency implements Provider<UserStateManager> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public UserStateManagerDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.userStateManager());
      }
    }

    public static final class UserAuthRouterDependency implements Provider<UserAuthRouter> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public UserAuthRouterDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.userAuthRouter());
      }
    }

    public static final class UserTokenProviderDependency implements Provider<UserTokenProvider> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public UserTokenProviderDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.userTokenProvider());
      }
    }

    public static final class TokensStoreDependency implements Provider<TokensStore> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public TokensStoreDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.tokensStore());
      }
    }

    /**
     * Follows the same pattern; whether the Gson instance is shared depends entirely on what the
     * Deps accessor returns.
     */
    public static final class GsonDependency implements Provider<Gson> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public GsonDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.gson());
      }
    }

    public static final class RetrofitErrorHelperDependency implements Provider<RetrofitErrorHelper> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public RetrofitErrorHelperDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public RetrofitErrorHelper get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.retrofitErrorHelper());
      }
    }

    public static final class EnvelopeParserDependency implements Provider<EnvelopeParser> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public EnvelopeParserDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public EnvelopeParser get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.envelopeParser());
      }
    }

    public static final class InterceptorProviderDependency implements Provider<OkHttpInterceptorProvider> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public InterceptorProviderDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public OkHttpInterceptorProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.interceptorProvider());
      }
    }

    /**
     * Same adapter shape; because the view model is cached, this get() normally runs only once per
     * component.
     */
    public static final class ClearUserInteractorDependency implements Provider<ClearUserInteractor> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public ClearUserInteractorDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.clearUserInteractor());
      }
    }

    public static final class AdAuthenticatorDependency implements Provider<AdAuthenticator> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public AdAuthenticatorDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public AdAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.adAuthenticator());
      }
    }

    public static final class LocaleProviderDependency implements Provider<LocaleProvider> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public LocaleProviderDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.localeProvider());
      }
    }

    /**
     * This is the last argument of the factory's create, and it is the last provider queried when
     * the view model is first built.
     */
    public static final class PreferencesHelperDependency implements Provider<PreferencesHelper> {
      public final FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps;

      public PreferencesHelperDependency(FeatureAuthCtsLogoutDeps featureAuthCtsLogoutDeps) {
        this.featureAuthCtsLogoutDeps = featureAuthCtsLogoutDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsLogoutDeps.preferencesHelper());
      }
    }
  }
}
