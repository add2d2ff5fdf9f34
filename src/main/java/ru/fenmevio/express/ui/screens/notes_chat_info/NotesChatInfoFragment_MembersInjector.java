/*
 * Fills a NotesChatInfoFragment's five injected fields from providers. The three fields declared
 * on the MVI base fragment are set first, through its members injector, and the fragment's own
 * view model and Cicerone holder follow. Every injection calls each provider once, so sharing
 * between injections depends only on the providers given to create().
 */
package ru.fenmevio.express.ui.screens.notes_chat_info;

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

@QualifierMetadata
@DaggerGenerated
public final class NotesChatInfoFragment_MembersInjector implements MembersInjector<NotesChatInfoFragment> {
  /**
   * Each field is held as a Provider, so its get() is called per injection rather than once at
   * construction.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<NotesChatInfoViewModel> viewModelProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  /**
   * The parameter order matches the order in which injectMembers sets the fields.
   */
  public NotesChatInfoFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<NotesChatInfoViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  public static MembersInjector<NotesChatInfoFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<NotesChatInfoViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    // The arguments are forwarded in the same order; swapping two providers of the same type would
    // not be caught by the compiler.
    return new NotesChatInfoFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(NotesChatInfoFragment instance) {
    // Base-class fields come first, so subclass setup can rely on the base fields being set.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    // A fresh view model is requested on each injection unless the provider caches it.
    injectViewModel(instance, viewModelProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * A static setter that the component calls directly; it assigns the value with no null check.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoFragment.viewModel")
  public static void injectViewModel(NotesChatInfoFragment instance,
      NotesChatInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the Cicerone holder as given; it is the last field set in injectMembers.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(NotesChatInfoFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
