package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A readable stream that can seek backwards before the current read position.
 */
public final class SeekableStreamReader extends ByteOrderedDataInput {

	public SeekableStreamReader(InputStream stream) {
		super(stream);

		if (!stream.markSupported()) {
			Failures.raise("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
			throw null;
		}
		// The largest read limit keeps the mark valid however far the stream is read, so seek can
		// always reset to it.
		this.stream.mark(Integer.MAX_VALUE);
	}

	/**
	 * Seek to an absolute position.
	 */
	public final void seek(long position) throws IOException {
		// A backward seek resets to the mark and skips the full position, while a forward seek
		// skips only the gap. From 10, seeking to 4 skips 4 after the reset. From 4, seeking to 10
		// skips 6.
		if (this.position > position) {
			this.position = 0;
			stream.reset();
		} else {
			position -= this.position;
		}
		// Positions and gaps must fit in an int, because larger values wrap when cast.
		skipBytes((int) position);
	}

	public SeekableStreamReader(byte[] in) {
		super(in);

		stream.mark(Integer.MAX_VALUE);
	}
}
