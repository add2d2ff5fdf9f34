/*
 * Supplies a PhoneEntryOSFetcher by calling AppModule.providePhoneContactsFetcher. That method
 * takes no dependencies, so the module instance is the factory's only state.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.utils.PhoneEntryOSFetcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePhoneContactsFetcherFactory implements Factory<PhoneEntryOSFetcher> {
  public final AppModule module;

  public AppModule_ProvidePhoneContactsFetcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneEntryOSFetcher get() {
    // Each call invokes the module method again; no instance is cached here.
    return providePhoneContactsFetcher(module);
  }

  public static AppModule_ProvidePhoneContactsFetcherFactory create(AppModule module) {
    return new AppModule_ProvidePhoneContactsFetcherFactory(module);
  }

  public static PhoneEntryOSFetcher providePhoneContactsFetcher(AppModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneContactsFetcher());
  }
}
