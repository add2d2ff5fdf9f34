/*
 * Supplies HistoryLoadingEventBus by calling ManagersModule.provideHistoryLoadingEventBus, which
 * needs no dependencies. Calling get() routes through the static method, so a null result raises a
 * NullPointerException. The factory keeps no instance, so each get() call reaches the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvideHistoryLoadingEventBusFactory implements Factory<HistoryLoadingEventBus> {
  /**
   * The sole field, set once in the constructor; every bus this factory produces comes from this
   * module object.
   */
  public final ManagersModule module;

  public ManagersModule_ProvideHistoryLoadingEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public HistoryLoadingEventBus get() {
    return provideHistoryLoadingEventBus(module);
  }

  public static ManagersModule_ProvideHistoryLoadingEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideHistoryLoadingEventBusFactory(module);
  }

  public static HistoryLoadingEventBus provideHistoryLoadingEventBus(ManagersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryLoadingEventBus());
  }
}
