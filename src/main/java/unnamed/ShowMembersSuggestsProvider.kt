/*
 * Supplies a ShowMembersSuggests effect, with the captured query as searchText and the suggests
 * list as exceptIds, and builds a new effect on each call.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceEffect

internal class ShowMembersSuggestsProvider(
    private val query: String,
    private val suggests: List<String>
) : () -> CreateConferenceEffect.ShowMembersSuggests {

    override fun invoke() =
        CreateConferenceEffect.ShowMembersSuggests(
            searchText = query,
            exceptIds = suggests
        )
}
