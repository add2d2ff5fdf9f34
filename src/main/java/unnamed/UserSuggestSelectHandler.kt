/*
 * Handles a chosen user suggestion by sending the mention and the fragment's context as a
 * search-parameters intent, then hiding the suggestion list.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent

public class UserSuggestSelectHandler(
  private val fragment: SearchParametersFragment
) : Function1<MentionVo?, Unit> {
  public override operator fun invoke(mentionVo: MentionVo?) {
    // Casting to non-null MentionVo throws on a null argument.
    val mention = mentionVo as MentionVo
    fragment.emitIntent(SearchParametersIntent.OnUserSuggestItemClick(mention,
        fragment.requireContext()))
    fragment.userSuggestsComponent.hide()
  }
}
