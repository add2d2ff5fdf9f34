/*
 * Supplies a RoomControllerEventBus for dependency injection by calling
 * InteractorsModule.provideRoomControllerEventBus, which takes no dependencies, and rejecting a
 * null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerEventBus;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideRoomControllerEventBusFactory
    implements Factory<RoomControllerEventBus> {
  public final InteractorsModule module;

  public InteractorsModule_ProvideRoomControllerEventBusFactory(InteractorsModule module) {
    this.module = module;
  }

  /**
   * Calls the module method afresh on every call. This factory keeps no bus of its own, so two
   * calls return whatever two separate module calls return.
   */
  @Override
  public RoomControllerEventBus get() {
    return provideRoomControllerEventBus(module);
  }

  public static InteractorsModule_ProvideRoomControllerEventBusFactory create(
      InteractorsModule module) {
    return new InteractorsModule_ProvideRoomControllerEventBusFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static RoomControllerEventBus provideRoomControllerEventBus(
      InteractorsModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRoomControllerEventBus());
  }
}
