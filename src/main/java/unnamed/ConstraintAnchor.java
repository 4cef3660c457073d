/*
 * Links one side of a ConstraintWidget to an anchor of another widget and keeps the margins for
 * that link. Unless forced, connect checks the pair through isConnectionAllowed, then sets target
 * and adds this anchor to the target's dependents, so each target knows which anchors point at it;
 * reset undoes both sides. getMargin chooses between margin and goneMargin from the owners' X
 * fields, and getTarget maps the type to an anchor of the owner for hasConnectedDependents.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    /**
     * Created on the first resetSolverVariable call and reused by later calls.
     */
    public SolverVariable group;
    public final int type;
    public final ConstraintWidget owner;
    /**
     * Anchors whose target is this one; null until something first connects onto it.
     */
    public HashSet dependents;
    public ConstraintAnchor target;

    public ConstraintAnchor(ConstraintWidget owner, int type) {
        this.dependents = null;
        this.margin = 0;
        // -1 means no gone margin; getMargin uses goneMargin only when it is above -1.
        this.goneMargin = -1;
        this.owner = owner;
        this.type = type;
    }

    public int margin;
    public int goneMargin;

    /**
     * A null target clears the link and still returns true; false comes only from a rejected pair
     * when forceConnection is false.
     */
    public final boolean connect(ConstraintAnchor target, int margin, int goneMargin, boolean forceConnection) {
        if (target == null) {
            reset();
            return true;
        }
        if (!forceConnection && !isConnectionAllowed(target)) {
            return false;
        }
        this.target = target;
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet();
        }
        this.target.dependents.add(this);
        // A margin of zero or below is stored as 0, e.g. -4 becomes 0, while goneMargin is kept
        // exactly as given.
        if (margin > 0) {
            this.margin = margin;
        } else {
            this.margin = 0;
        }
        this.goneMargin = goneMargin;
        return true;
    }

    /**
     * Unforced connect with no gone margin, so a pair that isConnectionAllowed rejects leaves this
     * anchor unchanged.
     */
    public final void connect(ConstraintAnchor anchor, int m) {
        connect(anchor, m, -1, false);
    }

    public final int getMargin() {
        // When the owner's X is 8, the margin is 0 whatever was set.
        if (owner.X == 8) {
            return 0;
        }
        // goneMargin applies only when it is set and the target's owner has X equal to 8; e.g.
        // margin 10 and goneMargin 5 give 5 in that case, and 10 otherwise or when goneMargin is
        // -1.
        return goneMargin > -1 && (target != null && target.owner.X == 8) ? goneMargin : margin;
    }

    public final ConstraintAnchor getTarget() {
        // The cases use the ordinal from ObjectUtil.ordinalOf, not the raw type; five cases have
        // no counterpart and return null, and an unknown ordinal goes to Assertions.fail.
        switch (ObjectUtil.ordinalOf(type)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return owner.A;
            case 2:
                return owner.B;
            case 3:
                return owner.y;
            case 4:
                return owner.z;
            default:
                Assertions.fail(StateNames.nameOf(type));
                return null;
        }
    }

    /**
     * True when any anchor pointing at this one has a counterpart from getTarget that is itself
     * connected; a null or empty dependents set gives false.
     */
    public final boolean hasConnectedDependents() {
        if (dependents == null) {
            return false;
        }
        Iterator it = dependents.iterator();
        while (it.hasNext()) {
            ConstraintAnchor opposite = ((ConstraintAnchor) it.next()).getTarget();
            if (opposite != null && opposite.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return target != null;
    }

    public final boolean isConnectionAllowed(ConstraintAnchor anchor) {
        int i;
        if (anchor == null) {
            return false;
        }
        ConstraintWidget constraintWidget = anchor.owner;
        int otherType = anchor.type;
        // Anchors of the same type may link, except type 6, which also needs the w flag set on
        // both owners.
        if (otherType == type) {
            return type != 6 || (owner.w && constraintWidget.w);
        }
        // The switch runs on this anchor's ordinal, while otherType is compared as a raw type
        // value; a Guideline as the other owner also accepts type 8 or 9 in the two middle groups.
        switch (ObjectUtil.ordinalOf(type)) {
            case 0:
            case 5:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean horizontalMatch = otherType == 2 || otherType == 4;
                if (constraintWidget instanceof Guideline) {
                    return horizontalMatch || otherType == 8;
                }
                return horizontalMatch;
            case 2:
            case 4:
                boolean verticalMatch = otherType == 3 || otherType == 5;
                if (constraintWidget instanceof Guideline) {
                    return verticalMatch || otherType == 9;
                }
                return verticalMatch;
            case 6:
                i = otherType;
                // Accepts any other type except 6, 8 and 9.
                boolean allowed = (i == 6 || i == 8 || i == 9) ? false : true;
                return allowed;
            default:
                Assertions.fail(StateNames.nameOf(type));
                return false;
        }
    }

    /**
     * Removes this anchor from the old target's dependents before dropping the link, then restores
     * the constructor defaults of margin 0 and goneMargin -1.
     */
    public final void reset() {
        if (target != null && target.dependents != null) {
            target.dependents.remove(this);
        }
        target = null;
        margin = 0;
        goneMargin = -1;
    }

    public final void resetSolverVariable() {
        if (group == null) {
            group = new SolverVariable(1);
        } else {
            group.c();
        }
    }

    public final String toString() {
        return owner.Y + ":" + StateNames.nameOf(type);
    }
}
