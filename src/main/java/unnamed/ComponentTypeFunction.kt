/*
 * Maps a Class to its array element type; non-array classes give null.
 */
package unnamed

class ComponentTypeFunction : Function1<Class<*>, Class<*>?> {
    override fun invoke(clazz: Class<*>): Class<*>? = clazz.componentType

    companion object {
        @JvmField
        val instance: ComponentTypeFunction = ComponentTypeFunction()
    }
}
