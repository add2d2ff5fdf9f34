/*
 * Builds the dependency component for the CTS suggest fragment. A Builder collects a
 * CtsSuggestFragmentModule and a FeatureAuthCtsSuggestDeps, and build() checks that both were
 * given before it creates CtsSuggestComponentImpl. The implementation wraps each
 * FeatureAuthCtsSuggestDeps accessor in a small provider class and feeds those twelve providers
 * into the view model factory. That factory is wrapped in DoubleCheck, so one view model is shared
 * by every inject call on the same component. inject() reads three base fragment values straight
 * from the deps object on each call and then sets the shared view model.
 */
package ru.fenmevio.express.feature_auth_cts_suggest.di;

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
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment;
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestViewModel;

@DaggerGenerated
public final class DaggerCtsSuggestFragmentComponent {
  /**
   * Each call returns a fresh Builder with both required inputs unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter is called; build() relies on that null to detect a missing
     * module.
     */
    public CtsSuggestFragmentModule ctsSuggestFragmentModule;

    public FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

    public Builder() {
    }

    /**
     * A null argument is rejected at once with a NullPointerException. Calling the setter again
     * replaces the earlier value without any error.
     */
    public Builder ctsSuggestFragmentModule(CtsSuggestFragmentModule ctsSuggestFragmentModule) {
      this.ctsSuggestFragmentModule = Preconditions.checkNotNull(ctsSuggestFragmentModule);
      return this;
    }

    public Builder featureAuthCtsSuggestDeps(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
      this.featureAuthCtsSuggestDeps = Preconditions.checkNotNull(featureAuthCtsSuggestDeps);
      return this;
    }

    /**
     * A missing module or deps object throws IllegalStateException naming the missing class. Each
     * build() creates a separate component with its own view model cache, so two builds from the
     * same inputs yield two different view models.
     */
    public CtsSuggestFragmentComponent build() {
      Preconditions.checkBuilderRequirement(ctsSuggestFragmentModule, CtsSuggestFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthCtsSuggestDeps, FeatureAuthCtsSuggestDeps.class);
      return new CtsSuggestComponentImpl(ctsSuggestFragmentModule, featureAuthCtsSuggestDeps);
    }
  }

  /**
   * Component implementation that ties the fragment to its dependencies; every provider it holds
   * ultimately reads from the single deps object passed in.
   */
  public static final class CtsSuggestComponentImpl implements CtsSuggestFragmentComponent {
    /**
     * Kept so inject() can read the base fragment values directly, without going through provider
     * fields.
     */
    public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

    /**
     * These provider fields are assigned only inside initialize(), as a side effect of building
     * the view model factory; they are null until the constructor finishes.
     */
    public Provider<BuildConfigProvider> buildConfigProviderProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserAuthRouter> userAuthRouterProvider;

    public Provider<UserTokenProvider> userTokenProviderProvider;

    public Provider<LocaleProvider> localeProviderProvider;

    public Provider<Gson> gsonProvider;

    public Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

    public Provider<OkHttpInterceptorProvider> interceptorProviderProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    public Provider<PreferencesHelper> preferencesHelperProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    /**
     * After initialize(), the first get() builds the view model and caches it; every later get()
     * on this component returns that same instance, with a lock guarding the first creation.
     */
    public Provider<CtsSuggestViewModel> provideViewModelProvider;

    public CtsSuggestComponentImpl(CtsSuggestFragmentModule ctsSuggestFragmentModuleParam,
        FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
      this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      // Must run in the constructor, because inject() dereferences provideViewModelProvider and
      // would fail with a NullPointerException if it were still unset.
      initialize(ctsSuggestFragmentModuleParam, featureAuthCtsSuggestDeps);
    }

    private void initialize(final CtsSuggestFragmentModule ctsSuggestFragmentModuleParam,
        final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
      // Each assignment inside the argument list stores a provider field and passes it to create
      // in the factory's parameter order at the same time. No deps accessor is called at this
      // point; all twelve run only when the view model is first requested.
      this.provideViewModelProvider = DoubleCheck.provider(CtsSuggestFragmentModule_ProvideViewModelFactory.create(ctsSuggestFragmentModuleParam, buildConfigProviderProvider = new BuildConfigProviderProvider(featureAuthCtsSuggestDeps), userStateProviderProvider = new UserStateProviderProvider(featureAuthCtsSuggestDeps), userStateManagerProvider = new UserStateManagerProvider(featureAuthCtsSuggestDeps), userAuthRouterProvider = new UserAuthRouterProvider(featureAuthCtsSuggestDeps), userTokenProviderProvider = new UserTokenProviderProvider(featureAuthCtsSuggestDeps), localeProviderProvider = new LocaleProviderProvider(featureAuthCtsSuggestDeps), gsonProvider = new GsonProvider(featureAuthCtsSuggestDeps), retrofitErrorHelperProvider = new RetrofitErrorHelperProvider(featureAuthCtsSuggestDeps), interceptorProviderProvider = new InterceptorProviderProvider(featureAuthCtsSuggestDeps), adAuthenticatorProvider = new AdAuthenticatorProvider(featureAuthCtsSuggestDeps), preferencesHelperProvider = new PreferencesHelperProvider(featureAuthCtsSuggestDeps), clearUserInteractorProvider = new ClearUserInteractorProvider(featureAuthCtsSuggestDeps)));
    }

    /**
     * For example, injecting two fragments through the same component calls viewErrorShare(),
     * appScreens() and buildConfigProvider() twice, but both fragments receive the same view
     * model.
     */
    @Override
    public void inject(CtsSuggestFragment instance) {
      // A null from any deps accessor throws a NullPointerException here, leaving the fragment
      // partly injected.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(this.featureAuthCtsSuggestDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(this.featureAuthCtsSuggestDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(this.featureAuthCtsSuggestDeps.buildConfigProvider()));
      CtsSuggestFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    }

    /**
     * Every nested provider class has the same shape: it holds the deps object, calls one accessor
     * per get(), and rejects null. None of them caches, so any reuse depends on the deps
     * implementation or on the DoubleCheck wrapper around the view model.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public GsonProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.gson());
      }
    }

    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public ClearUserInteractorProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public ClearUserInteractor get() {
        // Because of the DoubleCheck wrapper, this accessor runs once per component, when the view
        // model is first built.
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.clearUserInteractor());
      }
    }

    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public UserStateProviderProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.userStateProvider());
      }
    }

    /**
     * Adapts the deps object's interceptorProvider() accessor into the provider the factory
     * expects; it is named after the accessor, not after any interceptor type.
     */
    public static final class InterceptorProviderProvider implements Provider<OkHttpInterceptorProvider> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public InterceptorProviderProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public OkHttpInterceptorProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.interceptorProvider());
      }
    }

    public static final class UserAuthRouterProvider implements Provider<UserAuthRouter> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public UserAuthRouterProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.userAuthRouter());
      }
    }

    public static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public PreferencesHelperProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.preferencesHelper());
      }
    }

    public static final class RetrofitErrorHelperProvider implements Provider<RetrofitErrorHelper> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public RetrofitErrorHelperProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public RetrofitErrorHelper get() {
        // A null here surfaces while the view model is being created, not at component build time,
        // since the providers are only read lazily.
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.retrofitErrorHelper());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public UserStateManagerProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.userStateManager());
      }
    }

    public static final class AdAuthenticatorProvider implements Provider<AdAuthenticator> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public AdAuthenticatorProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public AdAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.adAuthenticator());
      }
    }

    public static final class LocaleProviderProvider implements Provider<LocaleProvider> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public LocaleProviderProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.localeProvider());
      }
    }

    /**
     * buildConfigProvider() on the deps object is read both here, for the view model, and directly
     * in inject() for the base fragment field, so the two may receive different instances unless
     * the deps implementation returns a shared one.
     */
    public static final class BuildConfigProviderProvider implements Provider<BuildConfigProvider> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public BuildConfigProviderProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.buildConfigProvider());
      }
    }

    public static final class UserTokenProviderProvider implements Provider<UserTokenProvider> {
      public final FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps;

      public UserTokenProviderProvider(FeatureAuthCtsSuggestDeps featureAuthCtsSuggestDeps) {
        this.featureAuthCtsSuggestDeps = featureAuthCtsSuggestDeps;
      }

      @Override
      public UserTokenProvider get() {
        // Like the other accessors, this one is resolved only when the view model is first built,
        // so a token provider that becomes available later still works as long as it is non-null
        // by then.
        return Preconditions.checkNotNullFromComponent(featureAuthCtsSuggestDeps.userTokenProvider());
      }
    }
  }
}
