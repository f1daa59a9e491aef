// Stand-in for the ironSource SDK global data reader that the project calls; not the real library.
package com.ironsource.mediationsdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads values from the SDK's process-wide global data.
 */
public class r_2 {

    private static final JSONObject DATA = new JSONObject();

    /**
     * Stores value under key in the global data.
     */
    public static void set(String key, Object value) throws JSONException {
        synchronized (DATA) {
            DATA.put(key, value);
        }
    }

    public r_2() {
    }

    /**
     * Returns a new object with the global values for keys; keys without a value are left out.
     */
    public JSONObject a(List<String> keys) throws JSONException {
        JSONObject result = new JSONObject();
        synchronized (DATA) {
            for (String key : keys) {
                Object value = DATA.opt(key);
                if (value != null) {
                    result.put(key, value);
                }
            }
        }
        return result;
    }
}
