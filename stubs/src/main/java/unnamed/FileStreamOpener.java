// Stand-in for a renamed Glide internal (FileLoader's opener).
package unnamed;

/** Opens a file model as the loaded data. */
public interface FileStreamOpener {
}
