/*
 * Builds the dependencies for the email-code screen and injects them into CtsEmailCodeFragment. A
 * Builder collects one module and one dependency source, and build() turns them into a
 * ComponentImpl. ComponentImpl wraps each method of the dependency source in a small Provider and
 * hands those providers to the module's view model factory. It caches the resulting view model, so
 * the view model is built once per component. Base fragment fields, by contrast, are read straight
 * from the dependency source on every inject() call.
 */
package ru.fenmevio.express.feature_auth_cts_email_code.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment;
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeViewModel;

/**
 * Only the static builder() is public here; callers reach the component through the
 * CtsEmailCodeFragmentComponent interface that build() returns, because ComponentImpl is private.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerCtsEmailCodeFragmentComponent {
  // Returns a new Builder on each call, so separate call chains never share values that were set.
  public static Builder builder() {
    return new Builder();
  }

  // Both fields start as null, and build() relies on that null to detect a setter that was never
  // called; calling a setter again replaces the earlier value.
  public static final class Builder {
    private CtsEmailCodeFragmentModule ctsEmailCodeFragmentModule;

    private FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, where it was passed, rather than later
     * inside build().
     */
    public Builder ctsEmailCodeFragmentModule(CtsEmailCodeFragmentModule ctsEmailCodeFragmentModule) {
      this.ctsEmailCodeFragmentModule = Preconditions.checkNotNull(ctsEmailCodeFragmentModule);
      return this;
    }

    /**
     * Has the same null check as the module setter, so a null dependency source fails at this
     * call.
     */
    public Builder featureAuthCtsEmailCodeDeps(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps) {
      this.featureAuthCtsEmailCodeDeps = Preconditions.checkNotNull(featureAuthCtsEmailCodeDeps);
      return this;
    }

    /**
     * Throws IllegalStateException that names the missing class if either setter was skipped. Each
     * call returns a new ComponentImpl, so two builds from one Builder give two separate view
     * model caches.
     */
    public CtsEmailCodeFragmentComponent build() {
      Preconditions.checkBuilderRequirement(ctsEmailCodeFragmentModule, CtsEmailCodeFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthCtsEmailCodeDeps, FeatureAuthCtsEmailCodeDeps.class);
      return new ComponentImpl(ctsEmailCodeFragmentModule, featureAuthCtsEmailCodeDeps);
    }
  }

  private static final class ComponentImpl implements CtsEmailCodeFragmentComponent {
    /**
     * Kept because injectCtsEmailCodeFragment reads the base fragment fields from it on every
     * injection. The module, by contrast, is used only inside initialize and is not stored.
     */
    private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

    /**
     * Each provider field below is assigned exactly once in initialize and then passed to the view
     * model factory. The fields cannot be final because Java allows final fields to be set only in
     * a constructor or initializer, not in a called method.
     */
    private Provider<AppScreens> appScreensProvider;

    private Provider<UserStateProvider> userStateProvider;

    private Provider<UserStateManager> userStateManagerProvider;

    private Provider<UserAuthRouter> userAuthRouterProvider;

    private Provider<UserTokenProvider> userTokenProvider;

    private Provider<DeviceInfoHelper> deviceInfoHelperProvider;

    private Provider<LocaleProvider> localeProvider;

    private Provider<BuildConfigProvider> buildConfigProvider;

    private Provider<Gson> gsonProvider;

    private Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

    private Provider<EnvelopeParser> envelopeParserProvider;

    private Provider<OkHttpInterceptorProvider> interceptorProvider;

    private Provider<AdAuthenticator> adAuthenticatorProvider;

    private Provider<MyKeysStore> myKeysStoreProvider;

    private Provider<TokensStore> tokensStoreProvider;

    private Provider<ClearUserInteractor> clearUserInteractorProvider;

    private Provider<SettingsApiProvider> settingsApiProvider;

    private Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() runs the module factory and every later get()
     * returns that same view model, including across repeated inject calls on this component.
     */
    private Provider<CtsEmailCodeViewModel> viewModelProvider;

    private ComponentImpl(CtsEmailCodeFragmentModule ctsEmailCodeFragmentModuleParam,
        FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {

      // Stored before initialize runs; initialize itself works from the parameter, not from this
      // field.
      this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
      initialize(ctsEmailCodeFragmentModuleParam, featureAuthCtsEmailCodeDepsParam);

    }

    /**
     * Declares one local Provider class per dependency-source method, creates one instance of
     * each, and then builds the view model provider from them. No dependency-source method is
     * called during this step; each one runs only when some provider's get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CtsEmailCodeFragmentModule ctsEmailCodeFragmentModuleParam,
        final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {

      // get() calls the dependency source again every time instead of caching, so whether callers
      // receive one store or a new one depends on what myKeysStore() returns. A null result throws
      // NullPointerException through checkNotNullFromComponent. Every other local class below
      // follows this same pattern for its own method.
      final class MyKeysStoreProvider implements Provider<MyKeysStore> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        MyKeysStoreProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public MyKeysStore get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.myKeysStore());
        }
      }

      final class SettingsApiSupplier implements Provider<SettingsApiProvider> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        SettingsApiSupplier(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public SettingsApiProvider get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.settingsApiProvider());
        }
      }

      final class BuildConfigSupplier implements Provider<BuildConfigProvider> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        BuildConfigSupplier(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public BuildConfigProvider get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.buildConfigProvider());
        }
      }

      final class UserStateProviderSupplier implements Provider<UserStateProvider> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        UserStateProviderSupplier(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public UserStateProvider get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.userStateProvider());
        }
      }

      final class RetrofitErrorHelperProvider implements Provider<RetrofitErrorHelper> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        RetrofitErrorHelperProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public RetrofitErrorHelper get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.retrofitErrorHelper());
        }
      }

      final class TokensStoreProvider implements Provider<TokensStore> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        TokensStoreProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public TokensStore get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.tokensStore());
        }
      }

      final class CtsSettingsInteractorProvider implements Provider<CtsSettingsInteractor> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        CtsSettingsInteractorProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public CtsSettingsInteractor get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.ctsSettingsInteractor());
        }
      }

      final class OkHttpInterceptorSupplier implements Provider<OkHttpInterceptorProvider> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        OkHttpInterceptorSupplier(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public OkHttpInterceptorProvider get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.interceptorProvider());
        }
      }

      final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        ClearUserInteractorProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public ClearUserInteractor get() {
          // Backed by the dependency method cleanUserInteractor(), whose name differs from the
          // ClearUserInteractor type it supplies.
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.cleanUserInteractor());
        }
      }

      final class EnvelopeParserProvider implements Provider<EnvelopeParser> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        EnvelopeParserProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public EnvelopeParser get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.envelopeParser());
        }
      }

      final class DeviceInfoHelperProvider implements Provider<DeviceInfoHelper> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        DeviceInfoHelperProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public DeviceInfoHelper get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.deviceInfoHelper());
        }
      }

      final class LocaleSupplier implements Provider<LocaleProvider> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        LocaleSupplier(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public LocaleProvider get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.localeProvider());
        }
      }

      final class AdAuthenticatorProvider implements Provider<AdAuthenticator> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        AdAuthenticatorProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public AdAuthenticator get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.adAuthenticator());
        }
      }

      final class AppScreensProvider2 implements Provider<AppScreens> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        AppScreensProvider2(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public AppScreens get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.appScreens());
        }
      }

      final class UserStateManagerProvider implements Provider<UserStateManager> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        UserStateManagerProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public UserStateManager get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.userStateManager());
        }
      }

      final class UserAuthRouterProvider implements Provider<UserAuthRouter> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        UserAuthRouterProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public UserAuthRouter get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.userAuthRouter());
        }
      }

      final class GsonProvider implements Provider<Gson> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        GsonProvider(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public Gson get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.gson());
        }
      }

      final class UserTokenProviderSupplier implements Provider<UserTokenProvider> {
        private final FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDeps;

        UserTokenProviderSupplier(FeatureAuthCtsEmailCodeDeps featureAuthCtsEmailCodeDepsParam) {
          this.featureAuthCtsEmailCodeDeps = featureAuthCtsEmailCodeDepsParam;
        }

        @Override
        public UserTokenProvider get() {
          return Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.userTokenProvider());
        }
      }

      // All eighteen providers must be assigned before the factory call below, because that call
      // reads these fields. Moving the call above these lines would pass null references into the
      // factory.
      this.appScreensProvider = new AppScreensProvider2(featureAuthCtsEmailCodeDepsParam);
      this.userStateProvider = new UserStateProviderSupplier(featureAuthCtsEmailCodeDepsParam);
      this.userStateManagerProvider = new UserStateManagerProvider(featureAuthCtsEmailCodeDepsParam);
      this.userAuthRouterProvider = new UserAuthRouterProvider(featureAuthCtsEmailCodeDepsParam);
      this.userTokenProvider = new UserTokenProviderSupplier(featureAuthCtsEmailCodeDepsParam);
      this.deviceInfoHelperProvider = new DeviceInfoHelperProvider(featureAuthCtsEmailCodeDepsParam);
      this.localeProvider = new LocaleSupplier(featureAuthCtsEmailCodeDepsParam);
      this.buildConfigProvider = new BuildConfigSupplier(featureAuthCtsEmailCodeDepsParam);
      this.gsonProvider = new GsonProvider(featureAuthCtsEmailCodeDepsParam);
      this.retrofitErrorHelperProvider = new RetrofitErrorHelperProvider(featureAuthCtsEmailCodeDepsParam);
      this.envelopeParserProvider = new EnvelopeParserProvider(featureAuthCtsEmailCodeDepsParam);
      this.interceptorProvider = new OkHttpInterceptorSupplier(featureAuthCtsEmailCodeDepsParam);
      this.adAuthenticatorProvider = new AdAuthenticatorProvider(featureAuthCtsEmailCodeDepsParam);
      this.myKeysStoreProvider = new MyKeysStoreProvider(featureAuthCtsEmailCodeDepsParam);
      this.tokensStoreProvider = new TokensStoreProvider(featureAuthCtsEmailCodeDepsParam);
      this.clearUserInteractorProvider = new ClearUserInteractorProvider(featureAuthCtsEmailCodeDepsParam);
      this.settingsApiProvider = new SettingsApiSupplier(featureAuthCtsEmailCodeDepsParam);
      this.ctsSettingsInteractorProvider = new CtsSettingsInteractorProvider(featureAuthCtsEmailCodeDepsParam);
      // The factory receives providers, not instances, so none of the eighteen dependencies is
      // fetched until the view model is first requested. DoubleCheck then keeps that single
      // instance for the component's lifetime, and its locking means concurrent first calls still
      // produce only one view model.
      this.viewModelProvider = DoubleCheck.provider(CtsEmailCodeFragmentModule_ProvideViewModelFactory.create(ctsEmailCodeFragmentModuleParam, appScreensProvider, userStateProvider, userStateManagerProvider, userAuthRouterProvider, userTokenProvider, deviceInfoHelperProvider, localeProvider, buildConfigProvider, gsonProvider, retrofitErrorHelperProvider, envelopeParserProvider, interceptorProvider, adAuthenticatorProvider, myKeysStoreProvider, tokensStoreProvider, clearUserInteractorProvider, settingsApiProvider, ctsSettingsInteractorProvider));
    }

    @Override
    public void inject(CtsEmailCodeFragment fragment) {
      injectCtsEmailCodeFragment(fragment);
    }

    private CtsEmailCodeFragment injectCtsEmailCodeFragment(CtsEmailCodeFragment instance) {
      // The three base fragment fields come straight from the dependency source on each injection,
      // with a null check, and bypass the provider fields. Only the view model comes from the
      // cached provider. Base fields are set first, in the same order that
      // CtsEmailCodeFragment_MembersInjector uses.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAuthCtsEmailCodeDeps.buildConfigProvider()));
      // On the first injection, this get() triggers the one-time build of the view model, which is
      // also the first time the dependency methods behind the eighteen providers are called.
      CtsEmailCodeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }
  }
}
