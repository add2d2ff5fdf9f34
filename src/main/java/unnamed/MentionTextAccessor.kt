/*
 * Reflective property reference to ParsedMentionsBody.text; get reads the property directly.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl
import ru.fenmevio.express.data.model.chat.ParsedMentionsBody

// Property reference to ParsedMentionsBody.text
object MentionTextAccessor :
  PropertyReference1Impl(ParsedMentionsBody::class.java, "text", "getText()Ljava/lang/String;", 0) {
  /**
   * Throws ClassCastException if the receiver is not a ParsedMentionsBody.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as ParsedMentionsBody).text
  }
}
