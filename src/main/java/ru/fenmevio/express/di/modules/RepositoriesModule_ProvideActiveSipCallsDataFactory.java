/*
 * Supplies an ActiveSipCallsData by calling RepositoriesModule.provideActiveSipCallsData and
 * rejecting a null result. get(), create and the static provide method all lead to that single
 * module call. The class keeps no instance, so every get() asks the module again; the Singleton
 * scope named on the class is not enforced here.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.data.repository.ActiveSipCallsData;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideActiveSipCallsDataFactory implements Factory<ActiveSipCallsData> {
  public final RepositoriesModule module;

  public RepositoriesModule_ProvideActiveSipCallsDataFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public ActiveSipCallsData get() {
    return provideActiveSipCallsData(module);
  }

  public static RepositoriesModule_ProvideActiveSipCallsDataFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvideActiveSipCallsDataFactory(module);
  }

  // Callers can use this without a factory instance. Preconditions.checkNotNullFromProvides throws
  // NullPointerException if the module returns null, so callers never receive null.
  public static ActiveSipCallsData provideActiveSipCallsData(RepositoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActiveSipCallsData());
  }
}
