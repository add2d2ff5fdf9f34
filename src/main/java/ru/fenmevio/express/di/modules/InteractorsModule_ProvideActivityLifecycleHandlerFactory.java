/*
 * Produces the ActivityLifecycleHandler by collecting eight collaborators and passing them to
 * InteractorsModule.provideActivityLifecycleHandler. Those collaborators are the cache helper,
 * activity holder, pin-code, stealth-mode and app-meta interactors, theme manager,
 * GlobalCiceroneHolder and AppScreens. Construction only stores the providers, and get() pulls one
 * value from each in declaration order before delegating. The static
 * provideActivityLifecycleHandler is the single path to the module method and guards against a
 * null result. Each get() calls the module again, because this class stores no handler.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor;
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor;
import ru.fenmevio.express.utils.CacheHelper;

/**
 * The scope annotation is descriptive metadata; it does not make this factory return the same
 * handler twice.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideActivityLifecycleHandlerFactory implements Factory<ActivityLifecycleHandler> {
  /**
   * The module whose provideActivityLifecycleHandler method creates the handler. Every call to
   * get() goes through this one stored instance.
   */
  public final InteractorsModule module;

  public final Provider<CacheHelper> cacheHelperProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  public final Provider<PinCodeInteractor> pinCodeInteractorProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<AppMetaInteractor> appMetaInteractorProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public final Provider<AppScreens> appScreensProvider;

  /**
   * Each argument is stored as given, with no validation. The providers are not touched until
   * get(), so building the factory never triggers creation of the dependencies.
   */
  public InteractorsModule_ProvideActivityLifecycleHandlerFactory(InteractorsModule module,
      Provider<CacheHelper> cacheHelperProvider, Provider<ActivityHolder> activityHolderProvider,
      Provider<PinCodeInteractor> pinCodeInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<AppMetaInteractor> appMetaInteractorProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AppScreens> appScreensProvider) {
    this.module = module;
    this.cacheHelperProvider = cacheHelperProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.pinCodeInteractorProvider = pinCodeInteractorProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.appMetaInteractorProvider = appMetaInteractorProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
    this.appScreensProvider = appScreensProvider;
  }

  @Override
  public ActivityLifecycleHandler get() {
    // Arguments are resolved left to right: cache helper first and AppScreens last. A provider
    // that throws stops the sequence, so the later dependencies are not created and the handler is
    // not built.
    return provideActivityLifecycleHandler(module, cacheHelperProvider.get(), activityHolderProvider.get(), pinCodeInteractorProvider.get(), stealthModeInteractorProvider.get(), themeManagerProvider.get(), appMetaInteractorProvider.get(), globalCiceroneHolderProvider.get(), appScreensProvider.get());
  }

  /**
   * Static creation point equivalent to calling the constructor. It takes the same nine arguments
   * in the same order.
   */
  public static InteractorsModule_ProvideActivityLifecycleHandlerFactory create(
      InteractorsModule module, Provider<CacheHelper> cacheHelperProvider,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<PinCodeInteractor> pinCodeInteractorProvider,
      Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<ThemeManager> themeManagerProvider,
      Provider<AppMetaInteractor> appMetaInteractorProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider,
      Provider<AppScreens> appScreensProvider) {
    return new InteractorsModule_ProvideActivityLifecycleHandlerFactory(module, cacheHelperProvider, activityHolderProvider, pinCodeInteractorProvider, stealthModeInteractorProvider, themeManagerProvider, appMetaInteractorProvider, globalCiceroneHolderProvider, appScreensProvider);
  }

  /**
   * Callers that already hold the eight resolved objects can call this directly, bypassing the
   * providers. It still applies the same null check on the module's result.
   */
  public static ActivityLifecycleHandler provideActivityLifecycleHandler(InteractorsModule instance,
      CacheHelper cacheHelper, ActivityHolder activityHolder,
      PinCodeInteractor pinCodeInteractor, StealthModeInteractor stealthModeInteractor,
      ThemeManager themeManager, AppMetaInteractor appMetaInteractor,
      GlobalCiceroneHolder globalCiceroneHolder, AppScreens appScreens) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns null, so a
    // handler returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLifecycleHandler(cacheHelper, activityHolder, pinCodeInteractor, stealthModeInteractor, themeManager, appMetaInteractor, globalCiceroneHolder, appScreens));
  }
}
