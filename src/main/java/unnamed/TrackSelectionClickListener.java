/*
 * A dialog click listener that dispatches on the kind fixed at construction. Kind 0 passes owner
 * and target as a TrackSelectionDialogBuilder and a TrackSelectionView to the builder's static b.
 * Every other kind passes them as a com.applovin.impl.v0 and a Uri to v0.b. Each path also
 * forwards the dialog and the button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;

public final class TrackSelectionClickListener
        implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public TrackSelectionClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The casts throw ClassCastException when owner and target do not match the types expected
        // for this kind.
        switch (kind) {
            case 0:
                TrackSelectionDialogBuilder.b((TrackSelectionDialogBuilder) owner, (TrackSelectionView) target, dialog, which);
                return;
            default:
                com.applovin.impl.v0.b((com.applovin.impl.v0) owner, (Uri) target, dialog, which);
                return;
        }
    }
}
