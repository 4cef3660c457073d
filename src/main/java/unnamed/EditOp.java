/*
 * Value object for one edit: a command code (1 add, 2 rm, 4 up, 8 mv as toString names them),
 * start and end positions and an optional payload. equals and hashCode treat a code-8 op between
 * adjacent positions as direction-free, so swapping start and end keeps it equal with the same
 * hash.
 */
package unnamed;

public final class EditOp {
    public int cmd;

    public int start;

    public int end;
    public Object payload;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditOp)) {
            return false;
        }
        EditOp editOp = (EditOp) obj;
        int cmd = this.cmd;
        if (cmd != editOp.cmd) {
            return false;
        }
        // Adjacent move: start 3, end 4 equals start 4, end 3, and payloads are not compared in
        // that case.
        if (cmd == 8 && Math.abs(this.end - this.start) == 1 && this.end == editOp.start && this.start == editOp.end) {
            return true;
        }
        if (this.end != editOp.end || this.start != editOp.start) {
            return false;
        }
        Object payload = this.payload;
        Object otherPayload = editOp.payload;
        if (payload != null) {
            return payload.equals(otherPayload);
        }
        if (otherPayload != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (this.cmd == 8 && Math.abs(this.end - this.start) == 1) {
            // min and max give swapped adjacent moves the same hash, matching equals.
            return (((this.cmd * 31) + Math.min(this.start, this.end)) * 31) + Math.max(this.start, this.end);
        }
        return (((this.cmd * 31) + this.start) * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash prefix tells apart distinct instances whose fields are equal.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        int cmd = this.cmd;
        StringBuilder sb2 = new StringBuilder();
        sb2.append((cmd == 1 ? "add" : cmd == 2 ? "rm" : cmd == 4 ? "up" : cmd == 8 ? "mv" : "??") + ",s:" + this.start + "c:" + this.end + ",p:");
        sb2.append(this.payload);
        sb2.append("]");
        sb.append(sb2.toString());
        return sb.toString();
    }
}
