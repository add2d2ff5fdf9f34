package ru.fenmevio.express.ui.screens.main.settings.debug

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DebugPagerAdapter(
  private val activity: FragmentActivity,
  val fragments: List<DebugFragment>,
) : FragmentStateAdapter(activity) {

  /**
   * The page the pager holds at [position] (FragmentStateAdapter tags it "f" and its item id); after
   * the activity is recreated that is the restored instance, not the one in [fragments]. A page not
   * made yet is the list's, which createFragment hands to the pager.
   */
  fun getItem(position: Int): DebugFragment =
    activity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}") as DebugFragment? ?: fragments[position]

  override fun getItemCount(): Int = fragments.size

  /**
   * Each fragment supplies its own title, using the activity as Context.
   */
  fun getPageTitle(position: Int): String = fragments[position].getTitle(activity)

  /**
   * Returns the prebuilt instance from the list instead of creating one, so each position always
   * maps to the same fragment object.
   */
  override fun createFragment(position: Int): DebugFragment = getItem(position)

}
