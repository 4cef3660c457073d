/*
 * Binds a message sheet layout: a LinearLayout root with a title, body text, an icon, and two
 * buttons, primary and secondary. Both inflate overloads create the view tree detached and hand it
 * to bind, which finds all five child views in order and passes them to the private constructor.
 * If any view is missing, bind throws NullPointerException naming the first ID it failed to find.
 * The fields never change after construction.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.fentara.client.R;

public final class SheetMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sheetBody;

  @NonNull
  public final ImageView sheetIcon;

  @NonNull
  public final MaterialButton sheetPrimary;

  @NonNull
  public final MaterialButton sheetSecondary;

  @NonNull
  public final TextView sheetTitle;

  /**
   * Private, and bind is its only caller, so each argument has already been checked for null.
   */
  private SheetMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView sheetBody,
      @NonNull ImageView sheetIcon, @NonNull MaterialButton sheetPrimary,
      @NonNull MaterialButton sheetSecondary, @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.sheetBody = sheetBody;
    this.sheetIcon = sheetIcon;
    this.sheetPrimary = sheetPrimary;
    this.sheetSecondary = sheetSecondary;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so it is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static SheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the sheet's own root, which is
    // what bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.sheet_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if sheetIcon and sheetTitle are both missing,
      // the error names sheetIcon, because it is checked second and the break skips the rest.
      id = R.id.sheetBody;
      TextView sheetBody = ViewBindings.findChildViewById(rootView, id);
      if (sheetBody == null) {
        break missingId;
      }

      id = R.id.sheetIcon;
      ImageView sheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sheetIcon == null) {
        break missingId;
      }

      id = R.id.sheetPrimary;
      MaterialButton sheetPrimary = ViewBindings.findChildViewById(rootView, id);
      if (sheetPrimary == null) {
        break missingId;
      }

      id = R.id.sheetSecondary;
      MaterialButton sheetSecondary = ViewBindings.findChildViewById(rootView, id);
      if (sheetSecondary == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups have succeeded.
      return new SheetMessageBinding((LinearLayout) rootView, sheetBody, sheetIcon, sheetPrimary,
          sheetSecondary, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
