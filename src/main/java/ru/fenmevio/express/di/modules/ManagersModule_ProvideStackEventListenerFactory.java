/*
 * Supplies the StackEventListener binding by passing a StackEventManager to
 * ManagersModule.provideStackEventListener. The manager stays behind its Provider until get()
 * runs, so each request for a listener also resolves the manager at that moment. The static proxy
 * skips the Provider and takes a manager instance directly.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.model.database_events.stack.StackEventListener;
import ru.fenmevio.express.domain.managers.StackEventManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvideStackEventListenerFactory implements Factory<StackEventListener> {
  public final ManagersModule module;

  /**
   * The StackEventProvider factory in this package also takes a StackEventManager. Whether both
   * bindings receive the same object depends on the Provider handed to each.
   */
  public final Provider<StackEventManager> stackEventManagerProvider;

  public ManagersModule_ProvideStackEventListenerFactory(
      ManagersModule module, Provider<StackEventManager> stackEventManagerProvider) {
    this.module = module;
    this.stackEventManagerProvider = stackEventManagerProvider;
  }

  @Override
  public StackEventListener get() {
    // The manager is resolved first and then passed to the module. A null listener from the module
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideStackEventListener(stackEventManagerProvider.get()));
  }

  public static ManagersModule_ProvideStackEventListenerFactory create(
      ManagersModule module, Provider<StackEventManager> stackEventManagerProvider) {
    return new ManagersModule_ProvideStackEventListenerFactory(module, stackEventManagerProvider);
  }

  /** Proxies {@link ManagersModule#provideStackEventListener(StackEventManager)}. */
  public static StackEventListener provideStackEventListener(
      ManagersModule instance, StackEventManager stackEventManager) {
    // Takes an already resolved manager, so no Provider lookup happens; the null check still
    // applies.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStackEventListener(stackEventManager));
  }
}
