/*
 * Binds a named fragment argument, adding nothing to FragmentArgumentBase.
 */
package unnamed

import androidx.fragment.app.Fragment

internal class FragmentArgumentDelegate(
    fragment: Fragment,
    argumentName: String
) : FragmentArgumentBase(fragment, argumentName)
