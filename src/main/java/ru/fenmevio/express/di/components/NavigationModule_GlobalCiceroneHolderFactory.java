/*
 * Bridges NavigationModule.globalCiceroneHolder() to the Factory interface for
 * GlobalCiceroneHolder. get() and the static globalCiceroneHolder() both end in one module call
 * per request, guarded by a non-null check. Nothing is cached here; DaggerNavigationComponent
 * stores the first result through DoubleCheck.
 */
package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_GlobalCiceroneHolderFactory implements Factory<GlobalCiceroneHolder> {
  private final NavigationModule module;

  // The module reference is fixed at construction, so every holder this factory yields comes from
  // that one module.
  public NavigationModule_GlobalCiceroneHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public GlobalCiceroneHolder get() {
    return globalCiceroneHolder(module);
  }

  public static NavigationModule_GlobalCiceroneHolderFactory create(NavigationModule module) {
    return new NavigationModule_GlobalCiceroneHolderFactory(module);
  }

  public static GlobalCiceroneHolder globalCiceroneHolder(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.globalCiceroneHolder());
  }
}
