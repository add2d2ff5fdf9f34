package ru.fenmevio.express.ui.screens.main.settings.debug

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.base.BaseActivity
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.DebugEventsFragment
import unnamed.ClickActionListener3
import unnamed.ClickHandler3
import unnamed.ComponentDepsCaster
import unnamed.ScreenClickListener

/**
 * The developer screen: one tab per DebugFragment page, with actions to log or refresh the page
 * shown. Its component is the deps source of every page.
 */
class DebugActivity : BaseActivity(), DebugView, DebugNavigation, ParentComponentProvider<DebugComponent> {

  @Inject
  lateinit var presenter: DebugPresenter

  @Inject
  lateinit var adapter: DebugPagerAdapter

  private lateinit var debugComponent: DebugComponent

  /**
   * The pager position of the page shown.
   */
  val currentPage: Int
    get() = findViewById<ViewPager2>(R.id.vp_debug).currentItem

  override fun getComponent(): DebugComponent = debugComponent

  override fun setupActivityComponent() {
    debugComponent = DebugComponent.Initializer.init(
      this,
      ComponentDepsCaster.findDeps(
        application as ComponentDepsHost,
        FeatureDebugDeps::class.java,
        "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.main.settings.debug.FeatureDebugDeps"
      )
    )
    debugComponent.inject(this)
  }

  override fun setupViews() {
    setContentView(R.layout.activity_debug)
    mainView = findViewById(android.R.id.content)

    val toolbar = findViewById<Toolbar>(R.id.toolbar_debug)
    setupToolbar(toolbar, R.string.debug_toolbar_title, true)
    toolbar.setNavigationOnClickListener(ClickActionListener3(this, 7))
    findViewById<TextView>(R.id.tv_debug_print_log).setOnClickListener(ClickHandler3(this, 6))
    findViewById<TextView>(R.id.tv_debug_refresh).setOnClickListener(ScreenClickListener(this, 5))

    val viewPager = findViewById<ViewPager2>(R.id.vp_debug)
    viewPager.adapter = adapter
    TabLayoutMediator(findViewById<TabLayout>(R.id.tl_debug), viewPager) { tab, position ->
      tab.text = adapter.getPageTitle(position)
    }.attach()
  }

  override fun printCurrentPageDataInLog(currentPage: Int) {
    adapter.getItem(currentPage).printDataInLog()
  }

  override fun refreshCurrentPage(currentPage: Int) {
    adapter.getItem(currentPage).refresh()
  }

  /**
   * Opens the events page and hands it the chat picked on the chats page.
   */
  override fun showChatEvents(bundle: Bundle) {
    val position = adapter.fragments.indexOfFirst { it is DebugEventsFragment }
    if (position < 0) return
    findViewById<ViewPager2>(R.id.vp_debug).currentItem = position
    adapter.getItem(position).handleBundle(bundle)
  }

  override fun sendBundle(bundle: Bundle) {
    presenter.handleBundle(bundle)
  }
}
