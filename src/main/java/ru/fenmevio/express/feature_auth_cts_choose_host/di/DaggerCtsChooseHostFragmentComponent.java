/*
 * Wires the CTS choose-host screen: the builder takes a CtsChooseHostFragmentModule and a
 * FeatureAuthCtsChooseHostDeps, and build() returns a component that injects a
 * CtsChooseHostFragment. Twelve objects from deps are each wrapped in a Source provider and passed
 * to the module factory that makes CtsChooseHostViewModel. The view model is the only object
 * cached for the life of one component instance. inject() sets the base-fragment fields straight
 * from deps, then the view model from the cached provider.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment;
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostViewModel;

/**
 * The outer class keeps no state; builder() is the only route shown to a component, and each built
 * component has its own cached view model.
 */
@DaggerGenerated
public final class DaggerCtsChooseHostFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds every Provider used by the view model factory, all assigned in initialize() from the
   * constructor and read by inject().
   */
  public static final class CtsChooseHostFragmentComponentImpl implements CtsChooseHostFragmentComponent {
    /**
     * Kept because inject asks deps directly for viewErrorShare, appScreens and
     * buildConfigProvider on each injection.
     */
    public final FeatureAuthCtsChooseHostDeps deps;

    public CtsChooseHostFragmentComponentImpl(CtsChooseHostFragmentModule ctsChooseHostFragmentModuleParam, FeatureAuthCtsChooseHostDeps deps) {
      this.deps = deps;
      // initialize has to complete before inject; until then the Provider fields are null.
      initialize(ctsChooseHostFragmentModuleParam, deps);
    }

    /**
     * Used only as the factory's BuildConfigProvider argument; inject makes its own separate
     * deps.buildConfigProvider() call for the base fragment.
     */
    public Provider<BuildConfigProvider> buildConfigProvider;

    public Provider<UserStateProvider> userStateProvider;

    public Provider<UserStateManager> userStateManager;

    public Provider<UserTokenProvider> userTokenProvider;

    public Provider<UserAuthRouter> userAuthRouter;

    public Provider<LocaleProvider> localeProvider;

    public Provider<AdAuthenticator> adAuthenticator;

    public Provider<Gson> gson;

    public Provider<OkHttpInterceptorProvider> interceptorProvider;

    public Provider<RetrofitErrorHelper> retrofitErrorHelper;

    public Provider<PreferencesHelper> preferencesHelper;

    public Provider<ClearUserInteractor> clearUserInteractor;

    /**
     * The only DoubleCheck-wrapped field, so it is the only value this component reuses across
     * calls.
     */
    public Provider<CtsChooseHostViewModel> ctsChooseHostViewModel;

    @SuppressWarnings("unchecked")
    private void initialize(final CtsChooseHostFragmentModule ctsChooseHostFragmentModuleParam,
        final FeatureAuthCtsChooseHostDeps deps) {
      // Sources are assigned before the factory call below because create() receives the current
      // field values; moving that call above any of these lines would hand it a null provider.
      this.buildConfigProvider = new BuildConfigProviderSource(deps);
      this.userStateProvider = new UserStateProviderSource(deps);
      this.userStateManager = new UserStateManagerSource(deps);
      this.userTokenProvider = new UserTokenProviderSource(deps);
      this.userAuthRouter = new UserAuthRouterSource(deps);
      this.localeProvider = new LocaleProviderSource(deps);
      this.adAuthenticator = new AdAuthenticatorSource(deps);
      this.gson = new GsonSource(deps);
      this.interceptorProvider = new OkHttpInterceptorProviderSource(deps);
      this.retrofitErrorHelper = new RetrofitErrorHelperSource(deps);
      this.preferencesHelper = new PreferencesHelperSource(deps);
      this.clearUserInteractor = new ClearUserInteractorSource(deps);
      // DoubleCheck builds the view model on the first get() and returns that same object
      // afterwards. For example, two fragments injected through one component share one
      // CtsChooseHostViewModel, while a second component built from the same builder gets another.
      this.ctsChooseHostViewModel = DoubleCheck.provider(CtsChooseHostFragmentModule_ProvideViewModelFactory.create(ctsChooseHostFragmentModuleParam, buildConfigProvider, userStateProvider, userStateManager, userTokenProvider, userAuthRouter, localeProvider, adAuthenticator, gson, interceptorProvider, retrofitErrorHelper, preferencesHelper, clearUserInteractor));
    }

    @Override
    public void inject(CtsChooseHostFragment fragment) {
      // Fills the fragment in place; the returned instance is not used.
      injectCtsChooseHostFragment(fragment);
    }

    /**
     * Base-class fields first, then the view model. Any null from deps throws NullPointerException
     * and stops before the view model is requested, so the factory never runs for a fragment whose
     * base dependencies are missing.
     */
    private CtsChooseHostFragment injectCtsChooseHostFragment(CtsChooseHostFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(deps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      CtsChooseHostFragment_MembersInjector.injectViewModel(instance, ctsChooseHostViewModel.get());
      return instance;
    }

    /**
     * Each Source class turns one deps accessor into a Provider with no caching: every get() calls
     * deps again and throws NullPointerException on a null result.
     */
    public static final class BuildConfigProviderSource implements Provider<BuildConfigProvider> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public BuildConfigProviderSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.buildConfigProvider());
      }
    }

    public static final class UserStateProviderSource implements Provider<UserStateProvider> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public UserStateProviderSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateProvider());
      }
    }

    public static final class UserStateManagerSource implements Provider<UserStateManager> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public UserStateManagerSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(deps.userStateManager());
      }
    }

    public static final class UserTokenProviderSource implements Provider<UserTokenProvider> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public UserTokenProviderSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.userTokenProvider());
      }
    }

    public static final class UserAuthRouterSource implements Provider<UserAuthRouter> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public UserAuthRouterSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(deps.userAuthRouter());
      }
    }

    public static final class LocaleProviderSource implements Provider<LocaleProvider> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public LocaleProviderSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.localeProvider());
      }
    }

    public static final class AdAuthenticatorSource implements Provider<AdAuthenticator> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public AdAuthenticatorSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public AdAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(deps.adAuthenticator());
      }
    }

    public static final class GsonSource implements Provider<Gson> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public GsonSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(deps.gson());
      }
    }

    public static final class OkHttpInterceptorProviderSource implements Provider<OkHttpInterceptorProvider> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public OkHttpInterceptorProviderSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public OkHttpInterceptorProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.interceptorProvider());
      }
    }

    public static final class RetrofitErrorHelperSource implements Provider<RetrofitErrorHelper> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public RetrofitErrorHelperSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public RetrofitErrorHelper get() {
        return Preconditions.checkNotNullFromComponent(deps.retrofitErrorHelper());
      }
    }

    public static final class PreferencesHelperSource implements Provider<PreferencesHelper> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public PreferencesHelperSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(deps.preferencesHelper());
      }
    }

    public static final class ClearUserInteractorSource implements Provider<ClearUserInteractor> {
      public final FeatureAuthCtsChooseHostDeps deps;

      public ClearUserInteractorSource(FeatureAuthCtsChooseHostDeps deps) {
        this.deps = deps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(deps.clearUserInteractor());
      }
    }
  }

  /**
   * Gathers the two required inputs; the setters can be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    public CtsChooseHostFragmentModule ctsChooseHostFragmentModule;

    public FeatureAuthCtsChooseHostDeps featureAuthCtsChooseHostDeps;

    public Builder() {
    }

    public Builder ctsChooseHostFragmentModule(
        CtsChooseHostFragmentModule ctsChooseHostFragmentModule) {
      // A null argument throws NullPointerException here, before build() is reached.
      this.ctsChooseHostFragmentModule = Preconditions.checkNotNull(ctsChooseHostFragmentModule);
      return this;
    }

    public Builder featureAuthCtsChooseHostDeps(
        FeatureAuthCtsChooseHostDeps featureAuthCtsChooseHostDeps) {
      // Same immediate null rejection for the deps object.
      this.featureAuthCtsChooseHostDeps = Preconditions.checkNotNull(featureAuthCtsChooseHostDeps);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of any input that was never set. Each call
     * returns a new component with its own cached view model.
     */
    public CtsChooseHostFragmentComponent build() {
      Preconditions.checkBuilderRequirement(ctsChooseHostFragmentModule, CtsChooseHostFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthCtsChooseHostDeps, FeatureAuthCtsChooseHostDeps.class);
      return new CtsChooseHostFragmentComponentImpl(ctsChooseHostFragmentModule, featureAuthCtsChooseHostDeps);
    }
  }
}
