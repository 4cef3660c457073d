/*
 * Combines five inputs into one ServerListState for the server list: the server list paired with
 * network state, the string in serverImageData (used as search text), a filter, the allowed names,
 * and the list options. Each invoke copies the inputs into a fresh instance and runs
 * invokeSuspend. That method filters servers by feature, load and search text, and splits out free
 * servers when the app is limited to them. It then groups the remaining servers by country, orders
 * countries and servers by the chosen sort, and can move flagged servers last.
 */
package unnamed;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import me.fentara.vpn.model.VpnServer;

public final class ServerListCollector extends SuspendLambda implements Function6 {
    /**
     * Set by invoke on a fresh instance just before invokeSuspend runs. These five fields carry
     * one emission of inputs.
     */
    public Pair pair;
    public String serverImageData;
    public ServerFilter query;
    public Set allowedIds;
    public ListOptions options;
    public final ServerListViewModel viewModel;

    public ServerListCollector(ServerListViewModel serverListViewModel, Continuation continuation) {
        super(6, continuation);
        this.viewModel = serverListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // A new instance per call keeps each emission's inputs apart from any earlier run.
        ServerListCollector serverListCollector = new ServerListCollector(this.viewModel, (Continuation) obj6);
        serverListCollector.pair = (Pair) obj;
        serverListCollector.serverImageData = (String) obj2;
        serverListCollector.query = (ServerFilter) obj3;
        serverListCollector.allowedIds = (Set) obj4;
        serverListCollector.options = (ListOptions) obj5;
        return serverListCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ServerListViewModel viewModel = this.viewModel;
        boolean featureEnabled = viewModel.featureEnabled;
        Pair pair = this.pair;
        String searchText = this.serverImageData;
        ServerFilter serverFilter = this.query;
        Set allowedIds = this.allowedIds;
        ListOptions listOptions = this.options;
        ResultKt.throwOnFailure(result);
        List servers = (List) pair.getFirst();
        NetInfoState netInfoState = (NetInfoState) pair.getSecond();
        // Free-server filtering applies only when the options ask for free servers and
        // featureEnabled is false. Otherwise freeBrands stays null and no free list is built.
        Set freeBrands = listOptions.freeOnly && !featureEnabled ? viewModel.serviceRepository.getFreeServers() : null;
        boolean filterFree = listOptions.freeOnly && !featureEnabled;
        List favorites = listOptions.favorites;
        Locale locale = listOptions.locale;
        ServerRegion serverRegion = listOptions.sortOrder;
        String currentServerName = viewModel.connectController.getCurrentServerName();
        ArrayList freeServers;
        if (filterFree) {
            ServerSelector.INSTANCE.getClass();
            servers.getClass();
            Iterable serverIterable = (Iterable) servers;
            ArrayList nonVless = new ArrayList();
            // Only non-VLESS servers are checked against freeBrands, so disabled VLESS servers
            // never reach the free list.
            for (Object item : serverIterable) {
                if (!((VpnServer) item).isVless()) {
                    nonVless.add(item);
                }
            }
            ArrayList filtered = ServerSelector.filterByFlag(nonVless, freeBrands);
            if (filtered != null) {
                // enabled VLESS servers go in front of the filtered ones
                ArrayList enabledVless = new ArrayList();
                for (Object item : serverIterable) {
                    VpnServer server = (VpnServer) item;
                    if (server.isVless() && Objects2.areEqual(server.getEnabled(), Boolean.TRUE)) {
                        enabledVless.add(item);
                    }
                }
                freeServers = CollectionUtils.plus(enabledVless, filtered);
            } else {
                freeServers = null;
            }
        } else {
            freeServers = null;
        }
        // isRecommended decides how free servers are ordered and whether flagged servers are moved
        // last.
        boolean isRecommended = netInfoState.isRecommended();
        servers.getClass();
        searchText.getClass();
        serverFilter.getClass();
        allowedIds.getClass();
        favorites.getClass();
        locale.getClass();
        serverRegion.getClass();
        // Surrounding whitespace is trimmed, so a query of only spaces counts as empty and every
        // server passes the search.
        String searchQuery = StringUtils.trim(searchText).toString();
        Iterable iterable = (Iterable) servers;
        ArrayList matching = new ArrayList();
        for (Object item : iterable) {
            VpnServer server = (VpnServer) item;
            // STEALTH, VLESS and ADBLOCK each keep only servers that have that feature. Other
            // filter values pass this check.
            if (serverFilter == ServerFilter.STEALTH && !server.hasStealth() || serverFilter == ServerFilter.VLESS && !server.isVless() || serverFilter == ServerFilter.ADBLOCK && !server.isAdblockEnabled()) {
                continue;
            }
            if (serverFilter == ServerFilter.LOW_LOAD) {
                ServerSelector.INSTANCE.getClass();
                server.getClass();
                ServerLoad load = server.getLoad();
                // Under LOW_LOAD, a server with no load data is dropped, since null never equals
                // LoadLevel.LOW.
                if ((load != null ? load.getLevel() : null) != LoadLevel.LOW) {
                    continue;
                }
            }
            // A non-empty query keeps a server if the query appears, ignoring case, in its name or
            // country name, passes StringReplacer.matches against the country code, or appears in
            // either locale display string. Example: " de " trims to "de" and keeps any server
            // whose name contains "de".
            if (searchQuery.length() != 0 && !StringUtils.contains(server.getName(), searchQuery, true) && !StringUtils.contains(server.getCountryName(), searchQuery, true) && !StringReplacer.matches(server.getCountryCode(), searchQuery, true)) {
                CountryNames.INSTANCE.getClass();
                if (!StringUtils.contains(CountryNames.displayCountry(server, locale), searchQuery, true) && !StringUtils.contains(CountryNames.displayName(server, locale), searchQuery, true)) {
                    continue;
                }
            }
            matching.add(item);
        }
        ArrayList allowed = new ArrayList();
        List visible = allowed;
        for (Object item : matching) {
            // visible holds only the matching servers whose name is in allowedIds, so an empty set
            // leaves it empty.
            if (allowedIds.contains(((VpnServer) item).getName())) {
                allowed.add(item);
            }
        }
        // visible is re-sorted only under LEAST_BUSY. Otherwise it keeps the order of the server
        // list.
        if (serverRegion == ServerRegion.LEAST_BUSY) {
            ServerSelector.INSTANCE.getClass();
            visible = ServerSelector.sortServers(visible, serverRegion);
        }
        List favoriteServers;
        // Favorites are listed only when there is no search text, in the order of the favorites
        // names. Each name resolves to the first matching server with that name, and names with no
        // match are skipped.
        if (searchQuery.length() == 0) {
            ArrayList found = new ArrayList();
            favoriteServers = found;
            for (String name : (Iterable<String>) favorites) {
                Iterator iterator = matching.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Objects2.areEqual(((VpnServer) match).getName(), name));
                VpnServer server = (VpnServer) match;
                if (server != null) {
                    found.add(server);
                }
            }
        } else {
            favoriteServers = EmptyLists.EMPTY;
        }
        HashSet freeSet;
        if (freeServers != null) {
            // A hash set keeps each membership check below quick. It relies on VpnServer equality.
            freeSet = CollectionUtils.toHashSet(freeServers);
        } else {
            freeSet = null;
        }
        List freeList;
        // freeList holds only free servers that also passed the filter and search, in matching
        // order before sorting.
        if (freeSet != null) {
            ArrayList inFree = new ArrayList();
            for (Object item : matching) {
                if (freeSet.contains((VpnServer) item)) {
                    inFree.add(item);
                }
            }
            if (!isRecommended) {
                ServerSelector.INSTANCE.getClass();
                freeList = ServerSelector.sortServers(inFree, serverRegion);
            } else {
                // With a recommended network state, free servers sort by FieldComparator(6) first
                // and by load second, instead of by the chosen region order.
                FieldComparator fieldComparator = new FieldComparator(6);
                ServerSelector.INSTANCE.getClass();
                Comparator comparator = ServerSelector.getLoadComparator();
                comparator.getClass();
                freeList = CollectionUtils.sortedWith(new ChainedComparator(fieldComparator, comparator), inFree);
            }
        } else {
            freeList = null;
        }
        ArrayList remaining;
        // Without a free set, every matching server goes into the country groups. With one, free
        // servers appear only in freeList.
        if (freeSet == null) {
            remaining = matching;
        } else {
            remaining = new ArrayList();
            for (Object item : matching) {
                if (!freeSet.contains((VpnServer) item)) {
                    remaining.add(item);
                }
            }
        }
        Collator collator = Collator.getInstance(locale);
        collator.getClass();
        CollatorComparator collatorComparator = new CollatorComparator(collator, locale);
        // group the remaining servers by country name, keeping insertion order
        LinkedHashMap groups = new LinkedHashMap();
        Iterator iterator = remaining.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String countryName = ((VpnServer) item).getCountryName();
            Object group = groups.get(countryName);
            if (group == null) {
                group = GroupingUtils.newGroup(countryName, groups);
            }
            ((List) group).add(item);
        }
        // Countries keep the order in which their first server appeared, until they are sorted
        // below.
        List countries = MapUtils.toPairs(groups);
        ServerSelector.INSTANCE.getClass();
        List sortedCountries;
        // In each order, ties under the first comparator are broken by collatorComparator, which
        // is built from the locale's Collator.
        switch (serverRegion) {
            case LEAST_BUSY: {
                Iterable countryIterable = (Iterable) countries;
                ListPriorityComparator listPriorityComparator = new ListPriorityComparator();
                sortedCountries = CollectionUtils.sortedWith(new ChainedComparator(listPriorityComparator, collatorComparator), countryIterable);
                break;
            }
            case NAME:
                sortedCountries = CollectionUtils.sortedWith(collatorComparator, (Iterable) countries);
                break;
            case NEAREST: {
                String lowerCase;
                // The current server name is lowercased with Locale.ROOT, so the neighbour lookup
                // does not depend on the device language. With no current server, null is passed
                // on.
                if (currentServerName != null) {
                    lowerCase = currentServerName.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                } else {
                    lowerCase = null;
                }
                List neighbours = ServerSelector.getNeighbours(lowerCase);
                Iterable countryIterable = (Iterable) countries;
                NeighbourComparator neighbourComparator = new NeighbourComparator(lowerCase, neighbours);
                sortedCountries = CollectionUtils.sortedWith(new ChainedComparator(neighbourComparator, collatorComparator), countryIterable);
                break;
            }
            default:
                // Any other region value reaches noBranchMatched, and no state is built.
                ArgumentChecks.noBranchMatched();
                return null;
        }
        Iterable sortedIterable = (Iterable) sortedCountries;
        ArrayList rows = new ArrayList(CollectionSizes.sizeOrDefault(sortedIterable, 10));
        for (Pair entry : (Iterable<Pair>) sortedIterable) {
            String country = (String) entry.getFirst();
            List countryServers = (List) entry.getSecond();
            List sortedServers;
            // Within each country, LEAST_BUSY uses the same load-based sort as visible. Every
            // other order sorts by FieldComparator(5).
            if (serverRegion == ServerRegion.LEAST_BUSY) {
                ServerSelector.INSTANCE.getClass();
                sortedServers = ServerSelector.sortServers(countryServers, serverRegion);
            } else {
                sortedServers = CollectionUtils.sortedWith(new FieldComparator(5), (Iterable) countryServers);
            }
            rows.add(new Pair(country, sortedServers));
        }
        if (isRecommended) {
            // flagged servers move to the end of each country, and countries with any to the end of the list
            ArrayList splitRows = new ArrayList(CollectionSizes.sizeOrDefault(rows, 10));
            for (Pair entry : (ArrayList<Pair>) rows) {
                String country = (String) entry.getFirst();
                Iterable countryServers = (Iterable) (List) entry.getSecond();
                ArrayList flagged = new ArrayList();
                ArrayList others = new ArrayList();
                for (Object item : countryServers) {
                    if (AdContainer.isFlagged((VpnServer) item)) {
                        flagged.add(item);
                        continue;
                    }
                    others.add(item);
                }
                ArrayList ordered = CollectionUtils.plus(others, flagged);
                splitRows.add(new Pair(country, ordered));
            }
            ArrayList flaggedRows = new ArrayList();
            ArrayList otherRows = new ArrayList();
            rowLoop:
            for (Object row : splitRows) {
                Iterable countryServers = (Iterable) (List) ((Pair) row).getSecond();
                // A row moves to flaggedRows at its first flagged server. Rows with none,
                // including empty rows, stay in otherRows. Example: rows A[x], B[y flagged] and
                // C[z] end up in the order A, C, B.
                if (!(countryServers instanceof Collection) || !((Collection) countryServers).isEmpty()) {
                    for (VpnServer server : (Iterable<VpnServer>) countryServers) {
                        if (AdContainer.isFlagged(server)) {
                            flaggedRows.add(row);
                            continue rowLoop;
                        }
                    }
                }
                otherRows.add(row);
            }
            rows = CollectionUtils.plus(otherRows, flaggedRows);
        }
        // size counts servers after the filter and search but before the allowedIds check.
        int size = matching.size();
        ServerSelector.INSTANCE.getClass();
        Pair selection = ServerSelector.selectDefault(visible, servers);
        boolean isCollection = iterable instanceof Collection;
        boolean hasLoad = false;
        // hasLoad and hasVless scan the full unfiltered server list, so they stay true even when
        // filters hide those servers.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                if (((VpnServer) item).getLoad() != null) {
                    hasLoad = true;
                    break;
                }
            }
        }
        boolean hasVless = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                if (((VpnServer) item).isVless()) {
                    hasVless = true;
                    break;
                }
            }
        }
        return new ServerListState(visible, favoriteServers, rows, size, freeList, selection, serverRegion, hasLoad, hasVless, isRecommended);
    }
}
