/*
 * Combines five inputs (loading state, search query, filter mode, favorite names and stored order)
 * into one FilterResult for a server list. invoke receives each new combination, copies it into
 * the fields of a new instance and runs invokeSuspend on it. invokeSuspend does its work without
 * suspending: it filters the loaded servers by mode and query. From that filtered list it then
 * builds the favorites, the servers named by the stored order and the servers grouped by country,
 * and returns them with the filtered count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import me.fentara.vpn.model.VpnServer;

public final class ServerFilterCoroutine extends SuspendLambda implements Function6 {
    /**
     * These five fields are filled by invoke on a new instance before invokeSuspend reads them; an
     * instance made only through the constructor leaves them null.
     */
    public LoadingState loadingState;
    public String query;
    public FilterMode filterMode;
    public Set favoriteNames;
    public List favoriteOrder;
    public final ServerListViewModel viewModel;

    public ServerFilterCoroutine(ServerListViewModel serverListViewModel, Continuation continuation) {
        this.viewModel = serverListViewModel;
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object stateValue, Object queryValue, Object modeValue, Object namesValue, Object orderValue, Object continuationValue) {
        LoadingState loadingState = (LoadingState) stateValue;
        String str = (String) queryValue;
        FilterMode filterMode = (FilterMode) modeValue;
        Set set = (Set) namesValue;
        List list = (List) orderValue;
        Continuation continuation = (Continuation) continuationValue;
        ServerFilterCoroutine serverFilterCoroutine = new ServerFilterCoroutine(this.viewModel, continuation);
        serverFilterCoroutine.loadingState = loadingState;
        serverFilterCoroutine.query = str;
        serverFilterCoroutine.filterMode = filterMode;
        serverFilterCoroutine.favoriteNames = set;
        serverFilterCoroutine.favoriteOrder = list;
        return serverFilterCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ReflectJvmMapping.throwIfFailed(obj);
        LoadingState loadingState = this.loadingState;
        String str = this.query;
        FilterMode filterMode = this.filterMode;
        Set set = this.favoriteNames;
        List list = this.favoriteOrder;
        Iterable<VpnServer> iterable = loadingState.items;
        // The query is trimmed first, so " de " searches for "de" and a query of only spaces keeps
        // every server that passes the mode check.
        String listTrim = StringsKt.trim(str).toString();
        ArrayList arrayList = new ArrayList();
        for (VpnServer vpnServer : iterable) {
            // STEALTH mode keeps only servers whose isStealth is true; any other mode keeps them
            // all.
            if (filterMode != FilterMode.STEALTH || vpnServer.isStealth()) {
                if (listTrim.length() == 0) {
                    arrayList.add(vpnServer);
                } else if (StringsKt.contains(vpnServer.getName(), listTrim, true) || StringsKt.contains(vpnServer.getCountryName(), listTrim, true) || StringSearchKt.containsTerm(vpnServer.getCountryCode(), listTrim, true)) {
                    arrayList.add(vpnServer);
                }
            }
        }
        // Favorites come from the filtered list, so they obey mode and query and keep the filtered
        // order.
        ArrayList favoriteServers = new ArrayList();
        for (Object next : arrayList) {
            if (set.contains(((VpnServer) next).getName())) {
                favoriteServers.add(next);
            }
        }
        // The ordered list is built only for a blank query and stays empty while searching.
        List ordered = EmptyList.INSTANCE;
        if (listTrim.length() == 0) {
            ArrayList orderedServers = new ArrayList();
            ordered = orderedServers;
            // Resolve each name of the stored order to the first matching server
            for (String name : (Iterable<String>) list) {
                Iterator serverIterator = arrayList.iterator();
                Object match;
                do {
                    if (!serverIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = serverIterator.next();
                } while (!Equality.areEqual(((VpnServer) match).getName(), name));
                VpnServer server = (VpnServer) match;
                if (server != null) {
                    orderedServers.add(server);
                }
            }
        }
        List groups = EmptyList.INSTANCE;
        // LinkedHashMap keeps countries in first-seen order and appends each server to its
        // country's list.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : arrayList) {
            String countryName = ((VpnServer) next).getCountryName();
            Object countryServers = linkedHashMap.get(countryName);
            if (countryServers == null) {
                countryServers = new ArrayList();
                linkedHashMap.put(countryName, countryServers);
            }
            ((List) countryServers).add(next);
        }
        // An empty map leaves groups empty; one country becomes a single-element list, and more
        // are copied into a list sized to the map.
        if (!linkedHashMap.isEmpty()) {
            Iterator entries = linkedHashMap.entrySet().iterator();
            if (!entries.hasNext()) {
                groups = EmptyList.INSTANCE;
            } else {
                Map.Entry entry = (Map.Entry) entries.next();
                if (!entries.hasNext()) {
                    groups = Flows.listOf(new ValuePair(entry.getKey(), entry.getValue()));
                } else {
                    ArrayList pairs = new ArrayList(linkedHashMap.size());
                    pairs.add(new ValuePair(entry.getKey(), entry.getValue()));
                    do {
                        Map.Entry nextEntry = (Map.Entry) entries.next();
                        pairs.add(new ValuePair(nextEntry.getKey(), nextEntry.getValue()));
                    } while (entries.hasNext());
                    groups = pairs;
                }
            }
        }
        // Countries are sorted by one comparator and the servers inside each country by another.
        List sortedGroups = Collections4.sortedWith(groups, new ComparatorFactory(21));
        ArrayList sortedCountries = new ArrayList(CollectionUtils.sizeOrDefault(sortedGroups, 10));
        for (ValuePair pair : (Iterable<ValuePair>) sortedGroups) {
            Object key = pair.first;
            List transform = Collections4.sortedWith((List) pair.second, new ComparatorFactory(22));
            sortedCountries.add(new ValuePair((String) key, transform));
        }
        // The count is the size of the filtered list, not of all loaded servers.
        return new FilterResult(favoriteServers, ordered, sortedCountries, arrayList.size());
    }
}
