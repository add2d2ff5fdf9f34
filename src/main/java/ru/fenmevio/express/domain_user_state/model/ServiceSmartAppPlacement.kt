/*
 * Placement of the service app, keyed by its string form.
 */
package ru.fenmevio.express.domain_user_state.model

enum class ServiceSmartAppPlacement(val string: String) {
    AtTheEnd("at_the_end"),
    NextToMain("next_to_main");
    companion object {
        /**
         * Needs an exact, case-sensitive match on string, so null or unknown input such as "end"
         * returns null.
         */
        fun fromString(string: String?) : ServiceSmartAppPlacement? {
            for (placement in values()) {
                if (placement.string == string) return placement
            }
            return null
        }
    }
}
