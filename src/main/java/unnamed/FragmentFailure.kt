/*
 * FragmentViolation subtype that passes its fragment and message unchanged.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentFailure(fragment: Fragment?, message: String?) :
    FragmentViolation(fragment, message)
