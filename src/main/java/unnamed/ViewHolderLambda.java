/*
 * Layout-node callbacks for a holder that embeds an Android View in a Compose layout, with the
 * branch chosen by kind. Kind 0 reacts to new coordinates: it syncs layout, sets F on the compose
 * view, refreshes the view's screen position and the size stored in q, and re-dispatches window
 * insets when either changed. Kind 1 runs with the node owner: for an AndroidComposeView it
 * records the holder and node in both lookup maps, adds the holder to the views handler and
 * installs an accessibility delegate, then makes the view d a child of the holder. Any other kind
 * only syncs layout.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewHolderLambda implements Function1 {
	public final int kind;
	public final ViewFactoryHolder holder;
	public final LayoutNode node;

	public ViewHolderLambda(ViewFactoryHolder holder, LayoutNode node, int kind) {
		this.kind = kind;
		this.holder = holder;
		this.node = node;
	}

	@Override
	public Object invoke(Object target) {
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		LayoutNode node = this.node;
		ViewFactoryHolder holder = this.holder;
		switch (kind) {
			case 0: {
				NodeCoordinates coordinates = (NodeCoordinates) target;
				ValueMapper2 mapper = AndroidViewHolder.C;
				Spacing.syncLayout(holder, node);
				((AndroidComposeView)holder.e).F = true;
				// The previous screen coordinates are read before getLocationOnScreen overwrites
				// the same array p in place.
				int[] coords = holder.p;
				int left = coords[0];
				int top = coords[1];
				View view = holder.d;
				view.getLocationOnScreen(coords);
				long size = holder.q;
				long newSize = coordinates.size();
				// q keeps the latest size so that the next call can compare against it.
				holder.q = newSize;
				WindowInsetsCompat insets = holder.r;
				if (insets != null) {
					// Insets are recomputed through g and re-dispatched only when stored insets
					// exist and the position or size has changed.
					if ((left != coords[0]
					|| top != coords[1])
					|| !SizeValues.areEqual(size, newSize)) {
						insets = holder.g(insets);
						WindowInsets compatInsets = insets.g();
						if (compatInsets != null) {
							view.dispatchApplyWindowInsets(compatInsets);
						}
					}
				}
				return unit;
			}

			case 1: {
				NodeOwner owner = (NodeOwner) target;
				View view = holder.d;
				ValueMapper2 mapper = AndroidViewHolder.C;
				AndroidComposeView composeView;
				if (owner instanceof AndroidComposeView) {
					composeView = (AndroidComposeView) owner;
				} else {
					composeView = null;
				}

				if (composeView != null) {
					composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, node);
					composeView.getAndroidViewsHandler$ui().addView(holder);
					composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(node, holder);
					// 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
					holder.setImportantForAccessibility(1);
					AccessibilityHelper.setDelegate(holder, new HolderAccessibilityDelegate(composeView, node, composeView));
				}

				// The view is added only if the holder is not already its parent, so repeated
				// calls do not add it twice.
				if (view.getParent() != holder) {
					holder.addView(view);
				}

				return unit;
			}

			default: {
				AdRenderer adRenderer = (AdRenderer) target;
				Spacing.syncLayout(holder, node);
				return unit;
			}
		}
	}
}
