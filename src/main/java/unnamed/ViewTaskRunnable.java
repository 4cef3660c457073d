/*
 * A Runnable that applies one of two static actions to its owner when run: kind 0 selects the
 * first, and every other kind selects the second.
 */
package unnamed;

public final class ViewTaskRunnable implements Runnable {
        public final int kind;
      public final com.my.target.ya owner;

        public ViewTaskRunnable(com.my.target.ya owner, int kind) {
            this.kind = kind;
            this.owner = owner;
        }

      @Override
      public final void run() {
         switch (this.kind) {
             case 0:
                 com.my.target.ya.a(this.owner);
                 break;
             default:
                 com.my.target.ya.b(this.owner);
         }
      }
   }
