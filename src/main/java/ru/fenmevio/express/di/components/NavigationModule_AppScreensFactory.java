/*
 * Wraps NavigationModule.appScreens() in a Factory of AppScreens. get() forwards to the static
 * appScreens(), which invokes the module anew and rejects a null with NullPointerException. The
 * single AppScreens per component comes from the DoubleCheck wrapper that
 * DaggerNavigationComponent applies.
 */
package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_AppScreensFactory implements Factory<AppScreens> {
  private final NavigationModule module;

  public NavigationModule_AppScreensFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public AppScreens get() {
    return appScreens(module);
  }

  // create() adds no null check on the module; a null module shows up as a NullPointerException on
  // the first get().
  public static NavigationModule_AppScreensFactory create(NavigationModule module) {
    return new NavigationModule_AppScreensFactory(module);
  }

  public static AppScreens appScreens(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appScreens());
  }
}
