/*
 * Picks VPN servers from lists by load, free or premium status, country and flag, and sorts server
 * lists for display modes. Selection methods such as pickPreferred, findBetterServer and
 * findServer filter a list and take its minimum under BY_LOAD, and minWithOrNull yields null when
 * the filter leaves nothing. findServer chains several of these steps, widening the search from
 * one country to its NEIGHBOURS entries and then to the whole list. The class keeps no mutable
 * state: BY_LOAD and NEIGHBOURS are built once during static initialisation and are only read
 * afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import kotlin.Pair;

import me.fentara.vpn.model.VpnServer;

import org.jetbrains.annotations.NotNull;

public final class ServerSelector {

    /**
     * findBetterServer uses the same 20-point gap, written there as a literal, so changing this
     * constant alone does not change that method.
     */
    public static final int MIN_GAP = 20;

    // Lowest load first (servers without a load last), then isPremium() false before true, then by name order.
    @NotNull
    private static final Comparator<VpnServer> BY_LOAD =
            Comparator.comparing(
                    new Function<VpnServer, Integer>() {
                        @Override
                        public Integer apply(VpnServer s) {
                            Integer b;
                            ServerLoad l = s.getLoad();
                            if (l != null) {
                                b = Integer.valueOf(l.getValue());
                            } else {
                                b = null;
                            }
                            // Mapping a missing load to Integer.MAX_VALUE is what puts those
                            // servers last; a real load of that value would tie with them and fall
                            // through to the premium and name keys.
                            return b != null ? b : Integer.MAX_VALUE;
                        }
                    })
                    .thenComparing(new Function<VpnServer, Boolean>() {
                        @Override
                        public Boolean apply(VpnServer s) {
                            return Boolean.valueOf(s.isPremium());
                        }
                    })
                    .thenComparing(new Function<VpnServer, String>() {
                        @Override
                        public String apply(VpnServer s) {
                            // Names are compared with ConnectionController.getNameOrder(), the
                            // same order sortByMode uses for its non-load modes. The result is
                            // cast unchecked to Comparator<String>.
                            return s.getName();
                        }
                    }, (Comparator<String>) ConnectionController.getNameOrder());

    /**
     * Private, so the only object of this class is INSTANCE.
     */
    private ServerSelector() {
    }

    /**
     * Returns the smallest ServerLoad by getValue among the servers' loads and skips servers
     * without one. It returns null when no server has a load. The strict comparison keeps the
     * earliest on ties: loads 40, 15, 15 yield the first 15.
     */
    public static ServerLoad lowestPing(List<VpnServer> servers) {
        Object minElem;
        ArrayList arrayList = new ArrayList();
        for (Object element : servers) {
            ServerLoad l = ((VpnServer) element).getLoad();
            if (l != null) {
                arrayList.add(l);
            }
        }
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            minElem = null;
        } else {
            Object minElem2 = it.next();
            if (!it.hasNext()) {
                minElem = minElem2;
            } else {
                int minValue = ((ServerLoad) minElem2).getValue();
                do {
                    Object e = it.next();
                    int v = ((ServerLoad) e).getValue();
                    if (minValue > v) {
                        minElem2 = e;
                        minValue = v;
                    }
                } while (it.hasNext());
                minElem = minElem2;
            }
        }
        return (ServerLoad) minElem;
    }

    /**
     * Prefers free servers, taking the least loaded under BY_LOAD; free servers without a load
     * stay eligible but rank last. Only when the list holds no free server does it fall back to
     * findAvailableStandby over the whole list, which can also return null.
     */
    public static VpnServer pickPreferred(ArrayList candidates) {
        ArrayList arrayList = new ArrayList();
        for (Object element : candidates) {
            if (((VpnServer) element).isFree()) {
                arrayList.add(element);
            }
        }
        VpnServer pickPreferred = (VpnServer) CollectionUtils.minWithOrNull(arrayList, BY_LOAD);
        return pickPreferred == null ? findAvailableStandby(candidates) : pickPreferred;
    }

    /**
     * Returns the BY_LOAD minimum of the servers that have a load whose level is not FULL. It
     * returns null when none qualifies, including for an empty list. Servers without a load are
     * dropped, unlike in pickPreferred.
     */
    public static final VpnServer pickLeastLoaded(ArrayList candidates) {
        ArrayList arrayList = new ArrayList();
        Iterator it = candidates.iterator();
        while (true) {
            if (!it.hasNext()) {
                VpnServer pickLeastLoaded = (VpnServer) CollectionUtils.minWithOrNull(arrayList, BY_LOAD);
                return pickLeastLoaded;
            }
            Object element = it.next();
            VpnServer vpnServer = (VpnServer) element;
            if (vpnServer.getLoad() != null) {
                // Clears element when the level is FULL, so the null check below skips that
                // server.
                if ((vpnServer.getLoad().getLevel() != LoadLevel.FULL) != true) {
                    element = null;
                }
                if (element != null) {
                    arrayList.add(element);
                }
            }
        }
    }

    /**
     * Returns the BY_LOAD minimum among candidates that have a load below FULL and pass the checks
     * below, or null when none does.
     */
    public static VpnServer findBetterServer(VpnServer current, ServerLoad load, List servers) {
        ArrayList arrayList = new ArrayList();
        for (Object element : servers) {
            VpnServer s = (VpnServer) element;
            ServerLoad l = s.getLoad();
            if (l != null && l.getLevel() != LoadLevel.FULL) {
                // A candidate needs a load value at least 20 below load's, a country code that
                // matches current's per StringReplacer.matchesIgnoreCase, a name that fails the
                // d95.f check against current's, and the same isFree value. A premium current
                // admits only premium candidates. Example: a load value of 70 admits candidates at
                // 50 or below, while 15 gives a bound of -5.
                if (l.getValue() <= load.getValue() - 20 && StringReplacer.matchesIgnoreCase(s.getCountryCode(), current.getCountryCode(), true) && !d95.f(s.getName(), current.getName()) && s.isFree() == current.isFree() && (!current.isPremium() || s.isPremium())) {
                    arrayList.add(element);
                }
            }
        }
        VpnServer findBetterServer = (VpnServer) CollectionUtils.minWithOrNull(arrayList, BY_LOAD);
        return findBetterServer;
    }

    /**
     * Looser than findBetterServer: there is no load gap, country or premium rule. A server only
     * needs a name failing the d95.f check against current's, the same isFree value and a load
     * below FULL. Returns the BY_LOAD minimum or null.
     */
    public static VpnServer findAlternative(VpnServer current, List servers) {
        ArrayList arrayList = new ArrayList();
        for (Object element : servers) {
            VpnServer s = (VpnServer) element;
            if (!d95.f(s.getName(), current.getName()) && s.isFree() == current.isFree() && s.getLoad() != null && s.getLoad().getLevel() != LoadLevel.FULL) {
                arrayList.add(element);
            }
        }
        VpnServer findAlternative = (VpnServer) CollectionUtils.minWithOrNull(arrayList, BY_LOAD);
        return findAlternative;
    }

    /**
     * LEAST_BUSY orders by BY_LOAD; every other mode orders through ServerNameComparator built on
     * the shared name order.
     */
    public static List sortByMode(List servers, ServerRegion mode) {
        switch (mode) {
            case LEAST_BUSY:
                return CollectionUtils.sortedWith(BY_LOAD, servers);
            default:
                Comparator cmp = ConnectionController.getNameOrder();
                return CollectionUtils.sortedWith(new ServerNameComparator(cmp), servers);
        }
    }

    public static List withAvailableFallback(List servers, List fallback) {
        ArrayList arrayList = new ArrayList();
        for (Object element : servers) {
            if (!((VpnServer) element).isFree()) {
                arrayList.add(element);
            }
        }
        // With no non-free server, servers is returned unchanged.
        if (!arrayList.isEmpty()) {
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return servers;
                    }
                    // If each non-free server passes the d95.f check against Boolean.TRUE, the
                    // loop ends at the return above and servers comes back unchanged; the first
                    // one that fails breaks out to the merge.
                    Object next = it.next();
                    if (!d95.f(((VpnServer) next).getFlag(), Boolean.TRUE)) {
                        break;
                    }
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object element2 : fallback) {
                // Only non-free fallback servers that pass d95.f against Boolean.FALSE are added,
                // and CollectionUtils.plus receives them ahead of servers.
                if (!((VpnServer) element2).isFree() && d95.f(((VpnServer) element2).getFlag(), Boolean.FALSE)) {
                    arrayList2.add(element2);
                }
            }
            return CollectionUtils.plus(arrayList2, servers);
        }
        return servers;
    }

    /**
     * Returns premium servers that are not free, least loaded first under BY_LOAD. Servers without
     * a load stay eligible and rank last. Returns null when no server is both premium and
     * non-free.
     */
    public static VpnServer findAvailableStandby(List servers) {
        ArrayList arrayList = new ArrayList();
        for (Object element : servers) {
            VpnServer s = (VpnServer) element;
            if (s.isPremium() && !s.isFree()) {
                arrayList.add(element);
            }
        }
        VpnServer findAvailableStandby = (VpnServer) CollectionUtils.minWithOrNull(arrayList, BY_LOAD);
        return findAvailableStandby;
    }

    /**
     * Returns null, not an empty list, when no server carries a flag and flagged is null.
     * Otherwise a server's own non-null flag decides, and only servers with a null flag fall back
     * to whether flagged contains their name. A FALSE flag therefore excludes a server even when
     * its name is in the set.
     */
    public static ArrayList filterByFlag(List servers, Set flagged) {
        Iterable iterable = servers;
        // Without any flag on the servers, the result only depends on the given set.
        boolean anyFlagSet = false;
        boolean z = iterable instanceof Collection;
        // An empty collection skips the scan and leaves anyFlagSet false. Empty servers then give
        // null with a null set, and an empty list with a set.
        if (!z || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (((VpnServer) element).getFlag() != null) {
                    anyFlagSet = true;
                    break;
                }
            }
        }
        if (!anyFlagSet && flagged == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Object element : servers) {
            VpnServer s = (VpnServer) element;
            Boolean g = s.getFlag();
            boolean selected = g != null ? g.booleanValue() : (flagged != null ? flagged.contains(s.getName()) : false);
            if (selected) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    /**
     * Gathers servers whose country code matches per StringReplacer.matchesIgnoreCase; the result
     * is null only when none matches.
     */
    public static VpnServer findByCountry(String countryCode, List servers) {
        ArrayList onCode = new ArrayList();
        for (Object element : servers) {
            if (StringReplacer.matchesIgnoreCase(((VpnServer) element).getCountryCode(), countryCode, true)) {
                onCode.add(element);
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Object element2 : onCode) {
            if (((VpnServer) element2).getLoad() != null) {
                arrayList.add(element2);
            }
        }
        // Loaded servers win even when FULL, since this method never checks the level.
        VpnServer bestServer = (VpnServer) CollectionUtils.minWithOrNull(arrayList, BY_LOAD);
        if (bestServer == null) {
            // Reached only when no matching server has a load, so BY_LOAD here orders them by
            // premium status and then by name.
            bestServer = (VpnServer) CollectionUtils.firstOrNull(CollectionUtils.sortedWith(BY_LOAD, onCode));
        }
        return bestServer;
    }

    // Tries the country itself, then its neighbours, then (optionally) any country.
    public static VpnServer findServer(String countryCode, List servers, boolean crossCountryFallback) {
        // Collects servers with any load, FULL included; without one, the method returns null at
        // once, even when the country matches.
        ArrayList withLoad = new ArrayList();
        for (Object element : servers) {
            if (((VpnServer) element).getLoad() != null) {
                withLoad.add(element);
            }
        }
        ArrayList arrayList = withLoad;
        if (arrayList.isEmpty()) {
            return null;
        }
        // countryCode and each server's country code must be non-null, since toLowerCase is called
        // on them. Matching is exact after lower-casing, unlike the StringReplacer check in
        // findByCountry.
        String target = countryCode.toLowerCase(Locale.ROOT);
        ArrayList onCode = new ArrayList();
        for (Object element2 : servers) {
            String string = ((VpnServer) element2).getCountryCode().toLowerCase(Locale.ROOT);
            if (string.equals(target)) {
                onCode.add(element2);
            }
        }
        // First tries the least-loaded server of the country itself, taking only levels below
        // FULL.
        VpnServer pickLeastLoaded = pickLeastLoaded(onCode);
        if (pickLeastLoaded != null) {
            return pickLeastLoaded;
        }
        // A country absent from NEIGHBOURS gets an empty list, so this step finds nothing.
        List neighbours = NEIGHBOURS.get(target);
        if (neighbours == null) {
            neighbours = EmptyLists.EMPTY;
        }
        ArrayList neighbourServers = new ArrayList();
        for (Object element3 : servers) {
            String string2 = ((VpnServer) element3).getCountryCode().toLowerCase(Locale.ROOT);
            if (neighbours.contains(string2)) {
                neighbourServers.add(element3);
            }
        }
        ArrayList arrayList2 = neighbourServers;
        VpnServer pickLeastLoaded2 = pickLeastLoaded(arrayList2);
        if (pickLeastLoaded2 != null) {
            return pickLeastLoaded2;
        }
        if (crossCountryFallback) {
            // Accepts any loaded, non-FULL server in the whole list.
            VpnServer pickLeastLoaded3 = pickLeastLoaded(arrayList);
            if (pickLeastLoaded3 != null) {
                return pickLeastLoaded3;
            }
        }
        // By now every country and neighbour server is FULL or unloaded, so this takes the
        // least-loaded FULL one among them. Example: for pt with no pt servers and every es and fr
        // server FULL, it returns the least loaded of those.
        ArrayList combined = CollectionUtils.plus(arrayList2, onCode);
        ArrayList healthy = new ArrayList();
        for (Object element4 : combined) {
            if (((VpnServer) element4).getLoad() != null) {
                healthy.add(element4);
            }
        }
        VpnServer anyHealthy = (VpnServer) CollectionUtils.minWithOrNull(healthy, BY_LOAD);
        if (anyHealthy != null) {
            return anyHealthy;
        }
        // Reached only when no country or neighbour server has a load. If the country has no
        // servers, it tries the least-loaded non-FULL server anywhere, then the minimum of
        // withLoad, which is non-empty here and so yields a server even if FULL. If the country
        // has servers, it returns null.
        if (onCode.isEmpty()) {
            VpnServer anyServerInApp = pickLeastLoaded(arrayList);
            if (anyServerInApp == null) {
                anyServerInApp = (VpnServer) CollectionUtils.minWithOrNull(arrayList, BY_LOAD);
                return anyServerInApp;
            }
            return anyServerInApp;
        }
        return null;
    }

    /**
     * Walks needingPeer in order and stops at the first FULL server for which candidates hold a
     * LOW-level server with the same isFree value and country and a name failing the d95.f check.
     * It returns that server paired with the BY_LOAD minimum of those peers. Servers without a
     * load are neither FULL nor LOW. Returns null when no pair exists.
     */
    public static Pair pairFullWithLowPeer(List needingPeer, List candidates) {
        Iterator<VpnServer> it = needingPeer.iterator();
        while (true) {
            if (it.hasNext()) {
                VpnServer server = it.next();
                ServerLoad l = server.getLoad();
                if ((l != null ? l.getLevel() : null) == LoadLevel.FULL) {
                    ArrayList arrayList = new ArrayList();
                    for (Object element : candidates) {
                        VpnServer s = (VpnServer) element;
                        if (!d95.f(s.getName(), server.getName()) && s.isFree() == server.isFree() && StringReplacer.matchesIgnoreCase(s.getCountryCode(), server.getCountryCode(), true)) {
                            ServerLoad lc = s.getLoad();
                            if ((lc != null ? lc.getLevel() : null) == LoadLevel.LOW) {
                                arrayList.add(element);
                            }
                        }
                    }
                    VpnServer preferredServer = (VpnServer) CollectionUtils.minWithOrNull(arrayList, BY_LOAD);
                    if (preferredServer != null) {
                        return new Pair(server, preferredServer);
                    }
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Lower-cases the code before the lookup; a code with no entry yields EmptyLists.EMPTY. The
     * returned list is taken straight from the table.
     */
    public static List getNeighbours(String countryCode) {
        List<String> orDefault = NEIGHBOURS.get(countryCode != null ? countryCode.toLowerCase(Locale.ROOT) : null);
        return orDefault == null ? EmptyLists.EMPTY : orDefault;
    }

    /**
     * Returns the shared BY_LOAD instance, raw-typed.
     */
    public static Comparator getLoadComparator() {
        return BY_LOAD;
    }

    // Nearby countries to fall back to, keyed by lower-case country code.
    @NotNull
    private static final Map<String, List<String>> NEIGHBOURS = MapUtils.fromPairs(new Pair[]{
            new Pair("us", ListFactory.listOf(new String[]{"ca", "mx"})),
            new Pair("ca", ListFactory.singletonList("us")),
            new Pair("mx", ListFactory.singletonList("us")),
            new Pair("br", ListFactory.listOf(new String[]{"mx", "us"})),
            new Pair("gb", ListFactory.listOf(new String[]{"ie", "nl", "fr"})),
            new Pair("ie", ListFactory.singletonList("gb")),
            new Pair("fr", ListFactory.listOf(new String[]{"ch", "de", "es", "it", "gb"})),
            new Pair("de", ListFactory.listOf(new String[]{"nl", "ch", "cz", "pl", "fr"})),
            new Pair("nl", ListFactory.listOf(new String[]{"de", "gb", "fr"})),
            new Pair("ch", ListFactory.listOf(new String[]{"de", "fr", "it"})),
            new Pair("it", ListFactory.listOf(new String[]{"ch", "fr"})),
            new Pair("es", ListFactory.singletonList("fr")),
            new Pair("pl", ListFactory.listOf(new String[]{"de", "cz", "lt", "ua"})),
            new Pair("cz", ListFactory.listOf(new String[]{"de", "pl"})),
            new Pair("lt", ListFactory.singletonList("pl")),
            new Pair("ro", ListFactory.singletonList("ua")),
            new Pair("ua", ListFactory.listOf(new String[]{"pl", "ro"})),
            new Pair("se", ListFactory.listOf(new String[]{"lt", "de", "pl"})),
            new Pair("il", ListFactory.singletonList("ro")),
            new Pair("in", ListFactory.singletonList("sg")),
            new Pair("sg", ListFactory.listOf(new String[]{"hk", "in"})),
            new Pair("hk", ListFactory.listOf(new String[]{"sg", "jp"})),
            new Pair("jp", ListFactory.singletonList("hk")),
            new Pair("au", ListFactory.singletonList("sg")),
            new Pair("be", ListFactory.listOf(new String[]{"nl", "fr", "de"})),
            new Pair("lu", ListFactory.listOf(new String[]{"de", "fr", "nl"})),
            new Pair("at", ListFactory.listOf(new String[]{"de", "ch", "cz", "it"})),
            new Pair("pt", ListFactory.listOf(new String[]{"es", "fr"})),
            new Pair("dk", ListFactory.listOf(new String[]{"de", "se"})),
            new Pair("no", ListFactory.singletonList("se")),
            new Pair("fi", ListFactory.listOf(new String[]{"se", "lt"})),
            new Pair("ee", ListFactory.listOf(new String[]{"lt", "se"})),
            new Pair("lv", ListFactory.singletonList("lt")),
            new Pair("by", ListFactory.listOf(new String[]{"lt", "pl", "ua"})),
            new Pair("ru", ListFactory.listOf(new String[]{"lt", "pl", "ua"})),
            new Pair("md", ListFactory.listOf(new String[]{"ro", "ua"})),
            new Pair("sk", ListFactory.listOf(new String[]{"cz", "pl"})),
            new Pair("hu", ListFactory.listOf(new String[]{"ro", "cz"})),
            new Pair("si", ListFactory.listOf(new String[]{"it", "ch"})),
            new Pair("hr", ListFactory.singletonList("it")),
            new Pair("rs", ListFactory.singletonList("ro")),
            new Pair("bg", ListFactory.singletonList("ro")),
            new Pair("gr", ListFactory.listOf(new String[]{"it", "ro"})),
            new Pair("tr", ListFactory.singletonList("ro")),
            new Pair("ae", ListFactory.listOf(new String[]{"in", "il"})),
            new Pair("sa", ListFactory.listOf(new String[]{"in", "il"})),
            new Pair("eg", ListFactory.singletonList("il")),
            new Pair("pk", ListFactory.singletonList("in")),
            new Pair("bd", ListFactory.listOf(new String[]{"in", "sg"})),
            new Pair("my", ListFactory.singletonList("sg")),
            new Pair("id", ListFactory.singletonList("sg")),
            new Pair("th", ListFactory.listOf(new String[]{"sg", "hk"})),
            new Pair("vn", ListFactory.listOf(new String[]{"hk", "sg"})),
            new Pair("ph", ListFactory.listOf(new String[]{"hk", "sg"})),
            new Pair("cn", ListFactory.singletonList("hk")),
            new Pair("tw", ListFactory.listOf(new String[]{"hk", "jp"})),
            new Pair("kr", ListFactory.listOf(new String[]{"jp", "hk"})),
            new Pair("nz", ListFactory.singletonList("au")),
            new Pair("ar", ListFactory.singletonList("br")),
            new Pair("cl", ListFactory.singletonList("br")),
            new Pair("co", ListFactory.listOf(new String[]{"mx", "us"})),
            new Pair("pe", ListFactory.singletonList("br"))
    });

    public static final int $stable = 0;

    /**
     * Created after NEIGHBOURS during static initialisation. The class has no instance fields, and
     * all of its methods are static.
     */
    @NotNull
    public static final ServerSelector INSTANCE = new ServerSelector();
}
