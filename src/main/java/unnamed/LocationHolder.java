/*
 * Mutable holder for an int location, where Integer.MIN_VALUE means no valid location.
 */
package unnamed;

public final class LocationHolder {
    public int location;

    public LocationHolder(int location) {
        this.location = location;
    }

    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        // Appends the location and the closing text to the default identity string.
        return DataClassSupport.appendIntAndFinish(new StringBuilder().append(super.toString()).append("{ location = "), this.location, " }");
    }
}
