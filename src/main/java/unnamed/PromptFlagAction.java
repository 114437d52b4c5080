/*
 * Records that a prompt has been shown by setting a boolean preference to true: kind 0 marks the
 * rate prompt, and any other kind marks the donation prompt. Repeated calls write the same flag
 * again and leave it true.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

public final class PromptFlagAction implements Action {
    public final byte kind;
    public final AppPreferences settings;

    public PromptFlagAction(AppPreferences settings, byte kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        SharedPreferences prefs;
        String key;
        switch (this.kind) {
            case 0:
                prefs = this.settings.prefs;
                key = "was_rate_prompt_shown";
                break;
            default:
                prefs = this.settings.prefs;
                key = "was_donation_prompt_shown";
                break;
        }
        PrefsWriter.putBoolean(prefs, key, true);
        return result;
    }
}
