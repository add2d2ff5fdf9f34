/*
 * Text-change handler that forwards the members search text to the fragment as an intent. A null
 * text is sent as the string "null".
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent

public class MembersSuggestTextListener(
  private val fragment: CreateConferenceFragment,
) : Function1<CharSequence?, Unit> {
  public override fun invoke(it: CharSequence?) {
    fragment.emitIntent(CreateConferenceIntent.OnMembersSuggestTextChanged(it.toString()))
  }
}
