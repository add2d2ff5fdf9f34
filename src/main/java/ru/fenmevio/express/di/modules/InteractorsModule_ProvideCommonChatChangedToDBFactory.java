/*
 * Supplies a CommonChatChangedToDB by resolving a UserStateProvider and a BoundaryMapper and
 * passing them to InteractorsModule.provideCommonChatChangedToDB. get() queries both providers,
 * user state first, and hands the values to the static helper, which calls the module and checks
 * the result for null. The constructor and create() only store references.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatChangedToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonChatChangedToDBFactory implements Factory<CommonChatChangedToDB> {
  public final InteractorsModule module;

  /**
   * Held as a Provider so the user state object is looked up when get() runs, not when the factory
   * is built.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  public InteractorsModule_ProvideCommonChatChangedToDBFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.boundaryMapperProvider = boundaryMapperProvider;
  }

  @Override
  public CommonChatChangedToDB get() {
    // Both providers are queried again on every call, and this class keeps no result between
    // calls.
    return provideCommonChatChangedToDB(module, userStateProvider.get(), boundaryMapperProvider.get());
  }

  public static InteractorsModule_ProvideCommonChatChangedToDBFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider) {
    return new InteractorsModule_ProvideCommonChatChangedToDBFactory(module, userStateProvider, boundaryMapperProvider);
  }

  public static CommonChatChangedToDB provideCommonChatChangedToDB(InteractorsModule instance,
      UserStateProvider userStateProvider, BoundaryMapper boundaryMapper) {
    // A null result from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonChatChangedToDB(userStateProvider, boundaryMapper));
  }
}
