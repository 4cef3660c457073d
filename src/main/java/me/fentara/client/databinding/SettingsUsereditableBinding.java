/*
 * Binds a small layout whose LinearLayout root holds one required TextView, messageUserEdit. Both
 * inflate overloads end in bind, which looks up the text view and builds the binding, or throws
 * NullPointerException naming the ID when the view is absent.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.fentara.client.R;

public final class SettingsUsereditableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageUserEdit;

  private SettingsUsereditableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageUserEdit) {
    this.rootView = rootView;
    this.messageUserEdit = messageUserEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsUsereditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsUsereditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; the root is added afterwards if
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_usereditable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsUsereditableBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the missing-ID message is built inline.
    int id = R.id.messageUserEdit;
    TextView messageUserEdit = ViewBindings.findChildViewById(rootView, id);
    if (messageUserEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast assumes the root is a LinearLayout and runs only after the lookup has succeeded.
    return new SettingsUsereditableBinding((LinearLayout) rootView, messageUserEdit);
  }
}
