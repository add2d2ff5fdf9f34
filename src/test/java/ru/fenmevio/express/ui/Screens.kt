package ru.fenmevio.express.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.di.components.AppComponent

/**
 * Stands where the app's screens look for their graph (the activity or ExpressApp): a host fragment over [graph], whose
 * view holds the screen that [show] shows.
 */
class DepsHost(private val graph: AppComponent) : Fragment(), ComponentDepsHost {
    override fun getDeps() = graph.componentDepsMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = SCREEN }

    companion object {
        val SCREEN = View.generateViewId()
    }
}

/**
 * Creates [screen] (its arguments set) under a host of [graph], in an activity started with [intent]: its onCreate
 * injects it through its own Dagger component and module, which make its view model. Its view is not made; the
 * tests send the screen's intents to the view model and read its state and effects.
 */
fun <F : Fragment> create(graph: AppComponent, screen: F, intent: Intent? = null): F {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java, intent).setup().get()
    val host = DepsHost(graph)
    activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
    screen.setMenuVisibility(false) // the toolbar menu reads the view, which is not made
    host.childFragmentManager.beginTransaction().add(screen, "screen").setMaxLifecycle(screen, Lifecycle.State.CREATED)
        .commitNow()
    return screen
}

/**
 * Shows [screen] (its arguments set) as the app shows it: under a host of [graph] that fills an activity's window, its
 * view made, laid out and resumed; for the tests that touch what it shows.
 */
fun <F : Fragment> show(graph: AppComponent, screen: F): F {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val host = DepsHost(graph)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host, "host").commitNow()
    host.childFragmentManager.beginTransaction().add(DepsHost.SCREEN, screen, "screen").commitNow()
    return screen
}

/** A finger down and up on [view]'s middle, through its window, as a touch on the screen reaches it. */
fun tap(view: View) {
    val place = IntArray(2).also { view.getLocationInWindow(it) }
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, place[0] + view.width / 2f, place[1] + view.height / 2f, 0))
    }
}

/** The fragment that a router's [Screen] shows, with the arguments the app gives it. */
fun fragmentOf(screen: Screen): Fragment = (screen as FragmentScreen).createFragment(FragmentFactory())

/** Collects the effects the view model sends from now on, as the screen would take them. */
fun MviViewModel<*, *, *>.effects(): List<MviEffect> = CopyOnWriteArrayList<MviEffect>().also { list ->
    viewModelScope.launch { effect.collect { list.add(it) } }
}

/** A chat as the server describes it in its replies (ChatDTO), with [members] as huid to user kind, all on RTS. */
fun chatJson(id: String, type: String, name: String, vararg members: Pair<String, String>) = """{"group_chat_id":"$id",
    "members_type":"users","chat_type":"$type","name":"$name","active":true,"inserted_at":"2024-05-01T09:00:00Z","keys":[],
    "members":[${members.joinToString { (huid, kind) -> """{"huid":"$huid","user_kind":"$kind","conn_type":"rts"}""" }}]}"""
