package com.renlarix.sdk.vpaid

import com.renlarix.videoplayer.model.OmidVerificationScript

/**
 * The OMID settings an OMID-enabled VPAID session works with.
 */
class VpaidOmidConfig(
    val partnerName: String,
    val partnerVersion: String,
    val verifications: List<OmidVerificationScript>,
    val injectServiceScript: (String) -> String,
)
