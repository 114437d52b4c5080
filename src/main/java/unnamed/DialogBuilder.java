/*
 * Acts as one of several objects depending on its constructor: an alert-dialog builder, a growable
 * set of long ids, an item-container wrapper, or an animation spec. As a builder, its setters fill
 * DialogParams and create() turns them into an AlertDialogView. As an id set, it stores a long[]
 * with themeResId as the count. As an animation spec, it forwards values and velocities to the
 * delegate. Each method casts delegate to the type it expects, so calling one from the wrong mode
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

// The delegate holds dialog params, a long array of ids, an item container or an
// animation spec, depending on the constructor used.
public class DialogBuilder implements DurationAnimationSpec {

    public Object delegate;
    // Theme resource id, or the number of stored ids when used as an id list.
    public int themeResId;

    /**
     * Resolves the default theme for id 0, and that resolved id becomes the stored themeResId
     * passed to the dialog in create().
     */
    public DialogBuilder(Context context) {
        this(context, AlertDialogView.resolveTheme(context, 0));
    }

    /**
     * Leaves delegate null and themeResId 0, so a delegate must be assigned before any method that
     * dereferences it.
     */
    public DialogBuilder() {
    }

    /**
     * The selected id is kept in themeResId, the same field the other modes use for their own int.
     */
    public DialogBuilder(ItemContainer container, int selectedId) {
        this.delegate = container;
        this.themeResId = selectedId;
    }

    public DialogBuilder(Context context, int themeResId) {
        // The dialog params hold a context wrapped in the resolved theme, so views inflated
        // through it take that theme. The unresolved id is what gets stored.
        this.delegate = new DialogParams(new ContextThemeWrapper(context, AlertDialogView.resolveTheme(context, themeResId)));
        this.themeResId = themeResId;
    }

    @Override
    public int durationMillis() {
        // In animation mode the int field doubles as the duration in milliseconds.
        return themeResId;
    }

    @Override
    public AnimVector valueAt(long j, AnimVector advance, AnimVector skip, AnimVector children) {
        return ((AnimationSpecDelegate) this.delegate).valueAt(j, advance, skip, children);
    }

    /**
     * The ids are wrapped before being added for the given first-to-last index range.
     */
    public void addEntry(ItemContent ids, int firstIndex, int lastIndex) {
        ((ItemContainer) this.delegate).add(new ItemContentWrapper(ids), firstIndex, lastIndex);
    }

    @Override
    public int delayMillis() {
        return 0;
    }

    public DialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = (DialogParams) this.delegate;
        // The resource id is read through the themed context, and the result replaces any earlier
        // negative button text.
        params.negativeText = params.context.getText(i);
        params.negativeListener = onClickListener;
        return this;
    }

    @Override
    public AnimVector velocityAt(long j, AnimVector advance, AnimVector skip, AnimVector children) {
        return ((AnimationSpecDelegate) this.delegate).velocityAt(j, advance, skip, children);
    }

    public DialogBuilder setNeutralButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = (DialogParams) this.delegate;
        params.neutralText = params.context.getText(i);
        params.neutralListener = onClickListener;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        ((DialogParams) this.delegate).onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Removes only the first match within the first themeResId slots by shifting later entries one
     * place left. For example, ids [4, 7, 9] with count 3, removing 7, gives [4, 9, 9] with count
     * 2; the stale last slot is ignored because reads stop at the count. An absent id leaves
     * everything unchanged.
     */
    public void removeId(long j) {
        int i = 0;
        while (true) {
            long[] ids = (long[]) this.delegate;
            if (i >= this.themeResId) {
                return;
            }
            if (j == ids[i]) {
                int i2 = this.themeResId - 1;
                while (i < i2) {
                    long[] shifted = (long[]) this.delegate;
                    int i3 = i + 1;
                    shifted[i] = shifted[i3];
                    i = i3;
                }
                this.themeResId--;
                return;
            }
            i++;
        }
    }

    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        ((DialogParams) this.delegate).onCancelListener = onCancelListener;
        return this;
    }

    public boolean containsId(long j) {
        // Slots at or beyond the count are never read, so leftovers from removeId cannot match.
        for (int i = 0; i < this.themeResId; i++) {
            if (((long[]) this.delegate)[i] == j) {
                return true;
            }
        }
        return false;
    }

    /**
     * Duplicates are ignored. When the array is full, it grows to the larger of count + 1 and
     * twice its length, so a length of 0 becomes 1 and a length of 4 becomes 8.
     */
    public void addId(long j) {
        if (containsId(j)) {
            return;
        }
        Object obj = this.delegate;
        int i = this.themeResId;
        if (i >= ((long[]) obj).length) {
            long[] copyOf = Arrays.copyOf((long[]) obj, Math.max(i + 1, ((long[]) obj).length * 2));
            this.delegate = copyOf;
            obj = copyOf;
        }
        long[] ids = (long[]) obj;
        int i2 = this.themeResId;
        ids[i2] = j;
        if (i2 >= i2) {
            this.themeResId = i2 + 1;
        }
    }

    public DialogBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = (DialogParams) this.delegate;
        params.positiveText = params.context.getText(i);
        params.positiveListener = onClickListener;
        return this;
    }

    /**
     * Builds a new dialog from the params on each call. A custom title view takes precedence over
     * both title and icon. Each button is set only when its text is non-null, and the list is
     * built only when an adapter is set. Cancel and dismiss listeners are always applied, even
     * when null.
     */
    public AlertDialogView create() {
        Object obj = this.delegate;
        DialogParams params = (DialogParams) obj;
        AlertDialogView alertDialogView = new AlertDialogView(params.context, this.themeResId);
        View view = params.customTitleView;
        DialogController controller = alertDialogView.controller;
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                // The title view may not exist yet; the stored controller title still carries the
                // text.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    // The icon view is made visible before the drawable is set, so an icon
                    // supplied here is always shown.
                    imageView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = params.positiveText;
        if (charSequence2 != null) {
            controller.setButton(DialogInterface.BUTTON_POSITIVE, charSequence2, params.positiveListener);
        }
        CharSequence charSequence3 = params.negativeText;
        if (charSequence3 != null) {
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, charSequence3, params.negativeListener);
        }
        CharSequence charSequence4 = params.neutralText;
        if (charSequence4 != null) {
            controller.setButton(DialogInterface.BUTTON_NEUTRAL, charSequence4, params.neutralListener);
        }
        if (params.adapter != null) {
            // The list is inflated without a parent, so it carries no layout params until the
            // dialog attaches it.
            ListView listView = (ListView) params.inflater.inflate(controller.listLayout, null);
            // Single-choice lists use the single-choice row layout and other lists use the plain
            // row layout.
            int i = params.singleChoice ? controller.singleChoiceLayout : controller.listItemLayout;
            ListAdapter listAdapter = params.adapter;
            if (listAdapter == null) {
                listAdapter = new ChoiceListAdapter(params.context, i, android.R.id.text1, null);
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            if (params.itemClickListener != null) {
                // The click handler receives both params and controller, so it can reach the
                // listener and the list state.
                listView.setOnItemClickListener(new ItemClickHandler(params, controller));
            }
            if (params.singleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            controller.listView = listView;
        }
        // These two settings are forced on regardless of the params.
        alertDialogView.setCancelable(true);
        alertDialogView.setCanceledOnTouchOutside(true);
        alertDialogView.setOnCancelListener(params.onCancelListener);
        alertDialogView.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyHandler = params.onKeyListener;
        if (keyHandler != null) {
            alertDialogView.setOnKeyListener(keyHandler);
        }
        return alertDialogView;
    }

    /**
     * Names equal to ":memory:" in any letter case, and blank names, have no file and return at
     * once. Deletion failures are only logged, never thrown.
     */
    public static void deleteDatabaseFile(String fileName) {
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: ".concat(fileName));
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
