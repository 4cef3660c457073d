package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import me.fentara.vpn.R
import me.fentara.vpn.ui.fragments.PaymentsFragment
import me.fentara.vpn.ui.fragments.ProfileFragment
import me.fentara.vpn.ui.fragments.ServerListFragment
import me.fentara.vpn.ui.fragments.SettingsFragment
import me.fentara.vpn.ui.fragments.SupportFragment

/**
 * Opens the drawer's screens in MainActivity's fcScreenContainer. Each screen goes on the back
 * stack under its own name, which MainActivity.updateToolbarTitle reads for the toolbar title; a
 * screen already on top of the stack is not stacked again.
 */
class NavigationHelper {

    fun navigateToProfile(fm: FragmentManager) = navigate(fm, ProfileFragment::class.java, "profile")

    /** Service details: the service (server) list. */
    fun navigateToClientDetail(fm: FragmentManager) = navigate(fm, ServerListFragment::class.java, "service_details")

    fun navigateToPayments(fm: FragmentManager) = navigate(fm, PaymentsFragment::class.java, "payments_list")

    fun navigateToSupport(fm: FragmentManager) = navigate(fm, SupportFragment::class.java, "support")

    fun navigateToSettings(fm: FragmentManager) = navigate(fm, SettingsFragment::class.java, "settings")

    private fun navigate(fm: FragmentManager, fragment: Class<out Fragment>, name: String) {
        if (fm.backStackEntryCount > 0 && fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name == name) {
            return
        }
        fm.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.fcScreenContainer, fragment, null)
            addToBackStack(name)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }.commit()
    }
}
