/*
 * Supplies a CommonPinMessageToDB by resolving a UserStateProvider and a BoundaryMapper and
 * passing them to InteractorsModule.provideCommonPinMessageToDB. get() queries both providers and
 * delegates to the static helper, which calls the module and rejects a null result. The
 * constructor and create() only keep references, so nothing is resolved early.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonPinMessageToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonPinMessageToDBFactory implements Factory<CommonPinMessageToDB> {
  public final InteractorsModule module;

  /**
   * Providers are stored instead of values, so each lookup happens inside get(), on every call.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  public InteractorsModule_ProvideCommonPinMessageToDBFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.boundaryMapperProvider = boundaryMapperProvider;
  }

  @Override
  public CommonPinMessageToDB get() {
    // User state is fetched before the mapper, following the argument order.
    return provideCommonPinMessageToDB(module, userStateProvider.get(), boundaryMapperProvider.get());
  }

  public static InteractorsModule_ProvideCommonPinMessageToDBFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider) {
    return new InteractorsModule_ProvideCommonPinMessageToDBFactory(module, userStateProvider, boundaryMapperProvider);
  }

  public static CommonPinMessageToDB provideCommonPinMessageToDB(InteractorsModule instance,
      UserStateProvider userStateProvider, BoundaryMapper boundaryMapper) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonPinMessageToDB(userStateProvider, boundaryMapper));
  }
}
