/*
 * Updates a search view's transition state at the start and end of an animation, with even modes
 * showing it and odd modes hiding it. Showing makes the root layout visible at start and sets
 * SHOWN at the end. Hiding sets HIDING at start, and at the end it sets the root layout to GONE
 * and then sets HIDDEN. Mode 0 also fades the search bar's centre view to transparent at start,
 * and mode 2 sets SHOWING at start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

public final class SearchTransitionListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AdPhaseState helper;

    public SearchTransitionListener(AdPhaseState adPhaseState, int i) {
        super();
        this.mode = i;
        this.helper = adPhaseState;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        SearchTransitionState shown = SearchTransitionState.SHOWN;
        SearchTransitionState hidden = SearchTransitionState.HIDDEN;
        AdPhaseState adPhaseState = this.helper;
        switch (i) {
            case 0: {
                SearchView searchView = (SearchView) adPhaseState.searchView;
                SearchView searchView2 = (SearchView) adPhaseState.searchView;
                // i() is called only when f() returns false, and SHOWN is set in either case.
                if (!searchView.f()) {
                    searchView2.i();
                }
                searchView2.setTransitionState(shown);
                break;
            }
            case 1: {
                ((ClippableRoundedCornerLayout) adPhaseState.rootLayout).setVisibility(8);
                SearchView searchView3 = (SearchView) adPhaseState.searchView;
                if (!searchView3.f()) {
                    searchView3.e();
                }
                searchView3.setTransitionState(hidden);
                break;
            }
            case 2: {
                SearchView searchView4 = (SearchView) adPhaseState.searchView;
                SearchView searchView5 = (SearchView) adPhaseState.searchView;
                if (!searchView4.f()) {
                    searchView5.i();
                }
                searchView5.setTransitionState(shown);
                break;
            }
            default: {
                ((ClippableRoundedCornerLayout) adPhaseState.rootLayout).setVisibility(8);
                SearchView searchView6 = (SearchView) adPhaseState.searchView;
                if (!searchView6.f()) {
                    searchView6.e();
                }
                searchView6.setTransitionState(hidden);
                break;
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animator) {
        int i = this.mode;
        SearchTransitionState hiding = SearchTransitionState.HIDING;
        AdPhaseState adPhaseState = this.helper;
        switch (i) {
            case 0:
                ((ClippableRoundedCornerLayout) adPhaseState.rootLayout).setVisibility(0);
                SearchBar searchBar = (SearchBar) adPhaseState.searchBar;
                searchBar.c0.getClass();
                View centerView = searchBar.getCenterView();
                // The centre view may be absent, in which case nothing is faded.
                if (centerView != null) {
                    centerView.setAlpha(0.0f);
                    break;
                }
                break;
            case 1:
                ((SearchView) adPhaseState.searchView).setTransitionState(hiding);
                break;
            case 2:
                ((ClippableRoundedCornerLayout) adPhaseState.rootLayout).setVisibility(0);
                ((SearchView) adPhaseState.searchView).setTransitionState(SearchTransitionState.SHOWING);
                break;
            default:
                ((SearchView) adPhaseState.searchView).setTransitionState(hiding);
                break;
        }
    }
}
