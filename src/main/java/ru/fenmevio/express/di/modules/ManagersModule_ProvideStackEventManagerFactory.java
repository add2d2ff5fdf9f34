/*
 * Supplies the StackEventManager binding from ManagersModule.provideStackEventManager, which takes
 * no arguments. StackEventManager is in turn the input of provideStackEventListener and
 * provideStackEventProvider in the same module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.managers.StackEventManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvideStackEventManagerFactory implements Factory<StackEventManager> {
  public final ManagersModule module;

  public ManagersModule_ProvideStackEventManagerFactory(ManagersModule module) {
    this.module = module;
  }

  @Override
  public StackEventManager get() {
    // The module builds a manager on every call; null leads to NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideStackEventManager());
  }

  public static ManagersModule_ProvideStackEventManagerFactory create(ManagersModule module) {
    return new ManagersModule_ProvideStackEventManagerFactory(module);
  }

  /** Proxies {@link ManagersModule#provideStackEventManager()}. */
  public static StackEventManager provideStackEventManager(ManagersModule instance) {
    // Static form of the same call, for a caller holding the module.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStackEventManager());
  }
}
