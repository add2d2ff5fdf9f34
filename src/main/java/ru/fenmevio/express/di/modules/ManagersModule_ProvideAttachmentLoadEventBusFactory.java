/*
 * Supplies AttachmentLoadEventBus from ManagersModule.provideAttachmentLoadEventBus, which needs
 * no dependencies. Every get() call invokes the module again because this factory stores no
 * result, and a null return is turned into a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvideAttachmentLoadEventBusFactory implements Factory<AttachmentLoadEventBus> {
  /**
   * The only state is the module whose no-argument method builds the bus, fixed at construction.
   */
  public final ManagersModule module;

  public ManagersModule_ProvideAttachmentLoadEventBusFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public AttachmentLoadEventBus get() {
    return provideAttachmentLoadEventBus(module);
  }

  public static ManagersModule_ProvideAttachmentLoadEventBusFactory create(ManagersModule module) {
    return new ManagersModule_ProvideAttachmentLoadEventBusFactory(module);
  }

  public static AttachmentLoadEventBus provideAttachmentLoadEventBus(ManagersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentLoadEventBus());
  }
}
