/*
 * Supplies a SipController by taking ten dependencies from their providers and passing them, with
 * the module instance, to the module's provideSipController method. The constructor and create
 * only store the module and the providers, so nothing is resolved until get() runs. Each call to
 * get() resolves every provider again and hands the values to the static provideSipController,
 * which refuses a null result. The singleton scope appears only as an annotation, and the class
 * keeps no built controller between calls, so any single-instance guarantee lies outside it.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;
import ru.fenmevio.express.data.repository.ActiveSipCallsData;
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus;
import ru.fenmevio.express.domain.event_bus.SipPCEventBus;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerEventBus;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;

/**
 * The scope annotation does not change how this class behaves: get() still calls into the module
 * on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSipControllerFactory implements Factory<SipController> {
  /**
   * Module whose provideSipController actually builds the controller; it is final, so every call
   * uses the same module object.
   */
  public final InteractorsModule module;

  /**
   * Providers are stored unresolved so that creating this factory constructs none of its
   * dependencies; each one is asked for a value only inside get().
   */
  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<AudioManagerEventBus> audioManagerEventBusProvider;

  public final Provider<Context> contextProvider;

  public final Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<SipPCEventBus> sipPCEventBusProvider;

  public final Provider<RoomControllerEventBus> roomControllerEventBusProvider;

  /**
   * Despite the missing Provider suffix, this is still a Provider of UserStateProvider and is
   * resolved with get() like the other fields.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider;

  public final Provider<ActiveSipCallsData> activeSipCallsDataProvider;

  public InteractorsModule_ProvideSipControllerFactory(InteractorsModule module,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<AudioManagerEventBus> audioManagerEventBusProvider,
      Provider<Context> contextProvider,
      Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<SipPCEventBus> sipPCEventBusProvider,
      Provider<RoomControllerEventBus> roomControllerEventBusProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider,
      Provider<ActiveSipCallsData> activeSipCallsDataProvider) {
    // These lines only assign fields and check nothing for null, so a null provider shows up as a
    // NullPointerException on the first get().
    this.module = module;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.audioManagerEventBusProvider = audioManagerEventBusProvider;
    this.contextProvider = contextProvider;
    this.timberLoggingInterceptorProvider = timberLoggingInterceptorProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.sipPCEventBusProvider = sipPCEventBusProvider;
    this.roomControllerEventBusProvider = roomControllerEventBusProvider;
    this.userStateProvider = userStateProvider;
    this.phoenixKeepAliveConsumersProvider = phoenixKeepAliveConsumersProvider;
    this.activeSipCallsDataProvider = activeSipCallsDataProvider;
  }

  @Override
  public SipController get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // the connection interactor to the active SIP calls data. If one of them throws, the later
    // ones are never asked and no controller is built.
    return provideSipController(module, connectionInteractorProvider.get(), audioManagerEventBusProvider.get(), contextProvider.get(), timberLoggingInterceptorProvider.get(), phoenixEventSenderProvider.get(), sipPCEventBusProvider.get(), roomControllerEventBusProvider.get(), userStateProvider.get(), phoenixKeepAliveConsumersProvider.get(), activeSipCallsDataProvider.get());
  }

  /**
   * Static equivalent of the constructor that does no extra work, so both routes give the same
   * factory.
   */
  public static InteractorsModule_ProvideSipControllerFactory create(InteractorsModule module,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<AudioManagerEventBus> audioManagerEventBusProvider,
      Provider<Context> contextProvider,
      Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<SipPCEventBus> sipPCEventBusProvider,
      Provider<RoomControllerEventBus> roomControllerEventBusProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider,
      Provider<ActiveSipCallsData> activeSipCallsDataProvider) {
    return new InteractorsModule_ProvideSipControllerFactory(module, connectionInteractorProvider, audioManagerEventBusProvider, contextProvider, timberLoggingInterceptorProvider, phoenixEventSenderProvider, sipPCEventBusProvider, roomControllerEventBusProvider, userStateProvider, phoenixKeepAliveConsumersProvider, activeSipCallsDataProvider);
  }

  /**
   * Lets a caller that already holds resolved values reach the module without a factory instance;
   * the arguments are passed on unchanged and in the same order.
   */
  public static SipController provideSipController(InteractorsModule instance,
      ConnectionInteractor connectionInteractor, AudioManagerEventBus audioManagerEventBus,
      Context context, TimberLoggingInterceptor timberLoggingInterceptor,
      PhoenixEventSender phoenixEventSender, SipPCEventBus sipPCEventBus,
      RoomControllerEventBus roomControllerEventBus, UserStateProvider userStateProvider,
      PhoenixKeepAliveConsumers phoenixKeepAliveConsumers, ActiveSipCallsData activeSipCallsData) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideSipController(connectionInteractor, audioManagerEventBus, context, timberLoggingInterceptor, phoenixEventSender, sipPCEventBus, roomControllerEventBus, userStateProvider, phoenixKeepAliveConsumers, activeSipCallsData));
  }
}
