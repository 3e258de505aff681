package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * The result a Play-services client gets when its service binding is reported (a ConnectionResult):
 * {@link #statusCode} 0 is success.
 */
public final class BindingResult {
    public final int statusCode;
    public final ConnectionResult result;

    public BindingResult(ConnectionResult result) {
        this.result = result;
        // Read once from the result when this object is built.
        this.statusCode = result.getErrorCode();
    }
}
