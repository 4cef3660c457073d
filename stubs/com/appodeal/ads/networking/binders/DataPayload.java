// Stand-in for the Appodeal SDK's request-payload marker type (not served by the registry): the parts of a
// request body, such as UserData, are DataPayloads. UserData only implements it; nothing calls a member.
package com.appodeal.ads.networking.binders;

public interface DataPayload {
}
