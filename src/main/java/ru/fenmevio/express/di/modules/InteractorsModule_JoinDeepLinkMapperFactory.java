/*
 * Supplies the JoinDeepLinkMapper binding by resolving a Context and passing it to
 * InteractorsModule.joinDeepLinkMapper. The MessageStateMapper factory in this same module takes
 * this type as one of its inputs.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_JoinDeepLinkMapperFactory implements Factory<JoinDeepLinkMapper> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public InteractorsModule_JoinDeepLinkMapperFactory(InteractorsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JoinDeepLinkMapper get() {
    // The Context is pulled from its provider at call time. The factory keeps no mapper, so
    // repeated calls build new ones unless the provider is wrapped in a cache.
    return joinDeepLinkMapper(module, contextProvider.get());
  }

  public static InteractorsModule_JoinDeepLinkMapperFactory create(InteractorsModule module,
      Provider<Context> contextProvider) {
    return new InteractorsModule_JoinDeepLinkMapperFactory(module, contextProvider);
  }

  public static JoinDeepLinkMapper joinDeepLinkMapper(InteractorsModule instance,
      Context context) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.joinDeepLinkMapper(context));
  }
}
