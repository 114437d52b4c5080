package unnamed;

/**
 * Two-valued import outcome with no partial-success value.
 */
public enum ImportResult2 {
    IMPORT_FAIL,
    IMPORT_OK
}
