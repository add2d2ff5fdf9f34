/*
 * Wraps InteractorsModule.provideBotXEventSender so Dagger can produce a BotXEventSender from a
 * single AppEventSender dependency. That dependency is resolved on each get(), and the module's
 * result is null-checked.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.BotXEventSender;
import ru.fenmevio.express.domain.interactors.message.AppEventSender;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideBotXEventSenderFactory implements Factory<BotXEventSender> {
  public final InteractorsModule module;

  public final Provider<AppEventSender> appEventSenderProvider;

  public InteractorsModule_ProvideBotXEventSenderFactory(InteractorsModule module,
      Provider<AppEventSender> appEventSenderProvider) {
    this.module = module;
    this.appEventSenderProvider = appEventSenderProvider;
  }

  @Override
  public BotXEventSender get() {
    // Resolves the AppEventSender first and then builds a new sender. No instance is kept between
    // calls.
    return provideBotXEventSender(module, appEventSenderProvider.get());
  }

  public static InteractorsModule_ProvideBotXEventSenderFactory create(InteractorsModule module,
      Provider<AppEventSender> appEventSenderProvider) {
    return new InteractorsModule_ProvideBotXEventSenderFactory(module, appEventSenderProvider);
  }

  public static BotXEventSender provideBotXEventSender(InteractorsModule instance,
      AppEventSender appEventSender) {
    return Preconditions.checkNotNullFromProvides(instance.provideBotXEventSender(appEventSender));
  }
}
