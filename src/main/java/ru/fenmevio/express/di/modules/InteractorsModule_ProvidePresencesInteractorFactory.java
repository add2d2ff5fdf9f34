/*
 * Builds a PresencesInteractor for Dagger. On each get() call the four stored Providers are
 * resolved and their values are passed, with the stored InteractorsModule, to the module's
 * providePresencesInteractor method. A null result from that method becomes a NullPointerException
 * instead of being returned. No instance is cached here, so every get() call runs the module
 * method again.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender;

/**
 * The scope and qualifier annotations are only metadata. This class keeps no produced instance, so
 * any Singleton sharing has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePresencesInteractorFactory implements Factory<PresencesInteractor> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<QueuedEventSender> queuedEventSenderProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public InteractorsModule_ProvidePresencesInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<QueuedEventSender> queuedEventSenderProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.queuedEventSenderProvider = queuedEventSenderProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
  }

  @Override
  public PresencesInteractor get() {
    // Java evaluates arguments left to right, so the Context provider is asked first and the
    // ConnectionInteractor provider last. If one of them throws, the later ones are never asked
    // and the module method is not called.
    return providePresencesInteractor(module, contextProvider.get(), queuedEventSenderProvider.get(), contactsDaoProvider.get(), connectionInteractorProvider.get());
  }

  public static InteractorsModule_ProvidePresencesInteractorFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<QueuedEventSender> queuedEventSenderProvider,
      Provider<ContactsDao> contactsDaoProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider) {
    return new InteractorsModule_ProvidePresencesInteractorFactory(module, contextProvider, queuedEventSenderProvider, contactsDaoProvider, connectionInteractorProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies and need no Providers.
   * It goes through the same null check as get().
   */
  public static PresencesInteractor providePresencesInteractor(InteractorsModule instance,
      Context context, QueuedEventSender queuedEventSender, ContactsDao contactsDao,
      ConnectionInteractor connectionInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePresencesInteractor(context, queuedEventSender, contactsDao, connectionInteractor));
  }
}
