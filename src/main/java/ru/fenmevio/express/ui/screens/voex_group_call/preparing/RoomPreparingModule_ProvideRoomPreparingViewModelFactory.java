/*
 * Produces a RoomPreparingViewModel by taking a RoomController from its provider and passing it to
 * the module's provideRoomPreparingViewModel method. The factory keeps no result between calls;
 * reuse comes only from the DoubleCheck wrapper the room-preparing component places around it.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.preparing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.voex.room.RoomController;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RoomPreparingModule_ProvideRoomPreparingViewModelFactory implements Factory<RoomPreparingViewModel> {
  public final RoomPreparingModule module;

  public final Provider<RoomController> controllerProvider;

  public RoomPreparingModule_ProvideRoomPreparingViewModelFactory(RoomPreparingModule module,
      Provider<RoomController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RoomPreparingViewModel get() {
    // Each get() does a fresh controller lookup and a fresh module call, so calling it twice
    // yields two module invocations.
    return provideRoomPreparingViewModel(module, controllerProvider.get());
  }

  public static RoomPreparingModule_ProvideRoomPreparingViewModelFactory create(
      RoomPreparingModule module, Provider<RoomController> controllerProvider) {
    return new RoomPreparingModule_ProvideRoomPreparingViewModelFactory(module, controllerProvider);
  }

  public static RoomPreparingViewModel provideRoomPreparingViewModel(RoomPreparingModule instance,
      RoomController controller) {
    // A null return from the module method is turned into a NullPointerException here, so a caller
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomPreparingViewModel(controller));
  }
}
