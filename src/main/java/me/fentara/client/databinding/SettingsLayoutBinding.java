/*
 * Holds typed references to the views of the settings screen layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated tree to bind. Both paths end in bind, which looks up every child view by ID and hands
 * them to the private constructor. The resulting object keeps no other state: its fields are fixed
 * once built, and getRoot returns the scroll view to place on screen. A missing view stops binding
 * with an exception naming the first absent ID.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import me.fentara.client.R;

/**
 * Every public field is final and set once in the constructor, so a binding refers to exactly one
 * inflated view tree; inflating again yields a separate binding with its own views.
 */
public final class SettingsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView so callers get the concrete
   * container without casting.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so callers must cast it themselves before using any widget-specific
   * method.
   */
  @NonNull
  public final View bRedirectSettings;

  @NonNull
  public final LinearLayout btnChooseSound;

  @NonNull
  public final LinearLayout btnClearServers;

  @NonNull
  public final LinearLayout btnOpenVPNSettings;

  /**
   * Held apart from its containing row cbAllowLanRow, so code can read or set the switch state and
   * act on the row independently.
   */
  @NonNull
  public final MaterialSwitch cbAllowLan;

  @NonNull
  public final LinearLayout cbAllowLanRow;

  @NonNull
  public final MaterialSwitch cbAndroidTvNotification;

  @NonNull
  public final LinearLayout cbAndroidTvNotificationView;

  @NonNull
  public final MaterialSwitch cbConnectionSound;

  @NonNull
  public final LinearLayout cbConnectionSoundRow;

  @NonNull
  public final LinearLayout favoriteServer;

  @NonNull
  public final ImageView ivFavoriteServer;

  /**
   * A plain View like bRedirectSettings; only generic View methods such as visibility are
   * reachable without a cast.
   */
  @NonNull
  public final View redirectSettingsEmptyView;

  @NonNull
  public final LinearLayout redirectSettingsView;

  @NonNull
  public final TextView tbRedirectSettings;

  @NonNull
  public final TextView tvAlwaysOnTitle;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChooseSoundSub;

  @NonNull
  public final TextView tvChooseSoundTitle;

  @NonNull
  public final TextView tvClearTitle;

  @NonNull
  public final TextView tvFavoriteServer;

  @NonNull
  public final TextView tvKillSwitchHint;

  @NonNull
  public final TextView tvQuickConnectSub;

  @NonNull
  public final TextView tvQuickConnectTitle;

  @NonNull
  public final TextView tvSoundTitle;

  @NonNull
  public final TextView tvTvTitle;

  /**
   * Private, so instances come only from bind; it stores each argument as given without checking
   * it and relies on bind having already rejected null lookups.
   */
  private SettingsLayoutBinding(@NonNull ScrollView rootView, @NonNull View bRedirectSettings,
      @NonNull LinearLayout btnChooseSound, @NonNull LinearLayout btnClearServers,
      @NonNull LinearLayout btnOpenVPNSettings, @NonNull MaterialSwitch cbAllowLan,
      @NonNull LinearLayout cbAllowLanRow, @NonNull MaterialSwitch cbAndroidTvNotification,
      @NonNull LinearLayout cbAndroidTvNotificationView, @NonNull MaterialSwitch cbConnectionSound,
      @NonNull LinearLayout cbConnectionSoundRow, @NonNull LinearLayout favoriteServer,
      @NonNull ImageView ivFavoriteServer, @NonNull View redirectSettingsEmptyView,
      @NonNull LinearLayout redirectSettingsView, @NonNull TextView tbRedirectSettings,
      @NonNull TextView tvAlwaysOnTitle, @NonNull TextView tvAppVersion,
      @NonNull TextView tvChooseSoundSub, @NonNull TextView tvChooseSoundTitle,
      @NonNull TextView tvClearTitle, @NonNull TextView tvFavoriteServer,
      @NonNull TextView tvKillSwitchHint, @NonNull TextView tvQuickConnectSub,
      @NonNull TextView tvQuickConnectTitle, @NonNull TextView tvSoundTitle,
      @NonNull TextView tvTvTitle) {
    this.rootView = rootView;
    this.bRedirectSettings = bRedirectSettings;
    this.btnChooseSound = btnChooseSound;
    this.btnClearServers = btnClearServers;
    this.btnOpenVPNSettings = btnOpenVPNSettings;
    this.cbAllowLan = cbAllowLan;
    this.cbAllowLanRow = cbAllowLanRow;
    this.cbAndroidTvNotification = cbAndroidTvNotification;
    this.cbAndroidTvNotificationView = cbAndroidTvNotificationView;
    this.cbConnectionSound = cbConnectionSound;
    this.cbConnectionSoundRow = cbConnectionSoundRow;
    this.favoriteServer = favoriteServer;
    this.ivFavoriteServer = ivFavoriteServer;
    this.redirectSettingsEmptyView = redirectSettingsEmptyView;
    this.redirectSettingsView = redirectSettingsView;
    this.tbRedirectSettings = tbRedirectSettings;
    this.tvAlwaysOnTitle = tvAlwaysOnTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvChooseSoundSub = tvChooseSoundSub;
    this.tvChooseSoundTitle = tvChooseSoundTitle;
    this.tvClearTitle = tvClearTitle;
    this.tvFavoriteServer = tvFavoriteServer;
    this.tvKillSwitchHint = tvKillSwitchHint;
    this.tvQuickConnectSub = tvQuickConnectSub;
    this.tvQuickConnectTitle = tvQuickConnectTitle;
    this.tvSoundTitle = tvSoundTitle;
    this.tvTvTitle = tvTvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView; every call returns the same instance.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params suited to that parent, while
    // still returning the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.settings_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 26 child views in declaration order; the first null lookup breaks out of the
   * labeled block while id still holds that view's ID. Example: if btnClearServers is absent, the
   * checks for bRedirectSettings and btnChooseSound pass, id becomes R.id.btnClearServers, and the
   * break skips every later lookup.
   */
  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup can still be read after
    // the break.
    int id;
    missingId: {
      id = R.id.bRedirectSettings;
      View bRedirectSettings = ViewBindings.findChildViewById(rootView, id);
      if (bRedirectSettings == null) {
        break missingId;
      }

      id = R.id.btnChooseSound;
      // findChildViewById is generic, so the declared type of the local acts as a cast; a view
      // with this ID but a different class fails with ClassCastException here instead of returning
      // null.
      LinearLayout btnChooseSound = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseSound == null) {
        break missingId;
      }

      id = R.id.btnClearServers;
      LinearLayout btnClearServers = ViewBindings.findChildViewById(rootView, id);
      if (btnClearServers == null) {
        break missingId;
      }

      id = R.id.btnOpenVPNSettings;
      LinearLayout btnOpenVPNSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVPNSettings == null) {
        break missingId;
      }

      id = R.id.cbAllowLan;
      MaterialSwitch cbAllowLan = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowLan == null) {
        break missingId;
      }

      id = R.id.cbAllowLanRow;
      LinearLayout cbAllowLanRow = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowLanRow == null) {
        break missingId;
      }

      id = R.id.cbAndroidTvNotification;
      MaterialSwitch cbAndroidTvNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbAndroidTvNotification == null) {
        break missingId;
      }

      id = R.id.cbAndroidTvNotificationView;
      LinearLayout cbAndroidTvNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (cbAndroidTvNotificationView == null) {
        break missingId;
      }

      id = R.id.cbConnectionSound;
      MaterialSwitch cbConnectionSound = ViewBindings.findChildViewById(rootView, id);
      if (cbConnectionSound == null) {
        break missingId;
      }

      id = R.id.cbConnectionSoundRow;
      LinearLayout cbConnectionSoundRow = ViewBindings.findChildViewById(rootView, id);
      if (cbConnectionSoundRow == null) {
        break missingId;
      }

      id = R.id.favoriteServer;
      LinearLayout favoriteServer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteServer == null) {
        break missingId;
      }

      id = R.id.ivFavoriteServer;
      ImageView ivFavoriteServer = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteServer == null) {
        break missingId;
      }

      id = R.id.redirectSettingsEmptyView;
      View redirectSettingsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (redirectSettingsEmptyView == null) {
        break missingId;
      }

      id = R.id.redirectSettingsView;
      LinearLayout redirectSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (redirectSettingsView == null) {
        break missingId;
      }

      id = R.id.tbRedirectSettings;
      TextView tbRedirectSettings = ViewBindings.findChildViewById(rootView, id);
      if (tbRedirectSettings == null) {
        break missingId;
      }

      id = R.id.tvAlwaysOnTitle;
      TextView tvAlwaysOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysOnTitle == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvChooseSoundSub;
      TextView tvChooseSoundSub = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSoundSub == null) {
        break missingId;
      }

      id = R.id.tvChooseSoundTitle;
      TextView tvChooseSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSoundTitle == null) {
        break missingId;
      }

      id = R.id.tvClearTitle;
      TextView tvClearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClearTitle == null) {
        break missingId;
      }

      id = R.id.tvFavoriteServer;
      TextView tvFavoriteServer = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteServer == null) {
        break missingId;
      }

      id = R.id.tvKillSwitchHint;
      TextView tvKillSwitchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKillSwitchHint == null) {
        break missingId;
      }

      id = R.id.tvQuickConnectSub;
      TextView tvQuickConnectSub = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickConnectSub == null) {
        break missingId;
      }

      id = R.id.tvQuickConnectTitle;
      TextView tvQuickConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickConnectTitle == null) {
        break missingId;
      }

      id = R.id.tvSoundTitle;
      TextView tvSoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTitle == null) {
        break missingId;
      }

      id = R.id.tvTvTitle;
      TextView tvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvTitle == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every lookup has succeeded, so a root of another
      // type surfaces as ClassCastException rather than as the missing-view error.
      return new SettingsLayoutBinding((ScrollView) rootView, bRedirectSettings, btnChooseSound,
          btnClearServers, btnOpenVPNSettings, cbAllowLan, cbAllowLanRow, cbAndroidTvNotification,
          cbAndroidTvNotificationView, cbConnectionSound, cbConnectionSoundRow, favoriteServer,
          ivFavoriteServer, redirectSettingsEmptyView, redirectSettingsView, tbRedirectSettings,
          tvAlwaysOnTitle, tvAppVersion, tvChooseSoundSub, tvChooseSoundTitle, tvClearTitle,
          tvFavoriteServer, tvKillSwitchHint, tvQuickConnectSub, tvQuickConnectTitle,
          tvSoundTitle, tvTvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any caller handling a failed bind has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
