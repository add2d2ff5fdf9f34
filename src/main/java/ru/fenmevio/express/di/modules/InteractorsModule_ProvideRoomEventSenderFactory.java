/*
 * Supplies a RoomEventSender for dependency injection by resolving a PhoenixEventSender, an
 * AppEventSender and a UserStateProvider and passing them to
 * InteractorsModule.provideRoomEventSender. The RoomController factory in this package takes a
 * RoomEventSender as one of its dependencies. Every get() resolves all three again and delegates
 * to the static provideRoomEventSender, which rejects a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.message.AppEventSender;
import ru.fenmevio.express.domain.interactors.voex.room.RoomEventSender;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideRoomEventSenderFactory
    implements Factory<RoomEventSender> {
  /**
   * Module whose provideRoomEventSender builds the result.
   */
  public final InteractorsModule module;

  /**
   * Provider of PhoenixEventSender under the field's own name. The same type feeds the
   * QueuedEventSender and RoomController factories.
   */
  public final Provider<PhoenixEventSender> phoneEventSenderProvider;

  public final Provider<AppEventSender> appEventSenderProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public InteractorsModule_ProvideRoomEventSenderFactory(
      InteractorsModule module,
      Provider<PhoenixEventSender> phoneEventSenderProvider,
      Provider<AppEventSender> appEventSenderProvider,
      Provider<UserStateProvider> userStateProviderProvider) {
    this.module = module;
    this.phoneEventSenderProvider = phoneEventSenderProvider;
    this.appEventSenderProvider = appEventSenderProvider;
    this.userStateProviderProvider = userStateProviderProvider;
  }

  /**
   * Resolves the providers in order (event sender, app event sender, user state) and calls the
   * module each time. No instance is cached.
   */
  @Override
  public RoomEventSender get() {
    return provideRoomEventSender(
        module,
        phoneEventSenderProvider.get(),
        appEventSenderProvider.get(),
        userStateProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments.
   */
  public static InteractorsModule_ProvideRoomEventSenderFactory create(
      InteractorsModule module,
      Provider<PhoenixEventSender> phoneEventSenderProvider,
      Provider<AppEventSender> appEventSenderProvider,
      Provider<UserStateProvider> userStateProviderProvider) {
    return new InteractorsModule_ProvideRoomEventSenderFactory(
        module, phoneEventSenderProvider, appEventSenderProvider, userStateProviderProvider);
  }

  /**
   * Forwards dependencies that are already resolved to the module. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static RoomEventSender provideRoomEventSender(
      InteractorsModule instance,
      PhoenixEventSender phoneEventSender,
      AppEventSender appEventSender,
      UserStateProvider userStateProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRoomEventSender(
            phoneEventSender, appEventSender, userStateProvider));
  }
}
