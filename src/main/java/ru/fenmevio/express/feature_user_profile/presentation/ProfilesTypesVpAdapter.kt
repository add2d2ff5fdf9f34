/*
 * Builds pager pages from a list of content types: the page count equals the list size, and each
 * position creates the fragment matching its entry. Reordering the list therefore reorders the
 * pages without any other change here.
 */
package ru.fenmevio.express.feature_user_profile.presentation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.fenmevio.express.feature_user_profile.presentation.corporate.CorporateProfileFragment
import ru.fenmevio.express.feature_user_profile.presentation.personal.PersonalProfileFragment

class ProfilesTypesVpAdapter(
    hostFragment: Fragment,
    private val items: List<ProfilesContentType>
) : FragmentStateAdapter(hostFragment) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        when (items[position]) {
            ProfilesContentType.PERSONAL -> PersonalProfileFragment.newInstance()
            ProfilesContentType.CORPORATE -> CorporateProfileFragment.newInstance()
        }

    /**
     * Maps a position back to its content type; an out-of-range position throws, as any List index
     * would.
     */
    fun getItemContentTypeAt(position: Int): ProfilesContentType = items[position]
}
