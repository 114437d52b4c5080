/*
 * A path element holding a name and an array of path segments. The copy constructor deep-copies
 * each segment. setPathData overwrites the existing segments in place when the count, types and
 * parameter counts all match. Otherwise it replaces the array with fresh copies of the given
 * segments.
 */
package unnamed;

public abstract class VectorPath extends VectorElement {
   public String pathName;
   public int flags = 0;
   public PathSegment[] pathData = null;

   /**
    * The copy is deep, so later changes to other's segments do not reach this path. other must
    * have path data, or its length read throws.
    */
   public VectorPath(VectorPath other) {
      this.pathName = other.pathName;
      PathSegment[] source = other.pathData;
      PathSegment[] copy = new PathSegment[source.length];

      for(int i = 0; i < source.length; ++i) {
         copy[i] = new PathSegment(source[i]);
      }

      this.pathData = copy;
   }

   public VectorPath() {
   }

   public PathSegment[] getPathData() {
      return this.pathData;
   }

   public String getPathName() {
      return this.pathName;
   }

   public void setPathData(PathSegment[] nodes) {
      PathSegment[] current = this.pathData;
      // An in-place update keeps the same segment objects, so an array already taken from
      // getPathData shows the new values.
      if (current != null && nodes != null && current.length == nodes.length) {
         // Reuse the existing nodes in place when their types and sizes match.
         boolean matches = true;
         for(int i = 0; i < current.length; ++i) {
            if (current[i].type != nodes[i].type || current[i].params.length != nodes[i].params.length) {
               matches = false;
               break;
            }
         }

         if (matches) {
            PathSegment[] target = this.pathData;
            for(int i = 0; i < nodes.length; ++i) {
               target[i].type = nodes[i].type;

               for(int j = 0; j < nodes[i].params.length; ++j) {
                  target[i].params[j] = nodes[i].params[j];
               }
            }

            return;
         }
      }

      // The fallback copy; a null nodes array throws NullPointerException here.
      PathSegment[] copy = new PathSegment[nodes.length];

      for(int i = 0; i < nodes.length; ++i) {
         copy[i] = new PathSegment(nodes[i]);
      }

      this.pathData = copy;
   }
}
