/*
 * Declares four constants with no fields or methods; reordering them changes their ordinal values.
 */
package unnamed;

public enum ExistingWorkPolicy {
    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE
}
