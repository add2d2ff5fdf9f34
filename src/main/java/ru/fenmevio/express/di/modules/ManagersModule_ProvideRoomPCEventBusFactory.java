/*
 * Supplies the RoomPCEventBus binding from ManagersModule.provideRoomPCEventBus, which takes no
 * arguments, so the factory holds only the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.RoomPCEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvideRoomPCEventBusFactory implements Factory<RoomPCEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideRoomPCEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public RoomPCEventBus get() {
    // Each call runs the module method again and throws NullPointerException if it returns null.
    // The factory keeps no instance of its own.
    return Preconditions.checkNotNullFromProvides(
        module.provideRoomPCEventBus());
  }

  public static ManagersModule_ProvideRoomPCEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideRoomPCEventBusFactory(module);
  }

  /** Proxies {@link ManagersModule#provideRoomPCEventBus()}. */
  public static RoomPCEventBus provideRoomPCEventBus(ManagersModule instance) {
    // Static route to the same call for code that holds a module rather than a factory, with the
    // same null check.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRoomPCEventBus());
  }
}
