/*
 * Builds the first MutableStateFlow for one setting read from the owner's settings preferences,
 * chosen by kind. Kind 0 gives a LoadPrefs made of four booleans and a ServerRegion. Kind 1 gives
 * an AppearanceMode. Any other kind gives whether an invite offer is pending. In each case, a
 * missing or unmatched stored value falls back to a default.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsFetchFunction implements Function0 {
    public final int kind;
    public final PreferenceRepository owner;

    public SettingsFetchFunction(PreferenceRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object found = null;
        PreferenceRepository owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // When keys are absent, suggest, show and showPercent default to true and
                    // autoSwitch to false.
                    boolean suggest = owner.getSettingsPrefs().getBoolean("load_suggest", true);
                    boolean autoSwitch = owner.getSettingsPrefs().getBoolean("load_auto_switch", false);
                    boolean show = owner.getSettingsPrefs().getBoolean("load_show", true);
                    boolean showPercent = owner.getSettingsPrefs().getBoolean("load_show_percent", true);
                    // The stored key must equal a ServerRegion key exactly. A missing or unknown key
                    // falls back to LEAST_BUSY.
                    String sortKey = owner.getSettingsPrefs().getString("server_sort", null);
                    Iterator iterator = ServerRegion.getEntries().iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((ServerRegion) next).getKey(), sortKey)) {
                            found = next;
                            break;
                        }
                    }
                    ServerRegion sort = (ServerRegion) found;
                    ServerRegion selected = sort == null ? ServerRegion.LEAST_BUSY : sort;
                    return StateFlowKt.MutableStateFlow(new LoadPrefs(suggest, autoSwitch, show, showPercent, selected));
                }
            case 1:
                {
                    // If the appearance is absent or matches no AppearanceMode key, the flow starts at
                    // AppearanceMode.getDefault().
                    String appearance = owner.getSettingsPrefs().getString("appearance", null);
                    Iterator iterator = AppearanceMode.getEntries().iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        String key = ((AppearanceMode) next).getKey();
                        String trimmed;
                        String normalized;
                        // stored value is compared trimmed and lower-cased
                        if (appearance != null && (trimmed = appearance.trim()) != null) {
                            normalized = trimmed.toLowerCase(Locale.ROOT);
                        } else {
                            normalized = null;
                        }
                        if (Intrinsics.areEqual(key, normalized)) {
                            found = next;
                            break;
                        }
                    }
                    AppearanceMode theme = (AppearanceMode) found;
                    return StateFlowKt.MutableStateFlow(theme == null ? AppearanceMode.getDefault() : theme);
                }
            default:
                {
                    // When the key is absent, found is still null, so comparing it with TRUE gives
                    // false. The flow therefore starts true only when true is stored under the
                    // key.
                    return StateFlowKt.MutableStateFlow(Intrinsics.areEqual(owner.getSettingsPrefs().contains("invite_offer_pending")
                            ? Boolean.valueOf(owner.getSettingsPrefs().getBoolean("invite_offer_pending", false)) : found, Boolean.TRUE));
                }
        }
    }
}
