/*
 * Function reference to SemaphoreSegments.createSegment. invoke turns the first argument into a
 * long id and returns a new segment node linked to the given previous segment, with 0 as its third
 * constructor argument. INSTANCE is a single shared reference.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements Function2 {
   public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      // Any Number is accepted; an Integer 3, for example, becomes the id 3L.
      long segmentId = ((Number)id).longValue();
      SemaphoreSegmentNode previousSegment = (SemaphoreSegmentNode)previous;
      int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
      return new SemaphoreSegmentNode(segmentId, previousSegment, 0);
   }
}
