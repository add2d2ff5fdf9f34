/*
 * Provides PhoenixKeepAliveConsumers straight from InteractorsModule.callActiveData, which takes
 * no arguments. The module instance is the only state, and every get() calls the module again
 * through a null-checked static helper.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_CallActiveDataFactory implements Factory<PhoenixKeepAliveConsumers> {
  public final InteractorsModule module;

  public InteractorsModule_CallActiveDataFactory(InteractorsModule module) {
    this.module = module;
  }

  @Override
  public PhoenixKeepAliveConsumers get() {
    // There are no dependencies to resolve, so the module method is called directly on each
    // request.
    return callActiveData(module);
  }

  public static InteractorsModule_CallActiveDataFactory create(InteractorsModule module) {
    return new InteractorsModule_CallActiveDataFactory(module);
  }

  public static PhoenixKeepAliveConsumers callActiveData(InteractorsModule instance) {
    // A null return from callActiveData raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.callActiveData());
  }
}
