// Stand-in for AndroidX DialogFragment as its view finder reads it (its dialog and whether it is shown).
package unnamed;

import android.app.Dialog;

public class DialogHostFragment extends androidx.fragment.app.DialogFragment {
    public Dialog dialog;
    public boolean isDialogOpen;
}
