/*
 * Supplies a ChatUpdatedInteractor by taking a DownloadChatInteractor from its provider and
 * passing it to the module's provideChatUpdatedInteractor. get repeats the lookup on each call and
 * goes through the static provide method, which rejects a null result, and nothing is cached.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.ChatUpdatedInteractor;
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor;

/**
 * Singleton is metadata only; this class creates a new interactor on each get unless its holder
 * caches one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideChatUpdatedInteractorFactory implements Factory<ChatUpdatedInteractor> {
  public final InteractorsModule module;

  public final Provider<DownloadChatInteractor> downloadChatInteractorProvider;

  // Stores both arguments unchecked; a null provider fails only at get.
  public InteractorsModule_ProvideChatUpdatedInteractorFactory(InteractorsModule module,
      Provider<DownloadChatInteractor> downloadChatInteractorProvider) {
    this.module = module;
    this.downloadChatInteractorProvider = downloadChatInteractorProvider;
  }

  @Override
  public ChatUpdatedInteractor get() {
    return provideChatUpdatedInteractor(module, downloadChatInteractorProvider.get());
  }

  public static InteractorsModule_ProvideChatUpdatedInteractorFactory create(
      InteractorsModule module,
      Provider<DownloadChatInteractor> downloadChatInteractorProvider) {
    return new InteractorsModule_ProvideChatUpdatedInteractorFactory(module, downloadChatInteractorProvider);
  }

  // Works without a factory instance; instance must be non-null, and a null module result becomes
  // a NullPointerException below.
  public static ChatUpdatedInteractor provideChatUpdatedInteractor(InteractorsModule instance,
      DownloadChatInteractor downloadChatInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatUpdatedInteractor(downloadChatInteractor));
  }
}
