/*
 * Success outcome of work carrying output data, set to Data.EMPTY by the constructor, with
 * equality defined by that data.
 */
package unnamed;

public final class SuccessResult extends WorkResult {
	public final Data outputData;

	public SuccessResult() {
		super();
		Data data = Data.EMPTY;
		this.outputData = data;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (SuccessResult.class != obj.getClass()) {
			return false;
		}
		SuccessResult other = (SuccessResult) obj;
		Data data = this.outputData;
		Data data2 = other.outputData;
		return data.equals(data2);
	}

	@Override
	public final int hashCode() {
		// The hash adds the data's hash to the class name's hash times 31, so equal results hash
		// equally.
		int i = SuccessResult.class.getName().hashCode() * 31;
		Data data = this.outputData;
		int i2 = data.hashCode();
		return i + i2;
	}

	@Override
	public final String toString() {

		return "Success {mOutputData=" + this.outputData + "}";
	}
}
