/*
 * Immutable value holding a persisted remote configuration: domain and manifest strings, two
 * lists, a topic map and an optional last refresh time. Instances come from the plain constructor
 * or from the deserialization constructor. The deserialization constructor takes a presence
 * bitmask and fills absent optional properties with empty collections or null. childSerializers is
 * built once in the static block, with lazy entries at indexes 2 to 4 and null at the others.
 * equals, hashCode and toString all cover the same six fields in declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** Remote configuration state that is persisted. */
public final class PersistedRemoteConfigurationState {
  public static final PersistedRemoteConfigurationStateCompanion Companion =
      new PersistedRemoteConfigurationStateCompanion();
  public static final Lazy[] childSerializers;
  public final String domain;
  public final String manifest;
  public final List activeTopics;
  public final List prefetchBlobs;
  public final Map topics;
  public final Long lastRefreshTime;

  static {
    LazyInitializer initializer = new LazyInitializer(15);
    // With PUBLICATION mode, concurrent first reads may each run an initializer, but only one
    // result is kept for each entry.
    LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
    childSerializers =
        new Lazy[] {
          null,
          null,
          Lazies.lazy(mode, initializer),
          Lazies.lazy(mode, new LazyInitializer(16)),
          Lazies.lazy(mode, new LazyInitializer(17)),
          null
        };
  }

  // Deserialization constructor: each bit of seen marks a property that was present.
  public PersistedRemoteConfigurationState(
      int seen,
      String domain,
      String manifest,
      List activeTopics,
      List prefetchBlobs,
      Map topics,
      Long lastRefreshTime) {
    // Bits 0 and 1 (domain and manifest) are both required; for example, seen = 0b101 gives seen &
    // 3 = 1, so the missing-field exception is raised with the serializer's descriptor.
    if (3 != (seen & 3)) {
      PluginErrors.throwMissingFieldException(
          seen, 3, PersistedRemoteConfigurationStateSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.domain = domain;
    this.manifest = manifest;
    // One shared empty list is the default for both list properties.
    EmptyList empty = EmptyList.INSTANCE;
    // Bits 2 to 5 stand for activeTopics, prefetchBlobs, topics and lastRefreshTime, and a clear
    // bit discards the argument in favour of the default; for example, seen = 0x13 keeps topics,
    // gives empty lists and leaves lastRefreshTime null.
    if ((seen & 4) == 0) {
      this.activeTopics = empty;
    } else {
      this.activeTopics = activeTopics;
    }
    if ((seen & 8) == 0) {
      this.prefetchBlobs = empty;
    } else {
      this.prefetchBlobs = prefetchBlobs;
    }
    if ((seen & 0x10) == 0) {
      this.topics = EmptyMap.INSTANCE;
    } else {
      this.topics = topics;
    }
    if ((seen & 0x20) == 0) {
      this.lastRefreshTime = null;
      return;
    }
    this.lastRefreshTime = lastRefreshTime;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PersistedRemoteConfigurationState)) {
      return false;
    }
    PersistedRemoteConfigurationState other = (PersistedRemoteConfigurationState) o;
    if (!Equality.areEqual(domain, other.domain)) {
      return false;
    }
    if (!Equality.areEqual(manifest, other.manifest)) {
      return false;
    }
    if (!Equality.areEqual(activeTopics, other.activeTopics)) {
      return false;
    }
    if (!Equality.areEqual(prefetchBlobs, other.prefetchBlobs)) {
      return false;
    }
    if (!Equality.areEqual(topics, other.topics)) {
      return false;
    }
    if (!Equality.areEqual(lastRefreshTime, other.lastRefreshTime)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // domain is dereferenced directly, so a null domain makes hashCode throw; the other fields go
    // through the mixers with factor 31, in the same order that equals uses.
    int hash =
        HashMixer.mixObject(
            HashMixer.mixObject(
                HashMixer.mixString(domain.hashCode() * 31, 31, manifest), 31, activeTopics),
            31,
            prefetchBlobs);
    int withTopics = MapHashMixer.mix(this.topics, hash, 31);
    Long lastRefreshTime = this.lastRefreshTime;
    // A null lastRefreshTime contributes 0 and is added last.
    return withTopics + (lastRefreshTime == null ? 0 : lastRefreshTime.hashCode());
  }

  @Override
  public final String toString() {
    return "PersistedRemoteConfigurationState(domain=" + domain + ", manifest=" + manifest
        + ", activeTopics=" + activeTopics + ", prefetchBlobs=" + prefetchBlobs + ", topics="
        + topics + ", lastRefreshTime=" + lastRefreshTime + ")";
  }

  /**
   * Stores every argument as given, with no defaults and no presence checks.
   */
  public PersistedRemoteConfigurationState(
      String domain,
      String manifest,
      List activeTopics,
      List prefetchBlobs,
      Map topics,
      Long lastRefreshTime) {
    this.domain = domain;
    this.manifest = manifest;
    this.activeTopics = activeTopics;
    this.prefetchBlobs = prefetchBlobs;
    this.topics = topics;
    this.lastRefreshTime = lastRefreshTime;
  }
}
