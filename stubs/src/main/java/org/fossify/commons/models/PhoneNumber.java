// Stand-in for the shared library's phone number model.
package org.fossify.commons.models;

public final class PhoneNumber {
    public final String value;

    public PhoneNumber(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
