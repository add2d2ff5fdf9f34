/*
 * Produces a GroupChatSettingsViewModel by calling
 * GroupChatSettingsModule.provideGroupChatSettingsViewModel with seven dependencies drawn from
 * providers. get resolves every provider again on each call and keeps nothing, so a fresh view
 * model is built per call. The settings component limits this to one build by wrapping the factory
 * in DoubleCheck, which matches the FragmentScope recorded on the class. The static method is
 * where the module is called and a null result is turned into an exception.
 */
package ru.fenmevio.express.ui.screens.edit_chat;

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
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

/**
 * The recorded scope does not change this class's behaviour. Each get still builds a new view
 * model.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "nullness:initialization.field.uninitialized",
    "nullness:argument.type.incompatible",
    "nullness:method.invocation.invalid",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupChatSettingsModule_ProvideGroupChatSettingsViewModelFactory implements Factory<GroupChatSettingsViewModel> {
  // The module is stored as a plain reference because its method is invoked on every get.
  private final GroupChatSettingsModule module;

  private final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  private final Provider<ChatsDao> chatsDaoProvider;

  private final Provider<ChatMembersDao> chatMembersDaoProvider;

  private final Provider<ChatDescriptionDao> chatDescriptionDaoProvider;

  private final Provider<CatalogDao> catalogDaoProvider;

  private final Provider<MarkdownInteractor> markdownInteractorProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  // The arguments are stored as given, with no calls and no null checks. The first provider access
  // happens in get.
  public GroupChatSettingsModule_ProvideGroupChatSettingsViewModelFactory(
      GroupChatSettingsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.chatDescriptionDaoProvider = chatDescriptionDaoProvider;
    this.catalogDaoProvider = catalogDaoProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  // The providers are pulled in parameter order, from the event sender through to the feature
  // toggle manager. If one throws, the remaining providers are skipped and no view model results.
  @Override
  public GroupChatSettingsViewModel get() {
    return provideGroupChatSettingsViewModel(module, phoenixEventSenderProvider.get(), chatsDaoProvider.get(), chatMembersDaoProvider.get(), chatDescriptionDaoProvider.get(), catalogDaoProvider.get(), markdownInteractorProvider.get(), featureToggleManagerProvider.get());
  }

  // create is a static shortcut for the constructor, with identical parameters; the settings
  // component builds the factory through it.
  public static GroupChatSettingsModule_ProvideGroupChatSettingsViewModelFactory create(
      GroupChatSettingsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<ChatDescriptionDao> chatDescriptionDaoProvider,
      Provider<CatalogDao> catalogDaoProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new GroupChatSettingsModule_ProvideGroupChatSettingsViewModelFactory(module, phoenixEventSenderProvider, chatsDaoProvider, chatMembersDaoProvider, chatDescriptionDaoProvider, catalogDaoProvider, markdownInteractorProvider, featureToggleManagerProvider);
  }

  // The module method's result passes through checkNotNullFromProvides, which throws
  // NullPointerException on null. Code calling this directly with its own instances gets the same
  // guarantee.
  public static GroupChatSettingsViewModel provideGroupChatSettingsViewModel(
      GroupChatSettingsModule instance, PhoenixEventSender phoenixEventSender, ChatsDao chatsDao,
      ChatMembersDao chatMembersDao, ChatDescriptionDao chatDescriptionDao, CatalogDao catalogDao,
      MarkdownInteractor markdownInteractor, FeatureToggleManager featureToggleManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupChatSettingsViewModel(phoenixEventSender, chatsDao, chatMembersDao, chatDescriptionDao, catalogDao, markdownInteractor, featureToggleManager));
  }
}
