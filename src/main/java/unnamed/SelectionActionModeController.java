/*
 * Runs action-mode requests for a view under a shared PriorityMutex. Each request passed to
 * runExclusive becomes a ShowMenuBlock wrapped in a MutateBlock at MutationPriority.Default. The
 * view, both callbacks, the mutex and three ToolbarAction objects are fixed at construction. The
 * current ActionMode, hide runnable and pending callback are mutable.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionActionModeController implements ActionModeHost {

    public final View view;

    public final Function1 onActionSelected;

    public final Function0 onDismiss;

    public final PriorityMutex mutex;

    public ActionMode actionMode;

    public Runnable hideRunnable;

    public final LazyHolder lazyHandler;

    public final ToolbarAction showAction;

    public final ToolbarAction hideAction;

    public PendingCallback pendingTask;

    public SelectionActionModeController(View view, Function1 function1, Function0 function0) {
        this.view = view;
        this.onActionSelected = function1;
        this.onDismiss = function0;
        this.mutex = new PriorityMutex();
        // The ToolbarAction objects use kinds 0, 1 and 2; only kind 0 is wrapped in LazyHolder,
        // while kinds 1 and 2 are created at construction.
        this.lazyHandler = new LazyHolder(new ToolbarAction(this, 0));
        this.showAction = new ToolbarAction(this, 1);
        this.hideAction = new ToolbarAction(this, 2);
    }

    @Override
    public final Object runExclusive(ActionModeRequest request, ContinuationFrame continuation) {
        ShowMenuBlock block = new ShowMenuBlock(this, request, null, 1);
        PriorityMutex priorityMutex = this.mutex;
        priorityMutex.getClass();
        Object result = CoroutineRunner.runScoped(new MutateBlock(MutationPriority.Default, priorityMutex, block, null, 6), continuation);
        // If the block suspends, COROUTINE_SUSPENDED is passed back so the continuation resumes
        // later. Otherwise the block's own result is discarded and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
