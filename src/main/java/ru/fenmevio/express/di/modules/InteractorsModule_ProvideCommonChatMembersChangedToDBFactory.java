/*
 * Supplies a CommonChatMembersChangedToDB by resolving a UserStateProvider, a BoundaryMapper and a
 * ChatsDao and passing them to InteractorsModule.provideCommonChatMembersChangedToDB. get()
 * queries the three providers in that order, then the static helper calls the module and rejects a
 * null result. Building the factory through the constructor or create() stores the providers
 * without querying any of them.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonChatMembersChangedToDBFactory implements Factory<CommonChatMembersChangedToDB> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  /**
   * The ChatsDao provider is the one dependency here from the database layer rather than the
   * mapper or user-state packages. Like the others, it is only queried inside get().
   */
  public final Provider<ChatsDao> chatsDaoProvider;

  public InteractorsModule_ProvideCommonChatMembersChangedToDBFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider, Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.boundaryMapperProvider = boundaryMapperProvider;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public CommonChatMembersChangedToDB get() {
    // The argument order fixes the query order: user state, then the mapper, then the DAO. If one
    // provider throws, the module method is not called.
    return provideCommonChatMembersChangedToDB(module, userStateProvider.get(), boundaryMapperProvider.get(), chatsDaoProvider.get());
  }

  public static InteractorsModule_ProvideCommonChatMembersChangedToDBFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider, Provider<ChatsDao> chatsDaoProvider) {
    return new InteractorsModule_ProvideCommonChatMembersChangedToDBFactory(module, userStateProvider, boundaryMapperProvider, chatsDaoProvider);
  }

  public static CommonChatMembersChangedToDB provideCommonChatMembersChangedToDB(
      InteractorsModule instance, UserStateProvider userStateProvider,
      BoundaryMapper boundaryMapper, ChatsDao chatsDao) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonChatMembersChangedToDB(userStateProvider, boundaryMapper, chatsDao));
  }
}
