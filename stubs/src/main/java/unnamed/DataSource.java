// Stand-in for a renamed media-loading internal: a source of data that ProgressCallbackSource extends.
package unnamed;

public interface DataSource {
}
