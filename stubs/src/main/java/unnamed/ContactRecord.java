// Stand-in for the shared library's local contact: one row of its contacts table.
package unnamed;

import java.util.ArrayList;

/**
 * Unlike the library's Room entity, a Kotlin data class with reassignable properties and
 * value-based equality, this stub is a plain holder with final fields, no table annotations and
 * identity equals.
 */
public final class ContactRecord {
    public final Integer id;
    public final String prefix;
    public final String firstName;
    public final String middleName;
    public final String surname;
    public final String suffix;
    public final String nickname;
    public final byte[] photo;
    public final String photoUri;
    public final ArrayList phoneNumbers;
    public final ArrayList emails;
    public final ArrayList events;
    public final int starred;
    public final ArrayList addresses;
    public final String notes;
    public final ArrayList groups;
    public final String company;
    public final String jobPosition;
    public final ArrayList websites;
    public final ArrayList ims;
    public final String ringtone;

    public ContactRecord(Integer id, String prefix, String firstName, String middleName, String surname, String suffix,
            String nickname, byte[] photo, String photoUri, ArrayList phoneNumbers, ArrayList emails,
            ArrayList events, int starred, ArrayList addresses, String notes, ArrayList groups, String company,
            String jobPosition, ArrayList websites, ArrayList ims, String ringtone) {
        this.id = id;
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surname = surname;
        this.suffix = suffix;
        this.nickname = nickname;
        this.photo = photo;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
        this.events = events;
        this.starred = starred;
        this.addresses = addresses;
        this.notes = notes;
        this.groups = groups;
        this.company = company;
        this.jobPosition = jobPosition;
        this.websites = websites;
        this.ims = ims;
        this.ringtone = ringtone;
    }
}
