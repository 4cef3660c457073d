/*
 * Turns stored CMP privacy state into a GppDecision in two stages. evaluate first reduces the
 * input to one status: malformed storage, an absent or blank GPP string, an unusable header,
 * section ids in force that are empty or hold 0 or -1, or a ReadResult built by
 * GppParser.parseSections from the '~'-separated segments. applyDoNotSellRules then maps that
 * status to a result label, a do-not-sell value and whether ILRD is blocked. A GppParseException
 * raised while reading the string becomes a MalformedResult instead of escaping.
 */
package com.moloco.sdk.internal.gpp;

import com.facebook.internal.c0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ArgumentChecks;
import unnamed.CollectionUtils;
import unnamed.EmptyLists;
import unnamed.IntSpan;
import unnamed.MutableCollectionUtils;
import unnamed.Objects2;
import unnamed.SetFactory;
import unnamed.StringUtils;
import unnamed.q55;

/**
 * The raw CMP privacy state: the GPP string, the GPP section ids in force, the US Privacy string,
 * and whether a stored value was not valid for its type.
 */
public final class CmpPrivacySnapshot {
    public static final Set EMPTY_VALUES;

    static {
        EMPTY_VALUES = SetFactory.setOf(new String[]{"", "", ""});
    }

    public final String gpp;
    /**
     * Read as Numbers; evaluate handles an empty list, a 0 and a -1 before it looks at any other
     * id.
     */
    public final List sectionIds;
    public final String usPrivacy;
    public final boolean malformedInput;

    public CmpPrivacySnapshot(@Nullable String gpp, @NotNull List sectionIds, @Nullable String usPrivacy, boolean malformedInput) {
        this.gpp = gpp;
        this.sectionIds = sectionIds;
        this.usPrivacy = usPrivacy;
        this.malformedInput = malformedInput;
    }


    /**
     * Every path stores one status in gppAnalysis and passes it to applyDoNotSellRules; only the
     * mixed -1 case makes that call early.
     */
    @NotNull
    public final GppDecision evaluate() {
        Object gppAnalysis;

        if (this.malformedInput) {
            gppAnalysis = new MalformedResult("invalid CMP storage value");
        } else {
            IntSpan v2Range = GppParser.usNatRangeV2;
            List ids = this.sectionIds;
            q55 v1Range = GppParser.usNatRangeV1;
            // A null or blank string is ABSENT, which applyDoNotSellRules passes together with
            // usPrivacy to c0.f.
            if (this.gpp != null && !StringUtils.isBlank(this.gpp)) {
                try {
                    // Segment 0 is the header, and the section at position n of the header list is
                    // in segment n + 1; for example, "H~A~B" has three segments, so the header
                    // must list two ids.
                    List segments = StringUtils.split(StringUtils.trim(this.gpp).toString(), new char[]{'~'});

                    com.appodeal.ads.adapters.mytarget.banner.a headerReader = new com.appodeal.ads.adapters.mytarget.banner.a((String) segments.get(0));

                    int headerId;

                    headerId = headerReader.d(6); // header = 3
                    if (headerId != 3) {
                        GppParser.throwParseError("not a GPP header");
                        throw new RuntimeException("unreachable");// unreachable
                    }

                    headerId = headerReader.d(6);
                    ArrayList headerSectionIds = null;
                    // Any second value other than 1 leaves headerSectionIds null, so the string is
                    // UNSUPPORTED and no section is read.
                    if (headerId == 1) {
                        headerSectionIds = headerReader.f();
                    }

                    int expectedSize;

                    if (headerSectionIds == null) {
                        gppAnalysis = GppStatus.UNSUPPORTED;
                    } else {
                        expectedSize = headerSectionIds.size();
                        // There must be one header id per section segment: for "H~A~B", a header
                        // listing three ids fails here.
                        if (expectedSize != segments.size() - 1) {
                            GppParser.throwParseError("header and section count differ");
                            throw new RuntimeException("unreachable");// unreachable
                        }
                        // From here the ids in force decide, not the header: an empty list gives
                        // sid_missing, and a 0 anywhere gives not_ready even beside -1, as in [0,
                        // -1].
                        if (ids.isEmpty()) {
                            gppAnalysis = GppStatus.SID_MISSING;
                        } else if (ids.contains(0)) {
                            gppAnalysis = GppStatus.NOT_READY;
                        } else {
                            // -1 is valid only on its own: [-1] or [-1, -1] gives
                            // NO_APPLICABLE_US, while [-1, 8] is malformed and returns at once.
                            if (ids.contains(-1)) {
                                if (!ids.isEmpty()) {
                                    Boolean condition = false;
                                    for (Object element : ids) {
                                        if (((Number) element).intValue() != -1) {
                                            condition = true;
                                            break;
                                        }
                                    }
                                    if (condition) {
                                        gppAnalysis = new MalformedResult("section IDs in force list -1 with other sections");
                                        return applyDoNotSellRules(gppAnalysis);
                                    }
                                }
                                gppAnalysis = GppStatus.NO_APPLICABLE_US;
                            } else {
                                // Non-positive ids are dropped and the rest are deduplicated and
                                // sorted, so [9, -2, 4, 9] becomes [4, 9]; this is also the order
                                // in which sections appear in the ReadResult.
                                ArrayList usSectionIds = new ArrayList();
                                for (Object element : ids) {
                                    if (((Number) element).intValue() > 0) {
                                        usSectionIds.add(element);
                                    }
                                }


                                Iterable inForce =
                                        CollectionUtils.sorted(CollectionUtils.distinct(usSectionIds));

                                // These are the ids parseSections reads: 6, and any id within
                                // v1Range or v2Range, each span taken from c to d inclusive.
                                ArrayList usNatIds = new ArrayList();
                                for (Object element : inForce) {
                                    int elementId = (int) element;
                                    if (elementId == 6 || (v1Range.c <= elementId && elementId <= v1Range.d) || (v2Range.c <= elementId && elementId <= v2Range.d)) {
                                        usNatIds.add(element);
                                    }
                                }


                                // Ids matched neither by 6 nor by any of the three spans become
                                // unknown ids; an id matched only by usStateRange lands in neither
                                // list and is ignored.
                                ArrayList unsupported = new ArrayList();
                                for (Object element : inForce) {
                                    int elementId = (int) element;
                                    if (elementId == 6 ||
                                            (v1Range.c <= elementId && elementId <= v1Range.d) ||
                                            (v2Range.c <= elementId && elementId <= v2Range.d) ||
                                            (GppParser.usStateRange.c <= elementId && elementId <= GppParser.usStateRange.d)) {
                                    } else {
                                        unsupported.add(element);
                                    }
                                }


                                // With nothing readable and nothing unknown, no US section
                                // applies. Unknown ids alone give an empty ReadResult, which ends
                                // as unknown_section. This list fills the unknown-id slot of
                                // ReadResult on both paths.
                                if (usNatIds.isEmpty() && unsupported.isEmpty()) {
                                    gppAnalysis = GppStatus.NO_APPLICABLE_US;
                                } else if (usNatIds.isEmpty()) {
                                    gppAnalysis = new ReadResult(EmptyLists.EMPTY, EmptyLists.EMPTY, unsupported);
                                } else {
                                    gppAnalysis = GppParser.parseSections(segments, headerSectionIds, usNatIds, unsupported);
                                }
                            }
                        }
                    }
                } catch (GppParseException ex) {
                    // Only GppParseException is converted here; a null message becomes an empty
                    // reason because MalformedResult calls equals and hashCode on it.
                    String reason = ex.getMessage();
                    if (reason == null) reason = "";
                    gppAnalysis = new MalformedResult(reason);
                }
            } else {
                gppAnalysis = GppStatus.ABSENT;
            }
        }

        return applyDoNotSellRules(gppAnalysis);
    }


    /**
     * SID_MISSING, NOT_READY, UNSUPPORTED and any MalformedResult get a null do-not-sell value
     * with blocksIlrd true. ABSENT and NO_APPLICABLE_US pass usPrivacy and a label to c0.f. Any
     * other non-ReadResult reaches ArgumentChecks.noWhenBranchMatched and yields null.
     */
    @Nullable
    private GppDecision applyDoNotSellRules(Object gppAnalysis) {
        if (gppAnalysis.equals(GppStatus.ABSENT)) {
            return c0.f(this.usPrivacy, "absent");
        } else if (gppAnalysis.equals(GppStatus.NO_APPLICABLE_US)) {
            return c0.f(this.usPrivacy, "no_applicable_us");
        } else if (gppAnalysis.equals(GppStatus.SID_MISSING)) {
            return new GppDecision("sid_missing", null, true);
        } else if (gppAnalysis.equals(GppStatus.NOT_READY)) {
            return new GppDecision("not_ready", null, true);
        } else if (gppAnalysis.equals(GppStatus.UNSUPPORTED)) {
            return new GppDecision("unsupported", null, true);
        } else if (gppAnalysis instanceof MalformedResult) {
            return new GppDecision("malformed", null, true);
        } else if (!(gppAnalysis instanceof ReadResult)) {
            ArgumentChecks.noWhenBranchMatched();
            return null;
        }
        ReadResult containing = (ReadResult) gppAnalysis;
        List sections = containing.sections;

        // Collects the sale and sharing states of every section; sharing is null where a section
        // has none, and such nulls match neither state tested below.
        ArrayList usNatOptOutStates = new ArrayList();
        for (Object element : sections) {
                OptOutState[] states = {((UsSection) element).saleOptOut, ((UsSection) element).sharingOptOut};
                MutableCollectionUtils.addAll(SetFactory.toList(states), usNatOptOutStates);
        }

        // Do-not-sell holds if any sale or sharing state is OPTED_OUT, and otherwise if any
        // section has gpcEnabled TRUE; a null gpcEnabled counts as not set.
        boolean doNotSell = false;
        if (usNatOptOutStates.contains(OptOutState.OPTED_OUT)) {
            doNotSell = true;
        } else if (sections instanceof Collection && sections.isEmpty()) {
            doNotSell = false;
        } else {
            for (Object element : sections) {
                if (Objects2.areEqual(((UsSection) element).gpcEnabled, Boolean.TRUE)) {
                    doNotSell = true;
                    break;
                }
            }
        }

        // When unknown or unsupported ids are present, the do-not-sell value is TRUE or null,
        // never FALSE, and ILRD is blocked; unknown ids are checked first.
        Boolean doNotSendToIlrd = null;
        if (doNotSell) {
            doNotSendToIlrd = Boolean.TRUE;
        }

        if (!containing.unknownSectionIds.isEmpty()) {
            return new GppDecision("unknown_section", doNotSendToIlrd, true);
        } else if (!containing.unsupportedUsSectionIds.isEmpty()) {
            return new GppDecision("unsupported", doNotSendToIlrd, true);
        }

        // For a valid result this is TRUE when do-not-sell holds, FALSE only if some sale or
        // sharing state is DID_NOT_OPT_OUT, and null when all are NOT_APPLICABLE or missing.
        Boolean ilrdResult = null;
        if (doNotSell) {
            ilrdResult = Boolean.TRUE;
        } else if (usNatOptOutStates.contains(OptOutState.DID_NOT_OPT_OUT)) {
            ilrdResult = Boolean.FALSE;
        }

        // ILRD is blocked when do-not-sell holds, or when a section has targeted advertising
        // OPTED_OUT or a NO_CONSENT child consent. For example, sale DID_NOT_OPT_OUT with
        // targeting OPTED_OUT gives ("valid", FALSE, true).
        boolean doNotSend = false;
        if (doNotSell) {
            doNotSend = true;
        } else if (sections instanceof Collection && sections.isEmpty()) {
            doNotSend = false;
        } else {
            for (Object element : sections) {
                UsSection section = (UsSection) element;
                if (section.targetedAdvertisingOptOut == OptOutState.OPTED_OUT) {
                    doNotSend = true;
                    break;
                }
                List childConsents = section.knownChildSensitiveDataConsents;
                if (childConsents != null && childConsents.contains(ConsentState.NO_CONSENT)) {
                    doNotSend = true;
                    break;
                }
            }
        }

        return new GppDecision("valid", ilrdResult, doNotSend);
    }

    @Override
    public final boolean equals(Object other) {
        // All four fields must match; sectionIds uses List.equals, so [4, 9] and [9, 4] differ.
        if (this != other) {
            if (other instanceof CmpPrivacySnapshot) {
                CmpPrivacySnapshot that = (CmpPrivacySnapshot) other;
                if (!Objects2.areEqual(this.gpp, that.gpp) ||
                        !this.sectionIds.equals(that.sectionIds) ||
                        !Objects2.areEqual(this.usPrivacy, that.usPrivacy) ||
                        this.malformedInput != that.malformedInput) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.gpp != null ? this.gpp.hashCode() : 0;
        result = (result * 31 + this.sectionIds.hashCode()) * 31;
        String usPrivacy = this.usPrivacy;
        result = (result + (usPrivacy != null ? usPrivacy.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.malformedInput) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CmpPrivacySnapshot(gpp=" + this.gpp + ", sectionIds=" + this.sectionIds + ", usPrivacy=" + this.usPrivacy + ", malformedInput=" + this.malformedInput + ')';
    }
}
