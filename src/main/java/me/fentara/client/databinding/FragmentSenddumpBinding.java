/*
 * Binds the fragment_senddump layout's two text views and its button to final fields. bind checks
 * the three ids in order and throws for the first one absent; both inflate overloads call it right
 * after inflating.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.fentara.client.R;

public final class FragmentSenddumpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dumpdate;

  @NonNull
  public final TextView sendMinidumpSummary;

  @NonNull
  public final Button senddump;

  private FragmentSenddumpBinding(@NonNull RelativeLayout rootView, @NonNull TextView dumpdate,
      @NonNull TextView sendMinidumpSummary, @NonNull Button senddump) {
    this.rootView = rootView;
    this.dumpdate = dumpdate;
    this.sendMinidumpSummary = sendMinidumpSummary;
    this.senddump = senddump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenddumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenddumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent; attaching
    // happens on the next line and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_senddump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenddumpBinding bind(@NonNull View rootView) {
    int id;
    // If dumpdate and send_minidump_summary resolve but senddump does not, the break leaves id as
    // R.id.senddump and the exception names that id.
    missingId: {
      id = R.id.dumpdate;
      TextView dumpdate = ViewBindings.findChildViewById(rootView, id);
      if (dumpdate == null) {
        break missingId;
      }

      id = R.id.send_minidump_summary;
      TextView sendMinidumpSummary = ViewBindings.findChildViewById(rootView, id);
      if (sendMinidumpSummary == null) {
        break missingId;
      }

      id = R.id.senddump;
      Button senddump = ViewBindings.findChildViewById(rootView, id);
      if (senddump == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException for any other root type,
      // even when every child is present.
      return new FragmentSenddumpBinding((RelativeLayout) rootView, dumpdate, sendMinidumpSummary,
          senddump);
    }
    // The resource name is looked up only on failure, so successful binds never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
