/*
 * Builds the dependency graph for the keys-restore fragment and fills that fragment's injected
 * fields. A caller gets a Builder, sets both the module and the SubFeatureKeysRestoreDeps object,
 * and calls build(). build() returns KeysRestoreFragmentComponentImpl, whose constructor wires one
 * cached view-model provider. That provider is fed by eleven small adapters, each reading one
 * dependency from the deps object. inject() then writes three base-fragment fields taken straight
 * from the deps object, followed by the cached view model.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.cicerone.Router;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain_crypto.domain.KeysBackupInteractor;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;
import ru.fenmevio.express.domain_user_state.UserAuthRouter;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor;
import ru.fenmevio.express.feature_auth_keys.data.UserKeysInMemoryStorage;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKeysRestoreFragmentComponent {
  // Each call returns a new, empty Builder, so builders never share state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields stay null until their setter runs, and build() rejects a null field.
     */
    public KeysRestoreFragmentModule keysRestoreFragmentModule;

    public SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

    public Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException right here on null, so a missing module surfaces
     * at the setter, not later at build(). Returning this lets the setters be chained in either
     * order.
     */
    public Builder keysRestoreFragmentModule(KeysRestoreFragmentModule keysRestoreFragmentModule) {
      this.keysRestoreFragmentModule = Preconditions.checkNotNull(keysRestoreFragmentModule);
      return this;
    }

    /**
     * Same contract as the module setter: null is rejected at once, and the builder is returned
     * for chaining.
     */
    public Builder subFeatureKeysRestoreDeps(
        SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
      this.subFeatureKeysRestoreDeps = Preconditions.checkNotNull(subFeatureKeysRestoreDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class if a setter was
     * never called. Each build() makes a fresh component, so two components never share a view
     * model.
     */
    public KeysRestoreFragmentComponent build() {
      Preconditions.checkBuilderRequirement(keysRestoreFragmentModule, KeysRestoreFragmentModule.class);
      Preconditions.checkBuilderRequirement(subFeatureKeysRestoreDeps, SubFeatureKeysRestoreDeps.class);
      return new KeysRestoreFragmentComponentImpl(keysRestoreFragmentModule, subFeatureKeysRestoreDeps);
    }
  }

  // One instance serves one fragment scope. It keeps the deps object for field injection and a
  // provider that creates the view model once.
  public static final class KeysRestoreFragmentComponentImpl implements KeysRestoreFragmentComponent {
    public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

    /**
     * Assigned only in initialize(). Because DoubleCheck wraps the factory, the first get() builds
     * the view model and every later get() on this component returns that same object.
     */
    public Provider<KeysRestoreViewModel> viewModelProvider;

    public KeysRestoreFragmentComponentImpl(KeysRestoreFragmentModule keysRestoreFragmentModuleParam,
        SubFeatureKeysRestoreDeps subFeatureKeysRestoreDepsParam) {
      // The deps object must be stored before inject() runs, because the injection method reads
      // the base-fragment dependencies from it directly rather than through adapters.
      this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDepsParam;
      initialize(keysRestoreFragmentModuleParam, subFeatureKeysRestoreDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KeysRestoreFragmentModule keysRestoreFragmentModuleParam,
        final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDepsParam) {
      // Only the adapters and the factory are created here. No deps method is called until the
      // view model is first requested, and then each adapter reads its dependency once, in the
      // factory's argument order.
      this.viewModelProvider = DoubleCheck.provider(KeysRestoreFragmentModule_ViewModelFactory.create(keysRestoreFragmentModuleParam, new UserStateProviderProvider(subFeatureKeysRestoreDepsParam), new UserStateManagerProvider(subFeatureKeysRestoreDepsParam), new UserTokenProviderProvider(subFeatureKeysRestoreDepsParam), new UserAuthRouterProvider(subFeatureKeysRestoreDepsParam), new KeysBackupInteractorProvider(subFeatureKeysRestoreDepsParam), new UserKeysInMemoryStorageProvider(subFeatureKeysRestoreDepsParam), new MyKeysStoreProvider(subFeatureKeysRestoreDepsParam), new RouterProvider(subFeatureKeysRestoreDepsParam), new AppScreensProvider(subFeatureKeysRestoreDepsParam), new ClearUserInteractorProvider(subFeatureKeysRestoreDepsParam), new SyncMyRtsProfileInteractorProvider(subFeatureKeysRestoreDepsParam)));
    }

    @Override
    public void inject(KeysRestoreFragment keysRestoreFragment) {
      injectKeysRestoreFragment(keysRestoreFragment);
    }

    /**
     * The three base-class fields go first, and each value passes through
     * checkNotNullFromComponent, which throws a NullPointerException if the deps method returned
     * null. The view model comes last from the cached provider, so a second fragment injected by
     * this same component receives the identical view model.
     */
    private KeysRestoreFragment injectKeysRestoreFragment(KeysRestoreFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.buildConfigProvider()));
      KeysRestoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * Each nested adapter turns one deps method into a Provider. It caches nothing and calls the
     * deps method on every get(), and a null result throws a NullPointerException instead of
     * reaching the view model.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public UserStateProviderProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.userStateProvider());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public UserStateManagerProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.userStateManager());
      }
    }

    public static final class UserTokenProviderProvider implements Provider<UserTokenProvider> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public UserTokenProviderProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public UserTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.userTokenProvider());
      }
    }

    public static final class UserAuthRouterProvider implements Provider<UserAuthRouter> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public UserAuthRouterProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public UserAuthRouter get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.userAuthRouter());
      }
    }

    public static final class KeysBackupInteractorProvider implements Provider<KeysBackupInteractor> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public KeysBackupInteractorProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public KeysBackupInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.keysBackupInteractor());
      }
    }

    public static final class UserKeysInMemoryStorageProvider implements Provider<UserKeysInMemoryStorage> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public UserKeysInMemoryStorageProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public UserKeysInMemoryStorage get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.userKeysInMemoryStorage());
      }
    }

    public static final class MyKeysStoreProvider implements Provider<MyKeysStore> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public MyKeysStoreProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public MyKeysStore get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.myKeysStore());
      }
    }

    public static final class RouterProvider implements Provider<Router> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public RouterProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public Router get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.router());
      }
    }

    /**
     * appScreens() is also read directly in injectKeysRestoreFragment, so the fragment and the
     * view model each get whatever the deps object returns at their own call.
     */
    public static final class AppScreensProvider implements Provider<AppScreens> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public AppScreensProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public AppScreens get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.appScreens());
      }
    }

    public static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public ClearUserInteractorProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.clearUserInteractor());
      }
    }

    public static final class SyncMyRtsProfileInteractorProvider implements Provider<SyncMyRtsProfileInteractor> {
      public final SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps;

      public SyncMyRtsProfileInteractorProvider(SubFeatureKeysRestoreDeps subFeatureKeysRestoreDeps) {
        this.subFeatureKeysRestoreDeps = subFeatureKeysRestoreDeps;
      }

      @Override
      public SyncMyRtsProfileInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureKeysRestoreDeps.syncMyRtsProfileInteractor());
      }
    }
  }
}
