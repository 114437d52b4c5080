// Stand-in for the shared library's contact model.
package unnamed;

import java.util.List;

/** One raw contact with its name parts, photo, lists of numbers and addresses, and source. */
public final class ContactEntry {
    /**
     * Unlike the library's model, a Kotlin data class with reassignable properties and value-based
     * equals and hashCode, this stub holds only final fields and compares by identity.
     */
    public final int id;
    public final String prefix;
    public final String firstName;
    public final String middleName;
    public final String surname;
    public final String suffix;
    public final String nickname;
    public final String photoUri;
    public final List phoneNumbers;
    public final List emails;
    public final List addresses;
    public final List events;
    public final String source;
    public final int starred;
    public final int contactId;
    public final String thumbnailUri;
    public final Object photo;
    public final String notes;
    public final List groups;
    public final ContactName organization;
    public final List websites;
    public final List ims;
    public final String mimetype;
    public final String ringtone;

    public ContactEntry(int id, String prefix, String firstName, String middleName, String surname, String suffix,
            String nickname, String photoUri, List phoneNumbers, List emails, List addresses, List events,
            String source, int starred, int contactId, String thumbnailUri, Object photo, String notes, List groups,
            ContactName organization, List websites, List ims, String mimetype, String ringtone) {
        this.id = id;
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surname = surname;
        this.suffix = suffix;
        this.nickname = nickname;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
        this.addresses = addresses;
        this.events = events;
        this.source = source;
        this.starred = starred;
        this.contactId = contactId;
        this.thumbnailUri = thumbnailUri;
        this.photo = photo;
        this.notes = notes;
        this.groups = groups;
        this.organization = organization;
        this.websites = websites;
        this.ims = ims;
        this.mimetype = mimetype;
        this.ringtone = ringtone;
    }
}
