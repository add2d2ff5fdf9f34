/*
 * Supplies a UuidUtil by calling AppModule.provideUuidUtil; there are no other inputs, so the
 * factory holds only the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_base.utils.UuidUtil;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUuidUtilFactory implements Factory<UuidUtil> {
  public final AppModule module;

  public AppModule_ProvideUuidUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UuidUtil get() {
    // No instance is cached here, so repeated calls produce whatever the module method returns
    // each time.
    return provideUuidUtil(module);
  }

  public static AppModule_ProvideUuidUtilFactory create(AppModule module) {
    return new AppModule_ProvideUuidUtilFactory(module);
  }

  public static UuidUtil provideUuidUtil(AppModule instance) {
    // A null result from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideUuidUtil());
  }
}
