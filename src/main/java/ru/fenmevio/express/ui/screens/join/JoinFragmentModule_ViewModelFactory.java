/*
 * Builds a JoinViewModel by resolving the ChatStarter, ProfilesInteractor and
 * JoinDeepLinkInteractor providers and passing them, with the JoinFragmentModule, to the module's
 * viewModel method. No result is cached here. Each get resolves all three providers and calls the
 * module again, and the component relies on DoubleCheck for reuse.
 */
package ru.fenmevio.express.ui.screens.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class JoinFragmentModule_ViewModelFactory implements Factory<JoinViewModel> {
  private final JoinFragmentModule module;

  private final Provider<ChatStarter> chatStarterProvider;

  private final Provider<ProfilesInteractor> profilesInteractorProvider;

  private final Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

  /**
   * The providers are held unresolved, so lookups happen only when get runs, not when the factory
   * is built.
   */
  public JoinFragmentModule_ViewModelFactory(JoinFragmentModule module,
      Provider<ChatStarter> chatStarterProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider) {
    this.module = module;
    this.chatStarterProvider = chatStarterProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.joinDeepLinkInteractorProvider = joinDeepLinkInteractorProvider;
  }

  @Override
  public JoinViewModel get() {
    // The providers are resolved in argument order: chat starter, then profiles, then deep link.
    return viewModel(module, chatStarterProvider.get(), profilesInteractorProvider.get(), joinDeepLinkInteractorProvider.get());
  }

  public static JoinFragmentModule_ViewModelFactory create(JoinFragmentModule module,
      Provider<ChatStarter> chatStarterProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider) {
    return new JoinFragmentModule_ViewModelFactory(module, chatStarterProvider, profilesInteractorProvider, joinDeepLinkInteractorProvider);
  }

  public static JoinViewModel viewModel(JoinFragmentModule instance, ChatStarter chatStarter,
      ProfilesInteractor profilesInteractor, JoinDeepLinkInteractor joinDeepLinkInteractor) {
    // A null from the module throws, so the fragment never receives a null view model through this
    // path.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(chatStarter, profilesInteractor, joinDeepLinkInteractor));
  }
}
