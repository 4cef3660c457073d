/*
 * A lazily computed state value whose result is cached per snapshot in a chain of records starting
 * at head. getValue and readCurrentRecord fetch the record readable in the current snapshot and
 * hand it to recalculate. If the record is still valid, its cached result is reused; otherwise the
 * calculation reruns while every state it reads is recorded with a nesting depth. Registered
 * DerivedStateObserver instances get start before and done after each pass. A new result goes into
 * a writable record under SnapshotRegistry.lock unless the policy deems it equivalent to the old
 * one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DerivedStateImpl extends StateObjectBase implements DerivedStateRecordHolder {
   public final Function0 calculation;
   public final MutationPolicy policy;
   /**
    * Newest record first. The constructor seeds it with a record tagged with the creating
    * snapshot's id, and prependStateRecord replaces it.
    */
   public DerivedStateRecord head;

   public DerivedStateImpl(Function0 calculation, MutationPolicy policy) {
      this.calculation = calculation;
      this.policy = policy;
      DerivedStateRecord record = new DerivedStateRecord(SnapshotRegistry.currentSnapshot().getId());
      this.head = record;
   }

   /**
    * Returns the record to read from: either currentRecord itself or a new writable record.
    */
   public final DerivedStateRecord recalculate(DerivedStateRecord currentRecord, StateSnapshot snapshot, boolean forceDependencyReads, Function0 calculation) {
      DerivedStateRecord updated = currentRecord;
      if (currentRecord.isValid(this, snapshot)) {
         // When forced, a still-valid record's dependencies are reported again to the snapshot's
         // read observer without recomputing. A caller observing this state then also sees what it
         // was built from.
         if (forceDependencyReads) {
            ObserverList observers = DerivedStateTracking.observers();
            Object[] items = observers.items;
            int size = observers.size;
            for (int i = 0; i < size; i++) {
               ((DerivedStateObserver) items[i]).start();
            }
            try {
               ReadCountMap dependencies = currentRecord.dependencies;
               ThreadLocalSlot depthSlot = DerivedStateTracking.calculationDepth;
               DepthCounter depth = (DepthCounter) depthSlot.get();
               if (depth == null) {
                  depth = new DepthCounter();
                  depthSlot.set(depth);
               }
               int baseDepth = depth.value;
               Object[] keys = dependencies.keys;
               int[] values = dependencies.values;
               long[] metadata = dependencies.metadata;
               // lastGroup is metadata.length minus 2, the last group index scanned. With fewer
               // than two words it is negative and nothing is scanned.
               int lastGroup = metadata.length - 2;
               // Walk every occupied slot of the open-addressed dependency map and re-report each read
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long word = metadata[group];
                     // A group that fails this mask test is skipped whole. Otherwise each of its
                     // slots is checked below.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // For the last group, group - lastGroup is 0, its complement is -1, and
                        // >>> 31 gives 1, so 7 slots are scanned. For earlier groups the
                        // difference is negative, the complement is non-negative, >>> 31 gives 0,
                        // and 8 are scanned.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // A control byte below 128 marks a filled slot. Shifting the word right
                           // by 8 after each slot keeps the current slot's byte lowest.
                           if ((word & 0xffL) < 128L) {
                              int index = (group << 3) + slot;
                              Object key = keys[index];
                              int readDepth = values[index];
                              TrackedState dependency = (TrackedState) key;
                              // Each read is replayed at its stored depth offset by the caller's
                              // depth; base 2 with stored 1 reports at depth 3.
                              depth.value = baseDepth + readDepth;
                              Function1 readObserver = snapshot.getReadObserver();
                              if (readObserver != null) {
                                 readObserver.invoke(dependency);
                              }
                           }
                           word >>= 8;
                        }
                        // Only the last group scans fewer than 8 slots, so the loop ends after it.
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
               depth.value = baseDepth;
            } finally {
               // done runs even if a read observer throws, so every start stays paired with a
               // done.
               Object[] doneItems = observers.items;
               int doneSize = observers.size;
               for (int i = 0; i < doneSize; i++) {
                  ((DerivedStateObserver) doneItems[i]).done();
               }
            }
         }

         return currentRecord;
      }
      ReadCountMap newDependencies = new ReadCountMap();
      ThreadLocalSlot depthSlot = DerivedStateTracking.calculationDepth;
      DepthCounter depth = (DepthCounter) depthSlot.get();
      if (depth == null) {
         depth = new DepthCounter();
         depthSlot.set(depth);
      }
      int baseDepth = depth.value;
      ObserverList observers = DerivedStateTracking.observers();
      Object[] items = observers.items;
      int size = observers.size;
      for (int i = 0; i < size; i++) {
         ((DerivedStateObserver) items[i]).start();
      }
      // Reads made inside the calculation sit one level deeper. DependencyReadObserver records
      // them into newDependencies relative to baseDepth.
      int nestedDepth = baseDepth + 1;
      Object value;
      try {
         depth.value = nestedDepth;
         value = ReadObservation.run(new DependencyReadObserver(this, depth, newDependencies, baseDepth), calculation);
         depth.value = baseDepth;
      } finally {
         Object[] doneItems = observers.items;
         int doneSize = observers.size;
         for (int i = 0; i < doneSize; i++) {
            ((DerivedStateObserver) doneItems[i]).done();
         }
      }
      Object lock = SnapshotRegistry.lock;
      synchronized (lock) {
         StateSnapshot newer = SnapshotRegistry.currentSnapshot();
         Object previous = currentRecord.result;
         MutationPolicy policy;
         // If a previous result exists and the policy calls the new value equivalent, the existing
         // record is kept. Only its dependencies and hash are refreshed, and it keeps the old
         // result object. Otherwise a writable record is derived from head, stamped with the
         // current snapshot id, and given the new value.
         if (previous != DerivedStateRecord.UNSET && (policy = this.policy) != null && policy.equivalent(value, previous)) {
            currentRecord.dependencies = newDependencies;
            currentRecord.resultHash = currentRecord.readableHash(this, newer);
         } else {
            DerivedStateRecord head = this.head;
            StateRecordBase writable;
            // Re-entering the same monitor the thread already holds is allowed in Java, so this
            // nested block does not block.
            synchronized (lock) {
               writable = SnapshotRegistry.newWritableRecord(head, this);
               writable.assign(head);
               writable.snapshotId = newer.getId();
            }
            updated = (DerivedStateRecord) writable;
            updated.dependencies = newDependencies;
            updated.resultHash = updated.readableHash(this, newer);
            updated.result = value;
         }
      }
      DepthCounter finalDepth = (DepthCounter) DerivedStateTracking.calculationDepth.get();
      // Only the outermost calculation, with depth back at 0, notifies initialized objects. It
      // also stamps the snapshot id and write count at which the record was validated. Nested
      // calculations return unstamped.
      if (finalDepth != null && finalDepth.value == 0) {
         SnapshotRegistry.currentSnapshot().notifyObjectsInitialized();
         synchronized (lock) {
            StateSnapshot current = SnapshotRegistry.currentSnapshot();
            updated.validSnapshotId = current.getId();
            updated.validSnapshotWriteCount = current.getWriteCount();
         }
         return updated;
      }
      return updated;
   }

   public final DerivedStateRecord readCurrentRecord() {
      StateSnapshot snapshot = SnapshotRegistry.currentSnapshot();
      DerivedStateRecord record = (DerivedStateRecord)SnapshotRegistry.readable(this.head, snapshot);
      // Passes false, so a valid record's dependencies are not reported again.
      return this.recalculate(record, snapshot, false, this.calculation);
   }

   @Override
   public final StateRecordBase getFirstStateRecord() {
      return this.head;
   }

   @Override
   public final Object getValue() {
      // Reports this object itself as read, then forces its dependencies to be reported again
      // through recalculate.
      Function1 readObserver = SnapshotRegistry.currentSnapshot().getReadObserver();
      if (readObserver != null) {
         readObserver.invoke(this);
      }

      StateSnapshot snapshot = SnapshotRegistry.currentSnapshot();
      DerivedStateRecord record = (DerivedStateRecord)SnapshotRegistry.readable(this.head, snapshot);
      return this.recalculate(record, snapshot, true, this.calculation).result;
   }

   @Override
   public final void prependStateRecord(StateRecordBase value) {
      this.head = (DerivedStateRecord)value;
   }

   @Override
   public final String toString() {
      DerivedStateRecord first = (DerivedStateRecord)SnapshotRegistry.current(this.head);
      DerivedStateRecord record = (DerivedStateRecord)SnapshotRegistry.current(this.head);
      // Never triggers a calculation; an invalid record prints <Not calculated>.
      String value = record.isValid(this, SnapshotRegistry.currentSnapshot()) ? String.valueOf(record.result) : "<Not calculated>";
      return StringConcat.withTrailingInt(this.hashCode(), "DerivedState(value=", value, ")@");
   }
}
