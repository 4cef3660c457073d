/*
 * Builds lookup tables that map the ordinals of three SDK enums to small case numbers starting at
 * 1, so a switch can run on those enum values. Each table is sized by its enum's values(), so
 * every ordinal has a slot, and any constant not listed keeps 0. For example, the slot at SCREEN's
 * ordinal holds 2, and the slot at WINDOWS's ordinal holds 3.
 */
package unnamed;

import io.bidmachine.protobuf.sdk.LifecycleMetric;
import io.bidmachine.protobuf.sdk.OverlapMetric;
import io.bidmachine.protobuf.sdk.VisibilityMetric;

public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] visibilityMapping = new int[VisibilityMetric.VisibilityScope.values().length];
        // If a listed constant is missing from the enum loaded at runtime, NoSuchFieldError is
        // caught and that slot stays 0 instead of class initialization failing.
        try {
            visibilityMapping[VisibilityMetric.VisibilityScope.PARENT_VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            visibilityMapping[VisibilityMetric.VisibilityScope.SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            visibilityMapping[VisibilityMetric.VisibilityScope.SAFE_AREA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = visibilityMapping;
        // Only HAS_WINDOW_FOCUS is mapped here, so every other lifecycle state reads 0.
        int[] lifecycleMapping = new int[LifecycleMetric.LifecycleState.values().length];
        try {
            lifecycleMapping[LifecycleMetric.LifecycleState.HAS_WINDOW_FOCUS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = lifecycleMapping;
        int[] overlapMapping = new int[OverlapMetric.OverlapScope.values().length];
        try {
            overlapMapping[OverlapMetric.OverlapScope.VIEW_SIBLINGS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            overlapMapping[OverlapMetric.OverlapScope.ALL_VIEWS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            overlapMapping[OverlapMetric.OverlapScope.WINDOWS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$2 = overlapMapping;
    }
}
