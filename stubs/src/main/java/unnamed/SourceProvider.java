// Stand-in for a renamed library internal: something that is active or not and has a source.
package unnamed;

public interface SourceProvider {
    boolean isActive();

    SourceRef getSource();
}
