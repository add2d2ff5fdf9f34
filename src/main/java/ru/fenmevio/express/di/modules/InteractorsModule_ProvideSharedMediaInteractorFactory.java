/*
 * Supplies a SharedMediaInteractor by resolving an AttachmentsDao, a GetEventsInteractor and a
 * ChatMediaInteractor. It passes them, through the static method, to
 * InteractorsModule.provideSharedMediaInteractor and rejects a null result. No instance is cached
 * here.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.AttachmentsDao;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor;
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor;

/**
 * Scope is recorded as metadata only; each get() call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSharedMediaInteractorFactory implements Factory<SharedMediaInteractor> {
  public final InteractorsModule module;

  public final Provider<AttachmentsDao> attachmentsDaoProvider;

  public final Provider<GetEventsInteractor> getEventsInteractorProvider;

  public final Provider<ChatMediaInteractor> chatMediaInteractorProvider;

  public InteractorsModule_ProvideSharedMediaInteractorFactory(InteractorsModule module,
      Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<ChatMediaInteractor> chatMediaInteractorProvider) {
    this.module = module;
    this.attachmentsDaoProvider = attachmentsDaoProvider;
    this.getEventsInteractorProvider = getEventsInteractorProvider;
    this.chatMediaInteractorProvider = chatMediaInteractorProvider;
  }

  @Override
  public SharedMediaInteractor get() {
    // The three providers are asked in the order written; if one throws, the remaining ones and
    // the module call are skipped.
    return provideSharedMediaInteractor(module, attachmentsDaoProvider.get(), getEventsInteractorProvider.get(), chatMediaInteractorProvider.get());
  }

  public static InteractorsModule_ProvideSharedMediaInteractorFactory create(
      InteractorsModule module, Provider<AttachmentsDao> attachmentsDaoProvider,
      Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<ChatMediaInteractor> chatMediaInteractorProvider) {
    // Forwards the providers positionally, so the parameter order of create() must match the
    // constructor.
    return new InteractorsModule_ProvideSharedMediaInteractorFactory(module, attachmentsDaoProvider, getEventsInteractorProvider, chatMediaInteractorProvider);
  }

  public static SharedMediaInteractor provideSharedMediaInteractor(InteractorsModule instance,
      AttachmentsDao attachmentsDao, GetEventsInteractor getEventsInteractor,
      ChatMediaInteractor chatMediaInteractor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedMediaInteractor(attachmentsDao, getEventsInteractor, chatMediaInteractor));
  }
}
