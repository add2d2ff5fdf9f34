/*
 * Supplies a ChildHostsManager from NavigationModule.childHostManager(). Only the module is held,
 * and every get() runs the module method again through the static childHostManager(), so
 * DaggerNavigationComponent relies on its DoubleCheck wrapper for reuse.
 */
package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ChildHostManagerFactory implements Factory<ChildHostsManager> {
  private final NavigationModule module;

  public NavigationModule_ChildHostManagerFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public ChildHostsManager get() {
    return childHostManager(module);
  }

  public static NavigationModule_ChildHostManagerFactory create(NavigationModule module) {
    return new NavigationModule_ChildHostManagerFactory(module);
  }

  public static ChildHostsManager childHostManager(NavigationModule instance) {
    // Turns a null result into a NullPointerException at provisioning time.
    return Preconditions.checkNotNullFromProvides(instance.childHostManager());
  }
}
