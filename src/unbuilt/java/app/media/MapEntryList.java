package app.media;

import java.util.AbstractMap;
import java.util.Objects;

/** List of the entries of a {@link HandRecordData}, read from its alternating key/value array. */
public final class MapEntryList extends ScreenViewModel {

  public final HandRecordData map;

  public MapEntryList(HandRecordData map) {
    this.map = map;
  }

  @Override
  public final Object get(int index) {
    Indexes.checkIndex(index, map.size);
    // Keys sit at even offsets and values right after them; for example entry 2 reads slots 4 and
    // 5.
    int offset = index + index;
    Object k = map.keysAndValues[offset];
    // A null key or value throws instead of producing an entry with nulls.
    Objects.requireNonNull(k);
    Object v = map.keysAndValues[offset + 1];
    Objects.requireNonNull(v);
    return new AbstractMap.SimpleImmutableEntry<>(k, v);
  }

  @Override
  public final int size() {
    return map.size;
  }

}
