/*
 * Callback interface for reporting a refresh state and setting up a list.
 */
package unnamed;

import org.fossify.commons.views.MyScrollView;

public interface EventListListener {
    void onRefreshState(boolean z);

    void setupList(String str, SetupOptions options, MyScrollView myScrollView, MultiRoleWrapper multiRoleWrapper, boolean z);
}
