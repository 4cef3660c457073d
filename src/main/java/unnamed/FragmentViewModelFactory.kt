/*
 * Forwards a fragment and an optional message to o9a and adds no behavior.
 */
package unnamed

import androidx.fragment.app.Fragment

internal class FragmentViewModelFactory(
    fragment: Fragment,
    message: String?,
) : o9a(fragment, message) {
}
