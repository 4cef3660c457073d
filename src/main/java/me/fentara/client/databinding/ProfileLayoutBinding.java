/*
 * Wraps an inflated profile layout whose root is a ScrollView and exposes eleven child views as
 * final fields, so callers never repeat id lookups. Both inflate overloads build the tree from
 * R.layout.profile_layout and pass it to bind. bind resolves every child by id and then constructs
 * the binding, or it throws naming the first id it could not find. Once built, an instance never
 * changes, and getRoot hands back the ScrollView to show or attach.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.fentara.client.R;

public final class ProfileLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, so the ViewBinding contract returns the concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final LinearLayout btnProfileSupport;

  @NonNull
  public final LinearLayout btnRenewMembership;

  @NonNull
  public final Button btnSaveUpdatePassword;

  @NonNull
  public final EditText etConfirmUpdatePassword;

  @NonNull
  public final EditText etUpdatePassword;

  @NonNull
  public final TextView tvLogoutTitle;

  @NonNull
  public final TextView tvProfilePlan;

  @NonNull
  public final TextView tvProfileUsername;

  @NonNull
  public final TextView tvRenewTitle;

  @NonNull
  public final TextView tvSupportTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ProfileLayoutBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnLogout,
      @NonNull LinearLayout btnProfileSupport, @NonNull LinearLayout btnRenewMembership,
      @NonNull Button btnSaveUpdatePassword, @NonNull EditText etConfirmUpdatePassword,
      @NonNull EditText etUpdatePassword, @NonNull TextView tvLogoutTitle,
      @NonNull TextView tvProfilePlan, @NonNull TextView tvProfileUsername,
      @NonNull TextView tvRenewTitle, @NonNull TextView tvSupportTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnProfileSupport = btnProfileSupport;
    this.btnRenewMembership = btnRenewMembership;
    this.btnSaveUpdatePassword = btnSaveUpdatePassword;
    this.etConfirmUpdatePassword = etConfirmUpdatePassword;
    this.etUpdatePassword = etUpdatePassword;
    this.tvLogoutTitle = tvLogoutTitle;
    this.tvProfilePlan = tvProfilePlan;
    this.tvProfileUsername = tvProfileUsername;
    this.tvRenewTitle = tvRenewTitle;
    this.tvSupportTitle = tvSupportTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand, because inflating with attach true would return
    // the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup most recently tried, so after a break it names exactly the view
    // that was missing.
    int id;
    // Any failed lookup breaks to the error path below; the return is reached only when all eleven
    // lookups succeed.
    missingId: {
      id = R.id.btnLogout;
      // Searches rootView's descendants, and null means this inflated tree has no view with that
      // id.
      LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnProfileSupport;
      LinearLayout btnProfileSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSupport == null) {
        break missingId;
      }

      id = R.id.btnRenewMembership;
      LinearLayout btnRenewMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewMembership == null) {
        break missingId;
      }

      id = R.id.btnSaveUpdatePassword;
      Button btnSaveUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUpdatePassword == null) {
        break missingId;
      }

      id = R.id.etConfirmUpdatePassword;
      EditText etConfirmUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmUpdatePassword == null) {
        break missingId;
      }

      id = R.id.etUpdatePassword;
      EditText etUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePassword == null) {
        break missingId;
      }

      id = R.id.tvLogoutTitle;
      TextView tvLogoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutTitle == null) {
        break missingId;
      }

      id = R.id.tvProfilePlan;
      TextView tvProfilePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePlan == null) {
        break missingId;
      }

      id = R.id.tvProfileUsername;
      TextView tvProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUsername == null) {
        break missingId;
      }

      id = R.id.tvRenewTitle;
      TextView tvRenewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTitle == null) {
        break missingId;
      }

      id = R.id.tvSupportTitle;
      TextView tvSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so binding a view of another type throws ClassCastException
      // here.
      return new ProfileLayoutBinding((ScrollView) rootView, btnLogout, btnProfileSupport,
          btnRenewMembership, btnSaveUpdatePassword, etConfirmUpdatePassword, etUpdatePassword,
          tvLogoutTitle, tvProfilePlan, tvProfileUsername, tvRenewTitle, tvSupportTitle);
    }
    // Turns the numeric id into its "package:type/name" resource name; a missing tvRenewTitle, for
    // example, yields a message ending in "id/tvRenewTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
