/*
 * Supplies the OpenidAccessTokenExpiredEventBus by calling
 * ManagersModule.provideOpenidAccessTokenExpiredEventBus; it has no provider fields, because that
 * module method takes no dependencies.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvideOpenidAccessTokenExpiredEventBusFactory implements Factory<OpenidAccessTokenExpiredEventBus> {
  public final ManagersModule module;

  public ManagersModule_ProvideOpenidAccessTokenExpiredEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public OpenidAccessTokenExpiredEventBus get() {
    return provideOpenidAccessTokenExpiredEventBus(module);
  }

  public static ManagersModule_ProvideOpenidAccessTokenExpiredEventBusFactory create(
      ManagersModule module) {
    return new ManagersModule_ProvideOpenidAccessTokenExpiredEventBusFactory(module);
  }

  public static OpenidAccessTokenExpiredEventBus provideOpenidAccessTokenExpiredEventBus(
      ManagersModule instance) {
    // Every route ends here, whether get() on an instance or a direct static call, and
    // checkNotNullFromProvides throws NullPointerException on a null bus. No result is held, so
    // each get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenidAccessTokenExpiredEventBus());
  }
}
