/*
 * Holds one attendee's contact id, name, email, response status, photo, relationship and whether
 * the entry is the user's own. Equality and hashing cover all seven fields, so two attendees match
 * only when every field matches. copy gives a value-equal instance that can then be edited
 * separately.
 */
package org.fossify.calendar.models;

import java.io.Serializable;

/**
 * One attendee of an event, stored as JSON in the events table.
 */
public final class Attendee implements Serializable {
    public int contactId;
    public String name;
    public String email;
    public int status;
    public String photoUri;
    public boolean isMe;
    public int relationship;

    /** "Name <email>", or the email alone: the text of a suggestion and of the attendee's row. */
    @Override
    public String toString() {
        // Null and empty names both fall back to the email alone; a name N with email E gives "N
        // <E>".
        return name == null || name.isEmpty() ? email : name + " <" + email + ">";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getContactId() {
        return contactId;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setMe(boolean isMe) {
        this.isMe = isMe;
    }

    /** A copy whose fields can be changed apart from this one's. */
    public Attendee copy() {
        // Every field is an int, a boolean or a String, so copying the references is enough for
        // the copy's fields to change apart from this one's.
        Attendee copy = new Attendee();
        copy.contactId = contactId;
        copy.name = name;
        copy.email = email;
        copy.status = status;
        copy.photoUri = photoUri;
        copy.isMe = isMe;
        copy.relationship = relationship;
        return copy;
    }

    public String getEmail() {
        return email;
    }

    public int getStatus() {
        return status;
    }

    public int getRelationship() {
        return relationship;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Attendee)) return false;
        Attendee a = (Attendee) other;
        // Strings are compared with Objects.equals, so two null names count as equal.
        return contactId == a.contactId && java.util.Objects.equals(name, a.name) && java.util.Objects.equals(email, a.email)
                && status == a.status && java.util.Objects.equals(photoUri, a.photoUri) && isMe == a.isMe
                && relationship == a.relationship;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares, so equal attendees hash alike; changing a
        // field of an attendee kept in a hash set loses it there.
        return java.util.Objects.hash(contactId, name, email, status, photoUri, isMe, relationship);
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
