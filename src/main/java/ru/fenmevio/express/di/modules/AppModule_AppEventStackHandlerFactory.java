/*
 * Wires an AppEventStackHandler from four collaborators: the event stack DAO, the envelope parser,
 * the Phoenix event sender and the workers manager. The factory keeps only providers, so none of
 * the four is resolved until get(), which resolves all four and hands them with the module to
 * AppModule.appEventStackHandler. The Singleton tag is metadata only; reuse of one handler depends
 * on the component wrapping this factory in a caching provider.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.data.database.dao.AppEventStackDao;
import ru.fenmevio.express.domain.handlers.AppEventStackHandler;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;
import ru.fenmevio.express.workers.WorkersManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_AppEventStackHandlerFactory implements Factory<AppEventStackHandler> {
  private final AppModule module;

  private final Provider<AppEventStackDao> appEventStackDaoProvider;

  private final Provider<EnvelopeParser> envelopeParserProvider;

  private final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  private final Provider<WorkersManager> workersManagerProvider;

  // Holding providers rather than instances lets a component build this factory before any of the
  // four dependencies has been created, since each is only requested inside get().
  public AppModule_AppEventStackHandlerFactory(AppModule module,
      Provider<AppEventStackDao> appEventStackDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<WorkersManager> workersManagerProvider) {
    this.module = module;
    this.appEventStackDaoProvider = appEventStackDaoProvider;
    this.envelopeParserProvider = envelopeParserProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.workersManagerProvider = workersManagerProvider;
  }

  @Override
  public AppEventStackHandler get() {
    // Arguments are evaluated left to right, so the DAO provider is asked first and the workers
    // manager last. A failure in any provider aborts before the module method is called.
    return appEventStackHandler(module, appEventStackDaoProvider.get(), envelopeParserProvider.get(), phoenixEventSenderProvider.get(), workersManagerProvider.get());
  }

  public static AppModule_AppEventStackHandlerFactory create(AppModule module,
      Provider<AppEventStackDao> appEventStackDaoProvider,
      Provider<EnvelopeParser> envelopeParserProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<WorkersManager> workersManagerProvider) {
    return new AppModule_AppEventStackHandlerFactory(module, appEventStackDaoProvider, envelopeParserProvider, phoenixEventSenderProvider, workersManagerProvider);
  }

  public static AppEventStackHandler appEventStackHandler(AppModule instance,
      AppEventStackDao appEventStackDao, EnvelopeParser envelopeParser,
      PhoenixEventSender phoenixEventSender, WorkersManager workersManager) {
    // A null return from the module raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.appEventStackHandler(appEventStackDao, envelopeParser, phoenixEventSender, workersManager));
  }
}
