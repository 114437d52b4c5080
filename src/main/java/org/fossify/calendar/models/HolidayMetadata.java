package org.fossify.calendar.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The bundled holidays/metadata.json: the data version and the countries.
 */
public final class HolidayMetadata {
    public String version = "";
    public List<HolidayInfo> countries = new ArrayList<>();

    public String getVersion() {
        return version;
    }

    public List<HolidayInfo> getCountries() {
        return countries;
    }
}
