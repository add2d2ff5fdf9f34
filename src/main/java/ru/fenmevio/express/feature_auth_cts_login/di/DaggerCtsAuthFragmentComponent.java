/*
 * Builds the dependency graph for the login fragment. Builder collects a CtsAuthFragmentModule and
 * a FeatureAuthCtsAuthDeps, and build() hands both to ComponentImpl. ComponentImpl wraps each deps
 * method the factories need in a small forwarding Provider. It then feeds those providers and the
 * module into three factories whose results are cached per component with DoubleCheck: the auth
 * interactor, the view model and the router. inject() fills a CtsAuthFragment from deps plus the
 * cached view model. The cached objects live as long as the ComponentImpl instance, so every
 * fragment injected through the same instance shares them.
 */
package ru.fenmevio.express.feature_auth_cts_login.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_navigation.cicerone.Router;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor;
import ru.fenmevio.express.domain_user_auth.UserAuthPhoenixProxyInteractor;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_cts_login.presentation.CtsAuthFragment;
import ru.fenmevio.express.feature_auth_cts_login.presentation.CtsAuthFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_cts_login.presentation.CtsAuthViewModel;

@DaggerGenerated
public final class DaggerCtsAuthFragmentComponent {
  /**
   * Each call returns a fresh Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both fields start null; the setters fill them and build() verifies that both were set.
   */
  public static final class Builder {
    public CtsAuthFragmentModule ctsAuthFragmentModule;

    public FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder ctsAuthFragmentModule(CtsAuthFragmentModule ctsAuthFragmentModule) {
      this.ctsAuthFragmentModule = Preconditions.checkNotNull(ctsAuthFragmentModule);
      return this;
    }

    /**
     * Same null rejection and replacement rule as the module setter.
     */
    public Builder featureAuthCtsAuthDeps(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
      this.featureAuthCtsAuthDeps = Preconditions.checkNotNull(featureAuthCtsAuthDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called, so an incomplete builder fails here rather than at first injection.
     * The builder keeps its fields, so calling build() twice yields two independent components
     * with separate caches over the same module and deps.
     */
    public CtsAuthFragmentComponent build() {
      Preconditions.checkBuilderRequirement(ctsAuthFragmentModule, CtsAuthFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthCtsAuthDeps, FeatureAuthCtsAuthDeps.class);
      return new ComponentImpl(ctsAuthFragmentModule, featureAuthCtsAuthDeps);
    }
  }

  public static final class ComponentImpl implements CtsAuthFragmentComponent {
    /**
     * Used by the accessor methods and by injectCtsAuthFragment, which query deps on every call
     * instead of going through the provider fields.
     */
    public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

    /**
     * Provider fields are non-final because initialize, not the constructor body, assigns them;
     * each is set once and never reassigned.
     */
    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserTokenProvider> userTokenProviderProvider;

    public Provider<DeviceInfoHelper> deviceInfoHelperProvider;

    public Provider<LocaleProvider> localeProviderProvider;

    public Provider<Gson> gsonProvider;

    public Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

    public Provider<EnvelopeParser> envelopeParserProvider;

    public Provider<OkHttpInterceptorProvider> interceptorProviderProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    public Provider<MyKeysStore> myKeysStoreProvider;

    public Provider<TokensStore> tokensStoreProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

    /**
     * The three providers from here on are DoubleCheck-wrapped, so each returns the same object on
     * every get() for the life of this ComponentImpl.
     */
    public Provider<CtsAuthInteractor> ctsLoginInteractorProvider;

    public Provider<CtsAuthViewModel> ctsAuthViewModelProvider;

    public Provider<Router> globalRouterProvider;

    /**
     * The deps field is stored before initialize runs; initialize works from its parameters and
     * does not read the field.
     */
    public ComponentImpl(CtsAuthFragmentModule ctsAuthFragmentModuleParam,
        FeatureAuthCtsAuthDeps featureAuthCtsAuthDepsParam) {
      this.featureAuthCtsAuthDeps = featureAuthCtsAuthDepsParam;
      initialize(ctsAuthFragmentModuleParam, featureAuthCtsAuthDepsParam);
    }

    /**
     * The fourteen forwarding providers must be assigned before the factory create calls, because
     * create captures the current field values. Moving a factory line above them would hand it
     * null, and its get() would then throw NullPointerException.
     */
    private void initialize(final CtsAuthFragmentModule ctsAuthFragmentModuleParam,
        final FeatureAuthCtsAuthDeps featureAuthCtsAuthDepsParam) {
      this.userStateProviderProvider = new UserStateProviderProvider(featureAuthCtsAuthDepsParam);
      this.userStateManagerProvider = new UserStateManagerProvider(featureAuthCtsAuthDepsParam);
      this.userTokenProviderProvider = new UserTokenProviderProvider(featureAuthCtsAuthDepsParam);
      this.deviceInfoHelperProvider = new DeviceInfoHelperProvider(featureAuthCtsAuthDepsParam);
      this.localeProviderProvider = new LocaleProviderProvider(featureAuthCtsAuthDepsParam);
      this.gsonProvider = new GsonProvider(featureAuthCtsAuthDepsParam);
      this.retrofitErrorHelperProvider = new RetrofitErrorHelperProvider(featureAuthCtsAuthDepsParam);
      this.envelopeParserProvider = new EnvelopeParserProvider(featureAuthCtsAuthDepsParam);
      this.interceptorProviderProvider = new InterceptorProviderProvider(featureAuthCtsAuthDepsParam);
      this.adAuthenticatorProvider = new AdAuthenticatorProvider(featureAuthCtsAuthDepsParam);
      this.myKeysStoreProvider = new MyKeysStoreProvider(featureAuthCtsAuthDepsParam);
      this.tokensStoreProvider = new TokensStoreProvider(featureAuthCtsAuthDepsParam);
      this.clearUserInteractorProvider = new ClearUserInteractorProvider(featureAuthCtsAuthDepsParam);
      this.ctsSettingsInteractorProvider = new CtsSettingsInteractorProvider(featureAuthCtsAuthDepsParam);
      // DoubleCheck calls the factory only on the first get() and returns the stored interactor
      // afterwards, locking so that concurrent first calls still create one. The factory receives
      // providers, not values, so the fourteen deps methods are queried at that first get(), not
      // here.
      this.ctsLoginInteractorProvider = DoubleCheck.provider(CtsAuthFragmentModule_CtsLoginInteractorFactory.create(ctsAuthFragmentModuleParam, userStateProviderProvider, userStateManagerProvider, userTokenProviderProvider, deviceInfoHelperProvider, localeProviderProvider, gsonProvider, retrofitErrorHelperProvider, envelopeParserProvider, interceptorProviderProvider, adAuthenticatorProvider, myKeysStoreProvider, tokensStoreProvider, clearUserInteractorProvider, ctsSettingsInteractorProvider));
      // The view model factory needs only userStateProviderProvider. Because the result is cached,
      // every fragment injected through this component receives the same CtsAuthViewModel.
      this.ctsAuthViewModelProvider = DoubleCheck.provider(CtsAuthFragmentModule_ProvideViewModelFactory.create(ctsAuthFragmentModuleParam, userStateProviderProvider));
      // The router depends only on the module; once built, it is reused by globalRouter().
      this.globalRouterProvider = DoubleCheck.provider(CtsAuthFragmentModule_RouterFactory.create(ctsAuthFragmentModuleParam));
    }

    /**
     * Delegates to the private injector; its returned fragment is ignored here.
     */
    @Override
    public void inject(CtsAuthFragment ctsAuthFragment) {
      injectCtsAuthFragment(ctsAuthFragment);
    }

    /**
     * Forwarding accessors call deps afresh each time and throw NullPointerException if it returns
     * null; any caching is up to the deps implementation.
     */
    @Override
    public ViewErrorShare viewErrorShare() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.viewErrorShare());
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.appScreens());
    }

    /**
     * Gives what userStateProviderProvider would, but calls deps directly rather than through that
     * provider.
     */
    @Override
    public UserStateProvider userStateProvider() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.userStateProvider());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.buildConfigProvider());
    }

    @Override
    public UserStateManager userStateManager() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.userStateManager());
    }

    @Override
    public UserTokenProvider userTokenProvider() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.userTokenProvider());
    }

    @Override
    public LocaleProvider localeProvider() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.localeProvider());
    }

    @Override
    public Gson gson() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.gson());
    }

    @Override
    public RetrofitErrorHelper retrofitErrorHelper() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.retrofitErrorHelper());
    }

    @Override
    public EnvelopeParser envelopeParser() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.envelopeParser());
    }

    @Override
    public OkHttpInterceptorProvider interceptorProvider() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.interceptorProvider());
    }

    @Override
    public AdAuthenticator adAuthenticator() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.adAuthenticator());
    }

    @Override
    public TokensStore tokensStore() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.tokensStore());
    }

    /**
     * childHostManager, globalCiceroneHolder, userAuthPhoenixProxyInteractor, userAuthRouter,
     * themeManager and settingsApiProvider are only forwarded; no factory in this class receives
     * them.
     */
    @Override
    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.childHostManager());
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.globalCiceroneHolder());
    }

    /**
     * Unlike the forwarding accessors, returns the router cached by DoubleCheck, so the module's
     * router() runs at most once per component.
     */
    @Override
    public Router globalRouter() {
      return globalRouterProvider.get();
    }

    @Override
    public UserAuthPhoenixProxyInteractor userAuthPhoenixProxyInteractor() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.userAuthPhoenixProxyInteractor());
    }

    @Override
    public UserAuthRouter userAuthRouter() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.userAuthRouter());
    }

    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.themeManager());
    }

    @Override
    public ClearUserInteractor clearUserInteractor() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.clearUserInteractor());
    }

    @Override
    public SettingsApiProvider settingsApiProvider() {
      return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.settingsApiProvider());
    }

    /**
     * The first call here, if it comes before any other use, triggers the factory, which pulls all
     * fourteen deps values and calls the module; later calls return that same interactor.
     */
    @Override
    public CtsAuthInteractor ctsLoginInteractor() {
      return ctsLoginInteractorProvider.get();
    }

    /**
     * The three base-class fields come straight from deps with a null check, not from the provider
     * fields; the view model comes last from its cached provider. The first injection is therefore
     * what makes the module build the view model.
     */
    private CtsAuthFragment injectCtsAuthFragment(CtsAuthFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.buildConfigProvider()));
      CtsAuthFragment_MembersInjector.injectViewModel(instance, ctsAuthViewModelProvider.get());
      return instance;
    }

    /**
     * Each nested provider holds the deps and forwards get() to one deps method with a non-null
     * check, without caching. The Provider wrapper lets a factory put off the deps call until it
     * needs the value. This one feeds both the interactor and the view model factories.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public UserStateProviderProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.userStateProvider());
      }
    }

    /**
     * Like the remaining forwarding providers, it reaches only the interactor factory.
     */
    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public UserStateManagerProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.userStateManager());
      }
    }

    public static final class UserTokenProviderProvider implements Provider<UserTokenProvider> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public UserTokenProviderProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.userTokenProvider());
      }
    }

    /**
     * DeviceInfoHelper has no accessor in ComponentImpl, so this provider is its only route from
     * deps here, and it is used only when the interactor is first built.
     */
    public static final class DeviceInfoHelperProvider implements Provider<DeviceInfoHelper> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public DeviceInfoHelperProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public DeviceInfoHelper get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.deviceInfoHelper());
      }
    }

    public static final class LocaleProviderProvider implements Provider<LocaleProvider> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public LocaleProviderProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.localeProvider());
      }
    }

    public static final class GsonProvider implements Provider<Gson> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public GsonProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.gson());
      }
    }

    public static final class RetrofitErrorHelperProvider implements Provider<RetrofitErrorHelper> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public RetrofitErrorHelperProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public RetrofitErrorHelper get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.retrofitErrorHelper());
      }
    }

    public static final class EnvelopeParserProvider implements Provider<EnvelopeParser> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public EnvelopeParserProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public EnvelopeParser get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.envelopeParser());
      }
    }

    /**
     * Forwards deps.interceptorProvider(), and the class takes its name from that method.
     */
    public static final class InterceptorProviderProvider implements Provider<OkHttpInterceptorProvider> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public InterceptorProviderProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public OkHttpInterceptorProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.interceptorProvider());
      }
    }

    public static final class AdAuthenticatorProvider implements Provider<AdAuthenticator> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public AdAuthenticatorProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public AdAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.adAuthenticator());
      }
    }

    /**
     * MyKeysStore likewise has no ComponentImpl accessor and reaches only the interactor factory
     * through this provider.
     */
    public static final class MyKeysStoreProvider implements Provider<MyKeysStore> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public MyKeysStoreProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public MyKeysStore get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.myKeysStore());
      }
    }

    public static final class TokensStoreProvider implements Provider<TokensStore> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public TokensStoreProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.tokensStore());
      }
    }

    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public ClearUserInteractorProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.clearUserInteractor());
      }
    }

    /**
     * Last of the fourteen forwarding providers. Each is created once in initialize and read only
     * when ctsLoginInteractorProvider is first resolved, apart from userStateProviderProvider,
     * which the view model factory also reads.
     */
    public static final class CtsSettingsInteractorProvider implements Provider<CtsSettingsInteractor> {
      public final FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps;

      public CtsSettingsInteractorProvider(FeatureAuthCtsAuthDeps featureAuthCtsAuthDeps) {
        this.featureAuthCtsAuthDeps = featureAuthCtsAuthDeps;
      }

      @Override
      public CtsSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsAuthDeps.ctsSettingsInteractor());
      }
    }
  }
}
