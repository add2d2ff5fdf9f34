/*
 * Comparator whose ordering is picked by kind. Kind 0 sorts CountryVo items. Any other kind sorts
 * PublisherVO items and reads context as the current user's huid. Both arguments must match the
 * cast types of the chosen branch, or compare throws ClassCastException.
 */
package unnamed

import ru.fenmevio.express.domain_countries_numbers.CountryVo
import ru.fenmevio.express.ui.screens.voex_group_call.active.PublisherVO

class SortComparator(
    val context: Any,
    val kind: Int
) : Comparator<Any?> {

    override fun compare(
            first: Any?,
            second: Any?,
        ): Int =
        when (kind) {
        0 -> {
        val compared = first as CountryVo
        val other = second as CountryVo

        when {
            // When both have the same activity, the order falls back to name. Otherwise the active
            // country wins, so an active one precedes any inactive one whatever the names.
            compared.isActive == other.isActive -> compared.countryName.compareTo(other.countryName)
            compared.isActive -> -1
            else -> 1
        }

        }
        else -> {
        val myHuid = context as String
        val compared = first as PublisherVO
        val other = second as PublisherVO

        // Screencasts first, then video, then audio, then the rest; the current user goes after others in a group.
        when {
            // If both publishers are screencasts, the current user's entry sorts after the other
            // one. Other pairs order by name.
            compared.isScreencast -> {
                if (other.isScreencast) {
                    if (compared.huid == myHuid) {
                        1
                    } else if (other.huid == myHuid) {
                        -1
                    } else {
                        compared.name.compareTo(other.name)
                    }
                } else {
                    -1
                }
            }
            // Here compared has video but no screencast. It loses only to a screencast and beats
            // audio-only or silent publishers.
            compared.isVideoOn -> {
                when {
                    other.isScreencast -> 1
                    other.isVideoOn -> {
                        if (compared.huid == myHuid) {
                            1
                        } else if (other.huid == myHuid) {
                            -1
                        } else {
                            compared.name.compareTo(other.name)
                        }
                    }
                    else -> -1
                }
            }
            compared.isAudioOn -> {
                when {
                    other.isScreencast -> 1
                    other.isVideoOn -> 1
                    // Two audio-only publishers order by audioEnabledTimestamp, earlier first. For
                    // example, 100 comes before 250. Equal timestamps fall back to name.
                    other.isAudioOn -> {
                        if (compared.huid == myHuid) {
                            1
                        } else if (other.huid == myHuid) {
                            -1
                        } else if (compared.audioEnabledTimestamp.compareTo(other.audioEnabledTimestamp) == 0) {
                            compared.name.compareTo(other.name)
                        } else {
                            compared.audioEnabledTimestamp.compareTo(other.audioEnabledTimestamp)
                        }
                    }
                    else -> -1
                }
            }
            else -> {
                // A publisher with no screencast, video or audio sorts after anyone who has one of
                // them. Among silent publishers the same huid, timestamp and name order applies.
                if (other.isScreencast || other.isVideoOn || other.isAudioOn) {
                    1
                } else if (compared.huid == myHuid) {
                    1
                } else if (other.huid == myHuid) {
                    -1
                } else if (compared.audioEnabledTimestamp.compareTo(other.audioEnabledTimestamp) == 0) {
                    compared.name.compareTo(other.name)
                } else {
                    compared.audioEnabledTimestamp.compareTo(other.audioEnabledTimestamp)
                }
            }
        }

        }
    }
}
