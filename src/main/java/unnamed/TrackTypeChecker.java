/*
 * Keeps a copied list of track groups and answers whether any selected track belongs to a group of
 * a requested type. Equality and hash code depend only on that list.
 */
package unnamed;

public final class TrackTypeChecker {

  public static final TrackTypeChecker EMPTY;

  static {
    IndexedItemAccessor indexedItemAccessor = ImmutableStringList.EMPTY_ACCESSOR;
    EMPTY = new TrackTypeChecker(TrackGroupList.EMPTY);
    SearchUtil.keyFor(0);
  }

  public final ImmutableStringList groups;

  public TrackTypeChecker(TrackGroupList trackGroups) {
    groups = ImmutableStringList.copyOf(trackGroups);
  }

  /**
   * Returns true at the first group that has a selected track and whose type matches. Example: a
   * type-2 group with selections {false, true} answers true for 2. An empty list gives false.
   */
  public boolean hasTrackOfType(int trackType) {
    for (int i = 0; i < groups.size(); i++) {
      TrackGroupInfo trackGroupInfo = (TrackGroupInfo) groups.get(i);
      boolean[] selectedRegions = trackGroupInfo.trackSelected;
      for (boolean selectedRegion : selectedRegions) {
        if (selectedRegion
            && trackGroupInfo.mediaTrackGroup.type == trackType) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so an object of any other type is never equal.
    if (o == null || TrackTypeChecker.class != o.getClass()) {
      return false;
    }
    TrackTypeChecker that = (TrackTypeChecker) o;
    return groups.equals(that.groups);
  }

  @Override
  public int hashCode() {
    return groups.hashCode();
  }
}
