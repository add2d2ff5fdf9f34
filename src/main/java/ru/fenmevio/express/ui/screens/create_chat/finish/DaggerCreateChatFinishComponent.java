/*
 * Builds the dependency component for the finish step of chat creation and injects
 * CreateChatFinishFragment. A Builder collects a CreateChatFinishModule and a
 * CreateChatHostComponent, and build() checks both before constructing
 * CreateChatFinishComponentImpl. In initialize, that class wires two adapter providers, which read
 * the interactor and chat starter from the host component, into the module's view model factory,
 * wrapped so the view model is created once. inject() then copies host-supplied objects and that
 * cached view model into the fragment's fields.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.ui.screens.create_chat.CreateChatHostComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCreateChatFinishComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public CreateChatFinishModule chatModule;

    public CreateChatHostComponent hostComponent;

    public Builder() {
    }

    public Builder createChatFinishModule(CreateChatFinishModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder createChatHostComponent(CreateChatHostComponent hostComponent) {
      this.hostComponent = Preconditions.checkNotNull(hostComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped. The
     * setters themselves reject null with NullPointerException.
     */
    public CreateChatFinishComponent build() {
      Preconditions.checkBuilderRequirement(chatModule, CreateChatFinishModule.class);
      Preconditions.checkBuilderRequirement(hostComponent, CreateChatHostComponent.class);
      return new CreateChatFinishComponentImpl(chatModule, hostComponent);
    }
  }

  public static final class CreateChatFinishComponentImpl implements CreateChatFinishComponent {
    public final CreateChatHostComponent hostComponent;

    public Provider<CreateChatInteractor> interactorProvider;

    public Provider<ChatStarter> starterProvider;

    public Provider<CreateChatFinishViewModel> viewModelProvider;

    public CreateChatFinishComponentImpl(CreateChatFinishModule chatModule,
        CreateChatHostComponent hostComponentParam) {
      this.hostComponent = hostComponentParam;
      initialize(chatModule, hostComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreateChatFinishModule chatModule,
        final CreateChatHostComponent hostComponentParam) {
      // The adapters hold only the host component and query it on every get(). These fields must
      // be assigned before the factory below reads them.
      this.interactorProvider = new CreateChatInteractorProvider(hostComponentParam);
      this.starterProvider = new ChatStarterProvider(hostComponentParam);
      // With DoubleCheck the factory runs on the first get() only. For example, two inject() calls
      // on one component hand both fragments the same CreateChatFinishViewModel, and the
      // interactor and starter are fetched from the host just that once.
      this.viewModelProvider = DoubleCheck.provider(CreateChatFinishModule_ViewModelFactory.create(chatModule, interactorProvider, starterProvider));
    }

    @Override
    public void inject(CreateChatFinishFragment fragment) {
      injectCreateChatFinishFragment(fragment);
    }

    /**
     * Base-class fields are written first, then viewModel and globalCiceroneHolder. Any host
     * method returning null stops injection with NullPointerException, and the fields written
     * before it stay set.
     */
    private CreateChatFinishFragment injectCreateChatFinishFragment(CreateChatFinishFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(hostComponent.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(hostComponent.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(hostComponent.buildConfigProvider()));
      CreateChatFinishFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      CreateChatFinishFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(hostComponent.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Adapts the host component's chatStarter() method to a Provider, throwing
     * NullPointerException if it returns null.
     */
    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final CreateChatHostComponent hostComponent;

      public ChatStarterProvider(CreateChatHostComponent hostComponent) {
        this.hostComponent = hostComponent;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(hostComponent.chatStarter());
      }
    }

    public static final class CreateChatInteractorProvider implements Provider<CreateChatInteractor> {
      public final CreateChatHostComponent hostComponent;

      public CreateChatInteractorProvider(CreateChatHostComponent hostComponent) {
        this.hostComponent = hostComponent;
      }

      @Override
      public CreateChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(hostComponent.createChatInteractor());
      }
    }
  }
}
