// Stand-in for the Renlarix SDK's OMID verification-script model (not served by the registry). VpaidOmidConfig
// only holds a list of them; no member is read, so none is declared here.
package com.renlarix.videoplayer.model

class OmidVerificationScript
