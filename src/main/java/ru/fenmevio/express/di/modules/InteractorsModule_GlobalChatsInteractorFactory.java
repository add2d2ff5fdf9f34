/*
 * Supplies the GlobalChatsInteractor binding by taking a ChatsDao from its provider and passing it
 * to InteractorsModule.globalChatsInteractor. The factory caches nothing itself, so each get()
 * call invokes the module again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_GlobalChatsInteractorFactory implements Factory<GlobalChatsInteractor> {
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public InteractorsModule_GlobalChatsInteractorFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public GlobalChatsInteractor get() {
    // The ChatsDao is fetched from its provider on every call rather than once at construction.
    return globalChatsInteractor(module, chatsDaoProvider.get());
  }

  public static InteractorsModule_GlobalChatsInteractorFactory create(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider) {
    return new InteractorsModule_GlobalChatsInteractorFactory(module, chatsDaoProvider);
  }

  public static GlobalChatsInteractor globalChatsInteractor(InteractorsModule instance,
      ChatsDao chatsDao) {
    // This throws a NullPointerException if the module returns null, so injected
    // GlobalChatsInteractor values are always non-null.
    return Preconditions.checkNotNullFromProvides(instance.globalChatsInteractor(chatsDao));
  }
}
