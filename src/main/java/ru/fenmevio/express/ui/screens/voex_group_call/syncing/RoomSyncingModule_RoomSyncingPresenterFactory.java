/*
 * Adapts the module's roomSyncingPresenter method to Dagger's Factory interface, so the component
 * can create a RoomSyncingViewModel on demand. Each get pulls a RoomController and a
 * GetChatVoInteractor from their providers and hands them, with the stored module, to the static
 * helper. The FragmentScope in the metadata is not enforced here: this factory returns whatever
 * the module builds on every call. The component gets single-instance behaviour by wrapping this
 * factory in DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.syncing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSyncingModule_RoomSyncingPresenterFactory implements Factory<RoomSyncingViewModel> {
  public final RoomSyncingModule module;

  public final Provider<RoomController> controllerProvider;

  public final Provider<GetChatVoInteractor> interactorProvider;

  public RoomSyncingModule_RoomSyncingPresenterFactory(RoomSyncingModule module,
      Provider<RoomController> controllerProvider,
      Provider<GetChatVoInteractor> interactorProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RoomSyncingViewModel get() {
    return roomSyncingPresenter(module, controllerProvider.get(), interactorProvider.get());
  }

  public static RoomSyncingModule_RoomSyncingPresenterFactory create(RoomSyncingModule module,
      Provider<RoomController> controllerProvider,
      Provider<GetChatVoInteractor> interactorProvider) {
    return new RoomSyncingModule_RoomSyncingPresenterFactory(module, controllerProvider, interactorProvider);
  }

  // Static, so callers can reach the module method without a factory instance. A null result from
  // the module becomes a NullPointerException.
  public static RoomSyncingViewModel roomSyncingPresenter(RoomSyncingModule instance,
      RoomController controller, GetChatVoInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.roomSyncingPresenter(controller, interactor));
  }
}
