/*
 * Builds the notes-chat-info graph from a module holding the fragment plus the parent's
 * FeatureNotesChatInfoDeps, then injects that fragment. Each init call creates a new component,
 * and with it new fragment-scoped objects.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import dagger.Component
import ru.fenmevio.express.di.scopes.FragmentScope

@Component(
    modules = [NotesChatInfoModule::class],
    dependencies = [FeatureNotesChatInfoDeps::class]
)
@FragmentScope
interface NotesChatInfoComponent {

    class Initializer {
        companion object {
            fun init(
                fragment: NotesChatInfoFragment,
                deps: FeatureNotesChatInfoDeps
            ): NotesChatInfoComponent {
                return DaggerNotesChatInfoComponent.builder()
                    .notesChatInfoModule(NotesChatInfoModule(fragment))
                    .featureNotesChatInfoDeps(deps)
                    .build()
            }
        }
    }

    fun inject(fragment: NotesChatInfoFragment)

}
