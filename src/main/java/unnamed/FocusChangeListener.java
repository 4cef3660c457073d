/*
 * Focus listener whose kind picks the target type. Kind 0 calls s with the result of t on a
 * textfield b. Kind 1 passes the EditText array, the view and the focus flag to DateSelector.n.
 * Any other kind stores the flag in field l of a textfield d and calls p.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;

    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                com.google.android.material.textfield.b bVar = (com.google.android.material.textfield.b) this.target;
                bVar.s(bVar.t());
                return;
            case 1:
                DateSelector.n((EditText[]) this.target, view, z);
                return;
            default:
                com.google.android.material.textfield.d dVar = (com.google.android.material.textfield.d) this.target;
                dVar.l = z;
                dVar.p();
                // Only on focus loss, the d target also gets s(false) and has m cleared.
                if (!z) {
                    dVar.s(false);
                    dVar.m = false;
                    return;
                }
                return;
        }
    }

    public FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
