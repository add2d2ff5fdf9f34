/*
 * Assembles the object graph for CtsHostFragment. A Builder collects a CtsHostFragmentModule and a
 * FeatureAuthCtsHostDeps, verifies that both were supplied, and creates the component
 * implementation. The implementation wraps fourteen accessors of the deps in small Provider
 * adapters and feeds them to the view-model factory. It caches that factory behind DoubleCheck, so
 * one component instance hands out a single CtsHostViewModel. inject() copies three base-fragment
 * values directly from the deps and then sets the cached view model on the fragment. Every value
 * read from the deps is null-checked when it is read, not when the component is built.
 */
package ru.fenmevio.express.feature_auth_cts_host.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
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
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostFragment;
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostViewModel;

@DaggerGenerated
public final class DaggerCtsHostFragmentComponent {
  /**
   * Each call returns an independent Builder, so settings never leak between components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(). Setter order does not matter, and calling a setter
   * again replaces the earlier value.
   */
  public static final class Builder {
    public CtsHostFragmentModule ctsHostFragmentModule;

    public FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

    public Builder ctsHostFragmentModule(CtsHostFragmentModule ctsHostFragmentModule) {
      // checkNotNull throws a NullPointerException immediately, so a null module fails at this
      // call rather than later inside build().
      this.ctsHostFragmentModule = Preconditions.checkNotNull(ctsHostFragmentModule);
      return this;
    }

    public Builder featureAuthCtsHostDeps(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
      this.featureAuthCtsHostDeps = Preconditions.checkNotNull(featureAuthCtsHostDeps);
      return this;
    }

    public CtsHostFragmentComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class. For
      // example, builder().featureAuthCtsHostDeps(d).build() fails on CtsHostFragmentModule before
      // any component is created.
      Preconditions.checkBuilderRequirement(ctsHostFragmentModule, CtsHostFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthCtsHostDeps, FeatureAuthCtsHostDeps.class);
      return new CtsHostFragmentComponentImpl(ctsHostFragmentModule, featureAuthCtsHostDeps);
    }
  }

  /**
   * Component implementation whose provider fields are all set once, in the constructor, via
   * initialize.
   */
  public static final class CtsHostFragmentComponentImpl implements CtsHostFragmentComponent {
    /**
     * Kept because injectCtsHostFragment reads three values from it directly, outside the provider
     * chain.
     */
    public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

    /**
     * Like the other provider fields below, it stays null until initialize assigns it during
     * construction.
     */
    public Provider<BuildConfigProvider> buildConfigProvider;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserAuthRouter> userAuthRouterProvider;

    public Provider<UserTokenProvider> userTokenProvider;

    public Provider<TokensStore> tokensStoreProvider;

    public Provider<LocaleProvider> localeProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    public Provider<Gson> gsonProvider;

    public Provider<OkHttpInterceptorProvider> interceptorProvider;

    public Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

    public Provider<EnvelopeParser> envelopeParserProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * The view model provider after DoubleCheck wrapping. Its first get() builds the view model,
     * and every later get() on this component returns that same instance.
     */
    public Provider<CtsHostViewModel> provideViewModelProvider;

    public CtsHostFragmentComponentImpl(CtsHostFragmentModule ctsHostFragmentModuleParam,
        FeatureAuthCtsHostDeps featureAuthCtsHostDepsParam) {
      this.featureAuthCtsHostDeps = featureAuthCtsHostDepsParam;
      // initialize must complete before any inject call. Otherwise provideViewModelProvider is
      // still null and injection fails with a NullPointerException.
      initialize(ctsHostFragmentModuleParam, featureAuthCtsHostDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CtsHostFragmentModule ctsHostFragmentModuleParam,
        final FeatureAuthCtsHostDeps featureAuthCtsHostDepsParam) {
      // Each provider field is assigned inline as an argument, so the stored fields and the
      // factory share the same adapter objects. The argument order must match the parameter list
      // of create. No deps accessor runs here. DoubleCheck only memoizes the factory, using
      // synchronized double-checked locking on the first get().
      this.provideViewModelProvider = DoubleCheck.provider(CtsHostFragmentModule_ProvideViewModelFactory.create(ctsHostFragmentModuleParam, buildConfigProvider = new BuildConfigProviderProvider(featureAuthCtsHostDepsParam), userStateProvider = new UserStateProviderProvider(featureAuthCtsHostDepsParam), userStateManagerProvider = new UserStateManagerProvider(featureAuthCtsHostDepsParam), userAuthRouterProvider = new UserAuthRouterProvider(featureAuthCtsHostDepsParam), userTokenProvider = new UserTokenProviderProvider(featureAuthCtsHostDepsParam), tokensStoreProvider = new TokensStoreProvider(featureAuthCtsHostDepsParam), localeProvider = new LocaleProviderProvider(featureAuthCtsHostDepsParam), adAuthenticatorProvider = new AdAuthenticatorProvider(featureAuthCtsHostDepsParam), gsonProvider = new GsonProvider(featureAuthCtsHostDepsParam), interceptorProvider = new OkHttpInterceptorProviderProvider(featureAuthCtsHostDepsParam), retrofitErrorHelperProvider = new RetrofitErrorHelperProvider(featureAuthCtsHostDepsParam), envelopeParserProvider = new EnvelopeParserProvider(featureAuthCtsHostDepsParam), clearUserInteractorProvider = new ClearUserInteractorProvider(featureAuthCtsHostDepsParam), preferencesHelperProvider = new PreferencesHelperProvider(featureAuthCtsHostDepsParam)));
    }

    @Override
    public void inject(CtsHostFragment ctsHostFragment) {
      injectCtsHostFragment(ctsHostFragment);
    }

    /**
     * The base-fragment fields are set first and the view model last. The view model's get()
     * triggers the first full resolution of all fourteen deps on the first inject.
     */
    private CtsHostFragment injectCtsHostFragment(CtsHostFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException if the deps return null. These
      // three values are read again on every inject and never cached here.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.appScreens()));
      // Reads deps.buildConfigProvider() directly, just as BuildConfigProviderProvider does.
      // Whether the fragment and the view model share one instance therefore depends on what the
      // deps return on each call.
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.buildConfigProvider()));
      // On the first call this builds the view model through the module. Later calls on the same
      // component reuse it, so two fragments injected by one component share a view model.
      CtsHostFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts one deps accessor to the Provider interface without caching. Every get() calls the
     * deps again, so whether values are shared depends on the deps implementation. The adapters
     * below follow the same pattern.
     */
    public static final class BuildConfigProviderProvider implements Provider<BuildConfigProvider> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public BuildConfigProviderProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public BuildConfigProvider get() {
        // Throws a NullPointerException when the deps return null, so the failure shows up at
        // resolution time inside the factory's get().
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.buildConfigProvider());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public UserStateProviderProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public UserStateProvider get() {
        // Only reached from the factory's get(), which with DoubleCheck in front runs once per
        // component.
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.userStateProvider());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public UserStateManagerProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.userStateManager());
      }
    }

    public static final class UserAuthRouterProvider implements Provider<UserAuthRouter> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public UserAuthRouterProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.userAuthRouter());
      }
    }

    public static final class UserTokenProviderProvider implements Provider<UserTokenProvider> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public UserTokenProviderProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public UserTokenProvider get() {
        // Read once per view model build. Any later token changes are seen through this returned
        // object, not through a new lookup.
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.userTokenProvider());
      }
    }

    public static final class TokensStoreProvider implements Provider<TokensStore> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public TokensStoreProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.tokensStore());
      }
    }

    public static final class LocaleProviderProvider implements Provider<LocaleProvider> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public LocaleProviderProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.localeProvider());
      }
    }

    public static final class AdAuthenticatorProvider implements Provider<AdAuthenticator> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public AdAuthenticatorProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public AdAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.adAuthenticator());
      }
    }

    /**
     * Yields the Gson instance held by the deps. This adapter does not create or configure one
     * itself.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public GsonProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.gson());
      }
    }

    /**
     * The deps accessor is named interceptorProvider, while this adapter is named after the
     * OkHttpInterceptorProvider type. The field it feeds in the component also uses the short
     * name.
     */
    public static final class OkHttpInterceptorProviderProvider implements Provider<OkHttpInterceptorProvider> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public OkHttpInterceptorProviderProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public OkHttpInterceptorProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.interceptorProvider());
      }
    }

    public static final class RetrofitErrorHelperProvider implements Provider<RetrofitErrorHelper> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public RetrofitErrorHelperProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public RetrofitErrorHelper get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.retrofitErrorHelper());
      }
    }

    public static final class EnvelopeParserProvider implements Provider<EnvelopeParser> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public EnvelopeParserProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public EnvelopeParser get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.envelopeParser());
      }
    }

    /**
     * Resolved together with the other thirteen values when the view model is first built, not
     * when a user is actually cleared.
     */
    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public ClearUserInteractorProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.clearUserInteractor());
      }
    }

    /**
     * Last of the fourteen adapters. Its position matches the final parameter of create and
     * provideViewModel.
     */
    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final FeatureAuthCtsHostDeps featureAuthCtsHostDeps;

      public PreferencesHelperProvider(FeatureAuthCtsHostDeps featureAuthCtsHostDeps) {
        this.featureAuthCtsHostDeps = featureAuthCtsHostDeps;
      }

      @Override
      public PreferencesHelper get() {
        // A null result here aborts the whole view model build, because the factory resolves every
        // provider before calling the module.
        return Preconditions.checkNotNullFromComponent(featureAuthCtsHostDeps.preferencesHelper());
      }
    }
  }
}
