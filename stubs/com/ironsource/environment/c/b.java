// Stand-in for the ironSource SDK "md" data builder that the project calls; not the real library.
package com.ironsource.environment.c;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Builds a new "md" object from the current one.
 */
public final class b {

    private b() {
    }

    /**
     * Returns a new object holding md's entries, or null when md is null.
     */
    public static JSONObject a(JSONObject md) throws JSONException {
        if (md == null) {
            return null;
        }
        JSONObject copy = new JSONObject();
        Iterator<String> keys = md.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            copy.put(key, md.get(key));
        }
        return copy;
    }
}
