/*
 * Supplies a RoomJoinInteractor to Dagger's object graph by taking a PhoenixEventSender from its
 * provider and passing it to the module's provideRoomJoinInteractor method. The static helper
 * makes the actual call and adds a null check, and get() goes through that helper rather than
 * calling the module directly.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.conferences.RoomJoinInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideRoomJoinInteractorFactory implements Factory<RoomJoinInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixEventSender> eventSenderProvider;

  public InteractorsModule_ProvideRoomJoinInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSender> eventSenderProvider) {
    this.module = module;
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public RoomJoinInteractor get() {
    return provideRoomJoinInteractor(module, eventSenderProvider.get());
  }

  public static InteractorsModule_ProvideRoomJoinInteractorFactory create(
      InteractorsModule module, Provider<PhoenixEventSender> eventSenderProvider) {
    return new InteractorsModule_ProvideRoomJoinInteractorFactory(module, eventSenderProvider);
  }

  public static RoomJoinInteractor provideRoomJoinInteractor(InteractorsModule instance,
      PhoenixEventSender eventSender) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // interactor never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomJoinInteractor(eventSender));
  }
}
