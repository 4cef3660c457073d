/*
 * Exception that carries a fragment and a message, both passed to FragmentHostBase.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentStateException(fragment: Fragment, message: String) :
    FragmentHostBase(fragment, message)
