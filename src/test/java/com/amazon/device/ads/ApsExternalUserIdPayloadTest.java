/*
 * Checks that ApsExternalUserIdPayload turns externally supplied user ids into a request body. The
 * payload is built from two suppliers: one returns the id list and the other returns a JSON array
 * of blocked sources.
 */
package com.amazon.device.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.amazon.aps.ads.common.ApsExternalUserId;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK classes need no app start-up
public class ApsExternalUserIdPayloadTest {
    @Test
    public void forwardsExternalIdsUnderUserExtEidsLeavingOutBlockedSources() throws Exception {
        // The id list has a null entry between two ids, and the blocklist names the source of the
        // third entry, so only the first id is expected to survive.
        ApsExternalUserIdPayload payload = new ApsExternalUserIdPayload(
                () -> Arrays.asList(new ApsExternalUserId("id5-sync.com", "ID5-abc"), null,
                        new ApsExternalUserId("liveramp.com", "LR-123")),
                () -> "[\"liveramp.com\"]");

        Map<String, Object> body = payload.build();

        // The ids sit under user.ext.eids, and each entry holds a source and a uids array whose
        // first object carries the id. A length of 1 means both the null entry and the blocked
        // source were left out.
        JSONArray eids = ((JSONObject) body.get("user")).getJSONObject("ext").getJSONArray("eids");
        assertEquals(1, eids.length());
        assertEquals("id5-sync.com", eids.getJSONObject(0).getString("source"));
        assertEquals("ID5-abc", eids.getJSONObject(0).getJSONArray("uids").getJSONObject(0).getString("id"));
    }
}
