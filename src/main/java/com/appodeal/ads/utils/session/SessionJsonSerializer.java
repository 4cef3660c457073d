/*
 * Function1 that writes a list of sessions into a JSON array builder. The mode is fixed by the
 * constructor used: the list-only constructor forwards to another serializer's static b, and the
 * two-argument constructor builds each element itself.
 */
package com.appodeal.ads.utils.session;

import com.appodeal.ads.SessionObjectWriter;
import com.appodeal.ads.adapters.iab.appodeal.native_ad.SharedMapProvider;
import com.appodeal.ads.ext.JsonArrayBuilder;
import com.appodeal.ads.ext.JsonObjectBuilderKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.bidon.sdk.utils.serializer.BidonSerializer;

import unnamed.CollectionSizes;

public final class SessionJsonSerializer implements Function1 {
    /**
     * 1 from the list-only constructor and 0 from the two-argument one. It selects the branch in
     * invoke.
     */
    public final int mode;
    public final List sessions;

    public SessionJsonSerializer(List list) {
        this.mode = 1;
        this.sessions = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        List list = this.sessions;
        switch (i) {
            case 0:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                jsonArrayBuilder.getClass();
                // Each Session becomes a JSON object through SessionObjectWriter, preserving list
                // order.
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Session session = (Session) it.next();
                    arrayList.add(JsonObjectBuilderKt.jsonObject(new SessionObjectWriter(session, 1)));
                }
                // An empty list adds nothing to the builder rather than an empty set of values.
                if (arrayList.isEmpty()) {
                    arrayList = null;
                }
                if (arrayList != null) {
                    jsonArrayBuilder.putValues(arrayList);
                }
                return Unit.INSTANCE;
            default:
                return BidonSerializer.b(list, (org.bidon.sdk.utils.json.JsonArrayBuilder) obj);
        }
    }

    /**
     * The SharedMapProvider argument is not stored; it only selects mode 0.
     */
    public SessionJsonSerializer(List list, SharedMapProvider sharedMapProvider) {
        this.mode = 0;
        this.sessions = list;
    }
}
