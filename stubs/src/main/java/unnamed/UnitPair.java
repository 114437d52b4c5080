// Stand-in for the Compose text indent (two packed text units), restored by ModelMapper.
package unnamed;

public final class UnitPair {
    public static final UnitPair DEFAULT = new UnitPair(0L, 0L);
    public final long first;
    public final long second;

    public UnitPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
