/*
 * Supplies the MessageStateMapper binding from eight dependencies: Context,
 * MessageStateInteractor, EnvelopeParser, MarkdownInteractor, AttachmentStateInteractor,
 * StatusMapper, JoinDeepLinkMapper and ThreadsInteractor. get() resolves all eight from their
 * providers and hands them to the static messageStateMapper, which calls
 * InteractorsModule.messageStateMapper and rejects a null result. Two of the inputs,
 * MessageStateInteractor and JoinDeepLinkMapper, also have factories in this same module, so
 * requesting a mapper can trigger those module methods too. The factory keeps no built mapper, so
 * each get() call runs the whole chain again unless a caching wrapper sits in front.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_markdown.MarkdownInteractor;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor;
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor;
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper;
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor;
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_MessageStateMapperFactory implements Factory<MessageStateMapper> {
  /**
   * This module instance builds the mapper and must be non-null when get() runs.
   */
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  /**
   * This binding comes from the module's messageStateHelper method, as shown in the
   * MessageStateHelper factory, so resolving it may construct that interactor too.
   */
  public final Provider<MessageStateInteractor> messageStateInteractorProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<MarkdownInteractor> markdownInteractorProvider;

  public final Provider<AttachmentStateInteractor> attachmentStateInteractorProvider;

  public final Provider<StatusMapper> statusMapperProvider;

  /**
   * This is the same type the JoinDeepLinkMapper factory in this module supplies, built from a
   * Context.
   */
  public final Provider<JoinDeepLinkMapper> joinDeepLinkMapperProvider;

  public final Provider<ThreadsInteractor> threadsInteractorProvider;

  /**
   * The constructor only stores the nine references. No dependency is built until get() is called.
   */
  public InteractorsModule_MessageStateMapperFactory(InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<MessageStateInteractor> messageStateInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<AttachmentStateInteractor> attachmentStateInteractorProvider,
      Provider<StatusMapper> statusMapperProvider,
      Provider<JoinDeepLinkMapper> joinDeepLinkMapperProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messageStateInteractorProvider = messageStateInteractorProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.markdownInteractorProvider = markdownInteractorProvider;
    this.attachmentStateInteractorProvider = attachmentStateInteractorProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.joinDeepLinkMapperProvider = joinDeepLinkMapperProvider;
    this.threadsInteractorProvider = threadsInteractorProvider;
  }

  @Override
  public MessageStateMapper get() {
    // The eight provider calls run left to right in the order listed. If any one throws, the later
    // ones are skipped and the module method is not invoked.
    return messageStateMapper(module, contextProvider.get(), messageStateInteractorProvider.get(), envelopeParserProvider.get(), markdownInteractorProvider.get(), attachmentStateInteractorProvider.get(), statusMapperProvider.get(), joinDeepLinkMapperProvider.get(), threadsInteractorProvider.get());
  }

  /**
   * This gives the component a static way to build the factory and matches the constructor
   * exactly.
   */
  public static InteractorsModule_MessageStateMapperFactory create(InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<MessageStateInteractor> messageStateInteractorProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<MarkdownInteractor> markdownInteractorProvider,
      Provider<AttachmentStateInteractor> attachmentStateInteractorProvider,
      Provider<StatusMapper> statusMapperProvider,
      Provider<JoinDeepLinkMapper> joinDeepLinkMapperProvider,
      Provider<ThreadsInteractor> threadsInteractorProvider) {
    return new InteractorsModule_MessageStateMapperFactory(module, contextProvider, messageStateInteractorProvider, envelopeParserProvider, markdownInteractorProvider, attachmentStateInteractorProvider, statusMapperProvider, joinDeepLinkMapperProvider, threadsInteractorProvider);
  }

  public static MessageStateMapper messageStateMapper(InteractorsModule instance, Context context,
      MessageStateInteractor messageStateInteractor, EnvelopeParser envelopeParser,
      MarkdownInteractor markdownInteractor,
      AttachmentStateInteractor attachmentStateInteractor, StatusMapper statusMapper,
      JoinDeepLinkMapper joinDeepLinkMapper, ThreadsInteractor threadsInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so every
    // consumer receives a non-null MessageStateMapper.
    return Preconditions.checkNotNullFromProvides(instance.messageStateMapper(context, messageStateInteractor, envelopeParser, markdownInteractor, attachmentStateInteractor, statusMapper, joinDeepLinkMapper, threadsInteractor));
  }
}
