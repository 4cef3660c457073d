/*
 * Binds subscription_login. Its single inflate overload takes a parent and may attach the view.
 * bind then looks up the five required views subSc1, subSc3, subSc5, subSc7 and subSc9 in that
 * order, keeping each as a plain View, so no widget type is checked. The first view not found
 * stops the lookup and makes bind throw a NullPointerException naming its resource. Otherwise all
 * five views go to the private constructor together with the LinearLayout root.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.fentara.client.R;

/**
 * View binding for subscription_login, the row included as subLogin in subscription_layout.
 */
public final class SubscriptionLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View subSc1;

  @NonNull
  public final View subSc3;

  @NonNull
  public final View subSc5;

  @NonNull
  public final View subSc7;

  @NonNull
  public final View subSc9;

  private SubscriptionLoginBinding(@NonNull LinearLayout rootView, @NonNull View subSc1,
      @NonNull View subSc3, @NonNull View subSc5, @NonNull View subSc7, @NonNull View subSc9) {
    this.rootView = rootView;
    this.subSc1 = subSc1;
    this.subSc3 = subSc3;
    this.subSc5 = subSc5;
    this.subSc7 = subSc7;
    this.subSc9 = subSc9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.subscription_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Inside this labeled block, each failed lookup breaks out with id still holding that view's
      // ID.
      id = R.id.subSc1;
      View subSc1 = ViewBindings.findChildViewById(rootView, id);
      if (subSc1 == null) {
        break missingId;
      }

      id = R.id.subSc3;
      View subSc3 = ViewBindings.findChildViewById(rootView, id);
      if (subSc3 == null) {
        break missingId;
      }

      id = R.id.subSc5;
      View subSc5 = ViewBindings.findChildViewById(rootView, id);
      if (subSc5 == null) {
        break missingId;
      }

      id = R.id.subSc7;
      View subSc7 = ViewBindings.findChildViewById(rootView, id);
      if (subSc7 == null) {
        break missingId;
      }

      id = R.id.subSc9;
      View subSc9 = ViewBindings.findChildViewById(rootView, id);
      if (subSc9 == null) {
        break missingId;
      }

      return new SubscriptionLoginBinding((LinearLayout) rootView, subSc1, subSc3, subSc5, subSc7,
          subSc9);
    }
    // Reached only through a break, so id is the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
