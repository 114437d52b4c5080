/*
 * Builds two strings when the class loads; doubleLine is line, a newline, then line again.
 */
package unnamed;

public abstract class Separators {
   public static final String line;
   public static final String doubleLine;

   static {
      line = StringSearch.repeat(10, "H");
      doubleLine = line + "\n" + line;
   }
}
