/*
 * An inflater factory that lets a ViewCreator build each view and then applies the activity's
 * typeface to any TextView it returns; other views, and null, pass through untouched.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class LayoutInflaterFactory implements LayoutInflater.Factory2
{
    public final ViewCreator delegate;
    public final BaseActivity textListener;
    
    public LayoutInflaterFactory(final ViewCreator delegate, final BaseActivity textListener) {
        this.delegate = delegate;
        this.textListener = textListener;
    }
    
    @Override
    public final View onCreateView(final String s, final Context context, final AttributeSet set) {
        // Null arguments throw here, before any work is done.
        s.getClass();
        context.getClass();
        set.getClass();
        // The variant without a parent forwards with a null parent view.
        return this.onCreateView(null, s, context, set);
    }
    
    @Override
    public final View onCreateView(final View view, final String s, final Context context, final AttributeSet set) {
        s.getClass();
        context.getClass();
        set.getClass();
        final View a = this.delegate.createView(s, context, set);
        TextView textView;
        // A null result fails instanceof and is returned as is.
        if (a instanceof TextView) {
            textView = (TextView)a;
        }
        else {
            textView = null;
        }
        if (textView == null) {
            return a;
        }
        CommonUtils.applyTypefaceToView(this.textListener, textView, null, false);
        return a;
    }
}
