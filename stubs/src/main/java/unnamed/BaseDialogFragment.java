// Stand-in for a renamed AndroidX fragment internal (DialogFragment's fields).
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/** A fragment that can show its view in a dialog. */
public class BaseDialogFragment extends Fragment {
    public boolean showsDialog = true;
    public Dialog dialog;
}
