/*
 * Handles a click by opening the account-deleting screen through the fragment's local router,
 * switching the activity transition to slide-in-right and slide-out-left animations, and then
 * dismissing the popup window passed in with the fragment.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.feature_user_profile.R
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileFragment

internal class AccountDeletingClickListener(
    private val fragment: UserProfileFragment,
    private val popup: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.findLocalRouterProvider().provideLocalRouter()
            .navigateTo(fragment.appScreens.accountDeleting())
        fragment.requireActivity()
            .overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        popup.dismiss()
    }
}
