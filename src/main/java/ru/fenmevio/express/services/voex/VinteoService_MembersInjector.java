/*
 * Fills the three injected fields of a VinteoService from Dagger providers. The injector holds one
 * provider per field. injectMembers reads them in the order controller, lifecycle event bus,
 * activity holder, and hands each value to a static setter that assigns the field directly.
 */
package ru.fenmevio.express.services.voex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VinteoService_MembersInjector implements MembersInjector<VinteoService> {
  public final Provider<VinteoController> vinteoControllerProvider;

  public final Provider<AppLifecycleEventBus> appLifecycleEventBusProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  // Only stores the providers; nothing is fetched until injectMembers runs, so building the
  // injector causes no provider calls.
  public VinteoService_MembersInjector(Provider<VinteoController> vinteoControllerProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    this.vinteoControllerProvider = vinteoControllerProvider;
    this.appLifecycleEventBusProvider = appLifecycleEventBusProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  // Produces the same injector as the constructor, typed as the MembersInjector interface.
  public static MembersInjector<VinteoService> create(
      Provider<VinteoController> vinteoControllerProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    return new VinteoService_MembersInjector(vinteoControllerProvider, appLifecycleEventBusProvider, activityHolderProvider);
  }

  @Override
  public void injectMembers(VinteoService instance) {
    // With a null instance, the first get still runs before the setter throws
    // NullPointerException, and the other two providers are never called.
    injectVinteoController(instance, vinteoControllerProvider.get());
    injectAppLifecycleEventBus(instance, appLifecycleEventBusProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.VinteoService.vinteoController")
  public static void injectVinteoController(VinteoService instance,
      VinteoController vinteoController) {
    instance.vinteoController = vinteoController;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.VinteoService.appLifecycleEventBus")
  public static void injectAppLifecycleEventBus(VinteoService instance,
      AppLifecycleEventBus appLifecycleEventBus) {
    instance.appLifecycleEventBus = appLifecycleEventBus;
  }

  // Last of the three setters. Like the others, it overwrites whatever the field held, so
  // injecting the same service twice replaces all three values with fresh results from the
  // providers.
  @InjectedFieldSignature("ru.fenmevio.express.services.voex.VinteoService.activityHolder")
  public static void injectActivityHolder(VinteoService instance, ActivityHolder activityHolder) {
    instance.activityHolder = activityHolder;
  }
}
