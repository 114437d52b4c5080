/*
 * Adds encoded durations whose lowest bit marks a fine or coarse unit and whose upper bits hold
 * the amount. Results that fit a bounded range are kept or re-expressed in the fine unit, while
 * larger ones go through durationOfMillis in the coarse unit. INFINITE and NEG_INFINITE are built
 * by durationOfMillis from the largest magnitudes.
 */
package unnamed;

public abstract class Duration implements Comparable {

	public static final DataUrlFetcher companion = new DataUrlFetcher((byte) 11);

	public static final long INFINITE = DurationSupport.durationOfMillis(4611686018427387903L);

	public static final long NEG_INFINITE = DurationSupport.durationOfMillis(-4611686018427387903L);

	// The second value is scaled down by 1000000 before being added to the first
	public static final long addMixedRadix(long coarse, long fine) {
		// Splits fine into whole coarse units plus a remainder: fine 2500000 gives fineScaled 2
		// and remainder 500000, so coarse 3 gives sum 5 and the result (5 * 1000000 + 500000) << 1
		// = 11000000.
		long fineScaled = fine / 1000000L;
		long sum = DurationSupport.checkedAdd(coarse, fineScaled);
		// Only sums in this range are re-expressed in fine units; outside it the amount stays
		// coarse and the remainder is dropped.
		if (-4611686018426L <= sum && sum < 4611686018427L) {
			return sum * 1000000L + (fine - fineScaled * 1000000L) << 1;
		}
		return DurationSupport.durationOfMillis(sum);
	}

	// The lowest bit of each value tells its unit; the rest holds the amount
	public static final long plus(long value, long other) {
		int unitBit = (int) value & 1;
		// With matching unit bits the amounts are added directly in that unit.
		if (unitBit == ((int) other & 1)) {
			if (unitBit == 0) {
				long sum = (value >> 1) + (other >> 1);
				// A fine-unit sum outside this range is divided down to coarse units, dropping the
				// remainder.
				if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
					return sum << 1;
				}
				return DurationSupport.durationOfMillis(sum / 1000000L);
			}
			long checkedSum = DurationSupport.checkedAdd(value >> 1, other >> 1);
			if (checkedSum != 9223372036854759646L) {
				// A sum equal to either infinite amount goes straight to durationOfMillis.
				if (checkedSum != 4611686018427387903L && checkedSum != -4611686018427387903L) {
					if (-4611686018426L <= checkedSum && checkedSum < 4611686018427L) {
						return checkedSum * 1000000L << 1;
					}
					return DurationSupport.durationOfMillis(checkedSum);
				}
				return DurationSupport.durationOfMillis(checkedSum);
			}
			CoroutineStateError.raiseArgument("Summing infinite durations of different signs yields an undefined result.");
			return 0L;
		}
		// Mixed units: the coarse amount is always passed first to addMixedRadix, whichever
		// argument carried it.
		if (unitBit == 1) {
			return addMixedRadix(value >> 1, other >> 1);
		}
		return addMixedRadix(other >> 1, value >> 1);
	}
}
