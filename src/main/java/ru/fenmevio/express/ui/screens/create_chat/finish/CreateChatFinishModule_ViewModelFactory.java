/*
 * Adapts CreateChatFinishModule.viewModel(interactor, starter) to Dagger's Factory interface. On
 * each get() it pulls a CreateChatInteractor and a ChatStarter from its two providers and passes
 * them, with the stored module, to the static viewModel method. DaggerCreateChatFinishComponent
 * wraps this factory in a caching provider, so in that component the dependencies are fetched only
 * for the first view model.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;

@ScopeMetadata("ru.fenmevio.express.core_base.di.ChildFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateChatFinishModule_ViewModelFactory implements Factory<CreateChatFinishViewModel> {
  public final CreateChatFinishModule module;

  public final Provider<CreateChatInteractor> interactorProvider;

  public final Provider<ChatStarter> starterProvider;

  public CreateChatFinishModule_ViewModelFactory(CreateChatFinishModule module,
      Provider<CreateChatInteractor> interactorProvider, Provider<ChatStarter> starterProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.starterProvider = starterProvider;
  }

  @Override
  public CreateChatFinishViewModel get() {
    return viewModel(module, interactorProvider.get(), starterProvider.get());
  }

  public static CreateChatFinishModule_ViewModelFactory create(CreateChatFinishModule module,
      Provider<CreateChatInteractor> interactorProvider, Provider<ChatStarter> starterProvider) {
    return new CreateChatFinishModule_ViewModelFactory(module, interactorProvider, starterProvider);
  }

  // Usable without a factory instance when the caller already holds the dependencies. A null
  // result from the module throws NullPointerException instead of being returned.
  public static CreateChatFinishViewModel viewModel(CreateChatFinishModule instance,
      CreateChatInteractor interactor, ChatStarter starter) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(interactor, starter));
  }
}
