/*
 * Supplies ActiveRoomsData from RepositoriesModule.provideActiveRoomsData. That method needs no
 * dependencies, so the factory holds only the module instance.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.data.repository.ActiveRoomsData;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoriesModule_ProvideActiveRoomsDataFactory implements Factory<ActiveRoomsData> {
  public final RepositoriesModule module;

  public RepositoriesModule_ProvideActiveRoomsDataFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public ActiveRoomsData get() {
    // The class carries Singleton scope metadata but keeps no instance itself: each get() calls
    // the module method again.
    return provideActiveRoomsData(module);
  }

  public static RepositoriesModule_ProvideActiveRoomsDataFactory create(RepositoriesModule module) {
    return new RepositoriesModule_ProvideActiveRoomsDataFactory(module);
  }

  public static ActiveRoomsData provideActiveRoomsData(RepositoriesModule instance) {
    // A null from the module method throws a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveRoomsData());
  }
}
