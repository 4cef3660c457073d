/*
 * Binds the fragment_serverlist layout: a swipe-to-refresh root, a server RecyclerView, a search
 * field, three chips and a chip group, ring images with a container and a button, three status
 * texts and three stat rows. The stat rows are bound by ViewStatBinding, so statIp, statLocation
 * and statPlan are nested bindings rather than raw views. bind resolves every view in a fixed
 * order and throws for the first missing one; both inflate overloads end in bind.
 */
package me.fentara.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import me.fentara.client.R;

public final class FragmentServerlistBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton btnRing;

  @NonNull
  public final Chip chipAdblock;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipStealth;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ChipGroup filterGroup;

  @NonNull
  public final ImageView ringBand;

  @NonNull
  public final FrameLayout ringContainer;

  @NonNull
  public final ImageView ringGlow;

  @NonNull
  public final RecyclerView serverList;

  /**
   * Nested binding over the view found under R.id.statIp, built by ViewStatBinding.bind.
   */
  @NonNull
  public final ViewStatBinding statIp;

  @NonNull
  public final ViewStatBinding statLocation;

  @NonNull
  public final ViewStatBinding statPlan;

  /**
   * Same object as rootView; bind takes it by cast, not lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvStatusHeadline;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvStatusLine;

  /**
   * Private so instances come only from bind, which has checked that every looked-up argument is
   * non-null; the three ViewStatBinding arguments arrive already bound.
   */
  private FragmentServerlistBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton btnRing, @NonNull Chip chipAdblock, @NonNull Chip chipAll,
      @NonNull Chip chipStealth, @NonNull EditText etSearch, @NonNull ChipGroup filterGroup,
      @NonNull ImageView ringBand, @NonNull FrameLayout ringContainer,
      @NonNull ImageView ringGlow, @NonNull RecyclerView serverList, @NonNull ViewStatBinding statIp,
      @NonNull ViewStatBinding statLocation, @NonNull ViewStatBinding statPlan,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvStatusHeadline,
      @NonNull TextView tvStatusHint, @NonNull TextView tvStatusLine) {
    this.rootView = rootView;
    this.btnRing = btnRing;
    this.chipAdblock = chipAdblock;
    this.chipAll = chipAll;
    this.chipStealth = chipStealth;
    this.etSearch = etSearch;
    this.filterGroup = filterGroup;
    this.ringBand = ringBand;
    this.ringContainer = ringContainer;
    this.ringGlow = ringGlow;
    this.serverList = serverList;
    this.statIp = statIp;
    this.statLocation = statLocation;
    this.statPlan = statPlan;
    this.swipeRefresh = swipeRefresh;
    this.tvStatusHeadline = tvStatusHeadline;
    this.tvStatusHint = tvStatusHint;
    this.tvStatusLine = tvStatusLine;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-based layout params
    // without adding it; attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_serverlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerlistBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id naming it. With 16 lookups in this order, a layout
    // lacking both chipAll and etSearch reports chipAll, since it is checked first.
    missingId: {
      id = R.id.btnRing;
      ImageButton btnRing = ViewBindings.findChildViewById(rootView, id);
      if (btnRing == null) {
        break missingId;
      }

      id = R.id.chipAdblock;
      Chip chipAdblock = ViewBindings.findChildViewById(rootView, id);
      if (chipAdblock == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipStealth;
      Chip chipStealth = ViewBindings.findChildViewById(rootView, id);
      if (chipStealth == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      ChipGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.ringBand;
      ImageView ringBand = ViewBindings.findChildViewById(rootView, id);
      if (ringBand == null) {
        break missingId;
      }

      id = R.id.ringContainer;
      FrameLayout ringContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringContainer == null) {
        break missingId;
      }

      id = R.id.ringGlow;
      ImageView ringGlow = ViewBindings.findChildViewById(rootView, id);
      if (ringGlow == null) {
        break missingId;
      }

      id = R.id.serverList;
      RecyclerView serverList = ViewBindings.findChildViewById(rootView, id);
      if (serverList == null) {
        break missingId;
      }

      id = R.id.statIp;
      // Looked up as a plain View and handed to ViewStatBinding.bind; if that call throws, the
      // exception leaves this method directly instead of going through the missing-id message
      // below.
      View statIp = ViewBindings.findChildViewById(rootView, id);
      if (statIp == null) {
        break missingId;
      }
      ViewStatBinding binding_statIp = ViewStatBinding.bind(statIp);

      id = R.id.statLocation;
      View statLocation = ViewBindings.findChildViewById(rootView, id);
      if (statLocation == null) {
        break missingId;
      }
      ViewStatBinding binding_statLocation = ViewStatBinding.bind(statLocation);

      id = R.id.statPlan;
      View statPlan = ViewBindings.findChildViewById(rootView, id);
      if (statPlan == null) {
        break missingId;
      }
      ViewStatBinding binding_statPlan = ViewStatBinding.bind(statPlan);

      // Not looked up: the root is reused by cast. id still holds R.id.statPlan here, which is
      // harmless because the next step reassigns it before any break.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvStatusHeadline;
      TextView tvStatusHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHeadline == null) {
        break missingId;
      }

      id = R.id.tvStatusHint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tvStatusLine;
      TextView tvStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLine == null) {
        break missingId;
      }

      // The root is cast again for rootView; a root that is not a SwipeRefreshLayout has already
      // failed with ClassCastException at the swipeRefresh cast above.
      return new FragmentServerlistBinding((SwipeRefreshLayout) rootView, btnRing, chipAdblock,
          chipAll, chipStealth, etSearch, filterGroup, ringBand, ringContainer, ringGlow, serverList,
          binding_statIp, binding_statLocation, binding_statPlan, swipeRefresh, tvStatusHeadline,
          tvStatusHint, tvStatusLine);
    }
    // id is the last lookup attempted, so the message names exactly one missing view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
