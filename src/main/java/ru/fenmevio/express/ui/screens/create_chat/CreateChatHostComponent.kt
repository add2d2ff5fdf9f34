/*
 * Dagger component, scoped with ActivityScope, for the create-chat container. It is built only
 * from a FeatureCreateChatDeps instance, exposes navigation, error, config and chat interactor
 * objects, and injects CreateChatHostFragment. The fragment creates it once through Initializer
 * and keeps it in a lazy property.
 */
package ru.fenmevio.express.ui.screens.create_chat

import dagger.Component

import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_presentation.base.ViewErrorShare
import ru.fenmevio.express.di.scopes.ActivityScope
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor

@Component(
    modules = [CreateChatHostModule::class],
    dependencies = [FeatureCreateChatDeps::class],
)
@ActivityScope
interface CreateChatHostComponent {
    fun globalCiceroneHolder(): GlobalCiceroneHolder
    fun appScreens(): AppScreens
    fun buildConfigProvider(): BuildConfigProvider
    fun viewErrorShare(): ViewErrorShare
    fun createChatInteractor(): CreateChatInteractor
    fun chatStarter(): ChatStarter
    fun inject(fragment: CreateChatHostFragment)

    class Initializer {
        companion object {
            /**
             * A thin wrapper over the Dagger-generated builder, so callers need only the deps
             * object; the empty module needs no setter call.
             */
            fun init(
                featureDeps: FeatureCreateChatDeps,
            ): CreateChatHostComponent {
                return DaggerCreateChatHostComponent
                    .builder()
                    .featureCreateChatDeps(featureDeps)
                    .build()
            }
        }
    }
}
