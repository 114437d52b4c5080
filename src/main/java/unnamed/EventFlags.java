/*
 * Holds DEFAULT_FLAGS, which is fixed at 0. When the class loads, it also queries several SDK
 * extension versions on devices at API level 30 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class EventFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The queried extension versions are not kept.
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(31);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
