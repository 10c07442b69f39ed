package hk.zalnora.news.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language chosen in the settings ("wordType": 0 simplified, 1 traditional Chinese,
 * the default) to a context's resources.
 */
public class LanguageConfig {

    public static final Locale SIMPLIFIED = Locale.SIMPLIFIED_CHINESE;
    public static final Locale TRADITIONAL = new Locale("zh", "HK");

    /** The locale the "wordType" setting stands for. */
    public static Locale getLocale(Context context) {
        return SettingsState.getIntValueByKeyDefault(context, "wordType", 1) == 0 ? SIMPLIFIED : TRADITIONAL;
    }

    /**
     * Sets the chosen locale as default and on the context's own resources, and returns a context
     * whose configuration carries it (for attachBaseContext).
     */
    @SuppressWarnings("deprecation")
    public static Context applyLanguage(Context context) {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
