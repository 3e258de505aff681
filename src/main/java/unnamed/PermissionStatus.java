package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What the permission panel shows: the permissions the app wants, which of them are granted, and
 * which were refused when last asked (those only the app's settings can grant once the system
 * stops asking).
 */
public final class PermissionStatus implements PaddingState {
    public final List<String> wanted;
    public final Set<String> granted;
    public final Set<String> refused;
    public final boolean requiredGranted;

    public PermissionStatus(List<String> wanted, Set<String> granted, Set<String> refused, boolean requiredGranted) {
        this.wanted = Collections.unmodifiableList(wanted);
        this.granted = Collections.unmodifiableSet(granted);
        this.refused = Collections.unmodifiableSet(refused);
        this.requiredGranted = requiredGranted;
    }

    /** The status now, with the permissions refused in the last answer. */
    public static PermissionStatus read(Context context, Set<String> lastRefused) {
        List<String> wanted = Arrays.asList(AppPermissions.wanted());
        Set<String> granted = new LinkedHashSet<>();
        Set<String> refused = new LinkedHashSet<>();
        for (String permission : wanted) {
            if (AppPermissions.isGranted(context, permission)) {
                granted.add(permission);
            } else if (lastRefused.contains(permission)) {
                refused.add(permission);
            }
        }
        return new PermissionStatus(wanted, granted, refused, AppPermissions.hasRequired(context));
    }

    public boolean allGranted() {
        return this.granted.size() == this.wanted.size();
    }

    /** The permissions still to ask for. */
    public String[] missing() {
        return this.wanted.stream().filter(p -> !this.granted.contains(p)).toArray(String[]::new);
    }

    /** The system's label of a permission, or its short name when the system has none. */
    public static String label(Context context, String permission) {
        try {
            PackageManager packages = context.getPackageManager();
            PermissionInfo info = packages.getPermissionInfo(permission, 0);
            CharSequence label = info.loadLabel(packages);
            if (label != null && label.length() > 0 && !label.toString().equals(permission)) {
                return label.toString();
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException unknown) {
            // fall through to the short name
        }
        return permission.substring(permission.lastIndexOf('.') + 1).replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
    }
}
