// Stand-in for the Compose text-link styles holder (four optional styles).
package unnamed;

public final class OptionalQuad {
    public final OptionalValue first;
    public final OptionalValue second;
    public final OptionalValue third;
    public final OptionalValue fourth;

    public OptionalQuad(OptionalValue first, OptionalValue second, OptionalValue third, OptionalValue fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
