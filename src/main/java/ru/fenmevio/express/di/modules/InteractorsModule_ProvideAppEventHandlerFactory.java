/*
 * Assembles the AppEventHandler from seven parts: the room-signaling, BotX and stealth-app
 * handlers, the chats DAO, the PayloadDecryptor and PayloadVerifier, and the SmartAppEventBus.
 * They are passed to InteractorsModule.provideAppEventHandler. The constructor and create only
 * store providers, so none of these parts is built until get() runs. get() resolves each provider
 * in declaration order and passes the values to the static provideAppEventHandler. That method
 * lets callers with ready instances skip the providers and still applies the null check. The
 * factory keeps no handler, so each get() asks the module again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus;
import ru.fenmevio.express.domain.handlers.common_handler.AppEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.BotXEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler;
import ru.fenmevio.express.domain.handlers.common_handler.StealthAppEventHandler;
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier;

/**
 * The scope annotation is metadata only; repeated get() calls on this class each invoke the module
 * method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideAppEventHandlerFactory implements Factory<AppEventHandler> {
  /**
   * Module instance whose provideAppEventHandler receives all seven resolved dependencies; it
   * stays fixed for this factory's lifetime.
   */
  public final InteractorsModule module;

  /**
   * Its value becomes the first argument to the module, ahead of the chats DAO. The order of
   * values here must match the module method's parameters.
   */
  public final Provider<RoomSignalingEventHandler> roomSignalingEventHandlerProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<BotXEventHandler> botXEventHandlerProvider;

  public final Provider<StealthAppEventHandler> stealthAppEventHandlerProvider;

  /**
   * The decryptor and verifier below are passed to the module side by side; this factory only
   * forwards them and never calls either.
   */
  public final Provider<PayloadDecryptor> payloadDecryptorProvider;

  public final Provider<PayloadVerifier> payloadVerifierProvider;

  public final Provider<SmartAppEventBus> smartAppEventBusProvider;

  public InteractorsModule_ProvideAppEventHandlerFactory(InteractorsModule module,
      Provider<RoomSignalingEventHandler> roomSignalingEventHandlerProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<BotXEventHandler> botXEventHandlerProvider,
      Provider<StealthAppEventHandler> stealthAppEventHandlerProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<PayloadVerifier> payloadVerifierProvider,
      Provider<SmartAppEventBus> smartAppEventBusProvider) {
    // The providers are stored without validation. A null provider surfaces as a
    // NullPointerException only when get() reaches it.
    this.module = module;
    this.roomSignalingEventHandlerProvider = roomSignalingEventHandlerProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.botXEventHandlerProvider = botXEventHandlerProvider;
    this.stealthAppEventHandlerProvider = stealthAppEventHandlerProvider;
    this.payloadDecryptorProvider = payloadDecryptorProvider;
    this.payloadVerifierProvider = payloadVerifierProvider;
    this.smartAppEventBusProvider = smartAppEventBusProvider;
  }

  @Override
  public AppEventHandler get() {
    // Providers are asked in argument order, from room signaling through the event bus. If one
    // throws, the later handlers, crypto helpers and bus are not requested and no AppEventHandler
    // is created.
    return provideAppEventHandler(module, roomSignalingEventHandlerProvider.get(), chatsDaoProvider.get(), botXEventHandlerProvider.get(), stealthAppEventHandlerProvider.get(), payloadDecryptorProvider.get(), payloadVerifierProvider.get(), smartAppEventBusProvider.get());
  }

  /**
   * Static creation point that forwards to the constructor with the eight arguments unchanged and
   * in order.
   */
  public static InteractorsModule_ProvideAppEventHandlerFactory create(InteractorsModule module,
      Provider<RoomSignalingEventHandler> roomSignalingEventHandlerProvider,
      Provider<ChatsDao> chatsDaoProvider,
      Provider<BotXEventHandler> botXEventHandlerProvider,
      Provider<StealthAppEventHandler> stealthAppEventHandlerProvider,
      Provider<PayloadDecryptor> payloadDecryptorProvider,
      Provider<PayloadVerifier> payloadVerifierProvider,
      Provider<SmartAppEventBus> smartAppEventBusProvider) {
    return new InteractorsModule_ProvideAppEventHandlerFactory(module, roomSignalingEventHandlerProvider, chatsDaoProvider, botXEventHandlerProvider, stealthAppEventHandlerProvider, payloadDecryptorProvider, payloadVerifierProvider, smartAppEventBusProvider);
  }

  public static AppEventHandler provideAppEventHandler(InteractorsModule instance,
      RoomSignalingEventHandler roomSignalingEventHandler, ChatsDao chatsDao,
      BotXEventHandler botXEventHandler, StealthAppEventHandler stealthAppEventHandler,
      PayloadDecryptor payloadDecryptor, PayloadVerifier payloadVerifier,
      SmartAppEventBus smartAppEventBus) {
    // checkNotNullFromProvides raises a NullPointerException when the module yields null, so a
    // returned AppEventHandler is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventHandler(roomSignalingEventHandler, chatsDao, botXEventHandler, stealthAppEventHandler, payloadDecryptor, payloadVerifier, smartAppEventBus));
  }
}
