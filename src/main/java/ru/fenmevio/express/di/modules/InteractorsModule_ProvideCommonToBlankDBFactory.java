/*
 * Produces CommonToBlankDB mappers from InteractorsModule, feeding in a UserStateProvider, a
 * BoundaryMapper and a KeysManager. The user-state and boundary-mapper inputs are the same types
 * the routing-changed mapper factory takes, and the keys manager is added on top. get resolves the
 * three providers when it is called, while the static helper accepts values that are already
 * resolved. A null return from the module raises a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonToBlankDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonToBlankDBFactory
    implements Factory<CommonToBlankDB> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  /**
   * This is the one dependency here that the routing-changed mapper factory does not also take.
   */
  public final Provider<KeysManager> keysManagerProvider;

  public InteractorsModule_ProvideCommonToBlankDBFactory(
      InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider,
      Provider<KeysManager> keysManagerProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.boundaryMapperProvider = boundaryMapperProvider;
    this.keysManagerProvider = keysManagerProvider;
  }

  /**
   * The module is invoked anew on each call, and nothing is cached in this class.
   */
  @Override
  public CommonToBlankDB get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideCommonToBlankDB(
            userStateProvider.get(), boundaryMapperProvider.get(), keysManagerProvider.get()));
  }

  public static InteractorsModule_ProvideCommonToBlankDBFactory create(
      InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider,
      Provider<KeysManager> keysManagerProvider) {
    return new InteractorsModule_ProvideCommonToBlankDBFactory(
        module, userStateProvider, boundaryMapperProvider, keysManagerProvider);
  }

  public static CommonToBlankDB provideCommonToBlankDB(
      InteractorsModule instance,
      UserStateProvider userStateProvider,
      BoundaryMapper boundaryMapper,
      KeysManager keysManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommonToBlankDB(userStateProvider, boundaryMapper, keysManager));
  }
}
