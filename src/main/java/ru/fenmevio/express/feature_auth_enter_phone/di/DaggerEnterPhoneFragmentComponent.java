/*
 * Builds the object graph for EnterPhoneFragment from an EnterPhoneFragmentModule and a
 * FeatureAuthEnterPhoneDeps. Builder collects both inputs, and build creates an
 * EnterPhoneFragmentComponentImpl. Its constructor wraps each deps accessor in a small Provider
 * class and feeds fifteen of them into the module's view model factory. The view model and
 * permissions helper providers are memoized with DoubleCheck, so one component hands the same
 * instances to every fragment it injects, created on first use. inject then writes the
 * base-fragment fields straight from deps and the two fragment fields from the memoized providers.
 */
package ru.fenmevio.express.feature_auth_enter_phone.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_crypto.CryptoInteractor;
import ru.fenmevio.express.domain_debug.FullDebugInteractor;
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_auth_enter_phone.FeatureAuthEnterPhoneDeps;
import ru.fenmevio.express.feature_auth_enter_phone.domain.AdAuthInteractor;
import ru.fenmevio.express.feature_auth_enter_phone.domain.PushTokenProvider;
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment;
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEnterPhoneFragmentComponent {
  // Returns a fresh Builder on each call, so no state is shared between builders or between the
  // components they produce.
  public static Builder builder() {
    return new Builder();
  }

  // Holds one graph per build call. Its state lives in the provider fields below, all of which the
  // constructor assigns.
  public static final class EnterPhoneFragmentComponentImpl implements EnterPhoneFragmentComponent {
    /**
     * Kept so inject can read the base fragment's three values directly from the dependency
     * interface without going through a supplier.
     */
    public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDeps;

    /**
     * Each of the fifteen supplier fields that follow forwards to one deps accessor and caches
     * nothing, so every get() calls the deps method again.
     */
    public Provider<BuildConfigProvider> buildConfigProvider;

    public Provider<LocaleProvider> localeProvider;

    public Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<TokensStore> tokensStoreProvider;

    public Provider<AppScreens> appScreensProvider;

    public Provider<Gson> gsonProvider;

    public Provider<OkHttpInterceptorProvider> okHttpInterceptorProviderProvider;

    public Provider<UuidUtil> uuidUtilProvider;

    public Provider<CryptoInteractor> cryptoInteractorProvider;

    public Provider<FullDebugInteractor> fullDebugInteractorProvider;

    public Provider<AdAuthInteractor> adAuthInteractorProvider;

    public Provider<PushTokenProvider> pushTokenProviderProvider;

    public Provider<CtsSettingsInteractor> ctsSettingsInteractorProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() runs the module factory, which resolves all
     * fifteen suppliers. Later calls return that same view model for the lifetime of this
     * component.
     */
    public Provider<EnterPhoneViewModel> viewModelProvider;

    /**
     * Memoized the same way, so repeated inject calls on this component share one
     * PermissionsHelper.
     */
    public Provider<PermissionsHelper> permissionsHelperProvider;

    /**
     * Both parameters are non-null here because Builder.build checks them before calling this
     * constructor.
     */
    public EnterPhoneFragmentComponentImpl(EnterPhoneFragmentModule enterPhoneFragmentModuleParam,
        FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
      this.featureAuthEnterPhoneDeps = featureAuthEnterPhoneDepsParam;

      // The suppliers only capture the deps reference, and no deps method is called during
      // construction.
      this.buildConfigProvider = new BuildConfigProviderSupplier(featureAuthEnterPhoneDepsParam);

      this.localeProvider = new LocaleProviderSupplier(featureAuthEnterPhoneDepsParam);

      this.phoneNumberUtilsProvider = new PhoneNumberUtilsSupplier(featureAuthEnterPhoneDepsParam);

      this.userStateManagerProvider = new UserStateManagerSupplier(featureAuthEnterPhoneDepsParam);

      this.userStateProviderProvider = new UserStateProviderSupplier(featureAuthEnterPhoneDepsParam);

      this.tokensStoreProvider = new TokensStoreSupplier(featureAuthEnterPhoneDepsParam);

      this.appScreensProvider = new AppScreensSupplier(featureAuthEnterPhoneDepsParam);

      this.gsonProvider = new GsonSupplier(featureAuthEnterPhoneDepsParam);

      this.okHttpInterceptorProviderProvider = new OkHttpInterceptorProviderSupplier(featureAuthEnterPhoneDepsParam);

      this.uuidUtilProvider = new UuidUtilSupplier(featureAuthEnterPhoneDepsParam);

      this.cryptoInteractorProvider = new CryptoInteractorSupplier(featureAuthEnterPhoneDepsParam);

      this.fullDebugInteractorProvider = new FullDebugInteractorSupplier(featureAuthEnterPhoneDepsParam);

      this.adAuthInteractorProvider = new AdAuthInteractorSupplier(featureAuthEnterPhoneDepsParam);

      this.pushTokenProviderProvider = new PushTokenProviderSupplier(featureAuthEnterPhoneDepsParam);

      this.ctsSettingsInteractorProvider = new CtsSettingsInteractorSupplier(featureAuthEnterPhoneDepsParam);

      // DoubleCheck defers construction, so nothing is fetched from deps until a fragment is
      // injected. For example, building the component and never calling inject leaves every deps
      // accessor uncalled. The argument order must match the factory's create signature, and
      // because all fifteen types differ, a swap would fail to compile.
      this.viewModelProvider = DoubleCheck.provider(EnterPhoneFragmentModule_ViewModelFactory.create(enterPhoneFragmentModuleParam, buildConfigProvider, localeProvider, phoneNumberUtilsProvider, userStateManagerProvider, userStateProviderProvider, tokensStoreProvider, appScreensProvider, gsonProvider, okHttpInterceptorProviderProvider, uuidUtilProvider, cryptoInteractorProvider, fullDebugInteractorProvider, adAuthInteractorProvider, pushTokenProviderProvider, ctsSettingsInteractorProvider));

      // The helper factory needs only the module, so it depends on no supplier.
      this.permissionsHelperProvider = DoubleCheck.provider(EnterPhoneFragmentModule_PermissionsHelperFactory.create(enterPhoneFragmentModuleParam));
    }

    /**
     * Sets the three base-fragment fields, then viewModel, then permissionsHelper. The first
     * viewModel request builds the view model and so makes fifteen deps calls. A later inject into
     * another fragment reuses the cached view model and helper.
     */
    @Override
    public void inject(EnterPhoneFragment instance) {
      // checkNotNullFromComponent throws NullPointerException when a deps accessor returns null,
      // so a missing dependency shows up at injection time rather than later in the fragment.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDeps.appScreens()));
      // These three values come straight from deps on every inject call rather than from the
      // supplier fields, so this component never caches them.
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDeps.buildConfigProvider()));
      EnterPhoneFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      EnterPhoneFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    }

    /**
     * Adapts deps.buildConfigProvider() to the Provider interface that the view model factory
     * consumes. Each supplier class below does the same for one other accessor.
     */
    public static final class BuildConfigProviderSupplier implements Provider<BuildConfigProvider> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public BuildConfigProviderSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      /**
       * Runs on every get() with no caching, and a null from deps becomes a NullPointerException.
       */
      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.buildConfigProvider());
      }
    }

    public static final class LocaleProviderSupplier implements Provider<LocaleProvider> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public LocaleProviderSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.localeProvider());
      }
    }

    public static final class PhoneNumberUtilsSupplier implements Provider<PhoneNumberUtils> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public PhoneNumberUtilsSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public PhoneNumberUtils get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.phoneNumberUtils());
      }
    }

    public static final class UserStateManagerSupplier implements Provider<UserStateManager> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public UserStateManagerSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.userStateManager());
      }
    }

    public static final class UserStateProviderSupplier implements Provider<UserStateProvider> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public UserStateProviderSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.userStateProvider());
      }
    }

    public static final class TokensStoreSupplier implements Provider<TokensStore> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public TokensStoreSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.tokensStore());
      }
    }

    public static final class AppScreensSupplier implements Provider<AppScreens> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public AppScreensSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public AppScreens get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.appScreens());
      }
    }

    public static final class GsonSupplier implements Provider<Gson> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public GsonSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.gson());
      }
    }

    public static final class OkHttpInterceptorProviderSupplier implements Provider<OkHttpInterceptorProvider> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public OkHttpInterceptorProviderSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public OkHttpInterceptorProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.okHttpInterceptorProvider());
      }
    }

    public static final class UuidUtilSupplier implements Provider<UuidUtil> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public UuidUtilSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public UuidUtil get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.uuidUtil());
      }
    }

    public static final class CryptoInteractorSupplier implements Provider<CryptoInteractor> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public CryptoInteractorSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public CryptoInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.cryptoInteractor());
      }
    }

    public static final class FullDebugInteractorSupplier implements Provider<FullDebugInteractor> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public FullDebugInteractorSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public FullDebugInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.fullDebugInteractor());
      }
    }

    public static final class AdAuthInteractorSupplier implements Provider<AdAuthInteractor> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public AdAuthInteractorSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public AdAuthInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.adAuthInteractor());
      }
    }

    /**
     * Like the other suppliers, this one is only invoked when the memoized view model is first
     * built, or each time the factory is asked directly.
     */
    public static final class PushTokenProviderSupplier implements Provider<PushTokenProvider> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public PushTokenProviderSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public PushTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.pushTokenProvider());
      }
    }

    public static final class CtsSettingsInteractorSupplier implements Provider<CtsSettingsInteractor> {
      public final FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam;

      public CtsSettingsInteractorSupplier(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDepsParam) {
        this.featureAuthEnterPhoneDepsParam = featureAuthEnterPhoneDepsParam;
      }

      @Override
      public CtsSettingsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureAuthEnterPhoneDepsParam.ctsSettingsInteractor());
      }
    }
  }

  // Both inputs are required. The setters may be called in any order and more than once, and the
  // last value wins.
  public static final class Builder {
    public EnterPhoneFragmentModule enterPhoneFragmentModule;

    public FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDeps;

    public Builder() {
    }

    public Builder enterPhoneFragmentModule(EnterPhoneFragmentModule enterPhoneFragmentModule) {
      // Rejects null immediately with NullPointerException, so a field that is unset in build
      // means its setter was never called.
      this.enterPhoneFragmentModule = Preconditions.checkNotNull(enterPhoneFragmentModule);
      return this;
    }

    public Builder featureAuthEnterPhoneDeps(FeatureAuthEnterPhoneDeps featureAuthEnterPhoneDeps) {
      this.featureAuthEnterPhoneDeps = Preconditions.checkNotNull(featureAuthEnterPhoneDeps);
      return this;
    }

    /**
     * Each call creates a separate component with its own memoized view model and helper, even
     * when the same builder is reused.
     */
    public EnterPhoneFragmentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was skipped.
      Preconditions.checkBuilderRequirement(enterPhoneFragmentModule, EnterPhoneFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthEnterPhoneDeps, FeatureAuthEnterPhoneDeps.class);
      return new EnterPhoneFragmentComponentImpl(enterPhoneFragmentModule, featureAuthEnterPhoneDeps);
    }
  }
}
