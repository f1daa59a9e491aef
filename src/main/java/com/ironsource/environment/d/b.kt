/*
 * Copies a_2's key list and passes it to r_2's a(), returning that JSONObject; JSONException
 * propagates.
 */
package com.ironsource.environment.d

import com.ironsource.mediationsdk.r_2

import org.json.JSONException
import org.json.JSONObject

class b {

    private val mInitKeyList = ArrayList<String>(a_2().a)

    private val mGlobalDataReader = r_2()

    // get Init data
    @Throws(JSONException::class)
    fun a(): JSONObject {
        return mGlobalDataReader.a(mInitKeyList)
    }
}
