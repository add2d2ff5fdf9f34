/*
 * Supplies a CommonStealthToDB by resolving a UserStateProvider and a BoundaryMapper and passing
 * them to the held InteractorsModule's provideStealthToDB method. get() resolves both providers on
 * every call and routes through the static provideStealthToDB helper, which throws instead of
 * returning null.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonStealthToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideStealthToDBFactory implements Factory<CommonStealthToDB> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  public InteractorsModule_ProvideStealthToDBFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<BoundaryMapper> boundaryMapperProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.boundaryMapperProvider = boundaryMapperProvider;
  }

  @Override
  public CommonStealthToDB get() {
    // The user state provider is resolved before the boundary mapper. Nothing is cached here, so
    // every call reaches the module's provideStealthToDB again.
    return provideStealthToDB(module, userStateProvider.get(), boundaryMapperProvider.get());
  }

  public static InteractorsModule_ProvideStealthToDBFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider, Provider<BoundaryMapper> boundaryMapperProvider) {
    return new InteractorsModule_ProvideStealthToDBFactory(module, userStateProvider, boundaryMapperProvider);
  }

  public static CommonStealthToDB provideStealthToDB(InteractorsModule instance,
      UserStateProvider userStateProvider, BoundaryMapper boundaryMapper) {
    // A null from the module becomes a NullPointerException here rather than a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideStealthToDB(userStateProvider, boundaryMapper));
  }
}
