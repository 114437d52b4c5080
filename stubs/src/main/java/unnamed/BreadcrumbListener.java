// Stand-in for the shared library's breadcrumbs listener (the file picker implements it).
package unnamed;

public interface BreadcrumbListener {
}
