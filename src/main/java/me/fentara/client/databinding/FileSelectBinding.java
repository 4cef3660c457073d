/*
 * Gives typed access to the title, the selected item text and its description, and the select and
 * clear buttons of the file_select layout. Construction goes through bind, reached from either
 * inflate overload or called on an existing view. bind checks five ids in order and throws on the
 * first one absent, so a returned binding never holds a null view.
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

public final class FileSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fileClearButton;

  @NonNull
  public final Button fileSelectButton;

  @NonNull
  public final TextView fileSelectedDescription;

  @NonNull
  public final TextView fileSelectedItem;

  @NonNull
  public final TextView fileTitle;

  private FileSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button fileClearButton,
      @NonNull Button fileSelectButton, @NonNull TextView fileSelectedDescription,
      @NonNull TextView fileSelectedItem, @NonNull TextView fileTitle) {
    this.rootView = rootView;
    this.fileClearButton = fileClearButton;
    this.fileSelectButton = fileSelectButton;
    this.fileSelectedDescription = fileSelectedDescription;
    this.fileSelectedItem = fileSelectedItem;
    this.fileTitle = fileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add getRoot
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_select, parent, false);
    // attachToParent true with a null parent fails at addView; the inflate call above never
    // attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs: break jumps straight to the error path with id set
    // to the lookup that failed, e.g. file_selected_item when the first three views exist.
    missingId: {
      id = R.id.file_clear_button;
      Button fileClearButton = ViewBindings.findChildViewById(rootView, id);
      if (fileClearButton == null) {
        break missingId;
      }

      id = R.id.file_select_button;
      Button fileSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectButton == null) {
        break missingId;
      }

      id = R.id.file_selected_description;
      TextView fileSelectedDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectedDescription == null) {
        break missingId;
      }

      id = R.id.file_selected_item;
      TextView fileSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectedItem == null) {
        break missingId;
      }

      id = R.id.file_title;
      TextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      return new FileSelectBinding((RelativeLayout) rootView, fileClearButton, fileSelectButton,
          fileSelectedDescription, fileSelectedItem, fileTitle);
    }
    // getResourceName turns the int id into a package:type/entry name for the message, such as an
    // id entry under this app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
