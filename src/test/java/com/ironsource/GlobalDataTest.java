/*
 * Checks the three version getters of com.ironsource.c.b, then stores four values through r_2.set
 * and checks which keys each of three readers, environment.d.b, environment.b.b and
 * environment.a.b, returns in its JSON object.
 */
package com.ironsource;

import com.ironsource.mediationsdk.r_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/**
 * The SDK version strings and the init, events and auction data read from the global data.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalDataTest {

    @Test
    public void versionStrings() {
        assertEquals(com.ironsource.sdk.utils.SDKUtils.getSDKVersion(), com.ironsource.c.b.a());
        assertFalse(com.ironsource.c.b.b().isEmpty());
        assertEquals("7", com.ironsource.c.b.c());
    }

    @Test
    public void eachReaderReadsItsOwnKeysAndAuctionGetsANewMd() throws Exception {
        JSONObject md = new JSONObject().put("k", 1);
        r_2.set("asid", "id-1");
        r_2.set("lat", true);
        r_2.set("md", md);
        r_2.set("other", "x");

        JSONObject init = new com.ironsource.environment.d.b().a();
        assertEquals("id-1", init.getString("asid"));
        assertTrue(init.getBoolean("lat"));
        // Two keys means md and other, though both were set, are left out of this reader's object.
        assertEquals(2, init.length());

        JSONObject events = new com.ironsource.environment.b.b().a();
        assertEquals(1, events.length());
        assertEquals("id-1", events.getString("asid"));

        JSONObject auction = new com.ironsource.environment.a.b().a();
        assertEquals(1, auction.getJSONObject("md").getInt("k"));
        // Same content but a different object: the md the auction reader returns is not the
        // instance passed to r_2.set.
        assertNotSame(md, auction.getJSONObject("md"));
        assertFalse(auction.has("other"));
    }
}
