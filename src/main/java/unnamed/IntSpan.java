/*
 * Models an int progression from start toward end by a non-zero step. iterator uses lastElement to
 * work out the last value the step actually reaches, and hands start, that value and step to
 * IntSpanIterator. All empty spans compare equal and share one hash.
 */
package unnamed;

/**
 * An int range from start to end inclusive, stepping by step (kotlin IntProgression); iterating
 * gives the values in order.
 */
public class IntSpan implements Iterable<Integer> {
    public final int start;
    public final int end;
    public final int step;

    public IntSpan(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public boolean isEmpty() {
        // A span is empty when the step points away from end, as in 5..1 step 1. When start equals
        // end, the span is never empty.
        return this.step > 0 ? this.start > this.end : this.start < this.end;
    }

    @Override
    public IntSpanIterator iterator() {
        return new IntSpanIterator(this.start, lastElement(this.start, this.end, this.step), this.step);
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // This moves end back to the nearest value that start can reach. For start 0, end 10,
            // step 3: floorMod(10,3)=1 and floorMod(0,3)=0, so last is 10 - 1 = 9, giving 0, 3, 6,
            // 9.
            return start >= end ? end
                    : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        // This mirrors the case above for counting down. For 10 downTo 0 step 3, last is 0 +
        // floorMod(1 - 0, 3) = 1, giving 10, 7, 4, 1.
        return start <= end ? end
                : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntSpan)) {
            return false;
        }
        IntSpan that = (IntSpan) other;
        return (isEmpty() && that.isEmpty())
                || (this.start == that.start && this.end == that.end && this.step == that.step);
    }

    @Override
    public int hashCode() {
        // Returning -1 for every empty span keeps hashCode in line with equals, which treats all
        // empty spans as equal.
        return isEmpty() ? -1 : 31 * (31 * this.start + this.end) + this.step;
    }

    @Override
    public String toString() {
        return this.step > 0 ? this.start + ".." + this.end + " step " + this.step
                : this.start + " downTo " + this.end + " step " + -this.step;
    }
}
