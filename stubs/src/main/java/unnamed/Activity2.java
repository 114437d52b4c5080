// Stand-in for the shared library's base activity.
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

public class Activity2 extends AppCompatActivity {
    /** The storage-access grant's pending answer (true granted, false refused or cancelled). */
    public static ResultFunction pendingResult;

    /** Every TextView inflated for this screen gets the app's custom font (LayoutInflaterFactory); the app's id is recorded (About's rate link names it). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new AppPreferences(this).prefs.edit().putString("app_id", getPackageName()).apply();
        LayoutInflater inflater = LayoutInflater.from(this);
        if (inflater.getFactory() == null) {
            inflater.setFactory2(new LayoutInflaterFactory((name, context, attrs) -> getDelegate().createView(null, name, context, attrs), this));
        }
        super.onCreate(savedInstanceState);
    }
}
