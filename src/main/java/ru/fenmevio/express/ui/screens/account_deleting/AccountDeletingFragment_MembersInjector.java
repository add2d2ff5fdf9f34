/*
 * Injects dependencies into an AccountDeletingFragment through Dagger's MembersInjector contract.
 * It holds four providers. injectMembers takes one value from each provider, writes the three
 * base-class fields through BaseMviFragment_MembersInjector, and then sets the fragment's own
 * viewModel field. DaggerAccountDeletingComponent also calls the static injectViewModel directly,
 * and that path does not use the provider fields here.
 */
package ru.fenmevio.express.ui.screens.account_deleting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AccountDeletingFragment_MembersInjector implements MembersInjector<AccountDeletingFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderSource;

  public final Provider<AccountDeletingViewModel> viewModelProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails only surfaces
   * later, when injectMembers runs.
   */
  public AccountDeletingFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderSource,
      Provider<AccountDeletingViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderSource = buildConfigProviderSource;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountDeletingFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderSource,
      Provider<AccountDeletingViewModel> viewModelProvider) {
    return new AccountDeletingFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderSource, viewModelProvider);
  }

  /**
   * Each call invokes get() once on every provider, in the written order. If a provider throws,
   * the earlier fields are already set and the later ones are untouched. Whether instances are
   * shared between fragments depends on how the passed providers are scoped.
   */
  @Override
  public void injectMembers(AccountDeletingFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderSource.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.account_deleting.AccountDeletingFragment.viewModel")
  public static void injectViewModel(AccountDeletingFragment instance,
      AccountDeletingViewModel viewModel) {
    // Writes the field directly with no null check. The field must therefore be visible from this
    // package, and making it private would break this line.
    instance.viewModel = viewModel;
  }
}
