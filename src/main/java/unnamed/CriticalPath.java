package unnamed;

import java.util.ArrayList;

/** Traversals computing position bounds across linked span nodes. */
public final class CriticalPath {

  public ArrayList items;
  public NodeSpan activity;

  /**
   * Walks linked nodes recursively, each step adding the linked node's offset, and keeps the
   * smallest bound. The result never exceeds the value passed in.
   */
  public static long latestStart(final GraphNode activity, long latestStart) {

    var endEvent = activity.span;
    var fanOut = activity.links;

    // terminal spans are not traversed
    if (endEvent instanceof TerminalSpan) {
      return latestStart;
    }

    // bounded by every linked node that belongs to another span
    var len = fanOut.size();
    var result = latestStart;
    for (var i = 0; i < len; i++) {
      var item = fanOut.get(i);
      if (item instanceof GraphNode) {
        var act = (GraphNode) item;
        if (act.span != endEvent) {
          result = Math.min(result, latestStart(act, act.offset + latestStart));
        }
      }
    }

    // the span's end node also reaches back to its start node
    var startEvent = endEvent.startNode;
    // Only a span's end node steps back to its start node. For example, with 100 passed in, length
    // 30 and a start offset of 5, shifted is 70 and the direct bound is 65.
    if (activity == endEvent.endNode) {
      var shifted = latestStart - endEvent.length();
      return Math.min(Math.min(result, latestStart(startEvent, shifted)), shifted - startEvent.offset);
    }

    return result;
  }

  /**
   * Mirror of latestStart: the bounds are combined with max, and the result is never below the
   * input.
   */
  public static long earliestFinish(final GraphNode activity, long earliestFinish) {

    var startEvent = activity.span;
    var fanIn = activity.links;

    // terminal spans are not traversed
    if (startEvent instanceof TerminalSpan) {
      return earliestFinish;
    }

    // bounded by every linked node that belongs to another span
    var len = fanIn.size();
    var result = earliestFinish;
    for (var i = 0; i < len; i++) {
      var item = fanIn.get(i);
      if (item instanceof GraphNode) {
        var act = (GraphNode) item;
        if (act.span != startEvent) {
          result = Math.max(result,
              earliestFinish(act, act.offset + earliestFinish));
        }
      }
    }

    // the span's start node also reaches forward to its end node
    var endEvent = startEvent.endNode;
    // Only a span's start node steps forward to its end node, shifted by the span's length.
    if (activity == startEvent.startNode) {
      var shifted = startEvent.length() + earliestFinish;
      return Math.max(Math.max(result, earliestFinish(endEvent, shifted)), shifted - endEvent.offset);
    }

    return result;
  }

}
