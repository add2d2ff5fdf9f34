/*
 * Builds the interactor that the module method providePushToStackInteractor returns, whose
 * declared type is CreateStackDBInteractor. It takes twelve dependencies: user state, envelope
 * parsing, payload encryption, chat lookup, five DAOs, a StackEventListener, a BuildConfigProvider
 * and an AttachmentLoadEventBus. get() resolves all twelve Providers in declaration order and
 * hands them, with the stored InteractorsModule, to the module method, which must not return null.
 * Nothing is cached in this class, so each get() costs twelve Provider lookups and one module
 * call. How expensive repeated calls are depends on how those Providers, and the wrapper around
 * this factory, are scoped.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener;
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor;
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Implements Factory<CreateStackDBInteractor>, so injection sites ask for CreateStackDBInteractor,
 * not for a type named after this factory's method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePushToStackInteractorFactory implements Factory<CreateStackDBInteractor> {
  /**
   * The same module instance is reused for every get(), so any state it holds is shared by
   * everything this factory produces.
   */
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  public final Provider<PayloadEncryptor> payloadEncryptorProvider;

  public final Provider<GetChatInteractor> getChatInteractorProvider;

  public final Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider;

  /**
   * stackDaoProvider, the three DAO Providers after it and chatWithSilentResponseDaoProvider above
   * are the five DAO inputs, and each is resolved on every get().
   */
  public final Provider<StackDao> stackDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider;

  public final Provider<StackEventListener> stackEventListenerProvider;

  /**
   * Although named buildConfigProvider, this field is a Provider of BuildConfigProvider, so get()
   * returns the BuildConfigProvider instance that is passed to the module.
   */
  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider;

  /**
   * The twelve Provider parameters after the module are repeated in the same positional order in
   * create(), get() and the static provide method. Every parameter has a distinct type, so a
   * mismatch fails to compile rather than wiring the wrong dependency.
   */
  public InteractorsModule_ProvidePushToStackInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider,
      Provider<StackDao> stackDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<StackEventListener> stackEventListenerProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
    this.getChatInteractorProvider = getChatInteractorProvider;
    this.chatWithSilentResponseDaoProvider = chatWithSilentResponseDaoProvider;
    this.stackDaoProvider = stackDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.messagesForSilentResponseDaoProvider = messagesForSilentResponseDaoProvider;
    this.stackEventListenerProvider = stackEventListenerProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.attachmentLoadEventBusProvider = attachmentLoadEventBusProvider;
  }

  @Override
  public CreateStackDBInteractor get() {
    // userStateProvider is resolved first, envelopeParserProvider second and
    // attachmentLoadEventBusProvider twelfth. If stackDaoProvider, the sixth, throws, the
    // remaining six Providers are never asked and no interactor is built.
    return providePushToStackInteractor(module, userStateProvider.get(), envelopeParserProvider.get(), payloadEncryptorProvider.get(), getChatInteractorProvider.get(), chatWithSilentResponseDaoProvider.get(), stackDaoProvider.get(), messagesDaoProvider.get(), attachmentsDaoProvider.get(), messagesForSilentResponseDaoProvider.get(), stackEventListenerProvider.get(), buildConfigProvider.get(), attachmentLoadEventBusProvider.get());
  }

  /**
   * Static equivalent of the constructor, and no argument is validated.
   */
  public static InteractorsModule_ProvidePushToStackInteractorFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider,
      Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<ChatWithSilentResponseDao> chatWithSilentResponseDaoProvider,
      Provider<StackDao> stackDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<MessagesForSilentResponseDao> messagesForSilentResponseDaoProvider,
      Provider<StackEventListener> stackEventListenerProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<AttachmentLoadEventBus> attachmentLoadEventBusProvider) {
    return new InteractorsModule_ProvidePushToStackInteractorFactory(module, userStateProvider, envelopeParserProvider, payloadEncryptorProvider, getChatInteractorProvider, chatWithSilentResponseDaoProvider, stackDaoProvider, messagesDaoProvider, attachmentsDaoProvider, messagesForSilentResponseDaoProvider, stackEventListenerProvider, buildConfigProvider, attachmentLoadEventBusProvider);
  }

  /**
   * Lets callers that already hold all twelve dependencies get the interactor without Providers.
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static CreateStackDBInteractor providePushToStackInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, EnvelopeParser envelopeParser,
      PayloadEncryptor payloadEncryptor, GetChatInteractor getChatInteractor,
      ChatWithSilentResponseDao chatWithSilentResponseDao, StackDao stackDao,
      MessagesDao messagesDao, AttachmentsDao attachmentsDao,
      MessagesForSilentResponseDao messagesForSilentResponseDao,
      StackEventListener stackEventListener, BuildConfigProvider buildConfigProvider,
      AttachmentLoadEventBus attachmentLoadEventBus) {
    return Preconditions.checkNotNullFromProvides(instance.providePushToStackInteractor(userStateProvider, envelopeParser, payloadEncryptor, getChatInteractor, chatWithSilentResponseDao, stackDao, messagesDao, attachmentsDao, messagesForSilentResponseDao, stackEventListener, buildConfigProvider, attachmentLoadEventBus));
  }
}
