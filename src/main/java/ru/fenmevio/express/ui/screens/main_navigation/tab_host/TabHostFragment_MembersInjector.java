/*
 * Writes the three injectable fields of a TabHostFragment from providers supplied at construction.
 * injectMembers resolves each provider once per call, sets the error-share field through
 * BaseFragment_MembersInjector and the other two fields through the static setters below.
 * DaggerTabHostFragmentComponent calls only those static setters, handing them values taken
 * straight from its parent component.
 */
package ru.fenmevio.express.ui.screens.main_navigation.tab_host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@QualifierMetadata
@DaggerGenerated
public final class TabHostFragment_MembersInjector implements MembersInjector<TabHostFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public TabHostFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order as
   * the fields.
   */
  public static MembersInjector<TabHostFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new TabHostFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, globalCiceroneHolderProvider);
  }

  /**
   * Because get is called on every injection, injecting the same fragment twice asks each provider
   * again and overwrites the fields.
   */
  @Override
  public void injectMembers(TabHostFragment instance) {
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * Plain field assignment with no null check; the annotation names the exact field written, which
   * must stay reachable from this package.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main_navigation.tab_host.TabHostFragment.appScreens")
  public static void injectAppScreens(TabHostFragment instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main_navigation.tab_host.TabHostFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(TabHostFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
