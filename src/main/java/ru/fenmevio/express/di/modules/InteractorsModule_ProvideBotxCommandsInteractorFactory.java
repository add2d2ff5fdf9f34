/*
 * Supplies a BotxCommandsInteractor by passing one BotXInteractor, fetched from its Provider on
 * each get(), to InteractorsModule.provideBotxCommandsInteractor. The result is null-checked
 * before it is returned.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.botx.BotXInteractor;
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideBotxCommandsInteractorFactory implements Factory<BotxCommandsInteractor> {
  public final InteractorsModule module;

  public final Provider<BotXInteractor> botXInteractorProvider;

  public InteractorsModule_ProvideBotxCommandsInteractorFactory(InteractorsModule module,
      Provider<BotXInteractor> botXInteractorProvider) {
    this.module = module;
    this.botXInteractorProvider = botXInteractorProvider;
  }

  @Override
  public BotxCommandsInteractor get() {
    // The BotXInteractor is requested anew on every call. Whether that yields a shared instance
    // depends on the Provider given at construction, not on this class.
    return provideBotxCommandsInteractor(module, botXInteractorProvider.get());
  }

  public static InteractorsModule_ProvideBotxCommandsInteractorFactory create(
      InteractorsModule module, Provider<BotXInteractor> botXInteractorProvider) {
    return new InteractorsModule_ProvideBotxCommandsInteractorFactory(module, botXInteractorProvider);
  }

  public static BotxCommandsInteractor provideBotxCommandsInteractor(InteractorsModule instance,
      BotXInteractor botXInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideBotxCommandsInteractor(botXInteractor));
  }
}
