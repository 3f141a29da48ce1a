// Stand-in for the maker's preference helper (stark framework, not served): objects stored as
// Gson JSON under a key made from their Type, and strings, in one SharedPreferences file.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SPUtil {

    private static final String FILE = "stark_sp";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String key(Type type) {
        return "object_" + type;
    }

    /** Returns the object saved for this type, or null when none was saved. */
    public static <T> T getObject(Context context, Type type) {
        String json = prefs(context).getString(key(type), null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void putObject(Context context, Object value, Type type) {
        prefs(context).edit().putString(key(type), GSON.toJson(value, type)).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
