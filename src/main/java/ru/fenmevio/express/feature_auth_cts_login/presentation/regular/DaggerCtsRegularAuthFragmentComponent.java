/*
 * Assembles the object graph for the regular auth fragment from a module and a feature dependency
 * interface. Builder collects both inputs, refusing null and refusing to build until both are set;
 * build() then creates the component implementation. Its constructor wraps each needed method of
 * the deps interface in a small Provider adapter, feeds all seventeen into the view model factory
 * and memoizes that factory with DoubleCheck. inject() then fills the fragment's base fields
 * straight from the deps and its viewModel from the memoized provider, so every fragment injected
 * through one component instance receives the same view model.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.regular;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.cicerone.Router;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

@DaggerGenerated
public final class DaggerCtsRegularAuthFragmentComponent {
  /**
   * Starting point for callers; both builder setters must be called before build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the deps for direct reads in inject() and the provider chain for the view model; every
   * provider field is assigned once, in the constructor.
   */
  public static final class CtsRegularAuthFragmentComponentImpl implements CtsRegularAuthFragmentComponent {
    /**
     * Kept so inject() can read the three base-fragment dependencies directly; the adapter
     * providers hold their own reference to the same object.
     */
    public final SubFeatureCtsRegularAuthDeps subFeatureCtsRegularAuthDeps;

    /**
     * Named after the deps method globalRouter() but passed to the factory as its Router argument.
     */
    public Provider<Router> globalRouterProvider;

    public Provider<AppScreens> appScreensProvider;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserAuthRouter> userAuthRouterProvider;

    public Provider<UserTokenProvider> userTokenProvider;

    public Provider<LocaleProvider> localeProvider;

    public Provider<BuildConfigProvider> buildConfigProvider;

    public Provider<Gson> gsonProvider;

    public Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

    public Provider<EnvelopeParser> envelopeParserProvider;

    public Provider<OkHttpInterceptorProvider> interceptorProvider;

    public Provider<TokensStore> tokensStoreProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<SettingsApiProvider> settingsApiProvider;

    /**
     * Fills the factory's CtsAuthInteractor slot; the adapter reads it from
     * deps.ctsLoginInteractor().
     */
    public Provider<CtsAuthInteractor> ctsLoginInteractorProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    /**
     * Memoized provider: the first get() builds the view model and later calls on this component
     * return that same instance.
     */
    public Provider<CtsRegularAuthViewModel> viewModelProvider;

    /**
     * Adapters are created before the factory because create() takes them as arguments; creating
     * them calls nothing on the deps, so a deps method returning null fails only later, on the
     * first get().
     */
    public CtsRegularAuthFragmentComponentImpl(
        CtsRegularAuthFragmentModule ctsRegularAuthFragmentModuleParam,
        SubFeatureCtsRegularAuthDeps subFeatureCtsRegularAuthDepsParam) {
      subFeatureCtsRegularAuthDeps = subFeatureCtsRegularAuthDepsParam;
      globalRouterProvider = new GlobalRouterProvider(subFeatureCtsRegularAuthDepsParam);
      appScreensProvider = new AppScreensProvider(subFeatureCtsRegularAuthDepsParam);
      userStateProvider = new UserStateProviderProvider(subFeatureCtsRegularAuthDepsParam);
      userStateManagerProvider = new UserStateManagerProvider(subFeatureCtsRegularAuthDepsParam);
      userAuthRouterProvider = new UserAuthRouterProvider(subFeatureCtsRegularAuthDepsParam);
      userTokenProvider = new UserTokenProviderProvider(subFeatureCtsRegularAuthDepsParam);
      localeProvider = new LocaleProviderProvider(subFeatureCtsRegularAuthDepsParam);
      buildConfigProvider = new BuildConfigProviderProvider(subFeatureCtsRegularAuthDepsParam);
      gsonProvider = new GsonProvider(subFeatureCtsRegularAuthDepsParam);
      retrofitErrorHelperProvider = new RetrofitErrorHelperProvider(subFeatureCtsRegularAuthDepsParam);
      envelopeParserProvider = new EnvelopeParserProvider(subFeatureCtsRegularAuthDepsParam);
      interceptorProvider = new InterceptorProviderProvider(subFeatureCtsRegularAuthDepsParam);
      tokensStoreProvider = new TokensStoreProvider(subFeatureCtsRegularAuthDepsParam);
      clearUserInteractorProvider = new ClearUserInteractorProvider(subFeatureCtsRegularAuthDepsParam);
      settingsApiProvider = new SettingsApiProviderProvider(subFeatureCtsRegularAuthDepsParam);
      ctsLoginInteractorProvider = new CtsLoginInteractorProvider(subFeatureCtsRegularAuthDepsParam);
      adAuthenticatorProvider = new AdAuthenticatorProvider(subFeatureCtsRegularAuthDepsParam);
      // DoubleCheck.provider wraps the factory so construction happens at most once per component,
      // also under concurrent get() calls; without it every inject() would build a fresh view
      // model through the module.
      viewModelProvider = DoubleCheck.provider(CtsRegularAuthFragmentModule_ProvideViewModelFactory.create(ctsRegularAuthFragmentModuleParam, globalRouterProvider, appScreensProvider, userStateProvider, userStateManagerProvider, userAuthRouterProvider, userTokenProvider, localeProvider, buildConfigProvider, gsonProvider, retrofitErrorHelperProvider, envelopeParserProvider, interceptorProvider, tokensStoreProvider, clearUserInteractorProvider, settingsApiProvider, ctsLoginInteractorProvider, adAuthenticatorProvider));
    }

    /**
     * Order follows the fragment injector: base-class fields first, view model last. The base
     * fields bypass the provider fields and call the deps directly.
     */
    @Override
    public void inject(CtsRegularAuthFragment fragment) {
      // checkNotNullFromComponent throws a NullPointerException if the deps method returns null,
      // so a missing dependency surfaces at injection time.
      BaseMviFragment_MembersInjector.injectViewErrorShare(fragment, Preconditions.checkNotNullFromComponent(subFeatureCtsRegularAuthDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(fragment, Preconditions.checkNotNullFromComponent(subFeatureCtsRegularAuthDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(subFeatureCtsRegularAuthDeps.buildConfigProvider()));
      // The first inject() on this component triggers the view model build, resolving all
      // seventeen adapter providers at that moment.
      CtsRegularAuthFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
    }

    // Each provider below reads one dependency from the feature deps, failing on null.
    public static final class AdAuthenticatorProvider implements Provider<AdAuthenticator> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public AdAuthenticatorProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public AdAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(deps.adAuthenticator());
      }
    }

    /**
     * Bridges a naming difference: the deps method is ctsLoginInteractor() while the supplied type
     * is CtsAuthInteractor.
     */
    public static final class CtsLoginInteractorProvider implements Provider<CtsAuthInteractor> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public CtsLoginInteractorProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public CtsAuthInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.ctsLoginInteractor());
      }
    }

    public static final class SettingsApiProviderProvider implements Provider<SettingsApiProvider> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public SettingsApiProviderProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public SettingsApiProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.settingsApiProvider());
      }
    }

    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public ClearUserInteractorProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.clearUserInteractor());
      }
    }

    public static final class TokensStoreProvider implements Provider<TokensStore> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public TokensStoreProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(deps.tokensStore());
      }
    }

    /**
     * Adapts deps.interceptorProvider() to the OkHttpInterceptorProvider argument of the view
     * model factory.
     */
    public static final class InterceptorProviderProvider implements Provider<OkHttpInterceptorProvider> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public InterceptorProviderProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public OkHttpInterceptorProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.interceptorProvider());
      }
    }

    public static final class EnvelopeParserProvider implements Provider<EnvelopeParser> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public EnvelopeParserProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public EnvelopeParser get() {
        return Preconditions.checkNotNullFromComponent(deps.envelopeParser());
      }
    }

    public static final class RetrofitErrorHelperProvider implements Provider<RetrofitErrorHelper> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public RetrofitErrorHelperProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public RetrofitErrorHelper get() {
        return Preconditions.checkNotNullFromComponent(deps.retrofitErrorHelper());
      }
    }

    public static final class GsonProvider implements Provider<Gson> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public GsonProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(deps.gson());
      }
    }

    /**
     * Feeds the factory only; inject() reads buildConfigProvider() from the deps on its own call,
     * so fragment and view model each get whatever the deps return for their separate calls.
     */
    public static final class BuildConfigProviderProvider implements Provider<BuildConfigProvider> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public BuildConfigProviderProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.buildConfigProvider());
      }
    }

    public static final class LocaleProviderProvider implements Provider<LocaleProvider> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public LocaleProviderProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.localeProvider());
      }
    }

    public static final class UserTokenProviderProvider implements Provider<UserTokenProvider> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public UserTokenProviderProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userTokenProvider());
      }
    }

    public static final class UserAuthRouterProvider implements Provider<UserAuthRouter> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public UserAuthRouterProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(deps.userAuthRouter());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public UserStateManagerProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateManager());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public UserStateProviderProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateProvider());
      }
    }

    /**
     * Same split as the build-config adapter: the view model gets appScreens() through this
     * adapter, while inject() fetches it again directly for the fragment.
     */
    public static final class AppScreensProvider implements Provider<AppScreens> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public AppScreensProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public AppScreens get() {
        return Preconditions.checkNotNullFromComponent(deps.appScreens());
      }
    }

    /**
     * Supplies the Router argument from deps.globalRouter(), the router the deps expose under that
     * name.
     */
    public static final class GlobalRouterProvider implements Provider<Router> {
      public final SubFeatureCtsRegularAuthDeps deps;

      public GlobalRouterProvider(SubFeatureCtsRegularAuthDeps deps) {
        this.deps = deps;
      }

      @Override
      public Router get() {
        return Preconditions.checkNotNullFromComponent(deps.globalRouter());
      }
    }
  }

  /**
   * Mutable holder for the two inputs; both start null and build() checks them.
   */
  public static final class Builder {
    public CtsRegularAuthFragmentModule ctsRegularAuthFragmentModule;

    public SubFeatureCtsRegularAuthDeps subFeatureCtsRegularAuthDeps;

    public Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called;
     * each build() creates a new component with its own memoized view model.
     */
    public CtsRegularAuthFragmentComponent build() {
      Preconditions.checkBuilderRequirement(ctsRegularAuthFragmentModule, CtsRegularAuthFragmentModule.class);
      Preconditions.checkBuilderRequirement(subFeatureCtsRegularAuthDeps, SubFeatureCtsRegularAuthDeps.class);
      return new CtsRegularAuthFragmentComponentImpl(ctsRegularAuthFragmentModule, subFeatureCtsRegularAuthDeps);
    }

    /**
     * Rejects null at once with a NullPointerException, so a null value never reaches build();
     * calling the setter again replaces the earlier value.
     */
    public Builder ctsRegularAuthFragmentModule(
        CtsRegularAuthFragmentModule ctsRegularAuthFragmentModule) {
      this.ctsRegularAuthFragmentModule = Preconditions.checkNotNull(ctsRegularAuthFragmentModule);
      return this;
    }

    /**
     * Same rule as the module setter: null is refused immediately, and a repeated call overwrites
     * the stored deps.
     */
    public Builder subFeatureCtsRegularAuthDeps(
        SubFeatureCtsRegularAuthDeps subFeatureCtsRegularAuthDeps) {
      this.subFeatureCtsRegularAuthDeps = Preconditions.checkNotNull(subFeatureCtsRegularAuthDeps);
      return this;
    }
  }
}
