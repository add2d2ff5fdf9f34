/*
 * Supplies the StackEventProvider binding by handing a StackEventManager to
 * ManagersModule.provideStackEventProvider. The manager is kept as a Provider and resolved only
 * inside get(), so creating this factory resolves nothing. The static proxy accepts a manager the
 * caller already has.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.model.database_events.stack.StackEventProvider;
import ru.fenmevio.express.domain.managers.StackEventManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagersModule_ProvideStackEventProviderFactory implements Factory<StackEventProvider> {
  public final ManagersModule module;

  /**
   * Holds the same dependency type that the StackEventListener factory holds. Sharing one manager
   * between the two depends on the Provider supplied here.
   */
  public final Provider<StackEventManager> stackEventManagerProvider;

  public ManagersModule_ProvideStackEventProviderFactory(
      ManagersModule module, Provider<StackEventManager> stackEventManagerProvider) {
    this.module = module;
    this.stackEventManagerProvider = stackEventManagerProvider;
  }

  @Override
  public StackEventProvider get() {
    // Resolves the manager, then asks the module for the provider object. A null result makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideStackEventProvider(stackEventManagerProvider.get()));
  }

  public static ManagersModule_ProvideStackEventProviderFactory create(
      ManagersModule module, Provider<StackEventManager> stackEventManagerProvider) {
    return new ManagersModule_ProvideStackEventProviderFactory(module, stackEventManagerProvider);
  }

  /** Proxies {@link ManagersModule#provideStackEventProvider(StackEventManager)}. */
  public static StackEventProvider provideStackEventProvider(
      ManagersModule instance, StackEventManager stackEventManager) {
    // No Provider is involved here; the given manager goes straight to the module, under the same
    // null rule.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStackEventProvider(stackEventManager));
  }
}
