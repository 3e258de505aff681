package unnamed;

import com.agensum.fentatro.R;

/** The app's icons for section headers, as drawable resources. */
public final class AppIcons {
    /** About: the app's radar mark. */
    public static final int info = R.drawable.ic_rg_radar;
    /** Position: the pin. */
    public static final int location = R.drawable.ic_rg_pin;
    /** This build: the diagnostics mark. */
    public static final int build = R.drawable.ic_rg_diagnostics;

    private AppIcons() {
    }
}
