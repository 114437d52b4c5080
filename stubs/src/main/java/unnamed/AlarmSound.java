// Stand-in for the shared library's alarm sound model.
package unnamed;

import java.util.Objects;

public final class AlarmSound {
    public final int id;
    public final String title;
    public final String uri;

    public AlarmSound(int id, String title, String uri) {
        this.id = id;
        this.title = title;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlarmSound && ((AlarmSound) other).id == id && Objects.equals(((AlarmSound) other).title, title)
                && Objects.equals(((AlarmSound) other).uri, uri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, uri);
    }
}
