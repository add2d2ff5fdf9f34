package ru.fenmevio.express.core_navigation.app_navigation

import java.util.Collections

class ChildHostsManager {

    private val hostTags  = mutableListOf<String>()

    fun moveToTop(hostTag: String) {
        if (hostTags.contains(hostTag)) {
            // This rotates the tail, so the tags after this one keep their order below it.
            Collections.rotate(hostTags.subList(hostTags.indexOf(hostTag), hostTags.size), -1)
        } else {
            hostTags.add(hostTag)
        }
    }

    /**
     * Discards the top and returns the next tag, or null when none remain.
     */
    fun popCurrent(): String? {
        hostTags.removeLastOrNull()
        return hostTags.lastOrNull()
    }

}
