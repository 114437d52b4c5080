// Stand-in for the shared library's security (app lock) dialog: the members its callers use, and its PIN tab.
package unnamed;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import java.security.MessageDigest;

public final class SecurityDialog {
    public final TabsPager viewPager;

    public SecurityDialog(TabsPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The PIN tab: asks for a PIN; OK hands the PIN's hash to callback, and the dialog closes
     * when callback returns true (a wrong PIN leaves it open with the field cleared).
     */
    public SecurityDialog(Activity activity, ResultFunction callback) {
        this.viewPager = null;
        EditText field = new EditText(activity);
        field.setId(org.fossify.calendar.R.id.pin_lock_field);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(org.fossify.calendar.R.string.enter_pin)
                .setView(field)
                .setPositiveButton(org.fossify.calendar.R.string.ok, null)
                .setCancelable(false)
                .show();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String pin = field.getText().toString();
            if (pin.isEmpty()) {
                return;
            }
            if (Boolean.TRUE.equals(callback.invoke(hash(pin)))) {
                dialog.dismiss();
            } else {
                field.setText("");
            }
        });
    }

    /** The PIN's SHA-1 in hex, as the lock stores it. */
    public static String hash(String pin) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(pin.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The tabs follow the pager's page. */
    public void updateTabs() {
        viewPager.requestLayout();
    }
}
