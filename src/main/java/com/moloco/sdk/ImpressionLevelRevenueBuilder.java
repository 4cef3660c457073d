/*
 * Builds an impression-level revenue message: setters for an impression id, an ad unit id and two
 * impression payload messages. Each setter first calls copyOnWrite so the builder owns its
 * message, then casts instance and passes it with the value to the matching static setter on the
 * message class.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

public final class ImpressionLevelRevenueBuilder extends GeneratedMessageLite.Builder implements ImpressionLevelRevenueOrBuilder {
    public final void setImpressionId(String str) {
        copyOnWrite();
        IlrdRequest$ImpressionLevelRevenue.setImpressionId((IlrdRequest$ImpressionLevelRevenue) instance, str);
    }

    /**
     * The LevelPlay payload is passed on as given; what the message keeps when both payloads are
     * set is decided by the message class's setters.
     */
    public final void setLevelPlayImpression(IlrdRequest$LevelPlayImpression levelPlayImpression) {
        copyOnWrite();
        IlrdRequest$ImpressionLevelRevenue.setLevelPlayImpression((IlrdRequest$ImpressionLevelRevenue) instance, levelPlayImpression);
    }

    public final void setMaxImpression(IlrdRequest$MaxImpression maxImpression) {
        copyOnWrite();
        IlrdRequest$ImpressionLevelRevenue.setMaxImpression((IlrdRequest$ImpressionLevelRevenue) instance, maxImpression);
    }

    public final void setAdUnitId(String str) {
        copyOnWrite();
        IlrdRequest$ImpressionLevelRevenue.setAdUnitId((IlrdRequest$ImpressionLevelRevenue) instance, str);
    }

    /**
     * The default instance is the starting message; setters never touch it because copyOnWrite
     * runs first.
     */
    public ImpressionLevelRevenueBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
