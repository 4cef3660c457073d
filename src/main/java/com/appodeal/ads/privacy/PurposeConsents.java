/*
 * Builds a default table once at class load, mapping each RegulationType to a set of
 * ConsentPurposes chosen by its ordinal. Each instance separately wraps the map of purpose
 * decisions that ConsentGate reads.
 */
package com.appodeal.ads.privacy;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import unnamed.ArgumentChecks;
import unnamed.ByteStringUtils;
import unnamed.CollectionSizes;
import unnamed.EmptySets;
import unnamed.SetFactory;
import unnamed.SingletonSets;

public final class PurposeConsents {
    public static final LinkedHashMap defaults;
    public final LinkedHashMap purposeConsents;

    static {
        Iterable entries = RegulationType.entries;
        // The computed capacity is raised to 16 when it is smaller, so a short entry list still
        // gets the default LinkedHashMap size.
        int capacity = ByteStringUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(entries, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator<?> it = entries.iterator();

        while (it.hasNext()) {
            Object element = it.next();

            Set value;
            // Ordinal 0 gets five purposes, ordinals 1 and 2 share the same three, ordinal 3 gets
            // only PRECISE_LOCATION and ordinal 4 gets none. Any higher ordinal hits the default
            // branch and throws, which fails class initialization, so a new RegulationType entry
            // needs its own case here.
            switch (((RegulationType) element).ordinal()) {
                case 0:
                    value = SetFactory.toSet(new ConsentPurpose[]{
                            ConsentPurpose.SENSITIVE_ID,
                            ConsentPurpose.NETWORK,
                            ConsentPurpose.PRECISE_LOCATION,
                            ConsentPurpose.DEVICE_FINGERPRINT,
                            ConsentPurpose.DEMOGRAPHICS
                    });

                    break;
                case 1:
                case 2:
                    value = SetFactory.toSet(new ConsentPurpose[]{
                            ConsentPurpose.SENSITIVE_ID,
                            ConsentPurpose.PRECISE_LOCATION,
                            ConsentPurpose.DEMOGRAPHICS
                    });

                    break;

                case 3:
                    value = SingletonSets.of(ConsentPurpose.PRECISE_LOCATION);
                    break;

                case 4:
                    value = EmptySets.EMPTY;
                    break;
                default:
                    ArgumentChecks.unreachable();
                    throw new IllegalStateException();
            }

            // LinkedHashMap keeps the entries' iteration order for anyone walking defaults.
            map.put(element, value);
        }

        defaults = map;
    }

    /**
     * ConsentGate reads this map with ConsentPurpose keys and ConsentDecision values, unlike
     * defaults, which maps RegulationType to purpose sets.
     */
    public PurposeConsents(LinkedHashMap purposeConsents) {
        this.purposeConsents = purposeConsents;
    }
}
