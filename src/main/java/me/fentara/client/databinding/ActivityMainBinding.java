/*
 * Binds the views of activity_main after inflation. Both inflate overloads end in bind, which
 * looks up each required child by ID in a fixed order and passes them to the private constructor,
 * so a binding only exists once every view was found. The included toolbar is found as a plain
 * View and then wrapped by ToolbarBinding.bind. If a view is absent, bind throws a
 * NullPointerException that names the resource of the first ID not found.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import me.fentara.client.R;

/**
 * View binding for the activity_main layout. The root DrawerLayout is exposed both as getRoot()
 * and as actMainDl; the included toolbar is bound through ToolbarBinding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout actMainDl;

  @NonNull
  public final FragmentContainerView fcScreenContainer;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final NavigationView nvMainNav;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout actMainDl,
      @NonNull FragmentContainerView fcScreenContainer, @NonNull ToolbarBinding layoutToolbar,
      @NonNull NavigationView nvMainNav) {
    this.rootView = rootView;
    this.actMainDl = actMainDl;
    this.fcScreenContainer = fcScreenContainer;
    this.layoutToolbar = layoutToolbar;
    this.nvMainNav = nvMainNav;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout's root layout attributes have no
    // parent to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so bind sees the same tree
    // either way; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the drawer, so it needs no lookup; a root of another type fails this
      // cast with a ClassCastException.
      DrawerLayout actMainDl = (DrawerLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.fcScreenContainer;
      FragmentContainerView fcScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcScreenContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Reached only once the include's root exists; ToolbarBinding.bind then checks the toolbar's
      // own children.
      ToolbarBinding binding_layoutToolbar = ToolbarBinding.bind(layoutToolbar);

      id = R.id.nvMainNav;
      NavigationView nvMainNav = ViewBindings.findChildViewById(rootView, id);
      if (nvMainNav == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, actMainDl, fcScreenContainer,
          binding_layoutToolbar, nvMainNav);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
