// Stand-in for Room's DatabaseConfiguration: its context and journal mode.
package unnamed;

import android.content.Context;

public class DatabaseConfig {
    public final Context context;
    public final JournalMode journalMode;

    public DatabaseConfig(Context context, JournalMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
