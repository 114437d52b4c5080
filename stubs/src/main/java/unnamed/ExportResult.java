// Stand-in for the shared library's export result.
package unnamed;

public enum ExportResult {
    EXPORT_FAIL,
    EXPORT_OK,
    EXPORT_PARTIAL
}
