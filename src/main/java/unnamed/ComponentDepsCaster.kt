package unnamed

import ru.fenmevio.express.core_base.di.ComponentDeps
import ru.fenmevio.express.core_base.di.ComponentDepsHost

/**
 * Looks a deps interface up in a host's deps map. Every entry point does the same lookup: the
 * class must be a key of host.getDeps(), and a missing entry throws NullPointerException with the
 * message the caller passes, the one a Kotlin "as" cast of null gives.
 */
object ComponentDepsCaster {

    fun <T : ComponentDeps> getDeps(host: ComponentDepsHost, depsClass: Class<T>, message: String): T =
        lookUp(host, depsClass, message)

    fun <T : ComponentDeps> findDeps(host: ComponentDepsHost, depsClass: Class<T>, message: String): T =
        lookUp(host, depsClass, message)

    fun <T : ComponentDeps> requireDeps(host: ComponentDepsHost, depsClass: Class<T>, message: String): T =
        lookUp(host, depsClass, message)

    fun <T : ComponentDeps> cast(host: ComponentDepsHost, depsClass: Class<T>, message: String): T =
        lookUp(host, depsClass, message)

    fun <T : ComponentDeps> castDeps(host: ComponentDepsHost, depsClass: Class<T>, message: String): T =
        lookUp(host, depsClass, message)

    fun <T : ComponentDeps> castDepsFor(host: ComponentDepsHost, depsClass: Class<T>, message: String): T =
        lookUp(host, depsClass, message)

    /**
     * A present entry of another type fails the cast with ClassCastException.
     */
    private fun <T : ComponentDeps> lookUp(host: ComponentDepsHost, depsClass: Class<T>, message: String): T {
        val deps = host.getDeps()[depsClass] ?: throw NullPointerException(message)
        return depsClass.cast(deps)
    }
}
