/*
 * Uses reflection through the given class loader to check that the window extensions provider
 * class declares a public getWindowExtensions method returning the window extensions class.
 */
package unnamed

import androidx.window.layout.SafeWindowLayoutComponentProvider

internal class WindowExtensionsSupportCheck(val loader: ClassLoader) : Function0<Boolean> {

    override operator fun invoke(): Boolean {
        val windowExtensionsProvider =
            SafeWindowLayoutComponentProvider.windowExtensionsProviderClass(loader)
        // getDeclaredMethod throws NoSuchMethodException rather than returning false when the
        // method is absent.
        val getWindowExtensions =
            windowExtensionsProvider.getDeclaredMethod("getWindowExtensions")
        val windowExtensions = SafeWindowLayoutComponentProvider.windowExtensionsClass(loader)
        return SafeWindowLayoutComponentProvider.doesReturn(getWindowExtensions, windowExtensions) &&
                SafeWindowLayoutComponentProvider.isPublic(getWindowExtensions)
    }
}
