/*
 * Runnable with two modes set by its constructor: kind 0 schedules work on an executor holder's
 * executor, and kind 1 assigns transition names to views pairwise from parallel lists.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class TransitionNamer implements Runnable {
    public final int kind;
    public final Object holder;
    public final List first;
    public final List second;
    public final int count;
    public final Object extra;

    /**
     * For kind 0 the runnable goes into extra, and count is kept alongside the two lists.
     */
    public TransitionNamer(ExecutorHolder sh, List list, List list2, int i, Runnable runnable) {
        this.kind = 0;
        this.holder = sh;
        this.first = list;
        this.second = list2;
        this.count = i;
        this.extra = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.holder;
        int i2 = 0;
        switch (i) {
            case 0:
                // The resolver wraps this task into a future continuation, which then runs as an
                // ExecutorTask on the holder's executor.
                Continuation_2 continuation = CoroutineIntrinsics.getFuture(new TransitionNamerResolver(this));
                ((ExecutorHolder) obj).executor.execute(new ExecutorTask(this, continuation, 5, false));
                return;
            default:
                // For each index below count, first[i] takes the name second[i] and extra[i] takes
                // the name holder[i]; all four lists need at least count entries, or get throws
                // IndexOutOfBoundsException.
                while (i2 < this.count) {
                    View view = (View) ((ArrayList) this.first).get(i2);
                    String str = (String) ((ArrayList) this.second).get(i2);
                    WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                    view.setTransitionName(str);
                    ((View) ((ArrayList) this.extra).get(i2)).setTransitionName((String) ((ArrayList) obj).get(i2));
                    i2++;
                }
                return;
        }
    }

    public TransitionNamer(int i, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.kind = 1;
        this.count = i;
        this.first = arrayList;
        this.second = arrayList2;
        this.extra = arrayList3;
        this.holder = arrayList4;
    }
}
