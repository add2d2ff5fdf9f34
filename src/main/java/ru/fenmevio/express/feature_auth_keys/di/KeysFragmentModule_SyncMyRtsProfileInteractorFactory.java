/*
 * Produces a SyncMyRtsProfileInteractor from KeysFragmentModule, giving it a UserStateManager and
 * a MyProfileInteractor taken from providers. The MyProfileInteractor provider links this binding
 * to the profile interactor binding. As a result, building one of these may also build a new
 * profile interactor when that provider does not cache.
 */
package ru.fenmevio.express.feature_auth_keys.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor;
import ru.fenmevio.express.domain_user_state.domain.SyncMyRtsProfileInteractor;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeysFragmentModule_SyncMyRtsProfileInteractorFactory implements Factory<SyncMyRtsProfileInteractor> {
  public final KeysFragmentModule module;

  public final Provider<UserStateManager> userStateManagerProvider;

  // Resolved only inside get, so the profile interactor is not built when this factory is created.
  public final Provider<MyProfileInteractor> myProfileInteractorProvider;

  public KeysFragmentModule_SyncMyRtsProfileInteractorFactory(KeysFragmentModule module,
      Provider<UserStateManager> userStateManagerProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider) {
    this.module = module;
    this.userStateManagerProvider = userStateManagerProvider;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
  }

  @Override
  public SyncMyRtsProfileInteractor get() {
    // Both providers are resolved on each call, the user state manager first and then the profile
    // interactor, and the pair goes straight to the module.
    return syncMyRtsProfileInteractor(module, userStateManagerProvider.get(), myProfileInteractorProvider.get());
  }

  public static KeysFragmentModule_SyncMyRtsProfileInteractorFactory create(
      KeysFragmentModule module, Provider<UserStateManager> userStateManagerProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider) {
    return new KeysFragmentModule_SyncMyRtsProfileInteractorFactory(module, userStateManagerProvider, myProfileInteractorProvider);
  }

  public static SyncMyRtsProfileInteractor syncMyRtsProfileInteractor(KeysFragmentModule instance,
      UserStateManager userStateManager, MyProfileInteractor myProfileInteractor) {
    // A null return from the module method fails here with a NullPointerException, so it does not
    // reach the injected class.
    return Preconditions.checkNotNullFromProvides(instance.syncMyRtsProfileInteractor(userStateManager, myProfileInteractor));
  }
}
