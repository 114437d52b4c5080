// Stand-in for Compose graphics' Brush as a text foreground style returns it.
package unnamed;

public interface BrushKind {
}
