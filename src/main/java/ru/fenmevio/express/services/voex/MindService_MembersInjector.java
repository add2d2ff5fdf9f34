/*
 * Fills the three injected fields of a MindService from Dagger providers. The constructor or
 * create stores one provider per field, and nothing is fetched at that point. injectMembers then
 * asks each provider for a value with get and passes it to the matching static setter, which
 * writes straight into the service's field.
 */
package ru.fenmevio.express.services.voex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;

@DaggerGenerated
@QualifierMetadata({})
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MindService_MembersInjector implements MembersInjector<MindService> {
  // The value written to MindService.mindController comes from here, and get is called again on
  // every injectMembers call, so whether the service gets a shared or a fresh controller depends
  // on how this provider is bound.
  public final Provider<MindController> mindControllerProvider;

  public final Provider<AppLifecycleEventBus> appLifecycleEventBusProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  public MindService_MembersInjector(Provider<MindController> mindControllerProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    this.mindControllerProvider = mindControllerProvider;
    this.appLifecycleEventBusProvider = appLifecycleEventBusProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  public static MembersInjector<MindService> create(
      Provider<MindController> mindControllerProvider,
      Provider<AppLifecycleEventBus> appLifecycleEventBusProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    return new MindService_MembersInjector(mindControllerProvider, appLifecycleEventBusProvider, activityHolderProvider);
  }

  @Override
  public void injectMembers(MindService instance) {
    // Providers are read once per call, in this order. With a null instance, the first get still
    // runs and then the first setter throws NullPointerException.
    injectMindController(instance, mindControllerProvider.get());
    injectAppLifecycleEventBus(instance, appLifecycleEventBusProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
  }

  // The annotation names the target field by its fully qualified name. Because the setter assigns
  // that field directly, the field must stay non-private and keep this name and type.
  @InjectedFieldSignature("ru.fenmevio.express.services.voex.MindService.mindController")
  public static void injectMindController(MindService instance, MindController mindController) {
    instance.mindController = mindController;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.MindService.appLifecycleEventBus")
  public static void injectAppLifecycleEventBus(MindService instance,
      AppLifecycleEventBus appLifecycleEventBus) {
    instance.appLifecycleEventBus = appLifecycleEventBus;
  }

  @InjectedFieldSignature("ru.fenmevio.express.services.voex.MindService.activityHolder")
  public static void injectActivityHolder(MindService instance, ActivityHolder activityHolder) {
    instance.activityHolder = activityHolder;
  }
}
