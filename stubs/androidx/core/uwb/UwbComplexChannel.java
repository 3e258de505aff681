/*
 * Stand-in for a device API: androidx.core.uwb, which no package registry serves. Only what the
 * app calls, shaped like the library; on a device the library is used.
 */
package androidx.core.uwb;

/** The UWB channel and preamble index a session ranges on. */
public final class UwbComplexChannel {
    private final int channel;
    private final int preambleIndex;

    public UwbComplexChannel(int channel, int preambleIndex) {
        this.channel = channel;
        this.preambleIndex = preambleIndex;
    }

    public int getChannel() {
        return channel;
    }

    public int getPreambleIndex() {
        return preambleIndex;
    }
}
