/*
 * Two constants, IMPORT_FAIL and IMPORT_OK, report whether an import worked.
 */
package unnamed;

public enum BlockedNumbersImportResult {
    IMPORT_FAIL,
    IMPORT_OK
}
