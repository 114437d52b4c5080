// Stand-in for Compose material3's TextFieldColors; value is the cursor colour (packed as sb0.d packs it).
package unnamed;

public final class FieldColors {
    public final long value;

    public FieldColors(long value) {
        this.value = value;
    }
}
