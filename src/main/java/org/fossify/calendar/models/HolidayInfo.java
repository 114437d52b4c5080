package org.fossify.calendar.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One country of the bundled holidays: its name and the holiday files offered for it.
 */
public final class HolidayInfo {
    public String country = "";
    public List<String> paths = new ArrayList<>();

    public List<String> getPaths() {
        return paths;
    }
}
