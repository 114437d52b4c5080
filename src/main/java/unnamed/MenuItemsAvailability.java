/*
 * An immutable holder of one int with value equality. equals compares only value, hashCode is
 * Integer.hashCode(value), and toString prints MenuItemsAvailability(value=N).
 */
package unnamed;

public final class MenuItemsAvailability {
   public final int value;

   public MenuItemsAvailability(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MenuItemsAvailability)) {
         // A null argument also ends here, because instanceof is false for null.
         return false;
      } else {
         int otherValue = ((MenuItemsAvailability) other).value;
         return value == otherValue;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(value);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MenuItemsAvailability(value=");
      builder.append(value);
      builder.append(')');
      return builder.toString();
   }
}
