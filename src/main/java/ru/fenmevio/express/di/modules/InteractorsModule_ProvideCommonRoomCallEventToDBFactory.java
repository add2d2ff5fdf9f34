/*
 * Supplies a CommonRoomCallEventToDB by resolving a UserStateProvider, a BoundaryMapper and an
 * EnvelopeParser and passing them to InteractorsModule.provideCommonRoomCallEventToDB. get()
 * queries the three providers in that order, then the static helper calls the module and rejects a
 * null result. Construction through the constructor or create() only stores references.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.EnvelopeParser;
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomCallEventToDB;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Singleton appears here as scope metadata only, and get() does not reuse an earlier result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonRoomCallEventToDBFactory implements Factory<CommonRoomCallEventToDB> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<BoundaryMapper> boundaryMapperProvider;

  /**
   * The envelope parser comes last in this factory's argument order. In the CommonCallHangupToDB
   * factory, by contrast, it directly follows the user state.
   */
  public final Provider<EnvelopeParser> envelopeParserProvider;

  public InteractorsModule_ProvideCommonRoomCallEventToDBFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.boundaryMapperProvider = boundaryMapperProvider;
    this.envelopeParserProvider = envelopeParserProvider;
  }

  @Override
  public CommonRoomCallEventToDB get() {
    // An exception from any provider stops get() before the module method is reached.
    return provideCommonRoomCallEventToDB(module, userStateProvider.get(), boundaryMapperProvider.get(), envelopeParserProvider.get());
  }

  public static InteractorsModule_ProvideCommonRoomCallEventToDBFactory create(
      InteractorsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<BoundaryMapper> boundaryMapperProvider,
      Provider<EnvelopeParser> envelopeParserProvider) {
    return new InteractorsModule_ProvideCommonRoomCallEventToDBFactory(module, userStateProvider, boundaryMapperProvider, envelopeParserProvider);
  }

  /**
   * Takes resolved values directly, so no provider is involved when this is called on its own.
   */
  public static CommonRoomCallEventToDB provideCommonRoomCallEventToDB(InteractorsModule instance,
      UserStateProvider userStateProvider, BoundaryMapper boundaryMapper,
      EnvelopeParser envelopeParser) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonRoomCallEventToDB(userStateProvider, boundaryMapper, envelopeParser));
  }
}
