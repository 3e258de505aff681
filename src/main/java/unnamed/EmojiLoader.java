/*
 * Follows EmojiCompat's load state in one shared instance and hands the waiting callbacks to the
 * main thread when loading ends. get() creates the instance and, once EmojiCompat is configured,
 * copies its current state and registers an init callback whose outcome goes through finish().
 * loadState() reads the stored state under the read lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The load state of the emoji fonts as EmojiCompat reports it (0 loading, 1 loaded, 2 failed,
 * 3 not configured), with the callbacks waiting for the end of loading; they are told on the main
 * thread through a CallbackDispatcher.
 */
public final class EmojiLoader {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static EmojiLoader instance;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final List<LoadCallback> callbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays LOAD_STATE_DEFAULT (3) until follow() first runs with EmojiCompat configured.
     */
    public volatile int loadStateValue = LOAD_STATE_DEFAULT;

    private EmojiLoader() {
    }

    /** The loader, following EmojiCompat's initialisation once EmojiCompat is configured. */
    public static synchronized EmojiLoader get() {
        if (instance == null) {
            instance = new EmojiLoader();
        }
        // Runs on every call, so a loader first fetched before EmojiCompat was configured starts
        // following it on a later call.
        instance.follow();
        return instance;
    }

    private boolean following;

    private void follow() {
        // Only the synchronized get() calls this, so the flag is set once and the init callback is
        // registered at most once.
        if (following || !EmojiCompat.isConfigured()) {
            return;
        }
        following = true;
        loadStateValue = EmojiCompat.get().getLoadState();
        EmojiCompat.get().registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                finish(LOAD_STATE_SUCCEEDED, null);
            }

            @Override
            public void onFailed(Throwable throwable) {
                finish(LOAD_STATE_FAILED, throwable);
            }
        });
    }

    private void finish(int state, Throwable error) {
        List<LoadCallback> waiting;
        lock.writeLock().lock();
        try {
            loadStateValue = state;
            // Copying and then clearing under the write lock hands each waiting callback to
            // exactly one dispatch.
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        // Posted after unlocking, so the callbacks run on the main thread without the lock held.
        mainHandler.post(new CallbackDispatcher(waiting, state, error));
    }

    public int loadState() {
        lock.readLock().lock();
        try {
            return loadStateValue;
        } finally {
            lock.readLock().unlock();
        }
    }
}
