package unnamed;

import android.content.SharedPreferences;

/** Holds the preferences where the notice's shown flag ("noticeShown") is stored. */
public final class WeatherService {
    public final SharedPreferences prefs;

    public WeatherService(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
