/*
 * Groups company identifiers as compile-time string constants under Company, where each constant's
 * value equals its own name.
 */
package ru.fenmevio.express.core_base

class BuildConfigValues {

    object Company{
        const val etsunlimitedtech = "etsunlimitedtech"
        const val rostec = "rostec"

        const val rsconnect = "rsconnect"

        const val cdusa = "cdusa"

        const val atomspace = "atomspace"

        const val vtbteam = "vtbteam"

        const val rnexpress = "rnexpress"

        const val fenmevio = "fenmevio"
    }
}
