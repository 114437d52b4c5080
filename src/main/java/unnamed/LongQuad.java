/*
 * Holds an immutable value of four longs. Equality compares the fields pairwise with
 * ULongs.areEqual, first to fourth, and stops at the first mismatch. The hash combines all four
 * fields.
 */
package unnamed;

public final class LongQuad {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;

   public LongQuad(long first, long second, long third, long fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Identity returns true first. Null or a non-LongQuad returns false, and any field pair that
    * ULongs.areEqual rejects returns false at once.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other != null) {
            boolean same = other instanceof LongQuad;
            result = false;
            if (!same) {
               return result;
            }

            LongQuad quad = (LongQuad) other;
            long mine = this.first;
            long theirs = quad.first;
            int marker = ColorValues.DEFAULT_MODE;
            same = ULongs.areEqual(mine, theirs);
            result = false;
            if (!same) {
               return result;
            }

            same = ULongs.areEqual(this.second, quad.second);
            result = false;
            if (!same) {
               return result;
            }

            same = ULongs.areEqual(this.third, quad.third);
            result = false;
            if (!same) {
               return result;
            }

            same = ULongs.areEqual(this.fourth, quad.fourth);
            result = false;
            if (!same) {
               return result;
            }

            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * The hash is built as follows: first's hash times 31 is mixed with second, that result is
    * mixed with third, both through Hashing.mix with factor 31, and fourth's hash is added last.
    */
   @Override
   public final int hashCode() {
      int marker = ColorValues.DEFAULT_MODE;
      return Long.hashCode(this.fourth) + Hashing.mix(Hashing.mix(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
   }
}
