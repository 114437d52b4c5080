/*
 * Table of named colors packed as ARGB ints, with a lookup by name and a reverse lookup that finds
 * the closest name for any ARGB value. The static block builds each NamedColor once and hands them
 * all to MapsKt.mapOf. Both methods read that single shared map, keyed by the name string and
 * holding Integer values. Several names share one value, such as aqua and cyan or each gray and
 * grey spelling, so a reverse lookup of such a value can return only one of them.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Abstract and holding only static members; callers use it through its static methods.
 */
public abstract class NamedColors {
   /**
    * Assigned once in the static initializer; all name keys are lowercase, which colorByName
    * relies on.
    */
   public static final Map namedColors;

   static {
      // Each NamedColor pairs a lowercase name with its packed value; the top byte, 0xFF in every
      // entry here, is the alpha channel read by nearestColorName.
      NamedColor aliceblue = new NamedColor("aliceblue", 0xFFF0F8FF);
      NamedColor antiquewhite = new NamedColor("antiquewhite", 0xFFFAEBD7);
      // Shares 0xFF00FFFF with cyan, so a reverse lookup of that value gives whichever of the two
      // the map iterates first.
      NamedColor aqua = new NamedColor("aqua", 0xFF00FFFF);
      NamedColor aquamarine = new NamedColor("aquamarine", 0xFF7FFFD4);
      NamedColor azure = new NamedColor("azure", 0xFFF0FFFF);
      NamedColor beige = new NamedColor("beige", 0xFFF5F5DC);
      NamedColor bisque = new NamedColor("bisque", 0xFFFFE4C4);
      // nearestColorName(0xFF010203) scores this entry 0 + 1 + 4 + 9 = 14.
      NamedColor black = new NamedColor("black", 0xFF000000);
      NamedColor blanchedalmond = new NamedColor("blanchedalmond", 0xFFFFEBCD);
      NamedColor blue = new NamedColor("blue", 0xFF0000FF);
      NamedColor blueviolet = new NamedColor("blueviolet", 0xFF8A2BE2);
      NamedColor brown = new NamedColor("brown", 0xFFA52A2A);
      NamedColor burlywood = new NamedColor("burlywood", 0xFFDEB887);
      NamedColor cadetblue = new NamedColor("cadetblue", 0xFF5F9EA0);
      NamedColor chartreuse = new NamedColor("chartreuse", 0xFF7FFF00);
      NamedColor chocolate = new NamedColor("chocolate", 0xFFD2691E);
      NamedColor coral = new NamedColor("coral", 0xFFFF7F50);
      NamedColor cornflowerblue = new NamedColor("cornflowerblue", 0xFF6495ED);
      NamedColor cornsilk = new NamedColor("cornsilk", 0xFFFFF8DC);
      NamedColor crimson = new NamedColor("crimson", 0xFFDC143C);
      // Same value as aqua under a second name; colorByName still finds either name.
      NamedColor cyan = new NamedColor("cyan", 0xFF00FFFF);
      NamedColor darkblue = new NamedColor("darkblue", 0xFF00008B);
      NamedColor darkcyan = new NamedColor("darkcyan", 0xFF008B8B);
      NamedColor darkgoldenrod = new NamedColor("darkgoldenrod", 0xFFB8860B);
      // darkgray and darkgrey both hold 0xFFA9A9A9; every gray name in this table has a grey
      // spelling with the same value.
      NamedColor darkgray = new NamedColor("darkgray", 0xFFA9A9A9);
      NamedColor darkgreen = new NamedColor("darkgreen", 0xFF006400);
      NamedColor darkgrey = new NamedColor("darkgrey", 0xFFA9A9A9);
      NamedColor darkkhaki = new NamedColor("darkkhaki", 0xFFBDB76B);
      NamedColor darkmagenta = new NamedColor("darkmagenta", 0xFF8B008B);
      NamedColor darkolivegreen = new NamedColor("darkolivegreen", 0xFF556B2F);
      NamedColor darkorange = new NamedColor("darkorange", 0xFFFF8C00);
      NamedColor darkorchid = new NamedColor("darkorchid", 0xFF9932CC);
      NamedColor darkred = new NamedColor("darkred", 0xFF8B0000);
      NamedColor darksalmon = new NamedColor("darksalmon", 0xFFE9967A);
      NamedColor darkseagreen = new NamedColor("darkseagreen", 0xFF8FBC8F);
      NamedColor darkslateblue = new NamedColor("darkslateblue", 0xFF483D8B);
      NamedColor darkslategray = new NamedColor("darkslategray", 0xFF2F4F4F);
      NamedColor darkslategrey = new NamedColor("darkslategrey", 0xFF2F4F4F);
      NamedColor darkturquoise = new NamedColor("darkturquoise", 0xFF00CED1);
      NamedColor darkviolet = new NamedColor("darkviolet", 0xFF9400D3);
      NamedColor deeppink = new NamedColor("deeppink", 0xFFFF1493);
      NamedColor deepskyblue = new NamedColor("deepskyblue", 0xFF00BFFF);
      NamedColor dimgray = new NamedColor("dimgray", 0xFF696969);
      NamedColor dimgrey = new NamedColor("dimgrey", 0xFF696969);
      NamedColor dodgerblue = new NamedColor("dodgerblue", 0xFF1E90FF);
      NamedColor firebrick = new NamedColor("firebrick", 0xFFB22222);
      NamedColor floralwhite = new NamedColor("floralwhite", 0xFFFFFAF0);
      NamedColor forestgreen = new NamedColor("forestgreen", 0xFF228B22);
      // Shares 0xFFFF00FF with magenta, another pair where nearestColorName can return only one
      // name.
      NamedColor fuchsia = new NamedColor("fuchsia", 0xFFFF00FF);
      NamedColor gainsboro = new NamedColor("gainsboro", 0xFFDCDCDC);
      NamedColor ghostwhite = new NamedColor("ghostwhite", 0xFFF8F8FF);
      NamedColor gold = new NamedColor("gold", 0xFFFFD700);
      NamedColor goldenrod = new NamedColor("goldenrod", 0xFFDAA520);
      // A query of 0xFF7F7F7F scores 1 + 1 + 1 = 3 against gray and grey alike.
      NamedColor gray = new NamedColor("gray", 0xFF808080);
      NamedColor green = new NamedColor("green", 0xFF008000);
      NamedColor greenyellow = new NamedColor("greenyellow", 0xFFADFF2F);
      NamedColor grey = new NamedColor("grey", 0xFF808080);
      NamedColor honeydew = new NamedColor("honeydew", 0xFFF0FFF0);
      NamedColor hotpink = new NamedColor("hotpink", 0xFFFF69B4);
      NamedColor indianred = new NamedColor("indianred", 0xFFCD5C5C);
      NamedColor indigo = new NamedColor("indigo", 0xFF4B0082);
      NamedColor ivory = new NamedColor("ivory", 0xFFFFFFF0);
      NamedColor khaki = new NamedColor("khaki", 0xFFF0E68C);
      NamedColor lavender = new NamedColor("lavender", 0xFFE6E6FA);
      NamedColor lavenderblush = new NamedColor("lavenderblush", 0xFFFFF0F5);
      NamedColor lawngreen = new NamedColor("lawngreen", 0xFF7CFC00);
      NamedColor lemonchiffon = new NamedColor("lemonchiffon", 0xFFFFFACD);
      NamedColor lightblue = new NamedColor("lightblue", 0xFFADD8E6);
      NamedColor lightcoral = new NamedColor("lightcoral", 0xFFF08080);
      NamedColor lightcyan = new NamedColor("lightcyan", 0xFFE0FFFF);
      NamedColor lightgoldenrodyellow = new NamedColor("lightgoldenrodyellow", 0xFFFAFAD2);
      NamedColor lightgray = new NamedColor("lightgray", 0xFFD3D3D3);
      NamedColor lightgreen = new NamedColor("lightgreen", 0xFF90EE90);
      NamedColor lightgrey = new NamedColor("lightgrey", 0xFFD3D3D3);
      NamedColor lightpink = new NamedColor("lightpink", 0xFFFFB6C1);
      NamedColor lightsalmon = new NamedColor("lightsalmon", 0xFFFFA07A);
      NamedColor lightseagreen = new NamedColor("lightseagreen", 0xFF20B2AA);
      NamedColor lightskyblue = new NamedColor("lightskyblue", 0xFF87CEFA);
      NamedColor lightslategray = new NamedColor("lightslategray", 0xFF778899);
      NamedColor lightslategrey = new NamedColor("lightslategrey", 0xFF778899);
      NamedColor lightsteelblue = new NamedColor("lightsteelblue", 0xFFB0C4DE);
      NamedColor lightyellow = new NamedColor("lightyellow", 0xFFFFFFE0);
      // lime is 0xFF00FF00 while green is 0xFF008000, so colorByName("green") gives the
      // half-intensity value.
      NamedColor lime = new NamedColor("lime", 0xFF00FF00);
      NamedColor limegreen = new NamedColor("limegreen", 0xFF32CD32);
      NamedColor linen = new NamedColor("linen", 0xFFFAF0E6);
      NamedColor magenta = new NamedColor("magenta", 0xFFFF00FF);
      NamedColor maroon = new NamedColor("maroon", 0xFF800000);
      NamedColor mediumaquamarine = new NamedColor("mediumaquamarine", 0xFF66CDAA);
      NamedColor mediumblue = new NamedColor("mediumblue", 0xFF0000CD);
      NamedColor mediumorchid = new NamedColor("mediumorchid", 0xFFBA55D3);
      NamedColor mediumpurple = new NamedColor("mediumpurple", 0xFF9370DB);
      NamedColor mediumseagreen = new NamedColor("mediumseagreen", 0xFF3CB371);
      NamedColor mediumslateblue = new NamedColor("mediumslateblue", 0xFF7B68EE);
      NamedColor mediumspringgreen = new NamedColor("mediumspringgreen", 0xFF00FA9A);
      NamedColor mediumturquoise = new NamedColor("mediumturquoise", 0xFF48D1CC);
      NamedColor mediumvioletred = new NamedColor("mediumvioletred", 0xFFC71585);
      NamedColor midnightblue = new NamedColor("midnightblue", 0xFF191970);
      NamedColor mintcream = new NamedColor("mintcream", 0xFFF5FFFA);
      NamedColor mistyrose = new NamedColor("mistyrose", 0xFFFFE4E1);
      NamedColor moccasin = new NamedColor("moccasin", 0xFFFFE4B5);
      NamedColor navajowhite = new NamedColor("navajowhite", 0xFFFFDEAD);
      NamedColor navy = new NamedColor("navy", 0xFF000080);
      NamedColor oldlace = new NamedColor("oldlace", 0xFFFDF5E6);
      NamedColor olive = new NamedColor("olive", 0xFF808000);
      NamedColor olivedrab = new NamedColor("olivedrab", 0xFF6B8E23);
      NamedColor orange = new NamedColor("orange", 0xFFFFA500);
      NamedColor orangered = new NamedColor("orangered", 0xFFFF4500);
      NamedColor orchid = new NamedColor("orchid", 0xFFDA70D6);
      NamedColor palegoldenrod = new NamedColor("palegoldenrod", 0xFFEEE8AA);
      NamedColor palegreen = new NamedColor("palegreen", 0xFF98FB98);
      NamedColor paleturquoise = new NamedColor("paleturquoise", 0xFFAFEEEE);
      NamedColor palevioletred = new NamedColor("palevioletred", 0xFFDB7093);
      NamedColor papayawhip = new NamedColor("papayawhip", 0xFFFFEFD5);
      NamedColor peachpuff = new NamedColor("peachpuff", 0xFFFFDAB9);
      NamedColor peru = new NamedColor("peru", 0xFFCD853F);
      NamedColor pink = new NamedColor("pink", 0xFFFFC0CB);
      NamedColor plum = new NamedColor("plum", 0xFFDDA0DD);
      NamedColor powderblue = new NamedColor("powderblue", 0xFFB0E0E6);
      NamedColor purple = new NamedColor("purple", 0xFF800080);
      // The distance loop reads this value as red 255, green 0, blue 0 from bits 16 to 23, 8 to 15
      // and 0 to 7.
      NamedColor red = new NamedColor("red", 0xFFFF0000);
      NamedColor rosybrown = new NamedColor("rosybrown", 0xFFBC8F8F);
      NamedColor royalblue = new NamedColor("royalblue", 0xFF4169E1);
      NamedColor saddlebrown = new NamedColor("saddlebrown", 0xFF8B4513);
      NamedColor salmon = new NamedColor("salmon", 0xFFFA8072);
      NamedColor sandybrown = new NamedColor("sandybrown", 0xFFF4A460);
      NamedColor seagreen = new NamedColor("seagreen", 0xFF2E8B57);
      NamedColor seashell = new NamedColor("seashell", 0xFFFFF5EE);
      NamedColor sienna = new NamedColor("sienna", 0xFFA0522D);
      NamedColor silver = new NamedColor("silver", 0xFFC0C0C0);
      NamedColor skyblue = new NamedColor("skyblue", 0xFF87CEEB);
      NamedColor slateblue = new NamedColor("slateblue", 0xFF6A5ACD);
      NamedColor slategray = new NamedColor("slategray", 0xFF708090);
      NamedColor slategrey = new NamedColor("slategrey", 0xFF708090);
      NamedColor snow = new NamedColor("snow", 0xFFFFFAFA);
      NamedColor springgreen = new NamedColor("springgreen", 0xFF00FF7F);
      NamedColor steelblue = new NamedColor("steelblue", 0xFF4682B4);
      NamedColor tan = new NamedColor("tan", 0xFFD2B48C);
      NamedColor teal = new NamedColor("teal", 0xFF008080);
      NamedColor thistle = new NamedColor("thistle", 0xFFD8BFD8);
      NamedColor tomato = new NamedColor("tomato", 0xFFFF6347);
      NamedColor turquoise = new NamedColor("turquoise", 0xFF40E0D0);
      NamedColor violet = new NamedColor("violet", 0xFFEE82EE);
      NamedColor wheat = new NamedColor("wheat", 0xFFF5DEB3);
      // An opaque black query scores 3 * 255 * 255 = 195075 against white, well inside int range.
      NamedColor white = new NamedColor("white", 0xFFFFFFFF);
      NamedColor whitesmoke = new NamedColor("whitesmoke", 0xFFF5F5F5);
      NamedColor yellow = new NamedColor("yellow", 0xFFFFFF00);
      // Last entry; the array passed to mapOf lists the same variables in the same alphabetical
      // order.
      NamedColor yellowgreen = new NamedColor("yellowgreen", 0xFF9ACD32);

      // The methods below treat the result as a Map from String name to Integer value.
      namedColors = MapsKt.mapOf(new NamedColor[]{
         aliceblue,
         antiquewhite,
         aqua,
         aquamarine,
         azure,
         beige,
         bisque,
         black,
         blanchedalmond,
         blue,
         blueviolet,
         brown,
         burlywood,
         cadetblue,
         chartreuse,
         chocolate,
         coral,
         cornflowerblue,
         cornsilk,
         crimson,
         cyan,
         darkblue,
         darkcyan,
         darkgoldenrod,
         darkgray,
         darkgreen,
         darkgrey,
         darkkhaki,
         darkmagenta,
         darkolivegreen,
         darkorange,
         darkorchid,
         darkred,
         darksalmon,
         darkseagreen,
         darkslateblue,
         darkslategray,
         darkslategrey,
         darkturquoise,
         darkviolet,
         deeppink,
         deepskyblue,
         dimgray,
         dimgrey,
         dodgerblue,
         firebrick,
         floralwhite,
         forestgreen,
         fuchsia,
         gainsboro,
         ghostwhite,
         gold,
         goldenrod,
         gray,
         green,
         greenyellow,
         grey,
         honeydew,
         hotpink,
         indianred,
         indigo,
         ivory,
         khaki,
         lavender,
         lavenderblush,
         lawngreen,
         lemonchiffon,
         lightblue,
         lightcoral,
         lightcyan,
         lightgoldenrodyellow,
         lightgray,
         lightgreen,
         lightgrey,
         lightpink,
         lightsalmon,
         lightseagreen,
         lightskyblue,
         lightslategray,
         lightslategrey,
         lightsteelblue,
         lightyellow,
         lime,
         limegreen,
         linen,
         magenta,
         maroon,
         mediumaquamarine,
         mediumblue,
         mediumorchid,
         mediumpurple,
         mediumseagreen,
         mediumslateblue,
         mediumspringgreen,
         mediumturquoise,
         mediumvioletred,
         midnightblue,
         mintcream,
         mistyrose,
         moccasin,
         navajowhite,
         navy,
         oldlace,
         olive,
         olivedrab,
         orange,
         orangered,
         orchid,
         palegoldenrod,
         palegreen,
         paleturquoise,
         palevioletred,
         papayawhip,
         peachpuff,
         peru,
         pink,
         plum,
         powderblue,
         purple,
         red,
         rosybrown,
         royalblue,
         saddlebrown,
         salmon,
         sandybrown,
         seagreen,
         seashell,
         sienna,
         silver,
         skyblue,
         slateblue,
         slategray,
         slategrey,
         snow,
         springgreen,
         steelblue,
         tan,
         teal,
         thistle,
         tomato,
         turquoise,
         violet,
         wheat,
         white,
         whitesmoke,
         yellow,
         yellowgreen
      });
   }

   // Picks the entry with the smallest squared distance over the ARGB channels.
   public static String nearestColorName(int argb) {
      // The arithmetic shift keeps the sign bit, so the mask is needed: for 0xFF102030, argb >> 24
      // is -1 and masking with 0xff turns it into 255.
      int argbAlpha = argb >> 24 & 0xff;
      int argbRed = argb >> 16 & 0xff;
      int argbGreen = argb >> 8 & 0xff;
      int argbBlue = argb & 0xff;
      Object name = null;
      // Iterates entries so the best match's name is at hand without a second lookup.
      Iterator iterator = namedColors.entrySet().iterator();
      Object nearest;
      if (!iterator.hasNext()) {
         nearest = null;
      } else {
         // The first entry starts as the best guess; a map with a single entry returns its key
         // without any distance being computed.
         nearest = iterator.next();
         if (iterator.hasNext()) {
            Map.Entry first = (Map.Entry)nearest;
            int namedColorValue = ((Number)first.getValue()).intValue();
            // Every entry has alpha 0xFF, so this term adds the same amount to each candidate and
            // never changes the winner; a fully transparent input just raises every distance by
            // 65025.
            int dalpha = argbAlpha - (namedColorValue >> 24 & 0xff);
            int dred = argbRed - (namedColorValue >> 16 & 0xff);
            int dgreen = argbGreen - (namedColorValue >> 8 & 0xff);
            int dblue = argbBlue - (namedColorValue & 0xff);
            // Each channel difference is at most 255 in size, so the sum peaks at 4 * 65025 =
            // 260100 and cannot overflow an int.
            int minSum = dalpha * dalpha + dred * dred + dgreen * dgreen + dblue * dblue;

            // For 0xFF010203, black scores 14 while navy 0xFF000080 scores 1 + 4 + 125 * 125 =
            // 15630, so black stays ahead.
            do {
               Object e = iterator.next();
               // dSum first holds the candidate's packed value and is then reused for its
               // distance.
               int dSum = ((Number)((Map.Entry)e).getValue()).intValue();
               int otherDalpha = argbAlpha - (dSum >> 24 & 0xff);
               int otherDred = argbRed - (dSum >> 16 & 0xff);
               int otherDgreen = argbGreen - (dSum >> 8 & 0xff);
               int otherDblue = argbBlue - (dSum & 0xff);
               dSum = otherDalpha * otherDalpha + otherDred * otherDred + otherDgreen * otherDgreen + otherDblue * otherDblue;
               // The strict comparison keeps the earlier entry on ties, so for 0xFF00FFFF
               // whichever of aqua and cyan comes first in iteration order wins.
               if (minSum > dSum) {
                  nearest = e;
                  minSum = dSum;
               }
            } while(iterator.hasNext());
         }
      }

      Map.Entry nearestEntry = (Map.Entry)nearest;
      // Only an empty map reaches here with no entry, and then the method returns null.
      if (nearestEntry != null) {
         name = nearestEntry.getKey();
      }

      return (String)name;
   }

   public static Integer colorByName(String name) {
      Map colors = namedColors;
      // Lowercasing with Locale.ROOT matches the lowercase keys whatever the default locale, so
      // "AliceBlue" finds 0xFFF0F8FF; a null name throws NullPointerException here.
      name = name.toLowerCase(Locale.ROOT);
      // Unknown names give null rather than an exception, so callers must handle a missing color.
      return (Integer)colors.get(name);
   }
}
