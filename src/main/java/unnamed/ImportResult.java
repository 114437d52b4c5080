/*
 * The possible outcomes of an import: failed, nothing new, succeeded, or partly succeeded.
 */
package unnamed;

public enum ImportResult {
    IMPORT_FAIL,
    IMPORT_NOTHING_NEW,
    IMPORT_OK,
    IMPORT_PARTIAL
}
