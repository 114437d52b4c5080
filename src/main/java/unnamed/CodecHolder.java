/*
 * Holds one shared CodecWrapper, built once when the class loads.
 */
package unnamed;

public abstract class CodecHolder {
	public static final CodecWrapper codec;
	
	static {
		CodecParams params = new CodecParams((byte) 26);
		codec = new CodecWrapper(params, (byte) 1);
	}
}
