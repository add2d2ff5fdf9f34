package ru.fenmevio.express.ui.screens.view_document

import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import com.soldebex.pdf.controls.PdfViewCtrlTabHostFragment2
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.fenmevio.express.DeviceKeyStore
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.R
import ru.fenmevio.express.core_navigation.model.ViewDocumentData

/** A PDF from a chat opens in the document viewer under the file's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExpressApp::class)
class ViewDocumentTest {

    @Test
    fun `a PDF opens in the viewer with its name as the title`() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.cacheDir, "report.pdf").apply { writeBytes(pdf(pages = 2)) }
        // As OpenDocumentHelper.openDocument sends a file the viewer supports.
        val intent = ViewDocumentActivity.buildIntent(app, ViewDocumentData(pdf.absolutePath, "report.pdf", "chat-1", false))
        val screen = Robolectric.buildActivity(ViewDocumentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The system grants the storage permission that the viewer asks for.
        val asked = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()

        val viewer = screen.supportFragmentManager.findFragmentById(R.id.cl_document_main) as PdfViewCtrlTabHostFragment2
        assertEquals(pdf.absolutePath, viewer.requireArguments().getString(PdfViewCtrlTabHostFragment2.ARG_FILE_PATH))
        assertTrue(viewer.requireView().isAttachedToWindow)
        assertEquals("report.pdf", screen.title)
        // Its pages are not checked: PdfRenderer needs the platform's PDF library (pdfium), which Robolectric lacks.
    }

    /** A PDF of empty A4 pages, written by hand with its cross-reference table. */
    private fun pdf(pages: Int): ByteArray {
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${(0 until pages).joinToString(" ") { "${3 + it} 0 R" }}] /Count $pages >>",
        ) + List(pages) { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>" }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun device() = DeviceKeyStore.install()
    }
}
