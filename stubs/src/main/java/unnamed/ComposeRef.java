// Stand-in for a renamed Compose Material parameter type that BaseHolder.render takes (its colours/behaviour holder).
package unnamed;

public interface ComposeRef {
}
