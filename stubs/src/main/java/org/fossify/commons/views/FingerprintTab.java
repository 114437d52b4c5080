// Stand-in for the shared library's fingerprint tab of the app lock dialog.
package org.fossify.commons.views;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.FingerprintSupport;

/** The fingerprint tab: a prompt that refresh shows again, as the device's biometrics allow. */
public class FingerprintTab extends TextView {
    public static final int DEFAULT_VALUE = 0;

    public FingerprintTab(Context context) {
        super(context);
    }

    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** "Place your finger" when the device has a sensor with a fingerprint enrolled, else asks to add one. */
    public void refresh() {
        Context context = getContext();
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        boolean ready = FingerprintSupport.hasFingerprintFeature(context.getPackageManager()) && manager != null
                && manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
        setText(ready ? org.fossify.calendar.R.string.place_finger : org.fossify.calendar.R.string.no_fingerprints_registered);
    }
}
