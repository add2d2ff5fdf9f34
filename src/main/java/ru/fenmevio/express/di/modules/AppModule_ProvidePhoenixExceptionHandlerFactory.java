/*
 * Supplies a PhoenixExceptionHandler by resolving five providers and passing the results to
 * AppModule.providePhoenixExceptionHandler. The five are an event bus, a chat download interactor,
 * two stack handlers and the chats DAO. get() resolves the providers in field order on every call,
 * and the static provide method rejects a null result from the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus;
import ru.fenmevio.express.domain.handlers.AppEventStackHandler;
import ru.fenmevio.express.domain.handlers.PhoenixExceptionHandler;
import ru.fenmevio.express.domain.handlers.StackHandler;
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor;

/**
 * The scope is metadata only; get() builds a fresh handler through the module each time it is
 * called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePhoenixExceptionHandlerFactory implements Factory<PhoenixExceptionHandler> {
  public final AppModule module;

  public final Provider<PhoenixExceptionEventBus> phoenixExceptionEventBusProvider;

  public final Provider<DownloadChatInteractor> downloadChatInteractorProvider;

  public final Provider<StackHandler> stackHandlerProvider;

  public final Provider<AppEventStackHandler> appEventStackHandlerProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  /**
   * Stores the providers without calling them or checking them for null, so construction creates
   * no dependencies.
   */
  public AppModule_ProvidePhoenixExceptionHandlerFactory(AppModule module,
      Provider<PhoenixExceptionEventBus> phoenixExceptionEventBusProvider,
      Provider<DownloadChatInteractor> downloadChatInteractorProvider,
      Provider<StackHandler> stackHandlerProvider,
      Provider<AppEventStackHandler> appEventStackHandlerProvider,
      Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.phoenixExceptionEventBusProvider = phoenixExceptionEventBusProvider;
    this.downloadChatInteractorProvider = downloadChatInteractorProvider;
    this.stackHandlerProvider = stackHandlerProvider;
    this.appEventStackHandlerProvider = appEventStackHandlerProvider;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public PhoenixExceptionHandler get() {
    // Each call asks every provider once, in argument order from the event bus to chatsDao, and
    // then delegates to the static method below.
    return providePhoenixExceptionHandler(module, phoenixExceptionEventBusProvider.get(), downloadChatInteractorProvider.get(), stackHandlerProvider.get(), appEventStackHandlerProvider.get(), chatsDaoProvider.get());
  }

  public static AppModule_ProvidePhoenixExceptionHandlerFactory create(AppModule module,
      Provider<PhoenixExceptionEventBus> phoenixExceptionEventBusProvider,
      Provider<DownloadChatInteractor> downloadChatInteractorProvider,
      Provider<StackHandler> stackHandlerProvider,
      Provider<AppEventStackHandler> appEventStackHandlerProvider,
      Provider<ChatsDao> chatsDaoProvider) {
    // Takes the same parameters in the same order as the constructor and adds no extra checks.
    return new AppModule_ProvidePhoenixExceptionHandlerFactory(module, phoenixExceptionEventBusProvider, downloadChatInteractorProvider, stackHandlerProvider, appEventStackHandlerProvider, chatsDaoProvider);
  }

  public static PhoenixExceptionHandler providePhoenixExceptionHandler(AppModule instance,
      PhoenixExceptionEventBus phoenixExceptionEventBus,
      DownloadChatInteractor downloadChatInteractor, StackHandler stackHandler,
      AppEventStackHandler appEventStackHandler, ChatsDao chatsDao) {
    // If the module method returns null, this throws a NullPointerException instead of passing the
    // null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixExceptionHandler(phoenixExceptionEventBus, downloadChatInteractor, stackHandler, appEventStackHandler, chatsDao));
  }
}
