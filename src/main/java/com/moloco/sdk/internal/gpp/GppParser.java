/*
 * Reads the sections of a GPP string for CmpPrivacySnapshot. parseSections walks the ids in force,
 * finds each one's segment by its position in the header list, and reads it one of three ways: id
 * 6 as a four-character string, ids in usNatRangeV2 through segments whose first value must repeat
 * the id, and the rest through a SectionSpec layout. A section with no readable version goes to an
 * unsupported list; structural errors raise GppParseException.
 */
package com.moloco.sdk.internal.gpp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.IntSpan;
import unnamed.MapUtils;
import unnamed.StringUtils;

public abstract class GppParser {

    public static final IntSpan usNatRangeV2 = new IntSpan(24, 27, 1);
    public static final IntSpan usNatRangeV1 = new IntSpan(7, 27, 1);
    public static final IntSpan usStateRange = new IntSpan(1, 5, 1);

    public static final SectionSpec usNatV1Spec = new SectionSpec(60, 18, 20, 22, 48, 2, true);
    public static final SectionSpec usNatV2Spec = new SectionSpec(70, 18, 20, 22, 56, 3, true);

    /**
     * These layouts are used when the version is 1. For example, key 8 reads sale at 12 and
     * sharing at 14, has no targeted field, reads two consents at 34 and 36, and allows GPC.
     */
    public static final Map sectionSpecs;

    static {
        sectionSpecs = MapUtils.mapOf(new Pair(8, new SectionSpec(46, 12, 14, null, 34, 2, true)),
                new Pair(9, new SectionSpec(40, 12, null, 14, 32, 1, false)),
                new Pair(10, new SectionSpec(38, 12, null, 14, 30, 1, true)),
                new Pair(11, new SectionSpec(42, 14, null, 16, 34, 1, false)),
                new Pair(12, new SectionSpec(44, 12, null, 14, 32, 3, true)),
                new Pair(13, new SectionSpec(46, 12, null, 14, 32, 3, false)),
                new Pair(14, new SectionSpec(46, 12, null, 14, 32, 3, true)),
                new Pair(15, new SectionSpec(52, 12, null, 14, 38, 3, true)),
                new Pair(16, new SectionSpec(42, 12, null, 14, 32, 1, true)),
                new Pair(17, new SectionSpec(52, 12, null, 14, 34, 5, true)),
                new Pair(18, new SectionSpec(42, 14, null, 16, 34, 1, true)),
                new Pair(19, new SectionSpec(42, 12, null, 14, 32, 1, true)),
                new Pair(20, new SectionSpec(46, 12, null, 14, 32, 3, true)),
                new Pair(21, new SectionSpec(54, 12, null, 14, 36, 5, true)),
                new Pair(22, new SectionSpec(42, 12, null, 14, 32, 1, true)),
                new Pair(23, new SectionSpec(42, 12, null, 14, 32, 1, true)));
    }


    /**
     * Position i of headerFormatSectionIds maps to segments.get(i + 1); inForceSectionIds are read
     * in list order, and unknownSectionIds passes through untouched. Each id adds one entry to
     * sections or to unsupported, unless a parse error aborts the whole call.
     */
    public static ReadResult parseSections(List segments, ArrayList headerFormatSectionIds, ArrayList inForceSectionIds, ArrayList unknownSectionIds) throws GppParseException {
        ArrayList sections = new ArrayList();
        ArrayList unsupported = new ArrayList();
        Iterator headerFormat = inForceSectionIds.iterator();

        while (headerFormat.hasNext()) {
            // Reset for every id; if it stays null the id goes to unsupported. The section 7
            // search also stores its match here.
            Object spec = null;
            Object any;
            int sectionId = ((Number) headerFormat.next()).intValue();
            // An id in force must appear in the header; for example, header list [7, 8] with 8 in
            // force reads segments.get(2).
            int index = headerFormatSectionIds.indexOf(sectionId);
            if (index < 0) {
                throwParseError("section " + sectionId + " is in force but not in the string");
                throw new RuntimeException("unreachable");// unreachable
            }

            String sectionString = (String) segments.get(index + 1);

            if (sectionId == 6) {
                // Only a first character of '1' is read further, with character 2 giving the sale
                // opt-out: '-' is NOT_APPLICABLE, 'N' is DID_NOT_OPT_OUT and 'Y' is OPTED_OUT, so
                // "1-Y-" is OPTED_OUT.
                if (sectionString.length() != 4) {
                    throwParseError("section 6 is not a US Privacy string");
                    throw new RuntimeException("unreachable");// unreachable
                }

                OptOutState saleOptOut;
                if (sectionString.charAt(0) == '1') {
                    char saleAlphaCode = sectionString.charAt(2);
                    if (saleAlphaCode != '-') {
                        if (saleAlphaCode != 'N') {
                            if (saleAlphaCode != 'Y') {
                                throwParseError("section 6 has an invalid sale opt-out");
                                throw new RuntimeException("unreachable");// unreachable
                            }

                            saleOptOut = OptOutState.OPTED_OUT;
                        } else {
                            saleOptOut = OptOutState.DID_NOT_OPT_OUT;
                        }
                    } else {
                        saleOptOut = OptOutState.NOT_APPLICABLE;
                    }

                    any = new UsSection(6, saleOptOut, null, null, null, null);
                } else {
                    // Any other first character leaves the section null, so id 6 is reported
                    // unsupported rather than malformed.
                    any = null;
                }

                spec = any;
            } else if (usNatRangeV2.c <= sectionId && sectionId <= usNatRangeV2.d) {
                // Segments within a section are separated by '.'.
                List segments2 = StringUtils.split(sectionString, new char[]{'.'});

                com.appodeal.ads.adapters.mytarget.banner.a langReader = new com.appodeal.ads.adapters.mytarget.banner.a((String) segments2.get(0));
                int langCode = langReader.d(6);
                if (langCode != sectionId) {
                    throwParseError("section " + sectionId + " has a different section ID inside");
                    throw new RuntimeException("unreachable");// unreachable
                }

                // Only a second value of 1 is read further; any other value leaves spec null and
                // the id unsupported. Segment 1 must then exist.
                langCode = langReader.d(6);
                // Stays null unless the path for ids other than 24 fills it; a null list is
                // skipped by the NO_CONSENT check in CmpPrivacySnapshot.
                List knownChildSensitiveDataConsents = null;

                Boolean gpcEnabled = null;

                if (langCode == 1) {
                    ArrayList knownChildSensitiveDataConsents2 = langReader.f();
                    String coreSegment = (String) CollectionUtils.getOrNull(1, segments2);
                    if (coreSegment == null) {
                        throwParseError("section " + sectionId + " has no core segment");
                        throw new RuntimeException("unreachable");// unreachable
                    }

                    com.appodeal.ads.adapters.mytarget.banner.a coreReader = new com.appodeal.ads.adapters.mytarget.banner.a(coreSegment);
                    // isV2 holds only for id 24, which passes 22 to coreReader.g; other ids in the
                    // span pass 24 and read one consent from position 20.
                    boolean isV2 = sectionId == 24;
                    int saleOffset = isV2 ? 22 : 24;
                    coreReader.g(saleOffset, sectionId);

                    // On both paths, sale and targeted states come from positions 16 and 18;
                    // sharing is never read here, so it stays null.
                    OptOutState saleOptOut = coreReader.e(16, sectionId);
                    OptOutState targetedOptOut = coreReader.e(18, sectionId);


                    if (isV2) {
                        // For id 24, the position of value 1 in the list from f locates the GPC
                        // segment two places later, so position 0 means segment 2. Listing it
                        // without that segment is a parse error; not listing it leaves gpcEnabled
                        // null.
                        Integer gpcIndex = knownChildSensitiveDataConsents2.indexOf(1);
                        if (gpcIndex < 0) gpcIndex = null;
                        if (gpcIndex != null) {
                            String gpcSegment = (String) CollectionUtils.getOrNull(gpcIndex + 2, segments2);
                            if (gpcSegment == null) {
                                throwParseError("section " + sectionId + " lists GPC but has none");
                                throw new RuntimeException("unreachable");// unreachable
                            }

                            gpcEnabled = parseGpcFlag(gpcSegment, sectionId);
                        } else {
                            gpcEnabled = null;
                        }
                    } else {
                        knownChildSensitiveDataConsents = CollectionUtils2.listOf(coreReader.b(20, sectionId));
                    }

                    spec = new UsSection(sectionId, saleOptOut, null, targetedOptOut, knownChildSensitiveDataConsents, gpcEnabled);

                }
            } else {
                // Any break out of this block leaves spec null, so the id is reported unsupported;
                // ids other than 7 need version 1.
                fixedLayout: {
                    List segments3 = StringUtils.split(sectionString, new char[]{'.'});

                    com.appodeal.ads.adapters.mytarget.banner.a coreReader = new com.appodeal.ads.adapters.mytarget.banner.a((String) segments3.get(0));
                    int version = coreReader.d(6);
                    SectionSpec entry;
                    if (sectionId == 7) {
                        // Section 7 accepts only versions 1 and 2: version 2 tries usNatV2Spec
                        // alone, while version 1 tries usNatV1Spec first and then usNatV2Spec.
                        if (1 > version || version >= 3) {
                            break fixedLayout;
                        }

                        List candidates;
                        if (version == 2) {
                            candidates = CollectionUtils2.listOf(usNatV2Spec);
                        } else {
                            candidates = CollectionUtils2.listOfAll(new SectionSpec[]{usNatV1Spec, usNatV2Spec});
                        }

                        for (Object element : candidates) {
                            int id = ((SectionSpec) element).sectionId;
                            if (coreReader.c(id)) {
                                spec = element;
                                break;
                            }
                        }

                        entry = (SectionSpec) spec;
                        if (entry == null) {
                            throwParseError("section 7 is not a usnat v1 or v2 length");
                            throw new RuntimeException("unreachable");// unreachable
                        }
                    } else if (version == 1) {
                        // The layout comes from sectionSpecs by id, and coreReader.g is called
                        // with its sectionId value before any field is read.
                        entry = (SectionSpec) MapUtils.getValue(sectionId, sectionSpecs);
                        coreReader.g(entry.sectionId, sectionId);
                    } else {
                        break fixedLayout;
                    }

                    OptOutState saleOptOut = coreReader.e(entry.saleOptOutOffset, sectionId);


                    // A null offset means the layout lacks that field, which then stays null in
                    // the UsSection, as with targetedOptOutOffset for key 8.
                    Integer integer = entry.sharingOptOutOffset;
                    OptOutState sharingOptOut = integer == null ? (OptOutState) null : coreReader.e(integer, sectionId);


                    integer = entry.targetedOptOutOffset;
                    OptOutState targetedOptOut = integer == null ? (OptOutState) null : coreReader.e(integer, sectionId);


                    // Consents are read every two positions from dataOffset, so dataOffset 32 with
                    // segmentCount 3 reads 32, 34 and 36.
                    int dataOffset = entry.dataOffset;
                    int segmentCount = entry.segmentCount;
                    ArrayList knownChildSensitiveDataConsents = new ArrayList(segmentCount);

                    for (int i = 0; i < segmentCount; ++i) {
                        knownChildSensitiveDataConsents.add(coreReader.b(i * 2 + dataOffset, sectionId));
                    }

                    Boolean gpcEnabled;
                    // GPC is read only when the layout allows it and segment 1 exists;
                    // sectionString is reused to hold that segment.
                    if (entry.hasGpc && (sectionString = (String) CollectionUtils.getOrNull(1, segments3)) != null) {
                        gpcEnabled = parseGpcFlag(sectionString, sectionId);
                    } else {
                        gpcEnabled = null;
                    }

                    spec = new UsSection(sectionId, saleOptOut, sharingOptOut, targetedOptOut, knownChildSensitiveDataConsents, gpcEnabled);
                }
            }

            if (spec == null) {
                unsupported.add(sectionId);
            } else {
                sections.add(spec);
            }
        }

        return new ReadResult(sections, unsupported, unknownSectionIds);

    }

    /**
     * After reader.g(3, sectionId), the next d(2) value must be 1, and the flag is true only when
     * the following d(1) value is 1.
     */
    public static boolean parseGpcFlag(String segmentBase64, int sectionId) throws GppParseException {
        com.appodeal.ads.adapters.mytarget.banner.a reader = new com.appodeal.ads.adapters.mytarget.banner.a(segmentBase64);
        reader.g(3, sectionId);

        int subsection = reader.d(2);

        if (subsection != 1) {
            throwParseError("section " + sectionId + " has an unknown sub-section");
            throw new RuntimeException("unreachable");// unreachable
        }

        return reader.d(1) == 1;
    }

    /**
     * Always throws; callers follow it with a throw that never runs, so the branch visibly ends.
     */
    public static void throwParseError(String message) throws GppParseException {
        throw new GppParseException(message);
    }
}
