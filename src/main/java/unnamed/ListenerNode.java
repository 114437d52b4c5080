/*
 * A node holding three animation specs. resolve returns the node itself as its parent data.
 */
package unnamed;

public final class ListenerNode extends LayoutNodeBase implements ParentDataNode {
   public AnimationSpec primary;
   public AnimationSpec secondary;
   public AnimationSpec tertiary;

   @Override
   public final Object resolve(Object value) {
      return this;
   }
}
