/*
 * Builds the dependency graph for a CorporateProfileFragment on top of a parent
 * UserProfileFragmentComponent. The Builder collects the module and the parent, and build()
 * refuses to proceed if either is missing. The component wires one adapter Provider per
 * dependency, each reading its value from the parent, and feeds them into
 * CorporateProfileFragmentModule_ViewModelFactory, which is wrapped in DoubleCheck. inject() then
 * copies three base-fragment values from the parent and sets the cached view model, so every
 * fragment injected by one component instance receives the same CorporateProfileViewModel.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.core_network.interceptors.OkHttpInterceptorProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;
import ru.fenmevio.express.feature_user_profile.di.UserProfileFragmentComponent;
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCorporateProfileFragmentComponent {
  // Both builder setters must be called before build(); there are no defaults for either the
  // module or the parent component.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CorporateProfileFragmentModule corporateProfileFragmentModule;

    public UserProfileFragmentComponent userProfileFragmentComponent;

    public Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class. For example,
     * calling build() after setting only the module fails on the UserProfileFragmentComponent
     * check and creates no component.
     */
    public CorporateProfileFragmentComponent build() {
      Preconditions.checkBuilderRequirement(corporateProfileFragmentModule, CorporateProfileFragmentModule.class);
      Preconditions.checkBuilderRequirement(userProfileFragmentComponent, UserProfileFragmentComponent.class);
      return new CorporateProfileFragmentComponentImpl(corporateProfileFragmentModule, userProfileFragmentComponent);
    }

    /**
     * checkNotNull throws NullPointerException right away on null, so a null argument fails here
     * rather than at build(). Calling a setter again replaces the earlier value.
     */
    public Builder corporateProfileFragmentModule(
        CorporateProfileFragmentModule corporateProfileFragmentModule) {
      this.corporateProfileFragmentModule = Preconditions.checkNotNull(corporateProfileFragmentModule);
      return this;
    }

    public Builder userProfileFragmentComponent(
        UserProfileFragmentComponent userProfileFragmentComponent) {
      this.userProfileFragmentComponent = Preconditions.checkNotNull(userProfileFragmentComponent);
      return this;
    }
  }

  // One instance per built component. Its provider fields are assigned once in initialize and
  // never reassigned, so one component always hands out the same cached view model.
  public static final class CorporateProfileFragmentComponentImpl implements CorporateProfileFragmentComponent {
    /**
     * Kept because inject reads the three base-fragment values from the parent on every call;
     * these values are never cached in this component.
     */
    public final UserProfileFragmentComponent userProfileFragmentComponent;

    /**
     * This field and the ten adapter fields after it are not read again after initialize; the
     * factory already holds the same adapter objects.
     */
    public Provider<UserProfilesInteractor> userProfilesInteractorProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserTokenProvider> userTokenProviderProvider;

    public Provider<TokensStore> tokensStoreProvider;

    public Provider<Gson> gsonProvider;

    public Provider<OkHttpInterceptorProvider> okHttpInterceptorProviderProvider;

    public Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

    public Provider<EnvelopeParser> envelopeParserProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    /**
     * The only provider inject reads. Because of DoubleCheck, its first get() builds the view
     * model and every later call returns that same object.
     */
    public Provider<CorporateProfileViewModel> corporateProfileViewModelProvider;

    /**
     * Construction only wires providers. No dependency is fetched from the parent until the view
     * model is first requested, so creating a component does not touch the parent's accessors.
     */
    public CorporateProfileFragmentComponentImpl(
        CorporateProfileFragmentModule corporateProfileFragmentModuleParam,
        UserProfileFragmentComponent userProfileFragmentComponentParam) {
      this.userProfileFragmentComponent = userProfileFragmentComponentParam;
      initialize(corporateProfileFragmentModuleParam, userProfileFragmentComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CorporateProfileFragmentModule corporateProfileFragmentModuleParam,
        final UserProfileFragmentComponent userProfileFragmentComponentParam) {
      // Each adapter is created, stored in its field and passed to the factory in one expression,
      // so the factory holds the very objects in the fields. DoubleCheck.provider makes the
      // factory memoized: the first get() resolves all eleven dependencies from the parent and
      // builds the view model, and later calls reuse it.
      this.corporateProfileViewModelProvider = DoubleCheck.provider(CorporateProfileFragmentModule_ViewModelFactory.create(corporateProfileFragmentModuleParam, this.userProfilesInteractorProvider = new UserProfilesInteractorProvider(userProfileFragmentComponentParam), this.userStateProviderProvider = new UserStateProviderProvider(userProfileFragmentComponentParam), this.userStateManagerProvider = new UserStateManagerProvider(userProfileFragmentComponentParam), this.userTokenProviderProvider = new UserTokenProviderProvider(userProfileFragmentComponentParam), this.tokensStoreProvider = new TokensStoreProvider(userProfileFragmentComponentParam), this.gsonProvider = new GsonProvider(userProfileFragmentComponentParam), this.okHttpInterceptorProviderProvider = new OkHttpInterceptorProviderProvider(userProfileFragmentComponentParam), this.retrofitErrorHelperProvider = new RetrofitErrorHelperProvider(userProfileFragmentComponentParam), this.envelopeParserProvider = new EnvelopeParserProvider(userProfileFragmentComponentParam), this.clearUserInteractorProvider = new ClearUserInteractorProvider(userProfileFragmentComponentParam), this.adAuthenticatorProvider = new AdAuthenticatorProvider(userProfileFragmentComponentParam)));
    }

    /**
     * The base values are re-read from the parent on each call, and checkNotNullFromComponent
     * throws NullPointerException if the parent returns null. The view model comes from the
     * memoized provider, so injecting two fragments with one component gives both the same view
     * model. That view model is first built at the last step, after the base fields are set.
     */
    @Override
    public void inject(CorporateProfileFragment fragment) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(fragment, Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(fragment, Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(fragment, Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.buildConfigProvider()));
      CorporateProfileFragment_MembersInjector.injectViewModel(fragment, corporateProfileViewModelProvider.get());
    }

    /**
     * Every nested adapter below has this shape: it holds the parent, and its get() calls one
     * parent accessor and null-checks the result. Nothing is cached at this level, so each get()
     * asks the parent again.
     */
    public static final class UserProfilesInteractorProvider implements Provider<UserProfilesInteractor> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public UserProfilesInteractorProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public UserProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.userProfilesInteractor());
      }
    }

    /**
     * Delegates to the parent's userStateProvider accessor on every get().
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public UserStateProviderProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.userStateProvider());
      }
    }

    /**
     * Delegates to the parent's userStateManager accessor on every get().
     */
    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public UserStateManagerProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.userStateManager());
      }
    }

    /**
     * Delegates to the parent's userTokenProvider accessor on every get().
     */
    public static final class UserTokenProviderProvider implements Provider<UserTokenProvider> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public UserTokenProviderProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.userTokenProvider());
      }
    }

    /**
     * Delegates to the parent's tokensStore accessor on every get().
     */
    public static final class TokensStoreProvider implements Provider<TokensStore> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public TokensStoreProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.tokensStore());
      }
    }

    /**
     * Returns whatever Gson instance the parent exposes; this component configures no Gson of its
     * own.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public GsonProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.gson());
      }
    }

    public static final class OkHttpInterceptorProviderProvider implements Provider<OkHttpInterceptorProvider> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public OkHttpInterceptorProviderProvider(
          UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public OkHttpInterceptorProvider get() {
        // The parent accessor here is interceptorProvider(), not a name matching the type, so a
        // rename on the parent side must be mirrored in this line.
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.interceptorProvider());
      }
    }

    public static final class RetrofitErrorHelperProvider implements Provider<RetrofitErrorHelper> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public RetrofitErrorHelperProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public RetrofitErrorHelper get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.retrofitErrorHelper());
      }
    }

    /**
     * Delegates to the parent's envelopeParser accessor on every get().
     */
    public static final class EnvelopeParserProvider implements Provider<EnvelopeParser> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public EnvelopeParserProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public EnvelopeParser get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.envelopeParser());
      }
    }

    /**
     * Delegates to the parent's clearUserInteractor accessor on every get().
     */
    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public ClearUserInteractorProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.clearUserInteractor());
      }
    }

    public static final class AdAuthenticatorProvider implements Provider<AdAuthenticator> {
      public final UserProfileFragmentComponent userProfileFragmentComponent;

      public AdAuthenticatorProvider(UserProfileFragmentComponent userProfileFragmentComponent) {
        this.userProfileFragmentComponent = userProfileFragmentComponent;
      }

      @Override
      public AdAuthenticator get() {
        // A null from the parent's adAuthenticator() throws here, which happens during the
        // memoized provider's first get(); the view model is then not built, and the next request
        // retries the whole construction.
        return Preconditions.checkNotNullFromComponent(userProfileFragmentComponent.adAuthenticator());
      }
    }
  }
}
