/*
 * Backs the Limits random API with the java.util.Random returned by getRandom(). nextInt, bounded
 * nextInt and nextLong forward to it unchanged, and nextBits keeps only the top bits of one int.
 */
package unnamed;

import java.util.Random;

public abstract class AbstractRandom extends Limits {
    public abstract Random getRandom();

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    // Upper bitCount bits of a random int; zero when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        return -bitCount >> 31 & getRandom().nextInt() >>> 32 - bitCount;
    }

    @Override
    public final int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    public AbstractRandom() {
        super(0);
    }
}
