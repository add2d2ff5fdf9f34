/*
 * Adapts the module's provideRoomViewModel method into a Factory for RoomViewModel. It holds the
 * module and four providers; get() resolves each dependency, passes them to the module in a fixed
 * order and rejects a null result. The static create and provideRoomViewModel methods let a
 * component build the factory or call the module directly. Nothing is cached here, which is why
 * the component wraps this factory in DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.voex_group_call;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class RoomActivityModule_ProvideRoomViewModelFactory implements Factory<RoomViewModel> {
  public final RoomActivityModule module;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<RoomSettingsInteractor> roomSettingsInteractorProvider;

  public final Provider<PinCodeInteractor> pinCodeInteractorProvider;

  /**
   * Only stores references; none of the providers is called during construction.
   */
  public RoomActivityModule_ProvideRoomViewModelFactory(RoomActivityModule module,
      Provider<ChatStarter> chatStarterProvider, Provider<RoomController> roomControllerProvider,
      Provider<RoomSettingsInteractor> roomSettingsInteractorProvider,
      Provider<PinCodeInteractor> pinCodeInteractorProvider) {
    this.module = module;
    this.chatStarterProvider = chatStarterProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.roomSettingsInteractorProvider = roomSettingsInteractorProvider;
    this.pinCodeInteractorProvider = pinCodeInteractorProvider;
  }

  @Override
  public RoomViewModel get() {
    // Java evaluates arguments left to right, so the lookups run in the order chat starter,
    // controller, settings, pin code. If one lookup throws, the later ones are never requested.
    return provideRoomViewModel(module, chatStarterProvider.get(), roomControllerProvider.get(), roomSettingsInteractorProvider.get(), pinCodeInteractorProvider.get());
  }

  public static RoomActivityModule_ProvideRoomViewModelFactory create(RoomActivityModule module,
      Provider<ChatStarter> chatStarterProvider, Provider<RoomController> roomControllerProvider,
      Provider<RoomSettingsInteractor> roomSettingsInteractorProvider,
      Provider<PinCodeInteractor> pinCodeInteractorProvider) {
    return new RoomActivityModule_ProvideRoomViewModelFactory(module, chatStarterProvider, roomControllerProvider, roomSettingsInteractorProvider, pinCodeInteractorProvider);
  }

  public static RoomViewModel provideRoomViewModel(RoomActivityModule instance,
      ChatStarter chatStarter, RoomController roomController,
      RoomSettingsInteractor roomSettingsInteractor, PinCodeInteractor pinCodeInteractor) {
    // The module receives the four dependencies in this order. A null return throws a
    // NullPointerException rather than reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomViewModel(chatStarter, roomController, roomSettingsInteractor, pinCodeInteractor));
  }
}
