// Stand-in for one of Compose's edit commands, kept under its renamed name; its kind is not known.
package unnamed;

public abstract class ne0 implements EditOperation {
}
