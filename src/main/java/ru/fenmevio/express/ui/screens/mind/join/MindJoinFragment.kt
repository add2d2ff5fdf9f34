/*
 * Hosts the mind-join screen. It builds its own component from the activity's component, gets the
 * presenter by injection, inflates a fixed layout and forwards create and destroy to the
 * presenter. Injection has to finish before onCreate, because the presenter is read there.
 */
package ru.fenmevio.express.ui.screens.mind.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_presentation.base.BaseFragment

class MindJoinFragment : BaseFragment(), MindJoinView {

    companion object {
        fun newInstance(): MindJoinFragment {
            return MindJoinFragment()
        }
    }

    @Inject
    lateinit var presenter: MindJoinPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws UninitializedPropertyAccessException if setUpFragmentComponent has not
        // injected the presenter yet.
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mind_join, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun setUpFragmentComponent() {
        val activity = this.requireActivity()
        // Both checks throw IllegalStateException. The first also smart-casts activity, so
        // getComponent can be called on it.
        if (activity !is ParentComponentProvider<*>) {
            error("Parent component for $this not found")
        }
        val deps = activity.getComponent() as? SubFeatureMindJoinDeps
            ?: error("Parent component for $this not found")

        MindJoinComponent.Initializer.init(
            fragment = this,
            deps = deps
        ).inject(this)
    }

}
