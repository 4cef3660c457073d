package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * `type` decides both what target holds and how execute dispatches. The target's class must match
 * the type, or execute throws ClassCastException.
 */
public final class MainThreadExecutor implements Executor {
    public final int type;
    public final Object target;

    /**
     * Konštruktor triedy - určuje typ (type), podľa ktorého sa spúšťajú úlohy,
     * a vytvorí handler nad hlavným vláknom.
     */
    public MainThreadExecutor(int type) {
        this.type = type;
        // Only types 2 and 5 get a target that execute can use. Types 0, 1, 3 and 4 need the
        // two-argument or Looper constructor.
        switch (type) {
            case 5:
                // Handler nad Looperom hlavného vlákna
                LooperHandler handler = new LooperHandler(Looper.getMainLooper(), 1);
                Looper.getMainLooper();
                this.target = handler;
                break;
            default:
                // V predvolenom stave – uloží MessageHandler nad hlavným vláknom
                MessageHandler mainHandler = new MessageHandler(Looper.getMainLooper(), 4);
                this.target = mainHandler;
                break;
        }
    }

    public MainThreadExecutor(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 0 posts to the given looper, which need not be the main one.
     */
    public MainThreadExecutor(Looper looper) {
        this.type = 0;
        this.target = new LooperHandler(looper, 3);
    }

    /**
     * Hlavná metóda Executor.execute(), ktorá vykoná daný Runnable v závislosti od typu.
     */
    @Override
    public final void execute(Runnable runnable) {
        int type = this.type;
        Object handlerObj = this.target;

        switch (type) {
            case 0:
                // Spustenie runnable cez LooperHandler
                ((LooperHandler) handlerObj).post(runnable);
                return;

            case 1:
                // Spustenie cez vnorený objekt, ktorého pole „handler“ je Handler
                ((Handler) ((ObjectPool) handlerObj).handler).post(runnable);
                return;

            case 2:
                // Ak je táto metóda spustená na hlavnom vlákne, runnable sa vykoná okamžite,
                // inak sa posunie do MessageHandlera.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    try {
                        // Spustí runnable priamo
                        runnable.run();
                    } catch (Throwable throwable) {
                        // Ak je príznak zapnutý, nahlási chybu; potom ju znovu vyhodí.
                        AdsUtil reporter = AdsRuntime.instance.util;
                        Context context = AdsRuntime.instance.appState.context;

                        if (context != null) {
                            boolean enabled;
                            try {
                                enabled = (Boolean) AdsFlags.reportExceptions.getValue();
                            } catch (IllegalStateException e) {
                                // Ak chyba pri čítaní príznaku – nehlási sa nič
                                enabled = false;
                            }
                            if (enabled) {
                                CrashReporter.report(context, throwable);
                            }
                        }
                        throw throwable; // Vyhodí pôvodnú výnimku
                    }
                } else {
                    // Inak posunie runnable na hlavné vlákno cez handler
                    ((MessageHandler) handlerObj).post(runnable);
                }
                return;

            case 3:
                // Spustenie cez pracovné vlákno služby, ktorú drží ServiceOwner
                WorkerThread worker = ((ServiceContainer) ((ServiceOwner) handlerObj).service).worker;
                // Runs on every call, before the runnable is handed to the worker.
                ServiceContainer.ensureInitialized(worker);
                worker.runOnWorker(runnable);
                return;

            case 4:
                // Odovzdá runnable objektu TaskRunner
                ((TaskRunner) handlerObj).schedule(runnable);
                return;

            default:
                // Predvolený prípad - rovnako ako case 0
                ((LooperHandler) handlerObj).post(runnable);
        }
    }
}
