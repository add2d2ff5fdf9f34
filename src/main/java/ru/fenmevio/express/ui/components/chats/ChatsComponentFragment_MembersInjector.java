/*
 * Fills the injectable fields of a ChatsComponentFragment from seven Provider objects passed in at
 * construction. injectMembers first sets the three fields that belong to the BaseMviFragment side,
 * through BaseMviFragment_MembersInjector. It then sets the four fields of this fragment through
 * the static inject methods below. Every call to injectMembers asks each provider for a value
 * again, so the fragment receives whatever each provider returns at that moment.
 */
package ru.fenmevio.express.ui.components.chats;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;

@QualifierMetadata
@DaggerGenerated
public final class ChatsComponentFragment_MembersInjector implements MembersInjector<ChatsComponentFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ChatsComponentViewModel> viewModelProvider;

  public final Provider<CallPlateComponent> callPlateComponentProvider;

  public final Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up only as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ChatsComponentFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ChatsComponentViewModel> viewModelProvider,
      Provider<CallPlateComponent> callPlateComponentProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.callPlateComponentProvider = callPlateComponentProvider;
    this.notificationsPanelEventBusProvider = notificationsPanelEventBusProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor and returns them as the
   * MembersInjector interface, so callers depend only on that type.
   */
  public static MembersInjector<ChatsComponentFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ChatsComponentViewModel> viewModelProvider,
      Provider<CallPlateComponent> callPlateComponentProvider,
      Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new ChatsComponentFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, callPlateComponentProvider, notificationsPanelEventBusProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(ChatsComponentFragment instance) {
    // Base-type fields are set before the fragment's own, and providers are read in this fixed
    // order. If any get() throws, the fields after it keep their previous values, which are null
    // on a freshly built fragment.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    // From here on the fields belong to ChatsComponentFragment itself and are written by the
    // static helpers below.
    injectViewModel(instance, viewModelProvider.get());
    injectCallPlateComponent(instance, callPlateComponentProvider.get());
    injectNotificationsPanelEventBus(instance, notificationsPanelEventBusProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * The annotation names the target field by its full name, so renaming or moving viewModel in the
   * fragment means both this string and the assignment must follow. No null check is made, so a
   * null argument is stored as is.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.chats.ChatsComponentFragment.viewModel")
  public static void injectViewModel(ChatsComponentFragment instance,
      ChatsComponentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like the other static helpers, this can set one field on its own without building the
   * injector, and it needs the field to stay reachable from this package.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.chats.ChatsComponentFragment.callPlateComponent")
  public static void injectCallPlateComponent(ChatsComponentFragment instance,
      CallPlateComponent callPlateComponent) {
    instance.callPlateComponent = callPlateComponent;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.components.chats.ChatsComponentFragment.notificationsPanelEventBus")
  public static void injectNotificationsPanelEventBus(ChatsComponentFragment instance,
      NotificationsPanelEventBus notificationsPanelEventBus) {
    instance.notificationsPanelEventBus = notificationsPanelEventBus;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.components.chats.ChatsComponentFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(ChatsComponentFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
