// Stand-in for the shared library's search bar: a SearchView that reports its text and whether it is open.
package org.fossify.commons.views;

import android.content.Context;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.functions.Function1;

public class MySearchMenu extends SearchView {
    public boolean isSearchOpen;
    /** Gets the new text (a String) each time the search text changes. */
    public Function1 onSearchTextChangedListener;

    public MySearchMenu(Context context) {
        super(context);
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (onSearchTextChangedListener != null) {
                    onSearchTextChangedListener.invoke(newText);
                }
                return true;
            }
        });
    }

    /** Brings the field in line with isSearchOpen: a closed search keeps no text. */
    public static void refreshState(MySearchMenu menu) {
        if (!menu.isSearchOpen && menu.getQuery().length() > 0) {
            menu.setQuery("", false);
        }
    }
}
