/*
 * Fills the dependency fields of a GroupChatInfoFragment that already exists, for a fragment the
 * container creates rather than the injector. The constructor takes nine providers, and
 * injectMembers resolves each in a fixed order. The first three values go into fields of the base
 * MVI fragment through that base class's own injector, and the other six go into the fragment's
 * own fields. The static inject methods do the same assignments one field at a time. Callers
 * holding ready values can call those methods directly, with no provider.
 */
package ru.fenmevio.express.ui.screens.group_chat_info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;
import ru.fenmevio.express.ui.views.tree_view.TreeViewAdapter;

@QualifierMetadata
@DaggerGenerated
public final class GroupChatInfoFragment_MembersInjector implements MembersInjector<GroupChatInfoFragment> {
  /**
   * Each provider is resolved again on every injectMembers call, so injecting the same fragment
   * twice may store new instances, depending on how the binding behind the provider is scoped.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<GroupChatInfoViewModel> viewModelProvider;

  public final Provider<TreeViewAdapter> participantsAdapterProvider;

  public final Provider<LocaleProvider> localeProviderProvider;

  public final Provider<CallUXNavigator> callNavigatorProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  /**
   * The parameter order here must match both create and the argument order used by callers. Two
   * parameters of the same type would be swapped silently; here all nine types differ, so a wrong
   * order fails to compile.
   */
  public GroupChatInfoFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<GroupChatInfoViewModel> viewModelProvider,
      Provider<TreeViewAdapter> participantsAdapterProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<CallUXNavigator> callNavigatorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.participantsAdapterProvider = participantsAdapterProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.callNavigatorProvider = callNavigatorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  /**
   * Only forwards to the constructor. A factory whose type matches, such as the view model,
   * adapter, call navigator or permissions factories in this package, can be passed as the
   * provider because a Factory is a Provider.
   */
  public static MembersInjector<GroupChatInfoFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<GroupChatInfoViewModel> viewModelProvider,
      Provider<TreeViewAdapter> participantsAdapterProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<CallUXNavigator> callNavigatorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new GroupChatInfoFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, participantsAdapterProvider, localeProviderProvider, callNavigatorProvider, permissionsHelperProvider, globalCiceroneHolderProvider);
  }

  /**
   * Providers are resolved one by one, in the order written. If a get call throws, the fields set
   * before it keep their values and the later fields stay unset.
   */
  @Override
  public void injectMembers(GroupChatInfoFragment instance) {
    // Inherited fields are filled first through BaseMviFragment_MembersInjector, so anything the
    // base class reads is in place before the screen's own fields are set.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    // From here on, the fields belong to GroupChatInfoFragment itself. Each field goes through the
    // matching static method below, so the annotated field name and the assignment live in one
    // place.
    injectViewModel(instance, viewModelProvider.get());
    injectParticipantsAdapter(instance, participantsAdapterProvider.get());
    injectLocaleProvider(instance, localeProviderProvider.get());
    injectCallNavigator(instance, callNavigatorProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * The annotation records the exact field this method writes. Renaming the field on the fragment
   * means this method and its annotation must change together.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment.viewModel")
  public static void injectViewModel(GroupChatInfoFragment instance,
      GroupChatInfoViewModel viewModel) {
    // A plain field write with no null check. The field must be visible from this package, so it
    // cannot be private.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment.participantsAdapter")
  public static void injectParticipantsAdapter(GroupChatInfoFragment instance,
      TreeViewAdapter participantsAdapter) {
    instance.participantsAdapter = participantsAdapter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment.localeProvider")
  public static void injectLocaleProvider(GroupChatInfoFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment.callNavigator")
  public static void injectCallNavigator(GroupChatInfoFragment instance,
      CallUXNavigator callNavigator) {
    instance.callNavigator = callNavigator;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment.permissionsHelper")
  public static void injectPermissionsHelper(GroupChatInfoFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(GroupChatInfoFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
