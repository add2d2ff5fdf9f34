/*
 * Supplies a CommonDeletedEventToDB by resolving a UserStateProvider and a KeysManager and passing
 * them to InteractorsModule.provideCommonDeletedEventToDB. get() queries both providers and
 * delegates to the static helper, which calls the module and rejects a null result. The
 * constructor and create() only keep references.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain.mappers.to_db.CommonDeletedEventToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonDeletedEventToDBFactory implements Factory<CommonDeletedEventToDB> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  /**
   * Unlike most sibling factories here, this one depends on a KeysManager instead of a
   * BoundaryMapper. It is resolved lazily, like the user state.
   */
  public final Provider<KeysManager> keysManagerProvider;

  public InteractorsModule_ProvideCommonDeletedEventToDBFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<KeysManager> keysManagerProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.keysManagerProvider = keysManagerProvider;
  }

  @Override
  public CommonDeletedEventToDB get() {
    // User state is resolved first, then the keys manager, and both are fetched anew on each call.
    return provideCommonDeletedEventToDB(module, userStateProvider.get(), keysManagerProvider.get());
  }

  public static InteractorsModule_ProvideCommonDeletedEventToDBFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<KeysManager> keysManagerProvider) {
    return new InteractorsModule_ProvideCommonDeletedEventToDBFactory(module, userStateProvider, keysManagerProvider);
  }

  public static CommonDeletedEventToDB provideCommonDeletedEventToDB(InteractorsModule instance,
      UserStateProvider userStateProvider, KeysManager keysManager) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonDeletedEventToDB(userStateProvider, keysManager));
  }
}
