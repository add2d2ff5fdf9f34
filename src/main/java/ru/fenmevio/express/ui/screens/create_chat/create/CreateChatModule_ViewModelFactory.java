/*
 * Adapts CreateChatModule.viewModel() to Dagger's Factory interface, so a component can request a
 * CreateChatViewModel through a Provider. get() delegates to the static viewModel method.
 */
package ru.fenmevio.express.ui.screens.create_chat.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.fenmevio.express.core_base.di.ChildFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateChatModule_ViewModelFactory implements Factory<CreateChatViewModel> {
  public final CreateChatModule module;

  public CreateChatModule_ViewModelFactory(CreateChatModule module) {
    this.module = module;
  }

  @Override
  public CreateChatViewModel get() {
    return viewModel(module);
  }

  public static CreateChatModule_ViewModelFactory create(CreateChatModule module) {
    return new CreateChatModule_ViewModelFactory(module);
  }

  // Throws NullPointerException if the module method returns null, so a null never reaches the
  // fragment's viewModel field.
  public static CreateChatViewModel viewModel(CreateChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel());
  }
}
