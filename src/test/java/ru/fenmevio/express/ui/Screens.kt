package ru.fenmevio.express.ui

import android.content.Intent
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

/** Stands where the app's screens look for their graph (the activity or ExpressApp): a host fragment over [graph]. */
class DepsHost(private val graph: AppComponent) : Fragment(), ComponentDepsHost {
    override fun getDeps() = graph.componentDepsMap()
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
