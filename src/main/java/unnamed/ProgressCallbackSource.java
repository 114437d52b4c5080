package unnamed;

/**
 * An extension of {@link DataSource} that allows setting a {@link ProgressListener}.
 */
public interface ProgressCallbackSource extends DataSource {
	/**
	 * Sets the ProgressListener that receives this source's progress.
	 */
	void setListener(ProgressListener imageCallback);
}
