/*
 * Finds dependency sets and parent components by climbing from the caller to the nearest host or
 * provider. Each lookup walks a chain (deps targets, or parent fragments and then the activity and
 * application) and stops at the first match. If nothing matches, it throws IllegalStateException.
 * Dependency sets are read from the host's map by the reified class T; a missing entry yields
 * null, and the cast to the non-null T then fails.
 */
@file:JvmName("ComponentDepsKt")

package ru.fenmevio.express.core_base.di

import android.app.Activity
import androidx.fragment.app.Fragment

inline fun <reified T : ComponentDeps> ComponentDepsTarget.findComponentDeps(): T {
    var depsTarget: ComponentDepsTarget? = parentDepsTarget()
    if (depsTarget != null) {
        // Walk up until the first target that owns a deps host
        while (depsTarget != null && depsTarget.depsHost() == null) {
            depsTarget = depsTarget.parentDepsTarget()
        }
    } else {
        // With no parent, only the target itself can be the host; when a parent exists, the target
        // itself is never checked, only its ancestors.
        depsTarget = this
    }

    // depsTarget is null here when the walk passed the top of the chain without finding a host.
    val depsHost = depsTarget?.depsHost() ?: throw IllegalStateException("ComponentDepsHost for $this not found")
    return depsHost.getDeps()[T::class.java] as T
}

inline fun <reified T : ComponentDeps> Activity.findComponentDepsForActivity(): T {
    val depsHost = application as ComponentDepsHost
    return depsHost.getDeps()[T::class.java] as T
}

inline fun <reified T : ComponentDeps> Fragment.findComponentDepsForFragment(): T {
    var fragment: Fragment? = parentFragment
    while (fragment != null && fragment !is ComponentDepsHost) {
        fragment = fragment.parentFragment
    }
    // Falls back to the activity and then the application, so the closest host wins.
    val depsHost = (fragment as? ComponentDepsHost) ?: (activity as? ComponentDepsHost) ?: (activity?.application as? ComponentDepsHost)
        ?: throw IllegalStateException("ComponentDepsHost for $this not found")
    return depsHost.getDeps()[T::class.java] as T
}

inline fun <reified T> Fragment.findParentActivityComponent(): T {
    val componentProvider = requireActivity() as? ParentComponentProvider<*>
        ?: throw IllegalStateException("Parent component for $this not found")
    // An activity that is not a provider and a component of the wrong type both give the same
    // error.
    return componentProvider.getComponent() as? T ?: throw IllegalStateException("Parent component for $this not found")
}

inline fun <reified T> Fragment.findParentComponent(): T {
    var fragment: Fragment? = parentFragment
    // Searches only ancestor fragments; the activity is never consulted here.
    while (fragment != null && fragment !is ParentComponentProvider<*>) {
        fragment = fragment.parentFragment
    }
    return (fragment as? ParentComponentProvider<*>)?.getComponent() as? T ?: throw IllegalStateException("Parent component for $this not found")
}
