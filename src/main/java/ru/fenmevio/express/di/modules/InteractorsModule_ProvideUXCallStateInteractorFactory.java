/*
 * Provides the UXCallStateInteractor by collecting a ConnectionInteractor, four controllers (room,
 * mind, SIP and Vinteo) and ActiveRoomsData and passing them to the module's
 * provideUXCallStateInteractor. The constructor and create store the providers without resolving
 * them. get() resolves all six on each call and forwards them through the static
 * provideUXCallStateInteractor, which turns a null module result into an exception.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;

/**
 * The Singleton scope is recorded as metadata only, and the factory has no field holding a built
 * interactor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideUXCallStateInteractorFactory implements Factory<UXCallStateInteractor> {
  public final InteractorsModule module;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  /**
   * The four controller providers are held separately, so each controller binding is resolved on
   * its own when get() runs.
   */
  public final Provider<RoomController> roomControllerProvider;

  public final Provider<MindController> mindControllerProvider;

  public final Provider<SipController> sipControllerProvider;

  public final Provider<VinteoController> vinteoControllerProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  /**
   * Parameter order matches create and the static provider method. Every parameter type differs,
   * so a misordered argument in this file shows up as a compile error.
   */
  public InteractorsModule_ProvideUXCallStateInteractorFactory(InteractorsModule module,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<MindController> mindControllerProvider,
      Provider<SipController> sipControllerProvider,
      Provider<VinteoController> vinteoControllerProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.roomControllerProvider = roomControllerProvider;
    this.mindControllerProvider = mindControllerProvider;
    this.sipControllerProvider = sipControllerProvider;
    this.vinteoControllerProvider = vinteoControllerProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  @Override
  public UXCallStateInteractor get() {
    // Resolution runs in argument order, with the connection first and active rooms last. An
    // exception from any controller provider aborts the call before the module is invoked.
    return provideUXCallStateInteractor(module, connectionInteractorProvider.get(), roomControllerProvider.get(), mindControllerProvider.get(), sipControllerProvider.get(), vinteoControllerProvider.get(), activeRoomsDataProvider.get());
  }

  public static InteractorsModule_ProvideUXCallStateInteractorFactory create(InteractorsModule module,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<RoomController> roomControllerProvider,
      Provider<MindController> mindControllerProvider,
      Provider<SipController> sipControllerProvider,
      Provider<VinteoController> vinteoControllerProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new InteractorsModule_ProvideUXCallStateInteractorFactory(module, connectionInteractorProvider, roomControllerProvider, mindControllerProvider, sipControllerProvider, vinteoControllerProvider, activeRoomsDataProvider);
  }

  public static UXCallStateInteractor provideUXCallStateInteractor(InteractorsModule instance,
      ConnectionInteractor connectionInteractor, RoomController roomController,
      MindController mindController, SipController sipController,
      VinteoController vinteoController, ActiveRoomsData activeRoomsData) {
    // A null from the module's method makes checkNotNullFromProvides throw, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideUXCallStateInteractor(connectionInteractor, roomController, mindController, sipController, vinteoController, activeRoomsData));
  }
}
