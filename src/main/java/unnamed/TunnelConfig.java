/*
 * Lite protobuf message for tunnel settings: an auto-connect flag with a presence bit, and
 * repeated fields for servers, DNS servers, routes and excluded apps, each starting as the shared
 * empty list. One default instance is registered with the runtime when the class loads. The
 * runtime then creates, builds and parses messages through q, and the getters expose the fields
 * read-only.
 */
package unnamed;

import java.util.List;

/** Tunnel configuration message. */
public final class TunnelConfig extends GeneratedMessageLite {
  private static volatile Parser PARSER;
  private static final TunnelConfig DEFAULT_INSTANCE = new TunnelConfig();
  private int bitField0_;
  private boolean autoConnect_;
  private ProtobufList servers_ = ProtobufArrayList.EMPTY_LIST;
  private ProtobufList dnsServers_ = ProtobufArrayList.EMPTY_LIST;
  private ProtobufList routes_ = ProtobufArrayList.EMPTY_LIST;
  private ProtobufList excludedApps_ = ProtobufArrayList.EMPTY_LIST;

  static {
    GeneratedMessageLite.registerDefaultInstance(TunnelConfig.class, DEFAULT_INSTANCE);
  }

  public static TunnelConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Per-message operations requested by the protobuf runtime, selected by index.
  @Override
  public final Object q(int method) {
    // Index 1 returns the byte 1, 3 the message info with its field classes, 4 a fresh instance, 5
    // a builder from the default, 6 the default, and 7 the shared parser; any other index throws.
    switch (method) {
      case 1:
        return (byte) 1;
      case 3: {
        Object[] objects = {
          "", "", TunnelEntry.class, "", DnsEntry.class, "", RouteEntry.class, "", "",
          TunnelEntry.class
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
        return new TunnelConfig();
      case 5:
        return new TunnelConfigBuilder(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
      case 7: {
        // Double-checked creation: the volatile PARSER is read outside the lock and read again
        // inside it, so only one parser is ever stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TunnelConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw null;
    }
  }

  public final List getServersList() {
    return servers_;
  }

  public final List getDnsServersList() {
    return dnsServers_;
  }

  public final List getRoutesList() {
    return routes_;
  }

  public final boolean hasAutoConnect() {
    // Bit 0 of bitField0_ records whether autoConnect was set, which is separate from its value;
    // an unset flag reads as false.
    return (bitField0_ & 1) != 0;
  }

  public final boolean getAutoConnect() {
    return autoConnect_;
  }

  public final ProtobufList getExcludedAppsList() {
    return excludedApps_;
  }
}
