package unnamed;

/** The activity base the app's activities extend: androidx's ComponentActivity. */
public class ComponentActivity extends androidx.activity.ComponentActivity {
}
