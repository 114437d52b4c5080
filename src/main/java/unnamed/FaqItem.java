/*
 * A serializable FAQ entry pairing a title with an Integer text value, compared and hashed by both
 * fields.
 */
package unnamed;

import java.io.Serializable;

public final class FaqItem implements Serializable {

public final Object title;

public final Integer text;

    /**
     * Takes text first and title second, the reverse of the field order.
     */
    public FaqItem(Integer text, Object obj) {
        this.title = obj;
        this.text = text;
    }

@Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FaqItem) {
                FaqItem item = (FaqItem) other;
                // Both fields are dereferenced, so a null title or text throws
                // NullPointerException here.
                if (this.title.equals(item.title) && this.text.equals(item.text)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

@Override
    public final int hashCode() {
        // Example: a title hash of 2 and a text hash of 5 give 2*31+5 = 67.
        int hashCode = this.title.hashCode() * 31;
        int result = this.text.hashCode() + hashCode;
        return result;
    }

@Override
    public final String toString() {
        return "FAQItem(title=" + this.title + ", text=" + this.text + ")";
    }
}
