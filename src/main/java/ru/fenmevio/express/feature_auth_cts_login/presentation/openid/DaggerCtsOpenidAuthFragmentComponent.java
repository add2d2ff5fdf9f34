/*
 * Wires a CtsOpenidAuthFragment from two inputs: a CtsOpenidAuthFragmentModule that constructs the
 * view model, and a SubFeatureCtsOpenidAuthDeps that supplies every other object. Callers go
 * through builder(), set both inputs and call build(), which fails if either input is missing. The
 * resulting CtsOpenidAuthComponentImpl turns each deps method into a Provider, feeds twelve of
 * them into the view-model factory and caches that factory behind DoubleCheck. inject then sets
 * the fragment's base fields straight from the deps object and its viewModel from the cached
 * provider, so every fragment injected by one component instance shares one view model.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation.openid;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.cicerone.Router;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_user_auth.AdAuthenticator;
import ru.fenmevio.express.domain_user_auth.CtsAuthInteractor;
import ru.fenmevio.express.domain_user_auth.UserAuthPhoenixProxyInteractor;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

@DaggerGenerated
public final class DaggerCtsOpenidAuthFragmentComponent {
  /**
   * Each call returns a new, empty Builder, so builders are never shared between callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs, and build() refuses to proceed while it is null.
     */
    public CtsOpenidAuthFragmentModule ctsOpenidAuthFragmentModule;

    public SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module shows up at the setter
     * rather than later. Calling it twice keeps the last value.
     */
    public Builder ctsOpenidAuthFragmentModule(CtsOpenidAuthFragmentModule ctsOpenidAuthFragmentModule) {
      this.ctsOpenidAuthFragmentModule = Preconditions.checkNotNull(ctsOpenidAuthFragmentModule);
      return this;
    }

    /**
     * Same null check as the module setter. This object becomes the only source for all twelve
     * dependency providers and for the three base-fragment fields.
     */
    public Builder subFeatureCtsOpenidAuthDeps(
        SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
      this.subFeatureCtsOpenidAuthDeps = Preconditions.checkNotNull(subFeatureCtsOpenidAuthDeps);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of whichever input was never set, checking the
     * module first. Each call creates a new component, so two build() calls give two independent
     * view-model caches.
     */
    public CtsOpenidAuthFragmentComponent build() {
      Preconditions.checkBuilderRequirement(ctsOpenidAuthFragmentModule, CtsOpenidAuthFragmentModule.class);
      Preconditions.checkBuilderRequirement(subFeatureCtsOpenidAuthDeps, SubFeatureCtsOpenidAuthDeps.class);
      return new CtsOpenidAuthComponentImpl(ctsOpenidAuthFragmentModule, subFeatureCtsOpenidAuthDeps);
    }
  }

  /**
   * Holds one provider per dependency. All of them except provideViewModelProvider just forward to
   * the deps object, so only the view model is cached at this level.
   */
  public static final class CtsOpenidAuthComponentImpl implements CtsOpenidAuthFragmentComponent {
    /**
     * Kept for inject(), which reads the three base-fragment dependencies from it directly instead
     * of through the provider fields.
     */
    public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserAuthRouter> userAuthRouterProvider;

    public Provider<EnvelopeParser> envelopeParserProvider;

    public Provider<CtsAuthInteractor> ctsAuthInteractorProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<Router> routerProvider;

    public Provider<BuildConfigProvider> buildConfigProviderProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<TokensStore> tokensStoreProvider;

    public Provider<UserTokenProvider> userTokenProviderProvider;

    public Provider<AdAuthenticator> adAuthenticatorProvider;

    public Provider<UserAuthPhoenixProxyInteractor> userAuthPhoenixProxyInteractorProvider;

    /**
     * A DoubleCheck-wrapped factory. The first get() builds the view model, later calls return
     * that same object, and double-checked locking guards the first build across threads.
     */
    public Provider<CtsOpenidAuthViewModel> provideViewModelProvider;

    /**
     * The twelve providers must be assigned before the factory line, because create() captures the
     * field values as they are at that moment, and moving that line up would hand it nulls.
     */
    public CtsOpenidAuthComponentImpl(CtsOpenidAuthFragmentModule ctsOpenidAuthFragmentModule,
        SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDepsParam) {
      this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDepsParam;
      this.userStateProviderProvider = new UserStateProviderProvider(subFeatureCtsOpenidAuthDepsParam);
      this.userAuthRouterProvider = new UserAuthRouterProvider(subFeatureCtsOpenidAuthDepsParam);
      this.envelopeParserProvider = new EnvelopeParserProvider(subFeatureCtsOpenidAuthDepsParam);
      this.ctsAuthInteractorProvider = new CtsAuthInteractorProvider(subFeatureCtsOpenidAuthDepsParam);
      this.clearUserInteractorProvider = new ClearUserInteractorProvider(subFeatureCtsOpenidAuthDepsParam);
      this.routerProvider = new RouterProvider(subFeatureCtsOpenidAuthDepsParam);
      this.buildConfigProviderProvider = new BuildConfigProviderProvider(subFeatureCtsOpenidAuthDepsParam);
      this.userStateManagerProvider = new UserStateManagerProvider(subFeatureCtsOpenidAuthDepsParam);
      this.tokensStoreProvider = new TokensStoreProvider(subFeatureCtsOpenidAuthDepsParam);
      this.userTokenProviderProvider = new UserTokenProviderProvider(subFeatureCtsOpenidAuthDepsParam);
      this.adAuthenticatorProvider = new AdAuthenticatorProvider(subFeatureCtsOpenidAuthDepsParam);
      this.userAuthPhoenixProxyInteractorProvider = new UserAuthPhoenixProxyInteractorProvider(subFeatureCtsOpenidAuthDepsParam);
      // Worked case: the first inject() triggers the factory, which calls each of the twelve deps
      // methods once. A second inject() on the same component returns the cached view model and
      // calls none of them again.
      this.provideViewModelProvider = DoubleCheck.provider(CtsOpenidAuthFragmentModule_ProvideViewModelFactory.create(ctsOpenidAuthFragmentModule, userStateProviderProvider, userAuthRouterProvider, envelopeParserProvider, ctsAuthInteractorProvider, clearUserInteractorProvider, routerProvider, buildConfigProviderProvider, userStateManagerProvider, tokensStoreProvider, userTokenProviderProvider, adAuthenticatorProvider, userAuthPhoenixProxyInteractorProvider));
    }

    @Override
    public void inject(CtsOpenidAuthFragment instance) {
      // These three values come from the deps object on every call, with no caching here.
      // checkNotNullFromComponent throws a NullPointerException if a deps method returns null.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.buildConfigProvider()));
      // Only this line goes through the cache, so the view model is shared between injections
      // while the three fields above are fetched again each time.
      CtsOpenidAuthFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    }

    /**
     * Turns deps.userStateProvider() into a Provider. Each get() calls the deps method again and
     * null-checks the result, and no value is stored.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public UserStateProviderProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.userStateProvider());
      }
    }

    /**
     * Same forwarding pattern, here for deps.userAuthRouter().
     */
    public static final class UserAuthRouterProvider implements Provider<UserAuthRouter> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public UserAuthRouterProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.userAuthRouter());
      }
    }

    /**
     * Same forwarding pattern, here for deps.envelopeParser().
     */
    public static final class EnvelopeParserProvider implements Provider<EnvelopeParser> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public EnvelopeParserProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public EnvelopeParser get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.envelopeParser());
      }
    }

    /**
     * The value comes from deps.ctsLoginInteractor(), whose name differs from the
     * CtsAuthInteractor type, so renaming either one has to keep this pairing.
     */
    public static final class CtsAuthInteractorProvider implements Provider<CtsAuthInteractor> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public CtsAuthInteractorProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public CtsAuthInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.ctsLoginInteractor());
      }
    }

    /**
     * Same forwarding pattern, here for deps.clearUserInteractor().
     */
    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public ClearUserInteractorProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.clearUserInteractor());
      }
    }

    /**
     * The view model's Router is whatever deps.globalRouter() returns. The type alone does not
     * pick which router it is; the deps method does.
     */
    public static final class RouterProvider implements Provider<Router> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public RouterProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public Router get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.globalRouter());
      }
    }

    /**
     * Calls the same deps method that inject() uses for the base-fragment field, but separately,
     * so the view model and the fragment each get whatever buildConfigProvider() returns at their
     * own call.
     */
    public static final class BuildConfigProviderProvider implements Provider<BuildConfigProvider> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public BuildConfigProviderProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.buildConfigProvider());
      }
    }

    /**
     * Same forwarding pattern, here for deps.userStateManager().
     */
    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public UserStateManagerProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.userStateManager());
      }
    }

    /**
     * Same forwarding pattern, here for deps.tokensStore().
     */
    public static final class TokensStoreProvider implements Provider<TokensStore> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public TokensStoreProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.tokensStore());
      }
    }

    /**
     * Same forwarding pattern, here for deps.userTokenProvider().
     */
    public static final class UserTokenProviderProvider implements Provider<UserTokenProvider> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public UserTokenProviderProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.userTokenProvider());
      }
    }

    /**
     * Same forwarding pattern, here for deps.adAuthenticator().
     */
    public static final class AdAuthenticatorProvider implements Provider<AdAuthenticator> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public AdAuthenticatorProvider(SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public AdAuthenticator get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.adAuthenticator());
      }
    }

    /**
     * The last of the twelve forwarding providers, backed by deps.userAuthPhoenixProxyInteractor()
     * and null-checked on each get().
     */
    public static final class UserAuthPhoenixProxyInteractorProvider implements Provider<UserAuthPhoenixProxyInteractor> {
      public final SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps;

      public UserAuthPhoenixProxyInteractorProvider(
          SubFeatureCtsOpenidAuthDeps subFeatureCtsOpenidAuthDeps) {
        this.subFeatureCtsOpenidAuthDeps = subFeatureCtsOpenidAuthDeps;
      }

      @Override
      public UserAuthPhoenixProxyInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureCtsOpenidAuthDeps.userAuthPhoenixProxyInteractor());
      }
    }
  }
}
