package unnamed;

import android.content.Intent;
import android.view.View;

import me.fentara.vpn.R;
import me.fentara.vpn.ui.activities.LoginActivity;
import me.fentara.vpn.ui.activities.SubscriptionActivity;

/**
 * The click handler of SubscriptionActivity's buttons; the code tells which button it serves:
 * 0 supported services, 1 existing-member login, 2 demo login, 3 buy, 4 restore purchases.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    private final SubscriptionActivity activity;
    private final int code;

    public SubscriptionClickListener(SubscriptionActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                activity.getViewModel().displayRichTextDialog(activity, "supported_services.html",
                        activity.getString(R.string.supported_services));
                break;
            case 1:
            case 2:
                // Both open the login screen; the tree holds no separate demo account, so a demo
                // user signs in there like a member.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
            case 3:
                activity.getViewModel().startSubscription(activity);
                break;
            case 4:
                activity.getViewModel().restorePurchase();
                break;
        }
    }
}
