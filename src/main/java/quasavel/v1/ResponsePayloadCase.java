/*
 * Lists eight response payload kinds plus VALUE_NOT_SET for when none is set; ordinals follow
 * declaration order, so reordering changes them.
 */
package quasavel.v1;

public enum ResponsePayloadCase {
    INITIALIZATION_RESPONSE,
    AD_RESPONSE,
    AD_PLAYER_CONFIG_RESPONSE,
    AD_DATA_REFRESH_RESPONSE,
    PRIVACY_UPDATE_RESPONSE,
    AUDIENCE_MANAGEMENT_RESPONSE,
    REWARDED_OFFERS_RESPONSE,
    AD_VIEWER_RESPONSE,
    VALUE_NOT_SET
}
