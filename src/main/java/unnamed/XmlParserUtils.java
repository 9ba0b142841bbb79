/*
 * Static helpers that inspect an XmlPullParser's current event. They look up an attribute value by
 * exact name or by name with any namespace prefix removed. They also test whether the event is a
 * start or end tag, optionally with a given name.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParserUtils {

  private XmlParserUtils() {}

  @Nullable
  public static String findAttributeValueLocalName(XmlPullParser xpp, String attrName) {
    // Returns the first attribute, in parser order, whose name matches after prefix removal, or
    // null when none does.
    for (int i = 0; i < xpp.getAttributeCount(); i++)
      if (stripPrefix(xpp.getAttributeName(i)).equals(attrName))
        return xpp.getAttributeValue(i);
    return null;
  }


  @Nullable
  public static String findAttributeValue(XmlPullParser xpp, String attrName) {
    for (int i = 0; i < xpp.getAttributeCount(); ++i)
      if (xpp.getAttributeName(i).equals(attrName))
        return xpp.getAttributeValue(i);
    return null;
  }

  public static boolean isStartTag(XmlPullParser xpp) throws XmlPullParserException {
    return xpp.getEventType() == XmlPullParser.START_TAG;
  }

  public static boolean isStartTagLocalNamed(XmlPullParser xpp, String str) throws XmlPullParserException {
    // isStartTag is checked first, so getName is read only on a start tag.
    return isStartTag(xpp) && stripPrefix(xpp.getName()).equals(str);
  }

  public static boolean isStartTagNamed(XmlPullParser xpp, String str) throws XmlPullParserException {
    return isStartTag(xpp) && xpp.getName().equals(str);
  }

  public static boolean isEndTag(XmlPullParser xpp) throws XmlPullParserException {
    return xpp.getEventType() == XmlPullParser.END_TAG;
  }

  public static boolean isEndTagNamed(XmlPullParser xpp, String str) throws XmlPullParserException {
    return isEndTag(xpp) && xpp.getName().equals(str);
  }

  private static String stripPrefix(String str) {
    // Only the text up to the first colon is removed: ns:tag becomes tag, a:b:c becomes b:c, and a
    // name without a colon is returned as is.
    int idx = str.indexOf(':');
    if (idx != -1)
      str = str.substring(idx + 1);
    return str;
  }

}
