/*
 * Runnable that clears the owning ReplayMigrator's replay buffer: action 0 also logs an info line
 * through the host's logger, and any other action clears without logging.
 */
package unnamed;

public final class ReplayBufferTask implements Runnable {
    public final int action;
    public final ReplayMigrator owner;

    public ReplayBufferTask(ReplayMigrator replayMigrator, int i) {
        this.action = i;
        this.owner = replayMigrator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ReplayMigrator replayMigrator = this.owner;
        switch (i) {
            case 0:
                replayMigrator.replayBuffer.clear();
                // The log line is written only after the clear has finished.
                replayMigrator.host.logger.info("Replay buffer cleared");
                return;
            default:
                replayMigrator.replayBuffer.clear();
                return;
        }
    }
}
