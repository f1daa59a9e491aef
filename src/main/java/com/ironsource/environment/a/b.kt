package com.ironsource.environment.a

import com.ironsource.mediationsdk.r_2

import org.json.JSONException
import org.json.JSONObject

/**
 *  Read auction data.
 */
class b {

    private val mAuctionKeyList = ArrayList<String>(a_2().a)
    private val mGlobalDataReader = r_2()

    /**
     * Get the auction information according to the auction keys
     */
    @Throws(JSONException::class)
    fun a(): JSONObject {
        val auctionData = mGlobalDataReader.a(mAuctionKeyList)

        // optJSONObject gives null when "md" is absent or not an object, and that null is still
        // passed on.
        val md = auctionData.optJSONObject("md")

        val newMd: JSONObject? = com.ironsource.environment.c.b.a(md)

        // replace the md entry when a new one is returned
        if (newMd != null) {
            auctionData.put("md", newMd)
        }

        return auctionData
    }
}
