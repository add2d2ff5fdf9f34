/*
 * Fills the two injected fields of a CreateChatHostFragment from a pair of providers:
 * ViewErrorShare through the base-fragment injector, and appScreens directly. injectMembers calls
 * each provider's get() once per call, setting the base field first. The static injectAppScreens
 * lets callers, such as the create chat component, set the field without a Provider.
 */
package ru.fenmevio.express.ui.screens.create_chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@QualifierMetadata
@DaggerGenerated
public final class CreateChatHostFragment_MembersInjector implements MembersInjector<CreateChatHostFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public CreateChatHostFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
  }

  public static MembersInjector<CreateChatHostFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider) {
    return new CreateChatHostFragment_MembersInjector(viewErrorShareProvider, appScreensProvider);
  }

  @Override
  public void injectMembers(CreateChatHostFragment instance) {
    BaseFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.create_chat.CreateChatHostFragment.appScreens")
  public static void injectAppScreens(CreateChatHostFragment instance, AppScreens appScreens) {
    // Plain field assignment, so the appScreens field must stay accessible from this package.
    instance.appScreens = appScreens;
  }
}
