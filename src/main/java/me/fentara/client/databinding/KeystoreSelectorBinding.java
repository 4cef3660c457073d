/*
 * Binds the keystore_selector layout's title, alias text and select button to final fields. bind
 * checks the three ids in order and throws for the first one absent, after which the root is cast
 * to RelativeLayout; both inflate overloads end in bind.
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

public final class KeystoreSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aliasname;

  @NonNull
  public final Button selectKeystoreButton;

  @NonNull
  public final TextView title;

  private KeystoreSelectorBinding(@NonNull RelativeLayout rootView, @NonNull TextView aliasname,
      @NonNull Button selectKeystoreButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.aliasname = aliasname;
    this.selectKeystoreButton = selectKeystoreButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeystoreSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeystoreSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true adds the view on the next line, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.keystore_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeystoreSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A missing title, checked last, is reported only once aliasname and select_keystore_button
    // have both been found.
    missingId: {
      id = R.id.aliasname;
      TextView aliasname = ViewBindings.findChildViewById(rootView, id);
      if (aliasname == null) {
        break missingId;
      }

      id = R.id.select_keystore_button;
      Button selectKeystoreButton = ViewBindings.findChildViewById(rootView, id);
      if (selectKeystoreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new KeystoreSelectorBinding((RelativeLayout) rootView, aliasname, selectKeystoreButton,
          title);
    }
    // Builds the message from the failing id's resource name, a package:type/entry string, and
    // throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
