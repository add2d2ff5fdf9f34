/*
 * Builds the Dagger object graph for the share fragment screen and fills a ShareFragment's
 * injected fields. The Builder requires a ShareFragmentModule and a FeatureShareDeps, and build()
 * passes both to ShareFragmentComponentImpl. Its initialize step wraps ten deps accessors in
 * Provider adapters and feeds them, with the module, into a ShareViewModel factory cached by
 * DoubleCheck. inject() writes three base-fragment fields and the cicerone holder straight from
 * the deps, and the view model from that cached provider, so all fragments injected through one
 * component share a single ShareViewModel.
 */
package ru.fenmevio.express.ui.screens.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_file_storage.utils.FileHelper;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader;
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.mappers.AttachmentMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
public final class DaggerShareFragmentComponent {
  /**
   * Each call returns a separate Builder; components built from different builders never share a
   * view model.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two inputs until build(); both stay null until their setters run.
   */
  public static final class Builder {
    public ShareFragmentModule shareFragmentModule;

    public FeatureShareDeps featureShareDeps;

    public Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException; calling again overwrites the stored
     * module.
     */
    public Builder shareFragmentModule(ShareFragmentModule shareFragmentModule) {
      this.shareFragmentModule = Preconditions.checkNotNull(shareFragmentModule);
      return this;
    }

    public Builder featureShareDeps(FeatureShareDeps featureShareDeps) {
      this.featureShareDeps = Preconditions.checkNotNull(featureShareDeps);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of whichever requirement was never set,
     * checking the module first. When both are set, it returns a fresh component.
     */
    public ShareFragmentComponent build() {
      Preconditions.checkBuilderRequirement(shareFragmentModule, ShareFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureShareDeps, FeatureShareDeps.class);
      return new ShareFragmentComponentImpl(shareFragmentModule, featureShareDeps);
    }
  }

  /**
   * One instance is created per build() call, and each instance has one cached view model.
   */
  public static final class ShareFragmentComponentImpl implements ShareFragmentComponent {
    /**
     * Retained for the direct accessor calls in injectShareFragment; each adapter holds its own
     * reference to the same deps object.
     */
    public final FeatureShareDeps featureShareDeps;

    public Provider<SendMessageInteractor> sendMessageInteractorProvider;

    public Provider<EventLinkAttachmentLoader> eventLinkAttachmentLoaderProvider;

    public Provider<AttachmentMapper> attachmentMapperProvider;

    public Provider<ChatStarter> chatStarterProvider;

    public Provider<ForwardMessageInteractor> forwardMessageInteractorProvider;

    public Provider<CreateChatInteractor> createChatInteractorProvider;

    public Provider<AttachmentFileSaver> attachmentFileSaverProvider;

    public Provider<UuidUtil> uuidUtilProvider;

    /**
     * Named after the type it supplies: this is a Provider of UserStateProvider, not a
     * UserStateProvider itself.
     */
    public Provider<UserStateProvider> userStateProvider;

    public Provider<FileHelper> fileHelperProvider;

    /**
     * Cached by DoubleCheck: the first get() builds the ShareViewModel, and every later get() on
     * this component returns it.
     */
    public Provider<ShareViewModel> provideViewModelProvider;

    public ShareFragmentComponentImpl(ShareFragmentModule shareFragmentModuleParam,
        FeatureShareDeps featureShareDepsParam) {
      this.featureShareDeps = featureShareDepsParam;

      initialize(shareFragmentModuleParam, featureShareDepsParam);

    }

    /**
     * All ten adapter fields must be assigned before the last statement, which reads their current
     * values. Moving that statement earlier would pass null providers to the factory.
     */
    private void initialize(final ShareFragmentModule shareFragmentModuleParam,
        final FeatureShareDeps featureShareDepsParam) {
      this.sendMessageInteractorProvider = new SendMessageInteractorProvider(featureShareDepsParam);
      this.eventLinkAttachmentLoaderProvider = new EventLinkAttachmentLoaderProvider(featureShareDepsParam);
      this.attachmentMapperProvider = new AttachmentMapperProvider(featureShareDepsParam);
      this.chatStarterProvider = new ChatStarterProvider(featureShareDepsParam);
      this.forwardMessageInteractorProvider = new ForwardMessageInteractorProvider(featureShareDepsParam);
      this.createChatInteractorProvider = new CreateChatInteractorProvider(featureShareDepsParam);
      this.attachmentFileSaverProvider = new AttachmentFileSaverProvider(featureShareDepsParam);
      this.uuidUtilProvider = new UuidUtilProvider(featureShareDepsParam);
      this.userStateProvider = new UserStateProviderProvider(featureShareDepsParam);
      this.fileHelperProvider = new FileHelperProvider(featureShareDepsParam);
      // Argument order matches the factory's parameters, from the send-message interactor first to
      // the file helper tenth. Because all ten types differ, a misordered call does not compile.
      this.provideViewModelProvider = DoubleCheck.provider(ShareFragmentModule_ProvideViewModelFactory.create(shareFragmentModuleParam, sendMessageInteractorProvider, eventLinkAttachmentLoaderProvider, attachmentMapperProvider, chatStarterProvider, forwardMessageInteractorProvider, createChatInteractorProvider, attachmentFileSaverProvider, uuidUtilProvider, userStateProvider, fileHelperProvider));
    }

    @Override
    public void inject(ShareFragment shareFragment) {
      injectShareFragment(shareFragment);
    }

    /**
     * Order is base-class fields, then the view model, then the cicerone holder. The first call
     * resolves all ten dependencies through the view model factory. A later call on the same
     * component reuses the cached model and only re-reads the four direct deps accessors, each of
     * which throws NullPointerException on a null result.
     */
    private ShareFragment injectShareFragment(ShareFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureShareDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureShareDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureShareDeps.buildConfigProvider()));
      ShareFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      ShareFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureShareDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Adapter for the first factory argument. Like every adapter here, it caches nothing, re-reads
     * the deps accessor on each get(), and throws NullPointerException if that accessor returns
     * null.
     */
    public static final class SendMessageInteractorProvider implements Provider<SendMessageInteractor> {
      public final FeatureShareDeps featureShareDeps;

      public SendMessageInteractorProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public SendMessageInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.sendMessageInteractor());
      }
    }

    /**
     * Supplies the second factory argument, the event link attachment loader.
     */
    public static final class EventLinkAttachmentLoaderProvider implements Provider<EventLinkAttachmentLoader> {
      public final FeatureShareDeps featureShareDeps;

      public EventLinkAttachmentLoaderProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public EventLinkAttachmentLoader get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.eventLinkAttachmentLoader());
      }
    }

    /**
     * Supplies the third factory argument, the attachment mapper.
     */
    public static final class AttachmentMapperProvider implements Provider<AttachmentMapper> {
      public final FeatureShareDeps featureShareDeps;

      public AttachmentMapperProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public AttachmentMapper get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.attachmentMapper());
      }
    }

    /**
     * Supplies the fourth factory argument, the chat starter.
     */
    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final FeatureShareDeps featureShareDeps;

      public ChatStarterProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.chatStarter());
      }
    }

    /**
     * Supplies the fifth factory argument, the forward message interactor.
     */
    public static final class ForwardMessageInteractorProvider implements Provider<ForwardMessageInteractor> {
      public final FeatureShareDeps featureShareDeps;

      public ForwardMessageInteractorProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public ForwardMessageInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.forwardMessageInteractor());
      }
    }

    /**
     * Supplies the sixth factory argument, the create chat interactor.
     */
    public static final class CreateChatInteractorProvider implements Provider<CreateChatInteractor> {
      public final FeatureShareDeps featureShareDeps;

      public CreateChatInteractorProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public CreateChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.createChatInteractor());
      }
    }

    /**
     * Supplies the seventh factory argument, the attachment file saver.
     */
    public static final class AttachmentFileSaverProvider implements Provider<AttachmentFileSaver> {
      public final FeatureShareDeps featureShareDeps;

      public AttachmentFileSaverProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.attachmentFileSaver());
      }
    }

    /**
     * Supplies the eighth factory argument, the UuidUtil.
     */
    public static final class UuidUtilProvider implements Provider<UuidUtil> {
      public final FeatureShareDeps featureShareDeps;

      public UuidUtilProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public UuidUtil get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.uuidUtil());
      }
    }

    /**
     * Supplies the ninth factory argument by reading the same deps accessor that the host
     * component's adapter of the same name reads.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final FeatureShareDeps featureShareDeps;

      public UserStateProviderProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.userStateProvider());
      }
    }

    /**
     * Supplies the tenth and last factory argument, the file helper.
     */
    public static final class FileHelperProvider implements Provider<FileHelper> {
      public final FeatureShareDeps featureShareDeps;

      public FileHelperProvider(FeatureShareDeps featureShareDeps) {
        this.featureShareDeps = featureShareDeps;
      }

      @Override
      public FileHelper get() {
        return Preconditions.checkNotNullFromComponent(featureShareDeps.fileHelper());
      }
    }
  }
}
