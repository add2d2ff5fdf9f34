/*
 * One-method contract for handing a Bundle to whoever implements it.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug

import android.os.Bundle

interface DebugNavigation {
  fun sendBundle(bundle: Bundle)
}
