// Stand-in for ConstraintLayout's ConstraintAttribute parser of CustomAttribute tags.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public final class CustomAttributeParser {
    private CustomAttributeParser() {
    }

    /** Puts the tag's attributeName and its value (any other attribute) into custom. */
    public static void parse(Context context, XmlPullParser parser, HashMap<String, String> custom) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        String name = null;
        String value = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("attributeName".equals(attrs.getAttributeName(i))) {
                name = attrs.getAttributeValue(i);
            } else {
                value = attrs.getAttributeValue(i);
            }
        }
        if (name != null) {
            custom.put(name, value);
        }
    }
}
