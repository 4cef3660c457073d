// Stand-in for the Appodeal SDK's context provider type (not served by the registry). AutoOnResumeActivityHolder
// only keeps one; no member of it is called, so none is declared here.
package com.appodeal.ads.modules.common.internal.context

interface ContextProvider
