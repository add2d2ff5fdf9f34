package ru.fenmevio.express.core_navigation.app_navigation

import java.util.Collections

class ChildHostsManager {

    private val hostTags  = mutableListOf<String>()

    fun moveToTop(hostTag: String) {
        if (hostTags.contains(hostTag)) {
            // This swaps rather than rotates, so the previous top drops into this tag's old slot.
            Collections.swap(hostTags, hostTags.indexOf(hostTag), hostTags.lastIndex)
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
