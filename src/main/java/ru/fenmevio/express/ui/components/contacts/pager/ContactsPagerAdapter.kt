/*
 * Builds one pager page per ContactsPageType value, in enum order. Each page gets a fragment made
 * from the type's name and the shared mode, and a title from the type's string resource.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.fenmevio.express.ui.components.contacts.ContactsMode

class ContactsPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val mode: ContactsMode
) : FragmentPagerAdapter(fragmentManager) {

    val items = ContactsPageType.values()

    override fun getCount(): Int = items.count()

    override fun getItem(page: Int): Fragment = ContactsPageFragment
        .newInstance(items[page].name, mode)

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(items[position].title)
    }

}
