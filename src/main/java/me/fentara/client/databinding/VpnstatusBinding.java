/*
 * Binds three required text views from the vpnstatus layout. Its root is the parent ViewGroup the
 * layout is inflated into, not a view of its own. So inflate demands a parent, and bind searches
 * that parent for speedDown, speedStatus and speedUp in that order, throwing with the first
 * missing ID.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.fentara.client.R;

public final class VpnstatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView speedDown;

  @NonNull
  public final TextView speedStatus;

  @NonNull
  public final TextView speedUp;

  private VpnstatusBinding(@NonNull View rootView, @NonNull TextView speedDown,
      @NonNull TextView speedStatus, @NonNull TextView speedUp) {
    this.rootView = rootView;
    this.speedDown = speedDown;
    this.speedStatus = speedStatus;
    this.speedUp = speedUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnstatusBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check fails with a NullPointerException naming parent before any inflation,
    // since both attaching and bind depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind receives parent itself
    // rather than a separate root.
    inflater.inflate(R.layout.vpnstatus, parent);
    return bind(parent);
  }

  @NonNull
  public static VpnstatusBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    missingId: {
      id = R.id.speedDown;
      TextView speedDown = ViewBindings.findChildViewById(rootView, id);
      if (speedDown == null) {
        break missingId;
      }

      id = R.id.speedStatus;
      TextView speedStatus = ViewBindings.findChildViewById(rootView, id);
      if (speedStatus == null) {
        break missingId;
      }

      id = R.id.speedUp;
      TextView speedUp = ViewBindings.findChildViewById(rootView, id);
      if (speedUp == null) {
        break missingId;
      }

      // rootView is stored without a cast, so whatever View was passed, such as the parent from
      // inflate, becomes the root.
      return new VpnstatusBinding(rootView, speedDown, speedStatus, speedUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
