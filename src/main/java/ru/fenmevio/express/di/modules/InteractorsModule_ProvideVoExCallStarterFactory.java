/*
 * Creates VoExCallStarter objects from an InteractorsModule and four controller Providers: room,
 * mind, SIP and Vinteo. Each get() call resolves all four controller Providers before the module
 * sees any of them. It then delegates to the module through provideVoExCallStarter, which turns a
 * null result into a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideVoExCallStarterFactory implements Factory<VoExCallStarter> {
  public final InteractorsModule module;

  // Controller Providers are stored as given; none is resolved before get().
  public final Provider<RoomController> roomControllerProvider;

  public final Provider<MindController> mindControllerProvider;

  public final Provider<SipController> sipControllerProvider;

  public final Provider<VinteoController> vinteoControllerProvider;

  public InteractorsModule_ProvideVoExCallStarterFactory(InteractorsModule module,
      Provider<RoomController> roomControllerProvider, Provider<MindController> mindControllerProvider,
      Provider<SipController> sipControllerProvider, Provider<VinteoController> vinteoControllerProvider) {
    this.module = module;
    this.roomControllerProvider = roomControllerProvider;
    this.mindControllerProvider = mindControllerProvider;
    this.sipControllerProvider = sipControllerProvider;
    this.vinteoControllerProvider = vinteoControllerProvider;
  }

  @Override
  public VoExCallStarter get() {
    // All four controllers are resolved on every call, in room, mind, SIP, Vinteo order. If any
    // Provider throws, the later ones are not queried and no VoExCallStarter is built.
    return provideVoExCallStarter(module, roomControllerProvider.get(), mindControllerProvider.get(),
        sipControllerProvider.get(), vinteoControllerProvider.get());
  }

  // Static alternative to the constructor; its argument order matches the constructor exactly.
  public static InteractorsModule_ProvideVoExCallStarterFactory create(InteractorsModule module,
      Provider<RoomController> roomControllerProvider, Provider<MindController> mindControllerProvider,
      Provider<SipController> sipControllerProvider, Provider<VinteoController> vinteoControllerProvider) {
    return new InteractorsModule_ProvideVoExCallStarterFactory(module, roomControllerProvider,
        mindControllerProvider, sipControllerProvider, vinteoControllerProvider);
  }

  // Accepts already built controllers, skipping the Providers. It returns the module's result only
  // after checkNotNullFromProvides has confirmed it is not null.
  public static VoExCallStarter provideVoExCallStarter(InteractorsModule instance,
      RoomController roomController, MindController mindController, SipController sipController,
      VinteoController vinteoController) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoExCallStarter(roomController,
        mindController, sipController, vinteoController));
  }
}
