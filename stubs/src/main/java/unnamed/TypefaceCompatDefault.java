// Stand-in for a renamed AndroidX core internal (TypefaceCompatApi29Impl).
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.util.List;

/** Builds typefaces with the platform's Typeface.Builder. */
public class TypefaceCompatDefault extends TypefaceCompatBase {
    @Override
    public Typeface createFromFontFamilyXml(Context context, FontFamily fontFamily, Resources resources, int style) {
        return Typeface.create(resources.getFont(fontFamily.resourceId), style);
    }

    /** Opens the first font of the list that loaded and builds a typeface from its file. */
    @Override
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // The library's version puts every loaded font into one family and picks the best match
        // for style; this stub takes only the first loaded font and ignores style.
        for (FontInfo font : fonts) {
            if (font.resultCode != 0) {
                continue;
            }
            try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
                if (file != null) {
                    return new Typeface.Builder(file.getFileDescriptor()).setWeight(font.weight).setItalic(font.italic).build();
                }
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public Typeface createFromFontInfoWithFallback(Context context, List list, int style) {
        return createFromFontInfo(context, (FontInfo[]) list.toArray(new FontInfo[0]), style);
    }

    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path) {
        return resources.getFont(id);
    }
}
