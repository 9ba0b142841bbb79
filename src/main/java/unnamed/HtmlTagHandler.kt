package unnamed

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * The tag handler the payment dialogs hand to HtmlCompat.fromHtml for the tags Html doesn't know. The texts it reads
 * are hidden strings, so which tags they carry can't be told: an unknown tag keeps its text, unstyled.
 */
class HtmlTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {}
}
