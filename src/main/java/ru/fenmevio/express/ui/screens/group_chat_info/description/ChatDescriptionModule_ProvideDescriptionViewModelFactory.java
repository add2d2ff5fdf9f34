/*
 * Builds a ChatDescriptionViewModel by asking ChatDescriptionModule to assemble it from six
 * dependencies: four DAOs, a PhoenixEventSender and a MarkdownInteractor. get resolves each
 * provider once per call, in constructor order, and passes the results and the module to the
 * static provideDescriptionViewModel, which rejects a null result. The class caches nothing
 * itself. DaggerChatDescriptionFragmentComponent wraps it in DoubleCheck, so the view model is
 * created once per component.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.data.database.dao.CatalogDao;
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The scope annotation is metadata only; nothing in this class keeps a value, so the scoping comes
 * from the DoubleCheck wrapper in the component.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatDescriptionModule_ProvideDescriptionViewModelFactory implements Factory<ChatDescriptionViewModel> {
  /**
   * The module whose provideDescriptionViewModel does the real construction; this class never
   * checks it for null.
   */
  private final ChatDescriptionModule module;

  private final Provider<CatalogDao> catalogDaoProvider;

  private final Provider<ChatsDao> chatsDaoProvider;

  private final Provider<ChatMembersDao> chatMembersDaoProvider;

  private final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  private final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  private final Provider<MarkdownInteractor> markdownInteractorProvider;

  public ChatDescriptionModule_ProvideDescriptionViewModelFactory(ChatDescriptionModule module,
      Provider<CatalogDao> catalogDaoProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider) {
    this.module = module;
    this.catalogDaoProvider = catalogDaoProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
  }

  /**
   * Each call resolves all six providers again and calls the module again. Any reuse of the result
   * depends on the caller, such as the DoubleCheck wrapper in the component.
   */
  @Override
  public ChatDescriptionViewModel get() {
    return provideDescriptionViewModel(module, catalogDaoProvider.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), chatDescriptionDaoProvider.get(), phoenixEventSenderProvider.get(), markdownInteractorProvider.get());
  }

  public static ChatDescriptionModule_ProvideDescriptionViewModelFactory create(
      ChatDescriptionModule module, Provider<CatalogDao> catalogDaoProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider) {
    return new ChatDescriptionModule_ProvideDescriptionViewModelFactory(module, catalogDaoProvider, chatsDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, phoenixEventSenderProvider, markdownInteractorProvider);
  }

  /**
   * Being static, this lets a caller that already holds plain instances build the view model
   * without wrapping them in providers.
   */
  public static ChatDescriptionViewModel provideDescriptionViewModel(
      ChatDescriptionModule instance, CatalogDao catalogDao, ChatsDao chatsDao,
      ChatMembersDao chatMembersDao, ChatDescriptionDao chatDescriptionDao,
      PhoenixEventSender phoenixEventSender, MarkdownInteractor markdownInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches the fragment through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideDescriptionViewModel(catalogDao, chatsDao, chatMembersDao, chatDescriptionDao, phoenixEventSender, markdownInteractor));
  }
}
