/*
 * Immutable value of four longs. Equality compares each field through Clock.equalsValue, and
 * hashCode folds all four fields in order with multiplier 31.
 */
package unnamed;

public final class ColorQuad
{
	public ColorQuad(long j1, long j2, long j3, long j4)
	{
		first = j1;
		second = j2;
		third = j3;
		fourth = j4;
	}

	@Override public final boolean equals(Object other)
	{
		if (this == other) return true;
		if (other == null || !(other instanceof ColorQuad)) return false;

		ColorQuad quad = (ColorQuad) other;
		if (!Clock.equalsValue(first, quad.first)) return false;
		if (!Clock.equalsValue(second, quad.second)) return false;
		if (!Clock.equalsValue(third, quad.third)) return false;
		if (!Clock.equalsValue(fourth, quad.fourth)) return false;

		return true;
	}

	@Override public final int hashCode()
	{
		int result = Clock.stable;

		// The hash of first, times 31, is mixed with second and then third, and the hash of fourth
		// is added last, so field order changes the result.
		result = HashUtils.mixLong(Long.hashCode(first) * 31, 31, second);
		result = HashUtils.mixLong(result, 31, third);
		result = result + Long.hashCode(fourth);

		return result;
	}
	public final long first, second, third, fourth;
}
