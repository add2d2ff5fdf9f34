/*
 * Writes the theme through one PreferencesHelper and reads it through a fresh one over the same
 * app context, so the value must come from the shared storage and not from the instance.
 */
package ru.fenmevio.express.core_key_value_storage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesHelperTest {

    @Test
    fun `a value written by one instance is read by the next`() {
        val context = RuntimeEnvironment.getApplication()
        PreferencesHelper(context).theme = "DARK"

        assertEquals("DARK", PreferencesHelper(context).theme)
    }
}
