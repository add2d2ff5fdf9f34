/*
 * Creates a ShareViewModel by resolving ten dependency providers and passing the values to
 * ShareFragmentModule.provideViewModel. The share fragment component obtains it through create()
 * and wraps it in DoubleCheck. The factory itself keeps no instance, so each direct get() resolves
 * all ten providers and calls the module again.
 */
package ru.fenmevio.express.ui.screens.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader;
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.mappers.AttachmentMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * FragmentScope is recorded as metadata only; caching is left to whoever wraps this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
public final class ShareFragmentModule_ProvideViewModelFactory implements Factory<ShareViewModel> {
  /**
   * The module whose provideViewModel builds the result; the same module object is reused for
   * every get().
   */
  public final ShareFragmentModule module;

  /**
   * The ten provider fields are held in the same order as the module method's parameters.
   */
  public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  public final Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoaderProvider;

  public final Provider<AttachmentMapper> attachmentMapperProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<ForwardMessageInteractor> forwardMessageInteractorProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<AttachmentFileSaver> attachmentFileSaverProvider;

  public final Provider<UuidUtil> uuidUtilProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<FileHelper> fileHelperProvider;

  /**
   * Only stores references and resolves no provider, so the factory can be created before the deps
   * can supply anything.
   */
  public ShareFragmentModule_ProvideViewModelFactory(ShareFragmentModule module,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoaderProvider,
      Provider<AttachmentMapper> attachmentMapperProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<ForwardMessageInteractor> forwardMessageInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<UuidUtil> uuidUtilProvider, Provider<UserStateProvider> userStateProvider,
      Provider<FileHelper> fileHelperProvider) {
    this.module = module;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.eventLinkAttachmentLoaderProvider = eventLinkAttachmentLoaderProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.forwardMessageInteractorProvider = forwardMessageInteractorProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.attachmentFileSaverProvider = attachmentFileSaverProvider;
    this.uuidUtilProvider = uuidUtilProvider;
    this.userStateProvider = userStateProvider;
    this.fileHelperProvider = fileHelperProvider;
  }

  /**
   * Resolves the providers left to right, send-message interactor first and file helper last. If
   * one throws, later ones are not called and the module method never runs. For example, if the
   * tenth provider throws, the nine values already fetched are discarded.
   */
  @Override
  public ShareViewModel get() {
    return provideViewModel(module, sendMessageInteractorProvider.get(), eventLinkAttachmentLoaderProvider.get(), attachmentMapperProvider.get(), chatStarterProvider.get(), forwardMessageInteractorProvider.get(), createChatInteractorProvider.get(), attachmentFileSaverProvider.get(), uuidUtilProvider.get(), userStateProvider.get(), fileHelperProvider.get());
  }

  /**
   * Same as the constructor; this is the form the component calls.
   */
  public static ShareFragmentModule_ProvideViewModelFactory create(ShareFragmentModule module,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoaderProvider,
      Provider<AttachmentMapper> attachmentMapperProvider,
      Provider<ChatStarter> chatStarterProvider,
      Provider<ForwardMessageInteractor> forwardMessageInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<AttachmentFileSaver> attachmentFileSaverProvider,
      Provider<UuidUtil> uuidUtilProvider, Provider<UserStateProvider> userStateProvider,
      Provider<FileHelper> fileHelperProvider) {
    return new ShareFragmentModule_ProvideViewModelFactory(module, sendMessageInteractorProvider, eventLinkAttachmentLoaderProvider, attachmentMapperProvider, chatStarterProvider, forwardMessageInteractorProvider, createChatInteractorProvider, attachmentFileSaverProvider, uuidUtilProvider, userStateProvider, fileHelperProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold the ten values.
   * Argument order mirrors the module method, and since all ten types differ, a swapped pair fails
   * to compile.
   */
  public static ShareViewModel provideViewModel(ShareFragmentModule instance,
      SendMessageInteractor sendMessageInteractor,
      EventLinkAttachmentLoader eventLinkAttachmentLoader, AttachmentMapper attachmentMapper,
      ChatStarter chatStarter, ForwardMessageInteractor forwardMessageInteractor,
      CreateChatInteractor createChatInteractor, AttachmentFileSaver attachmentFileSaver,
      UuidUtil uuidUtil, UserStateProvider userStateProvider, FileHelper fileHelper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so this
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(sendMessageInteractor, eventLinkAttachmentLoader, attachmentMapper, chatStarter, forwardMessageInteractor, createChatInteractor, attachmentFileSaver, uuidUtil, userStateProvider, fileHelper));
  }
}
