// Stand-in for a renamed Compose UI internal (a packed colour).
package unnamed;

public final class ColorHolder {
    public final long value;

    public ColorHolder(long value) {
        this.value = value;
    }
}
