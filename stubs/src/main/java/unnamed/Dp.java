// Stand-in for Compose foundation's RoundedCornerShape: a shape with a size for each of its four corners.
package unnamed;

public final class Dp implements Shape {
    public final DpValue topStart;
    public final DpValue topEnd;
    public final DpValue bottomEnd;
    public final DpValue bottomStart;

    public Dp(DpValue topStart, DpValue topEnd, DpValue bottomEnd, DpValue bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * Kotlin's copy$default: the shape with the given corners; a corner whose mask bit is set
     * (1 top start, 2 top end, 4 bottom end, 8 bottom start) keeps the shape's own.
     */
    public static Dp copy(Dp shape, DpValue topStart, DpValue topEnd, DpValue bottomEnd, DpValue bottomStart, int mask) {
        return new Dp((mask & 1) != 0 ? shape.topStart : topStart, (mask & 2) != 0 ? shape.topEnd : topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Dp)) {
            return false;
        }
        Dp shape = (Dp) other;
        return topStart.equals(shape.topStart) && topEnd.equals(shape.topEnd) && bottomEnd.equals(shape.bottomEnd)
                && bottomStart.equals(shape.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd
                + ", bottomStart = " + bottomStart + ")";
    }
}
