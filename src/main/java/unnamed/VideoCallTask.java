/*
 * Runnable that defers one call on target with a stored index and offset. The two constructors
 * differ only in argument order, and that order sets kind: (target, index, offset) gives 0, and
 * run calls b(index, offset); (target, offset, index) gives 1, and run calls a(offset, index).
 */
package unnamed;

public final class VideoCallTask implements Runnable {
    // Selects which target method run() calls; set by the constructor that was used.
    public final int kind;
    public final int index;
    public final long offset;
    public final com.vallania.sdk.video.exo.video.w target;

    public VideoCallTask(com.vallania.sdk.video.exo.video.w target, int index, long offset) {
        this.kind = 0;
        this.target = target;
        this.index = index;
        this.offset = offset;
    }

    public VideoCallTask(com.vallania.sdk.video.exo.video.w target, long offset, int index) {
        this.kind = 1;
        this.target = target;
        this.offset = offset;
        this.index = index;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long offset = this.offset;
        int index = this.index;
        com.vallania.sdk.video.exo.video.w target = this.target;
        switch (kind) {
            case 0:
                target.b(index, offset);
                return;
            default:
                // Any kind other than 0 reaches this call, and only the second constructor sets
                // one.
                target.a(offset, index);
                return;
        }
    }
}
