/*
 * Supplies a ChatListLoader that InteractorsModule builds from a UserStateProvider, a
 * PreferencesHelper, a PhoenixEventSender, a ChatToDbMapper and a ChatsDao. The five providers
 * stay unresolved until get(), which resolves each once in that order. It then passes them through
 * the static provideChatListLoader, where a null result from the module is rejected.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader;
import ru.fenmevio.express.domain.mappers.ChatToDbMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideChatListLoaderFactory implements Factory<ChatListLoader> {
  /**
   * Receiver for provideChatListLoader. A null module is not caught by the constructor and fails
   * only on the first get().
   */
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ChatToDbMapper> chatToDbMapperProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public InteractorsModule_ProvideChatListLoaderFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatToDbMapper> chatToDbMapperProvider, Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatToDbMapperProvider = chatToDbMapperProvider;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public ChatListLoader get() {
    // Each call fetches fresh values from the providers and calls the module again. Nothing is
    // stored here, so whether the same loader comes back depends on the providers and the module.
    return provideChatListLoader(module, userStateProvider.get(), preferencesHelperProvider.get(), phoenixEventSenderProvider.get(), chatToDbMapperProvider.get(), chatsDaoProvider.get());
  }

  /**
   * Same as calling the constructor; the parameter order is user state, preferences, event sender,
   * mapper and DAO.
   */
  public static InteractorsModule_ProvideChatListLoaderFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatToDbMapper> chatToDbMapperProvider, Provider<ChatsDao> chatsDaoProvider) {
    return new InteractorsModule_ProvideChatListLoaderFactory(module, userStateProvider, preferencesHelperProvider, phoenixEventSenderProvider, chatToDbMapperProvider, chatsDaoProvider);
  }

  public static ChatListLoader provideChatListLoader(InteractorsModule instance,
      UserStateProvider userStateProvider, PreferencesHelper preferencesHelper,
      PhoenixEventSender phoenixEventSender, ChatToDbMapper chatToDbMapper, ChatsDao chatsDao) {
    // checkNotNullFromProvides passes a non-null loader through and throws a NullPointerException
    // for null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatListLoader(userStateProvider, preferencesHelper, phoenixEventSender, chatToDbMapper, chatsDao));
  }
}
