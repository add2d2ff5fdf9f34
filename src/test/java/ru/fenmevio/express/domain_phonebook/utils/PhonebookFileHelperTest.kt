/*
 * Checks that a vCard saved through the phonebook file helper, built as AppModule builds it,
 * writes its text to a file.
 */
package ru.fenmevio.express.domain_phonebook.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenmevio.express.appGraph
import ru.fenmevio.express.di.modules.AppModule
import ru.fenmevio.express.domain_phonebook.model.VCard

@RunWith(RobolectricTestRunner::class)
class PhonebookFileHelperTest {

    @Test
    fun `a saved contact file holds the vCard's text`() {
        val context = RuntimeEnvironment.getApplication()
        // built as AppModule builds it, over the graph's FileHelper
        val helper = AppModule(context).phonebookFileHelper(context, appGraph().fileHelper())
        val card = VCard.Builder().formattedName("Ann", "Lee").workTel("+79000000000").build()

        // blockingFirst waits for the saved file.
        val file = helper.saveFile(context.cacheDir.path, "ann.vcf", card).blockingFirst()

        // The text uses CRLF line ends and version 3.0; the two name parts are joined with a
        // space, and a work phone is typed WORK,VOICE.
        assertEquals("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ann Lee\r\nTEL;TYPE=WORK,VOICE:+79000000000\r\nEND:VCARD\r\n", file.readText())
    }
}
