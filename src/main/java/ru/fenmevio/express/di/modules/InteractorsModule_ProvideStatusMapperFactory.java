/*
 * Supplies a StatusMapper by resolving the chats DAO and passing it to the module's
 * provideStatusMapper. The static helper rejects a null mapper, and nothing is cached between
 * calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideStatusMapperFactory implements Factory<StatusMapper> {
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public InteractorsModule_ProvideStatusMapperFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public StatusMapper get() {
    // The DAO provider is queried again on every call, and the module is asked for a new mapper
    // each time.
    return provideStatusMapper(module, chatsDaoProvider.get());
  }

  public static InteractorsModule_ProvideStatusMapperFactory create(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider) {
    return new InteractorsModule_ProvideStatusMapperFactory(module, chatsDaoProvider);
  }

  public static StatusMapper provideStatusMapper(InteractorsModule instance, ChatsDao chatsDao) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusMapper(chatsDao));
  }
}
