/*
 * Forwards each MediaPlayer error callback, with its two codes, to ZxingCalls.onBeepError and
 * returns that result as the handled flag.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.zxing.client.android.BeepManager;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return ZxingCalls.onBeepError(mediaPlayer, i, i2);
    }
}
