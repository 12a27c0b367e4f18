package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store: its default preferences file and its named files. The screens reach
 * it as {@code PrefStore.of}, {@code getInstance} or {@code get}; one store serves the application.
 */
public final class PrefStore {

    private static PrefStore instance;

    private final Context context;
    private final Preferences preferences;

    private PrefStore(Context context) {
        this.context = context;
        preferences = new Preferences(
                context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public static synchronized PrefStore of(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PrefStore(app);
        }
        return instance;
    }

    public static PrefStore getInstance(Context context) {
        return of(context);
    }

    public static PrefStore get(Context context) {
        return of(context);
    }

    /** The default preferences file. */
    public Preferences getPreferences() {
        return preferences;
    }

    public Preferences preferences() {
        return preferences;
    }

    /** The preferences file called {@code name}. */
    public SharedPreferences get(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
