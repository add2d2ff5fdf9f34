/*
 * Supplies a CommonRoomMemberEventToDB, the type returned by
 * InteractorsModule.provideCommonCallMemberEventToDB, from a single BoundaryMapper dependency.
 * get() resolves the mapper and delegates to the static helper, which calls the module and rejects
 * a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomMemberEventToDB;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonCallMemberEventToDBFactory implements Factory<CommonRoomMemberEventToDB> {
  public final InteractorsModule module;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  public InteractorsModule_ProvideCommonCallMemberEventToDBFactory(InteractorsModule module,
      Provider<BoundaryMapper> boundaryMapperProvider) {
    this.module = module;
    this.boundaryMapperProvider = boundaryMapperProvider;
  }

  @Override
  public CommonRoomMemberEventToDB get() {
    // The mapper is fetched from its provider on each call, and no instance is cached in this
    // class.
    return provideCommonCallMemberEventToDB(module, boundaryMapperProvider.get());
  }

  public static InteractorsModule_ProvideCommonCallMemberEventToDBFactory create(
      InteractorsModule module, Provider<BoundaryMapper> boundaryMapperProvider) {
    return new InteractorsModule_ProvideCommonCallMemberEventToDBFactory(module, boundaryMapperProvider);
  }

  public static CommonRoomMemberEventToDB provideCommonCallMemberEventToDB(InteractorsModule instance,
      BoundaryMapper boundaryMapper) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonCallMemberEventToDB(boundaryMapper));
  }
}
