/*
 * Supplies HistoryReplyFilter by resolving providers for MessagesDao, RoutingChangedHandler and
 * EnvelopeParser and passing them, in that order, to the module's provideHistoryReplyFilter. Each
 * get() repeats the resolution, and nothing is kept between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler;

/**
 * Singleton scope appears only as metadata; no built filter is stored in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideHistoryReplyFilterFactory implements Factory<HistoryReplyFilter> {
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<RoutingChangedHandler> routingChangedHandlerProvider;

  public final Provider<EnvelopeParser> envelopeParserProvider;

  /**
   * provider1 to provider3 map onto MessagesDao, RoutingChangedHandler and EnvelopeParser; they
   * are not null-checked until get() uses them.
   */
  public InteractorsModule_ProvideHistoryReplyFilterFactory(InteractorsModule module,
      Provider<MessagesDao> provider1, Provider<RoutingChangedHandler> provider2,
      Provider<EnvelopeParser> provider3) {
    this.module = module;
    this.messagesDaoProvider = provider1;
    this.routingChangedHandlerProvider = provider2;
    this.envelopeParserProvider = provider3;
  }

  @Override
  public HistoryReplyFilter get() {
    // messagesDaoProvider resolves first and envelopeParserProvider last; an exception from one
    // stops the later ones and the module call.
    return provideHistoryReplyFilter(module, messagesDaoProvider.get(), routingChangedHandlerProvider.get(), envelopeParserProvider.get());
  }

  public static InteractorsModule_ProvideHistoryReplyFilterFactory create(InteractorsModule module,
      Provider<MessagesDao> provider1, Provider<RoutingChangedHandler> provider2,
      Provider<EnvelopeParser> provider3) {
    return new InteractorsModule_ProvideHistoryReplyFilterFactory(module, provider1, provider2, provider3);
  }

  /**
   * Static path shared with get(); callers with ready instances can use it without Providers.
   */
  public static HistoryReplyFilter provideHistoryReplyFilter(InteractorsModule instance,
      MessagesDao messagesDao, RoutingChangedHandler routingChangedHandler,
      EnvelopeParser envelopeParser) {
    // A null from the module method raises NullPointerException here, so no null filter is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryReplyFilter(messagesDao, routingChangedHandler, envelopeParser));
  }
}
