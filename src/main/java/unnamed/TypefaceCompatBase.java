/*
 * Base for typeface creation from font family XML, font info and resource font files, plus a
 * static helper that finds the lifecycle owner tagged on a view or its nearest tagged ancestor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.fossify.calendar.R;

public abstract class TypefaceCompatBase {

	public TypefaceCompatBase() {
		new ConcurrentHashMap<>();
	}

	public static final LiveDataOwner findViewTreeLifecycleOwner(View view) {
		View lastParent = view;
		// Walks up parents until a tag of the owner type is found, returning null at the first
		// parent that is not a View.
		while (lastParent != null) {
			Object tag = lastParent.getTag(R.id.view_tree_lifecycle_owner);
			LiveDataOwner lifecycleOwner = tag instanceof LiveDataOwner ? (LiveDataOwner) tag : null;
			if (lifecycleOwner != null) {
				return lifecycleOwner;
			}
			ViewParent parent = ViewHelper.getParent(lastParent);
			if (parent instanceof View) {
				lastParent = (View) parent;
			} else break;
		}
		return null;
	}

	public abstract Typeface createFromFontFamilyXml(Context context, FontFamily fontFamily, Resources resources, int i);

	public abstract Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr, int i);

	public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
		// The base always throws; a subclass must override this to support fallback creation.
		throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
	}

	public abstract Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String str);
}
