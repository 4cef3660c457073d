/*
 * Gives typed access to the views of the toolbar layout, whose root is a Toolbar. inflate builds
 * the layout detached, attaches it to the parent only when asked, and hands it to bind. bind
 * checks each child by id in a fixed order and throws a NullPointerException naming the first one
 * missing. When all are found, the private constructor keeps them in final fields.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.fentara.client.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The root Toolbar itself, exposed under a second field name.
   */
  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final ImageButton toolbarMenu;

  @NonNull
  public final Space toolbarSpacer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so it is reached only through bind, which has already checked each child for null.
   */
  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarActionbar,
      @NonNull ImageButton toolbarBack, @NonNull ImageView toolbarLogo,
      @NonNull ImageButton toolbarMenu, @NonNull Space toolbarSpacer,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLogo = toolbarLogo;
    this.toolbarMenu = toolbarMenu;
    this.toolbarSpacer = toolbarSpacer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is built and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView does it below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // id is assigned before every lookup, so after a break it names the missing child.
    missingId: {
      // Comes before any id is set. A root that is not a Toolbar fails here with a
      // ClassCastException, not the missing-view error.
      Toolbar toolbarActionbar = (Toolbar) rootView;

      id = R.id.toolbarBack;
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbarMenu;
      ImageButton toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbarSpacer;
      Space toolbarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpacer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView fills both the root and toolbarActionbar, so the two refer to the same Toolbar.
      return new ToolbarBinding((Toolbar) rootView, toolbarActionbar, toolbarBack, toolbarLogo,
          toolbarMenu, toolbarSpacer, toolbarTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
