/*
 * Renders and parses markdown through MarkdownInteractor in a Robolectric app. The first test
 * checks that the rendered text loses its markup and carries exactly one bold StyleSpan and one
 * CustomUrlSpan, each over the right words. The second checks where SplitMessageInteractor places
 * a link whose label is bold.
 */
package ru.fenmevio.express.core_markdown

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenmevio.express.core_markdown.link.Link2
import ru.fenmevio.express.core_markdown.spans.CustomUrlSpan
import ru.fenmevio.express.domain.interactors.message.SplitMessageInteractor

@RunWith(RobolectricTestRunner::class)
class MarkdownInteractorTest {

    @Test
    fun `markdown renders bold text and a link as spans`() {
        val interactor = MarkdownInteractor(RuntimeEnvironment.getApplication())
        val source = "Say **hello** to [site](https://example.com) now"

        assertTrue(interactor.hasMarkdown(source))
        val spanned: Spanned = interactor.toMarkdown(source)

        assertEquals("Say hello to site now", spanned.toString().trim())
        // single() also proves that the link label is not given a bold span of its own.
        val bold = spanned.getSpans(0, spanned.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("hello", spanned.subSequence(spanned.getSpanStart(bold), spanned.getSpanEnd(bold)).toString())
        val link = spanned.getSpans(0, spanned.length, CustomUrlSpan::class.java).single()
        assertEquals("https://example.com", link.link)
        assertEquals("site", spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())
    }

    @Test
    fun `a link with a bold label is placed from its opening bracket`() {
        val interactor = MarkdownInteractor(RuntimeEnvironment.getApplication())
        val nodes = SplitMessageInteractor(interactor).collectMarkdownNodes(interactor.parse("Go [**site**](https://example.com)"))

        // Positions count from the start of the source. "Go " is three characters, so the opening
        // bracket is at index 3, not the bold markers at 4 or the label text at 6.
        assertEquals(3, nodes.filterIsInstance<Link2>().single().position.first)
    }
}
