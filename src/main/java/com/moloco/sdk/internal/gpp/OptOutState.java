/*
 * Sale or sharing OPTED_OUT sets do-not-sell; DID_NOT_OPT_OUT yields FALSE.
 */
package com.moloco.sdk.internal.gpp;

public enum OptOutState {
    NOT_APPLICABLE,
    OPTED_OUT,
    DID_NOT_OPT_OUT;


    OptOutState() {
    }
}
