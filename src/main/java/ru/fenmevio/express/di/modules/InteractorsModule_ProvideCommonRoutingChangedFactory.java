/*
 * Supplies CommonRoutingChangedToDB instances by asking
 * InteractorsModule.provideCommonRoutingChanged for one, passing it a UserStateProvider and a
 * BoundaryMapper taken from providers at call time. The constructor and create only store the
 * module and the two providers. get resolves both dependencies and builds the result, and the
 * static helper does the same for callers that already hold the dependencies. Either path turns a
 * null result from the module into a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoutingChangedToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The singleton scope is recorded here only as metadata; this class keeps no instance and calls
 * the module on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonRoutingChangedFactory
    implements Factory<CommonRoutingChangedToDB> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  public InteractorsModule_ProvideCommonRoutingChangedFactory(
      InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.boundaryMapperProvider = boundaryMapperProvider;
  }

  @Override
  public CommonRoutingChangedToDB get() {
    // Java evaluates arguments left to right, so the user state is fetched before the boundary
    // mapper.
    return Preconditions.checkNotNullFromProvides(
        module.provideCommonRoutingChanged(
            userStateProvider.get(), boundaryMapperProvider.get()));
  }

  public static InteractorsModule_ProvideCommonRoutingChangedFactory create(
      InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider) {
    return new InteractorsModule_ProvideCommonRoutingChangedFactory(
        module, userStateProvider, boundaryMapperProvider);
  }

  public static CommonRoutingChangedToDB provideCommonRoutingChanged(
      InteractorsModule instance,
      UserStateProvider userStateProvider,
      BoundaryMapper boundaryMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommonRoutingChanged(userStateProvider, boundaryMapper));
  }
}
