/*
 * Combines two roles in one class: turning registered huids that also have a profile into profile
 * queries, and creating a search fragment. The two companion instances expose each role
 * separately.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import io.reactivex.functions.BiFunction

import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.ui.screens.search.SearchFragment

/**
 * This class implements two unrelated interfaces; each companion field holds a separate instance
 * typed as only one of them.
 */
class ProfileQueryFactory : Creator<FragmentFactory, Fragment>,
    BiFunction<List<String>, List<String>, List<ProfileVoQuery>> {

companion object {
    val HUID_MERGER: BiFunction<List<String>, List<String>, List<ProfileVoQuery>> = ProfileQueryFactory()
    val FRAGMENT_CREATOR: Creator<FragmentFactory, Fragment> = ProfileQueryFactory()
}

    /**
     * Keeps the order and duplicates of registeredHuids; registered [a, b, c] with profile [c, a]
     * gives queries for a then c, each with a null second argument.
     */
    override fun apply(registeredHuids: List<String>, huidsWithProfile: List<String>): List<ProfileVoQuery> {
        // The in check scans huidsWithProfile for each huid, so cost grows with the product of
        // both sizes.
        return registeredHuids.filter { huid -> huid in huidsWithProfile }.map { huid -> ProfileVoQuery(huid, null) }
    }

    /**
     * The passed factory is ignored; a new SearchFragment is built on each call.
     */
    override fun create(it: FragmentFactory): Fragment {
        return SearchFragment.newInstance()
    }
}
