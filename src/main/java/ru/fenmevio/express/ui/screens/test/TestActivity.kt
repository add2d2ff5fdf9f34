/*
 * Hosts the test screen. start launches it with a plain intent. setupActivityComponent finds
 * FeatureTestDeps on the application, builds a TestComponent from them and injects the presenter.
 * setupViews sets the activity_test layout.
 */
package ru.fenmevio.express.ui.screens.test

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlin.properties.Delegates
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_presentation.base.BaseActivity
import unnamed.ComponentDepsCaster

class TestActivity : BaseActivity(), TestView {

  companion object {
    fun start(context: Context) {
      val intent = Intent(context, TestActivity::class.java)
      context.startActivity(intent)
    }
  }

  /**
   * Delegates.notNull throws if presenter is read before inject(this) in setupActivityComponent
   * has set it.
   */
  var presenter by Delegates.notNull<TestPresenter>()
    @Inject set

  /**
   * The application must implement ComponentDepsHost, or the cast throws a ClassCastException
   * before any lookup happens.
   */
  override fun setupActivityComponent() {
    // Looks up the feature dependencies registered on the application
    TestComponent.Initializer.init(
      this,
      ComponentDepsCaster.findDeps(
        application as ComponentDepsHost,
        FeatureTestDeps::class.java,
        "null cannot be cast to non-null type ru.fenmevio.express.ui.screens.test.FeatureTestDeps"
      )
    ).inject(this)
  }

  override fun setupViews() {
    setContentView(R.layout.activity_test)
  }
}
