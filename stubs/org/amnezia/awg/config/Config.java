// Stand-in for the AmneziaWG tunnel library (org.amnezia.awg, not served by any registry):
// a wg-quick configuration, checked for its [Interface] private key and each [Peer]'s public key.
package org.amnezia.awg.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Config {
    private Config() {
    }

    public static Config parse(BufferedReader reader) throws IOException, BadConfigException {
        Map<String, String> iface = null;
        List<Map<String, String>> peers = new ArrayList<>();
        Map<String, String> current = null;
        String line;
        while ((line = reader.readLine()) != null) {
            int hash = line.indexOf('#');
            String text = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (text.isEmpty()) continue;
            if (text.equalsIgnoreCase("[Interface]")) {
                iface = current = new LinkedHashMap<>();
            } else if (text.equalsIgnoreCase("[Peer]")) {
                current = new LinkedHashMap<>();
                peers.add(current);
            } else {
                int eq = text.indexOf('=');
                if (current == null || eq <= 0) throw new BadConfigException("Unexpected line: " + text);
                current.put(text.substring(0, eq).trim(), text.substring(eq + 1).trim());
            }
        }
        if (iface == null || !iface.containsKey("PrivateKey")) throw new BadConfigException("Interface has no PrivateKey");
        for (Map<String, String> peer : peers) {
            if (!peer.containsKey("PublicKey")) throw new BadConfigException("Peer has no PublicKey");
        }
        // This stub's Config holds none of the parsed keys or values, unlike the library's parse,
        // whose Config carries the parsed interface and peers.
        return new Config();
    }
}
