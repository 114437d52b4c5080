// Stand-in for the owner class of Compose foundation's legacy text input adapter functions (named in a function reference).
package unnamed;

public final class TextInputAdapters {
}
