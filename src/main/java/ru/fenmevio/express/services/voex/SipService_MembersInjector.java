/*
 * Fills the four injected fields of a SipService from Dagger providers: the SIP controller, the
 * activity holder, the lifecycle event bus and the vibration service. The providers are fixed at
 * construction. Each injectMembers call then fetches one value from every provider and passes it
 * to a static setter that writes the field directly. In this file the activity holder is set
 * before the lifecycle event bus, the reverse of the other injectors in this package.
 */
package ru.fenmevio.express.services.voex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;
import ru.fenmevio.express.services.vibration.VibrationService;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipService_MembersInjector implements MembersInjector<SipService> {
  // Held for the injector's whole lifetime. get is called on it during every injectMembers call
  // and never in the constructor.
  public final Provider<SipController> sipControllerProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  public final Provider<AppLifecycleEventBus> appLifecycleEventBusProvider;

  public final Provider<VibrationService> vibrationServiceProvider;

  // Only stores the providers, in the parameter order that create also uses, so creating the
  // injector does not touch any of them.
  public SipService_MembersInjector(Provider<SipController> sipControllerProvider,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<VibrationService> vibrationServiceProvider) {
    this.sipControllerProvider = sipControllerProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.appLifecycleEventBusProvider = appLifecycleEventBusProvider;
    this.vibrationServiceProvider = vibrationServiceProvider;
  }

  public static MembersInjector<SipService> create(
      Provider<SipController> sipControllerProvider,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<VibrationService> vibrationServiceProvider) {
    return new SipService_MembersInjector(sipControllerProvider, activityHolderProvider, appLifecycleEventBusProvider, vibrationServiceProvider);
  }

  @Override
  public void injectMembers(SipService instance) {
    // A provider that throws stops injection midway: fields set earlier in this sequence stay set,
    // and later ones are left as they were.
    injectSipController(instance, sipControllerProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectAppLifecycleEventBus(instance, appLifecycleEventBusProvider.get());
    injectVibrationService(instance, vibrationServiceProvider.get());
  }

  // The annotation records which field this setter fills. Renaming SipService.sipController, or
  // making it private, breaks the direct assignment below.
  @InjectedFieldSignature("ru.fenmevio.express.services.voex.SipService.sipController")
  public static void injectSipController(SipService instance, SipController sipController) {
    instance.sipController = sipController;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.SipService.activityHolder")
  public static void injectActivityHolder(SipService instance, ActivityHolder activityHolder) {
    instance.activityHolder = activityHolder;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.SipService.appLifecycleEventBus")
  public static void injectAppLifecycleEventBus(SipService instance,
      AppLifecycleEventBus appLifecycleEventBus) {
    instance.appLifecycleEventBus = appLifecycleEventBus;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.SipService.vibrationService")
  public static void injectVibrationService(SipService instance,
      VibrationService vibrationService) {
    instance.vibrationService = vibrationService;
  }
}
