/*
 * Builds a DownloadChatInteractor from two dependencies, the event sender and the chats
 * synchronizer. It resolves their providers only when get is called and passes the values through
 * the static provideDownloadChatInteractor to the InteractorsModule, which does the construction.
 * A null result from the module is rejected before it reaches the caller.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor;
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The Singleton scope is recorded as metadata only. get keeps no instance, so each call goes to
 * the module.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideDownloadChatInteractorFactory implements Factory<DownloadChatInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ChatsSynchronizer> chatsSynchronizerProvider;

  public InteractorsModule_ProvideDownloadChatInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsSynchronizer> chatsSynchronizerProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatsSynchronizerProvider = chatsSynchronizerProvider;
  }

  /**
   * The event sender is resolved before the synchronizer. If either lookup throws, the module
   * method is not called.
   */
  @Override
  public DownloadChatInteractor get() {
    return provideDownloadChatInteractor(module, phoenixEventSenderProvider.get(), chatsSynchronizerProvider.get());
  }

  /**
   * This matches the constructor exactly. A null provider is not detected until get runs.
   */
  public static InteractorsModule_ProvideDownloadChatInteractorFactory create(
      InteractorsModule module, Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsSynchronizer> chatsSynchronizerProvider) {
    return new InteractorsModule_ProvideDownloadChatInteractorFactory(module, phoenixEventSenderProvider, chatsSynchronizerProvider);
  }

  /**
   * A null returned by the module makes checkNotNullFromProvides throw a NullPointerException, so
   * this method never returns null.
   */
  public static DownloadChatInteractor provideDownloadChatInteractor(InteractorsModule instance,
      PhoenixEventSender phoenixEventSender, ChatsSynchronizer chatsSynchronizer) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadChatInteractor(phoenixEventSender, chatsSynchronizer));
  }
}
