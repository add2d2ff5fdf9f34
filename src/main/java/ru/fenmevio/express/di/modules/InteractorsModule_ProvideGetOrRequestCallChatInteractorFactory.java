/*
 * Supplies GetOrRequestCallChatInteractor by resolving a ChatsDao provider and a
 * DownloadChatInteractor provider on every get() and passing both to the module's
 * provideGetOrRequestCallChatInteractor, rejecting a null result.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideGetOrRequestCallChatInteractorFactory implements Factory<GetOrRequestCallChatInteractor> {
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<DownloadChatInteractor> downloadChatInteractorProvider;

  /**
   * provider1 is the ChatsDao source and provider2 the DownloadChatInteractor source; neither is
   * null-checked until get() uses it.
   */
  public InteractorsModule_ProvideGetOrRequestCallChatInteractorFactory(InteractorsModule module,
      Provider<ChatsDao> provider1, Provider<DownloadChatInteractor> provider2) {
    this.module = module;
    this.chatsDaoProvider = provider1;
    this.downloadChatInteractorProvider = provider2;
  }

  @Override
  public GetOrRequestCallChatInteractor get() {
    // chatsDaoProvider is asked before downloadChatInteractorProvider, and nothing is cached here,
    // so each call may receive freshly built dependencies.
    return provideGetOrRequestCallChatInteractor(module, chatsDaoProvider.get(), downloadChatInteractorProvider.get());
  }

  public static InteractorsModule_ProvideGetOrRequestCallChatInteractorFactory create(
      InteractorsModule module, Provider<ChatsDao> provider1,
      Provider<DownloadChatInteractor> provider2) {
    return new InteractorsModule_ProvideGetOrRequestCallChatInteractorFactory(module, provider1, provider2);
  }

  public static GetOrRequestCallChatInteractor provideGetOrRequestCallChatInteractor(
      InteractorsModule instance, ChatsDao chatsDao, DownloadChatInteractor downloadChatInteractor) {
    // Throws NullPointerException if the module method yields null; otherwise returns its result
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrRequestCallChatInteractor(chatsDao, downloadChatInteractor));
  }
}
