/*
 * Adds nothing to FragmentHost; it passes the fragment and resource name straight through.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentHostBase(fragment: Fragment, resourceName: String) : FragmentHost(fragment, resourceName)
