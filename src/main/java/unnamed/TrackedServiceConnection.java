package unnamed;

import android.content.ServiceConnection;

/** A service connection the connection tracker binds and unbinds (Play services' ConnectionTracker). */
public interface TrackedServiceConnection extends ServiceConnection {
}
