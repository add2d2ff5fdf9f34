/*
 * Builds a MessagesWithStickerInteractor from a MessagesWithStickerDao, a StickersDao and a
 * StickerPacksInteractor through the InteractorsModule. The constructor only keeps the providers.
 * Each get() resolves all three and hands them to the static provideMessagesWithStickerInteractor,
 * which calls the module and rejects null. MessageNewHandler's factory consumes this binding as
 * one of its inputs.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao;
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor;
import ru.fenmevio.express.stickers.data.dao.StickersDao;

/**
 * The Singleton scope is recorded but not enforced here. The factory holds no built instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMessagesWithStickerInteractorFactory implements Factory<MessagesWithStickerInteractor> {
  public final InteractorsModule module;

  public final Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider;

  public final Provider<StickersDao> stickersDaoProvider;

  public final Provider<StickerPacksInteractor> stickerPacksInteractorProvider;

  /**
   * Performs no calls and no checks. A missing or null dependency is only detected when get()
   * runs.
   */
  public InteractorsModule_ProvideMessagesWithStickerInteractorFactory(
      InteractorsModule module,
      Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<StickerPacksInteractor> stickerPacksInteractorProvider) {
    this.module = module;
    this.messagesWithStickerDaoProvider = messagesWithStickerDaoProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.stickerPacksInteractorProvider = stickerPacksInteractorProvider;
  }

  /**
   * Resolves the sticker-related DAO, then StickersDao, then StickerPacksInteractor. Resolving the
   * last may build it through its own binding before this interactor exists.
   */
  @Override
  public MessagesWithStickerInteractor get() {
    return provideMessagesWithStickerInteractor(module, messagesWithStickerDaoProvider.get(), stickersDaoProvider.get(), stickerPacksInteractorProvider.get());
  }

  public static InteractorsModule_ProvideMessagesWithStickerInteractorFactory create(
      InteractorsModule module,
      Provider<MessagesWithStickerDao> messagesWithStickerDaoProvider,
      Provider<StickersDao> stickersDaoProvider,
      Provider<StickerPacksInteractor> stickerPacksInteractorProvider) {
    return new InteractorsModule_ProvideMessagesWithStickerInteractorFactory(module, messagesWithStickerDaoProvider, stickersDaoProvider, stickerPacksInteractorProvider);
  }

  public static MessagesWithStickerInteractor provideMessagesWithStickerInteractor(
      InteractorsModule instance,
      MessagesWithStickerDao messagesWithStickerDao,
      StickersDao stickersDao,
      StickerPacksInteractor stickerPacksInteractor) {
    // The module's return value is checked for null before being handed to the caller. A null
    // return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesWithStickerInteractor(messagesWithStickerDao, stickersDao, stickerPacksInteractor));
  }
}
