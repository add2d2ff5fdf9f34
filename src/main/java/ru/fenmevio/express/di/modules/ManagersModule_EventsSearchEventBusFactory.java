/*
 * Supplies an EventsSearchEventBus from ManagersModule, unlike the other factories here, which
 * draw on InteractorsModule. The module method takes no arguments, so only the module is stored.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_EventsSearchEventBusFactory implements Factory<EventsSearchEventBus> {
  public final ManagersModule module;

  public ManagersModule_EventsSearchEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public EventsSearchEventBus get() {
    // Each call asks the module again; this class keeps no bus between calls.
    return eventsSearchEventBus(module);
  }

  public static ManagersModule_EventsSearchEventBusFactory create(ManagersModule module) {
    return new ManagersModule_EventsSearchEventBusFactory(module);
  }

  /**
   * A null bus from the module raises a NullPointerException.
   */
  public static EventsSearchEventBus eventsSearchEventBus(ManagersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.eventsSearchEventBus());
  }
}
