/*
 * Gives typed access to the views of the support_layout layout, whose root is a ScrollView.
 * inflate builds the layout detached, adds it to the parent only when attachToParent is true, and
 * passes the tree to bind. bind resolves each child by id in a fixed order and stops at the first
 * missing one, naming it in a NullPointerException. When all children are present, the private
 * constructor stores them in final fields.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import me.fentara.client.R;

public final class SupportLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialSwitch cbSendLog;

  @NonNull
  public final EditText etContactEmail;

  @NonNull
  public final EditText etTextToSupport;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Same object as the root; it is taken from the root view, not looked up as a child.
   */
  @NonNull
  public final ScrollView supportParent;

  @NonNull
  public final TextView tvSupportCentreSub;

  @NonNull
  public final TextView tvSupportCentreTitle;

  @NonNull
  public final LinearLayout tvVisitSupportCentre;

  /**
   * Private, so instances come only from bind, after each child lookup has passed its null check.
   */
  private SupportLayoutBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialSwitch cbSendLog, @NonNull EditText etContactEmail,
      @NonNull EditText etTextToSupport, @NonNull ProgressBar progressbar,
      @NonNull ScrollView supportParent, @NonNull TextView tvSupportCentreSub,
      @NonNull TextView tvSupportCentreTitle, @NonNull LinearLayout tvVisitSupportCentre) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbSendLog = cbSendLog;
    this.etContactEmail = etContactEmail;
    this.etTextToSupport = etTextToSupport;
    this.progressbar = progressbar;
    this.supportParent = supportParent;
    this.tvSupportCentreSub = tvSupportCentreSub;
    this.tvSupportCentreTitle = tvSupportCentreTitle;
    this.tvVisitSupportCentre = tvVisitSupportCentre;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned layout is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; addView below attaches it only when asked,
    // so it is never added twice.
    View root = inflater.inflate(R.layout.support_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // id is set before each lookup, so after a break it holds the id of the missing child. Only
    // the first missing child is reported.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbSendLog;
      MaterialSwitch cbSendLog = ViewBindings.findChildViewById(rootView, id);
      if (cbSendLog == null) {
        break missingId;
      }

      id = R.id.etContactEmail;
      EditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.etTextToSupport;
      EditText etTextToSupport = ViewBindings.findChildViewById(rootView, id);
      if (etTextToSupport == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The root fills this field through a cast, so the layout's root element must be a
      // ScrollView; no id is checked for it.
      ScrollView supportParent = (ScrollView) rootView;

      id = R.id.tvSupportCentreSub;
      TextView tvSupportCentreSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCentreSub == null) {
        break missingId;
      }

      id = R.id.tvSupportCentreTitle;
      TextView tvSupportCentreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCentreTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitSupportCentre;
      LinearLayout tvVisitSupportCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitSupportCentre == null) {
        break missingId;
      }

      // rootView is passed both as the root and as supportParent, so getRoot and supportParent
      // return the same view.
      return new SupportLayoutBinding((ScrollView) rootView, btnSubmit, cbSendLog, etContactEmail,
          etTextToSupport, progressbar, supportParent, tvSupportCentreSub, tvSupportCentreTitle,
          tvVisitSupportCentre);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
