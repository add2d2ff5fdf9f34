/*
 * Supplies PhonebookSyncManager by calling the no-argument
 * InteractorsModule.providePhonebookSyncManager on each get and rejecting a null result; the
 * module is the factory's only state.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.managers.PhonebookSyncManager;

/**
 * The singleton scope recorded here is not enforced by get, which calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePhonebookSyncManagerFactory implements Factory<PhonebookSyncManager> {
  public final InteractorsModule module;

  public InteractorsModule_ProvidePhonebookSyncManagerFactory(InteractorsModule module) {
    this.module = module;
  }

  @Override
  public PhonebookSyncManager get() {
    return providePhonebookSyncManager(module);
  }

  public static InteractorsModule_ProvidePhonebookSyncManagerFactory create(
      InteractorsModule module) {
    return new InteractorsModule_ProvidePhonebookSyncManagerFactory(module);
  }

  /**
   * With no dependencies, only the module instance is needed to build the manager.
   */
  public static PhonebookSyncManager providePhonebookSyncManager(InteractorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePhonebookSyncManager());
  }
}
