/*
 * Assembles the dependency graph for a KeysChangeFragment from two inputs: a
 * KeysChangeFragmentModule that builds the view model and a SubFeatureKeysChangeDeps that supplies
 * everything else. Builder collects both, and build creates a KeysChangeFragmentComponentImpl. Its
 * constructor connects ten small adapter providers, each passing get to one
 * SubFeatureKeysChangeDeps accessor, into KeysChangeFragmentModule_ViewModelFactory. That factory
 * is wrapped in DoubleCheck, so the first inject creates the view model and later injects through
 * the same component reuse it. inject then sets the fragment's base fields directly from the deps
 * and sets its viewModel from the cached provider.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor;
import ru.fenmevio.express.domain_crypto.domain.KeysRequestInteractor;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_user_auth.ActivationsManager;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKeysChangeFragmentComponent {
  // Each call returns a new, empty Builder; builders share no state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public KeysChangeFragmentModule keysChangeFragmentModule;

    public SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

    public Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing module is caught at the
     * setter rather than in build; calling it twice keeps the last value.
     */
    public Builder keysChangeFragmentModule(KeysChangeFragmentModule keysChangeFragmentModule) {
      this.keysChangeFragmentModule = Preconditions.checkNotNull(keysChangeFragmentModule);
      return this;
    }

    /**
     * Same null rule as the module setter; this object backs every dependency the component does
     * not build itself.
     */
    public Builder subFeatureKeysChangeDeps(
        SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
      this.subFeatureKeysChangeDeps = Preconditions.checkNotNull(subFeatureKeysChangeDeps);
      return this;
    }

    /**
     * Both requirements are checked before construction. For example,
     * builder().keysChangeFragmentModule(m).build() without the deps throws IllegalStateException
     * for SubFeatureKeysChangeDeps. Each build returns a new component, so two components from one
     * builder get separate view model caches.
     */
    public KeysChangeFragmentComponent build() {
      Preconditions.checkBuilderRequirement(keysChangeFragmentModule, KeysChangeFragmentModule.class);
      Preconditions.checkBuilderRequirement(subFeatureKeysChangeDeps, SubFeatureKeysChangeDeps.class);
      return new KeysChangeFragmentComponentImpl(keysChangeFragmentModule, subFeatureKeysChangeDeps);
    }
  }

  // Holds the wiring for one fragment graph; besides the provider fields, its only state is the
  // deps object that the base-field injections read from.
  public static final class KeysChangeFragmentComponentImpl implements KeysChangeFragmentComponent {
    public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

    /**
     * Provider fields are assigned inside initialize; within this class, only viewModelProvider is
     * read after the factory has captured the others.
     */
    public Provider<ActivationsManager> activationsManagerProvider;

    public Provider<UserStateProvider> userStateProviderProvider;

    public Provider<UserStateManager> userStateManagerProvider;

    public Provider<UserTokenProvider> userTokenProviderProvider;

    public Provider<KeysBackupInteractor> keysBackupInteractorProvider;

    public Provider<KeysRequestInteractor> keysRequestInteractorProvider;

    public Provider<MyKeysStore> myKeysStoreProvider;

    public Provider<ClearUserInteractor> clearUserInteractorProvider;

    public Provider<SyncMyRtsProfileInteractor> syncMyRtsProfileInteractorProvider;

    public Provider<UserAuthRouter> userAuthRouterProvider;

    /**
     * DoubleCheck wrapper around the view model factory; it is the only cached binding in this
     * component, so each component yields one KeysChangeViewModel.
     */
    public Provider<KeysChangeViewModel> viewModelProvider;

    public KeysChangeFragmentComponentImpl(KeysChangeFragmentModule keysChangeFragmentModuleParam,
        SubFeatureKeysChangeDeps subFeatureKeysChangeDepsParam) {
      this.subFeatureKeysChangeDeps = subFeatureKeysChangeDepsParam;
      // The deps field is set before initialize, although initialize works from its parameters and
      // does not read the field.
      initialize(keysChangeFragmentModuleParam, subFeatureKeysChangeDepsParam);

    }

    private void initialize(final KeysChangeFragmentModule keysChangeFragmentModuleParam,
        final SubFeatureKeysChangeDeps subFeatureKeysChangeDepsParam) {
      // Each adapter is created, stored in its field and passed to create in one expression. The
      // argument order must match the create signature: activations manager, user state provider,
      // user state manager, token provider, backup, request, key store, clear user, sync, auth
      // router. No deps accessor runs yet; the adapters call them only when the view model is
      // first built.
      this.viewModelProvider = DoubleCheck.provider(KeysChangeFragmentModule_ViewModelFactory.create(keysChangeFragmentModuleParam, this.activationsManagerProvider = new ActivationsManagerProvider(subFeatureKeysChangeDepsParam), this.userStateProviderProvider = new UserStateProviderProvider(subFeatureKeysChangeDepsParam), this.userStateManagerProvider = new UserStateManagerProvider(subFeatureKeysChangeDepsParam), this.userTokenProviderProvider = new UserTokenProviderProvider(subFeatureKeysChangeDepsParam), this.keysBackupInteractorProvider = new KeysBackupInteractorProvider(subFeatureKeysChangeDepsParam), this.keysRequestInteractorProvider = new KeysRequestInteractorProvider(subFeatureKeysChangeDepsParam), this.myKeysStoreProvider = new MyKeysStoreProvider(subFeatureKeysChangeDepsParam), this.clearUserInteractorProvider = new ClearUserInteractorProvider(subFeatureKeysChangeDepsParam), this.syncMyRtsProfileInteractorProvider = new SyncMyRtsProfileInteractorProvider(subFeatureKeysChangeDepsParam), this.userAuthRouterProvider = new UserAuthRouterProvider(subFeatureKeysChangeDepsParam)));
    }

    @Override
    public void inject(KeysChangeFragment keysChangeFragment) {
      // Hands the work to the private helper and discards the fragment it returns.
      injectKeysChangeFragment(keysChangeFragment);
    }

    private KeysChangeFragment injectKeysChangeFragment(KeysChangeFragment instance) {
      // Base fields come directly from the deps accessors on each inject, not through provider
      // fields; a null from any accessor throws a NullPointerException before the view model is
      // touched.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.buildConfigProvider()));
      // The view model is set last; the first call here builds it through the module, and later
      // calls on this component return the cached one.
      KeysChangeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * Adapter that exposes the activationsManager accessor as a Provider; it calls the accessor on
     * every get, so any caching is up to SubFeatureKeysChangeDeps.
     */
    public static final class ActivationsManagerProvider implements Provider<ActivationsManager> {
      public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

      public ActivationsManagerProvider(SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
        this.subFeatureKeysChangeDeps = subFeatureKeysChangeDeps;
      }

      @Override
      public ActivationsManager get() {
        // checkNotNullFromComponent throws a NullPointerException when the deps return null, so
        // the view model factory never receives a null manager.
        return Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.activationsManager());
      }
    }

    /**
     * Same pattern as ActivationsManagerProvider, forwarding to userStateProvider; each remaining
     * nested class repeats it for one accessor.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

      public UserStateProviderProvider(SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
        this.subFeatureKeysChangeDeps = subFeatureKeysChangeDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.userStateProvider());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

      public UserStateManagerProvider(SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
        this.subFeatureKeysChangeDeps = subFeatureKeysChangeDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.userStateManager());
      }
    }

    public static final class UserTokenProviderProvider implements Provider<UserTokenProvider> {
      public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

      public UserTokenProviderProvider(SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
        this.subFeatureKeysChangeDeps = subFeatureKeysChangeDeps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.userTokenProvider());
      }
    }

    /**
     * Forwards to keysBackupInteractor each time, so the view model receives whatever object the
     * deps return at first build.
     */
    public static final class KeysBackupInteractorProvider implements Provider<KeysBackupInteractor> {
      public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

      public KeysBackupInteractorProvider(SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
        this.subFeatureKeysChangeDeps = subFeatureKeysChangeDeps;
      }

      @Override
      public KeysBackupInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.keysBackupInteractor());
      }
    }

    public static final class KeysRequestInteractorProvider implements Provider<KeysRequestInteractor> {
      public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

      public KeysRequestInteractorProvider(SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
        this.subFeatureKeysChangeDeps = subFeatureKeysChangeDeps;
      }

      @Override
      public KeysRequestInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.keysRequestInteractor());
      }
    }

    /**
     * Forwards to myKeysStore; this is the value the module method receives in its
     * myKeysStorageProvider parameter.
     */
    public static final class MyKeysStoreProvider implements Provider<MyKeysStore> {
      public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

      public MyKeysStoreProvider(SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
        this.subFeatureKeysChangeDeps = subFeatureKeysChangeDeps;
      }

      @Override
      public MyKeysStore get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.myKeysStore());
      }
    }

    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

      public ClearUserInteractorProvider(SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
        this.subFeatureKeysChangeDeps = subFeatureKeysChangeDeps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.clearUserInteractor());
      }
    }

    public static final class SyncMyRtsProfileInteractorProvider implements Provider<SyncMyRtsProfileInteractor> {
      public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

      public SyncMyRtsProfileInteractorProvider(SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
        this.subFeatureKeysChangeDeps = subFeatureKeysChangeDeps;
      }

      @Override
      public SyncMyRtsProfileInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.syncMyRtsProfileInteractor());
      }
    }

    /**
     * Last argument in the factory's order, so when the view model is first built, this accessor
     * is called after all the others.
     */
    public static final class UserAuthRouterProvider implements Provider<UserAuthRouter> {
      public final SubFeatureKeysChangeDeps subFeatureKeysChangeDeps;

      public UserAuthRouterProvider(SubFeatureKeysChangeDeps subFeatureKeysChangeDeps) {
        this.subFeatureKeysChangeDeps = subFeatureKeysChangeDeps;
      }

      @Override
      public UserAuthRouter get() {
        // Like the other adapters, a null router from the deps fails here rather than inside the
        // view model.
        return Preconditions.checkNotNullFromComponent(subFeatureKeysChangeDeps.userAuthRouter());
      }
    }
  }
}
