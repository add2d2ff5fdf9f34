/*
 * Checks by reflection whether the window extensions class from the given loader exposes a public
 * getWindowLayoutComponent method returning the layout component class.
 */
package unnamed

import androidx.window.layout.SafeWindowLayoutComponentProvider

private class WindowLayoutComponentChecker(
    private val loader: ClassLoader
) : () -> Boolean {

    override fun invoke(): Boolean {
        val extensionsClass = SafeWindowLayoutComponentProvider.windowExtensionsClass(loader)
        // getMethod throws NoSuchMethodException if the method is absent; it is not caught here.
        val getWindowLayoutComponentMethod = extensionsClass
            .getMethod("getWindowLayoutComponent")
        val layoutComponentClass =
            SafeWindowLayoutComponentProvider.windowLayoutComponentClass(loader)
        return SafeWindowLayoutComponentProvider.isPublic(getWindowLayoutComponentMethod) &&
            SafeWindowLayoutComponentProvider.doesReturn(getWindowLayoutComponentMethod, layoutComponentClass)
    }
}
