/*
 * Provides the search parameters screen to navigation through one shared Creator. create takes
 * nothing from the FragmentFactory it receives.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment

/**
 * create ignores type.
 */
class SearchParametersFragmentCreator(
    val type: Int
) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment {
        return SearchParametersFragment.newInstance()
    }

    companion object {
        /**
         * This is the only instance created here; its type 2 is stored only as a field.
         */
        val SEARCH_PARAMETERS = SearchParametersFragmentCreator(2)
    }
}
