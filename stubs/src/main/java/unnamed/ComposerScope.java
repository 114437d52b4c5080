// Stand-in for Compose runtime's operation argument container (the ints and objects an operation reads).
package unnamed;

public interface ComposerScope {
    int getInt(int index);

    Object getObject(int index);
}
