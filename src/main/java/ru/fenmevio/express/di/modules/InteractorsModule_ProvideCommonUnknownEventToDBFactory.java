/*
 * Wraps InteractorsModule.provideCommonUnknownEventToDB, which builds a CommonUnknownEventToDB
 * from a single CommonToBlankDB dependency. The blank mapper arrives through a provider and is
 * resolved on each get call, while the static helper takes one that is already built. A null from
 * the module triggers a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.mappers.to_db.CommonToBlankDB;
import ru.fenmevio.express.domain.mappers.to_db.CommonUnknownEventToDB;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonUnknownEventToDBFactory
    implements Factory<CommonUnknownEventToDB> {
  public final InteractorsModule module;

  public final Provider<CommonToBlankDB> commonToBlankDBProvider;

  public InteractorsModule_ProvideCommonUnknownEventToDBFactory(
      InteractorsModule module, Provider<CommonToBlankDB> commonToBlankDBProvider) {
    this.module = module;
    this.commonToBlankDBProvider = commonToBlankDBProvider;
  }

  /**
   * If commonToBlankDBProvider is backed by InteractorsModule_ProvideCommonToBlankDBFactory,
   * resolving it in turn pulls a UserStateProvider, a BoundaryMapper and a KeysManager before this
   * module call.
   */
  @Override
  public CommonUnknownEventToDB get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideCommonUnknownEventToDB(commonToBlankDBProvider.get()));
  }

  public static InteractorsModule_ProvideCommonUnknownEventToDBFactory create(
      InteractorsModule module, Provider<CommonToBlankDB> commonToBlankDBProvider) {
    return new InteractorsModule_ProvideCommonUnknownEventToDBFactory(
        module, commonToBlankDBProvider);
  }

  public static CommonUnknownEventToDB provideCommonUnknownEventToDB(
      InteractorsModule instance, CommonToBlankDB commonToBlankDB) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommonUnknownEventToDB(commonToBlankDB));
  }
}
