/*
 * Finds the text run after or before an offset in getText. It skips newline characters first and
 * returns getRange of the bounds it finds, or null when there is no run.
 */
package unnamed;

public final class LineRangeFinder extends TextSegmentIterator {
    public static LineRangeFinder sharedInstance;

    @Override
    public final int[] getLineRangeAfter(int i) {
        int length = getText().length();
        if (length <= 0) {
            return null;
        }
        int i2 = i;
        if (i2 >= length) {
            return null;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        while (i2 < length && getText().charAt(i2) == '\n' && (getText().charAt(i2) == '\n' || (i2 != 0 && getText().charAt(i2 - 1) != '\n'))) {
            i2++;
        }
        if (i2 < length) {
            int i3 = i2 + 1;
            while (i3 < length && !isLineStart(i3)) {
                i3++;
            }
            return getRange(i2, i3);
        }
        return null;
    }

    @Override
    public final int[] getLineRangeBefore(int i) {
        int length = getText().length();
        if (length <= 0 || i <= 0) {
            return null;
        }
        int i2 = i;
        if (i2 > length) {
            i2 = length;
        }
        while (i2 > 0 && getText().charAt(i2 - 1) == '\n' && !isLineStart(i2)) {
            i2--;
        }
        if (i2 > 0) {
            int i3 = i2 - 1;
            while (i3 > 0 && (getText().charAt(i3) == '\n' || (i3 != 0 && getText().charAt(i3 - 1) != '\n'))) {
                i3--;
            }
            return getRange(i3, i2);
        }
        return null;
    }

    /**
     * True when i follows a non-newline character and is either at the text end or on a '\n', so a
     * run of text ends there. Example: in "ab\ncd" it holds at 2 and 5.
     */
    public final boolean isLineStart(int i) {
        return i > 0 && getText().charAt(i - 1) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }
}
