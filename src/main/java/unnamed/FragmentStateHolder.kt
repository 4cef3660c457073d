/*
 * A fragment holder that only forwards its fragment and message to FragmentHostBase.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentStateHolder(fragment: Fragment, message: String) :
    FragmentHostBase(fragment, message)
