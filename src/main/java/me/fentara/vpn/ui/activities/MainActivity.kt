/*
 * Hosts the signed-in app shell: a fragment container inside a navigation drawer, a toolbar that
 * follows the top back-stack entry, and coroutines that collect the view model's flows. onCreate
 * first sends users who are not logged in to SubscriptionActivity. It then picks the start
 * fragment and wires the toolbar, drawer, back handling and menu. The collectors turn flow values
 * into dialogs, navigation or logout. Back-stack entry names such as "payments" and "support" are
 * the shared key that updateToolbarTitle, the menu handler and showSupportFragment read. Drawer
 * state lives in two fields that are saved in onSaveInstanceState and restored in onCreate.
 */
package me.fentara.vpn.ui.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.launch
import me.fentara.vpn.BuildConfig
import me.fentara.vpn.R
import me.fentara.vpn.ui.viewmodels.MainViewModel
import me.fentara.client.databinding.ActivityMainBinding
import me.fentara.vpn.ui.fragments.PaymentsFragment
import me.fentara.vpn.ui.fragments.ServerListFragment
import me.fentara.vpn.ui.fragments.SupportFragment
import unnamed.NavigationHelper

/**
 * Main activity
 *
 * This is the main activity, contains a fragment container and a navigation drawer that can be slided to open.
 *
 * @constructor Create empty Main activity
 */
class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    /**
     * Created in onCreate before the login check; the menu handler and the openServiceDetails
     * collector dereference it with !!.
     */
    private var navigationHelper: NavigationHelper? = null
    /**
     * One-element array holding whether the drawer is open; it is saved under "isOpened" and
     * cleared when a menu item is chosen.
     */
    private val isDrawerOpened = booleanArrayOf(false)
    /**
     * Horizontal offset of the fragment container, taken when a menu item closes the drawer; it is
     * saved under "openedDrawer" and restored as translationX.
     */
    private var openedOffsetValue = 0f
    /**
     * Set to true while the VPN consent screen is being launched, and back to false if launching
     * throws.
     */
    private var isVpnConsentRequested = false

    /**
     * Launches the system VPN consent screen; its result is not handled here.
     */
    private val vpnConsentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    private val notifPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ ->
        // Permission request has been sent, regardless it's granted or not
        // we don't really have to do anything specific here
    }

    /**
     * Sets the toolbar from the name of the top back-stack entry, which is null when the stack is
     * empty. An empty stack or "payments" gets the home look: logo, menu button and spacer. Any
     * other name gets a back button and a title, so a stack of [payments, support] shows a back
     * button and the Support title.
     */
    private fun updateToolbarTitle() {
        val topCurrentFragment = supportFragmentManager.takeIf { it.backStackEntryCount > 0 }?.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)?.name

        val layoutToolbar = binding.layoutToolbar

        val btnHamburger = layoutToolbar.toolbarMenu
        val btnPlaceholder = layoutToolbar.toolbarSpacer
        val imgLogo = layoutToolbar.toolbarLogo
        val txtTitle = layoutToolbar.toolbarTitle
        val btnBack = layoutToolbar.toolbarBack

        when (topCurrentFragment) {
            null, "payments" -> {
                btnBack.visibility = View.GONE
                imgLogo.visibility = View.VISIBLE
                txtTitle.visibility = View.GONE
                btnPlaceholder.visibility = View.VISIBLE
                btnHamburger.visibility = View.VISIBLE
            }
            else -> {
                btnBack.visibility = View.VISIBLE
                // The listener is set again on each call; pressing it pops the top entry, and the
                // back-stack listener then calls this method again.
                btnBack.setOnClickListener {
                    supportFragmentManager.popBackStack()
                }
                imgLogo.visibility = View.GONE
                btnPlaceholder.visibility = View.GONE
                // INVISIBLE rather than GONE, so the hidden menu button still keeps its space.
                btnHamburger.visibility = View.INVISIBLE
                txtTitle.visibility = View.VISIBLE
                // Only three names have titles. Any other name, including the "returnNullable"
                // entries pushed by navigateToHomeFragment, gets an empty title.
                when (topCurrentFragment) {
                    "settings" -> txtTitle.text = getString(R.string.main_drawer_settings) // Settings
                    "profile" -> txtTitle.text = getString(R.string.main_drawer_profile) // Profile
                    "support" -> txtTitle.text = getString(R.string.main_drawer_support) // Support
                    else -> txtTitle.text = ""
                }
            }
        }
    }

    /**
     * Handles:
     * - OnSelect menu item on Navigation Drawer
     */
    inner class NavMenuSelectedItemHandler {
        /**
         * Sets actions when selected the Navigation menu item
         *
         * @param it means menu item that has been selected
         * @return true means action is registered
         */
        fun setItemChecked(it: MenuItem): Boolean {
            // Marks the chosen item as checked in the drawer before navigating.
            it.isChecked = true

            when (it.itemId) {
                R.id.actionHome -> {
                    supportFragmentManager.apply {
                        // With exactly one entry, Home re-creates the screen the user started on:
                        // payments if that entry is "payments", the server list otherwise.
                        if (backStackEntryCount == 1) {
                            if (getBackStackEntryAt(0).name == "payments") {
                                navigateToHomeFragment(PaymentsFragment())
                            } else {
                                navigateToHomeFragment(ServerListFragment())
                            }
                        } else {
                            // 0..backStackEntryCount is inclusive, so with 3 entries popBackStack
                            // is called 4 times.
                            for (i in 0..backStackEntryCount) {
                                popBackStack()
                            }
                            // Picks the home fragment from the name of the bottom entry, if any
                            // entry is still listed.
                            if (backStackEntryCount > 0 && getBackStackEntryAt(0).name == "payments") {
                                navigateToHomeFragment(PaymentsFragment())
                            } else {
                                navigateToHomeFragment(ServerListFragment())
                            }
                        }
                    }

                }
                R.id.actionMyAccount -> {
                    // Profile, client details, payments, support and settings all go through
                    // NavigationHelper with this activity's fragment manager.
                    navigationHelper!!.navigateToProfile(supportFragmentManager)
                }
                R.id.actionServiceDetails -> {
                    navigationHelper!!.navigateToClientDetail(supportFragmentManager)
                }
                R.id.actionPayments -> {
                    navigationHelper!!.navigateToPayments(supportFragmentManager)
                }
                R.id.actionSupport -> {
                    navigationHelper!!.navigateToSupport(supportFragmentManager)
                }
                R.id.actionSettings -> {
                    navigationHelper!!.navigateToSettings(supportFragmentManager)
                }
                // Logs out through the view model, clears the back stack and leaves for
                // SubscriptionActivity.
                R.id.actionLogout -> logoutToSubscription()
            }

            // Called directly so the toolbar changes at once, in addition to the back-stack
            // listener.
            updateToolbarTitle()

            // Close the drawer
            binding.actMainDl.closeDrawers()

            isDrawerOpened[0] = false
            // Keeps the container's current offset so that onSaveInstanceState saves it.
            openedOffsetValue = binding.fcScreenContainer.translationX

            // Returning true tells NavigationView to show the item as selected.
            return true
        }
    }

    /**
     * OnCreate
     *
     * Initializes the binding, sets content view, configure ActionBar and NavigationView.
     * You may look for the classes to learn more.
     *
     * @param savedInstanceState state of the activity
     */
    //-----------------------------------ON CREATE----------------------------------------------------//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navigationHelper = NavigationHelper()

        // finish() does not end onCreate, so the method returns right after
        // SubscriptionActivity is started.
        if (!viewModel.isLoggedIn()) {
            startActivity(Intent(this, SubscriptionActivity::class.java))
            finish()
            return
        }

        // RegisterActivity passes "newuser"="yes", so a new user starts on payments. That screen
        // is pushed on the back stack as "payments", so the toolbar keeps the home look. Other
        // users start on the server list, tagged "select_service" and kept off the back stack.
        if (intent.getStringExtra("newuser") == "yes") {
            // Runs only on a fresh start; after recreation the FragmentManager restores its
            // fragments itself.
            if (savedInstanceState == null) {
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    add(R.id.fcScreenContainer, PaymentsFragment::class.java, null)
                    addToBackStack("payments")
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
            }
        } else {
            if (savedInstanceState == null) {
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    replace(R.id.fcScreenContainer, ServerListFragment::class.java, null, "select_service")
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
            }
        }


        // Toolbar
        setSupportActionBar(binding.layoutToolbar.root)

        // The toolbar shows its own logo or title view, so the action bar title is turned off.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Open the drawer from the menu button
        binding.layoutToolbar.toolbarMenu.setOnClickListener {
            binding.actMainDl.openDrawer(GravityCompat.START)
        }

        // update the toolbar on back stack changes
        supportFragmentManager.addOnBackStackChangedListener {
            updateToolbarTitle()
        }


        // In debug builds, logs the SupportFragment's saved-state registry when its view is
        // created. The false argument leaves fragments in child managers unwatched.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                        if (f is SupportFragment) {
                            if (BuildConfig.DEBUG) {
                                Log.v("Main A - Support", "fragment - " + f.savedStateRegistry)
                            }
                        }
                    }
                }, false)

        // Sets the toolbar for the start fragment; the listener above handles later changes.
        updateToolbarTitle()

        try {
            // On a first launch savedInstanceState is null, so !! throws and the catch below skips
            // restoring. Otherwise the offset and the open flag come back only if the drawer was
            // open when the state was saved.
            if (savedInstanceState!!.getBoolean("isOpened")) {
                binding.fcScreenContainer.translationX = savedInstanceState.getFloat("openedDrawer")
                isDrawerOpened[0] = savedInstanceState.getBoolean("isOpened")
                openedOffsetValue = savedInstanceState.getFloat("openedDrawer")
            }
        } catch (ignored: NullPointerException) {

        }

        // Handle back navigation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, back goes through OnBackInvokedDispatcher, and this branch
            // refreshes the toolbar before handling back.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_OVERLAY
                ) {
                // update the link on back navigation (toolbar)
                updateToolbarTitle()

                handleBackPressed()

            }
        } else {
            // Older versions use the AndroidX back dispatcher, bound to this activity's lifecycle.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            })

        }

        // Home is checked at start, to match the start fragment chosen above.
        binding.nvMainNav.setCheckedItem(R.id.actionHome)
        binding.nvMainNav.setNavigationItemSelectedListener(getNavMenuSelectedItemHandler())

        // Initialize lifecycle
        lifecycleScope.launch {
            // Whenever the login flow emits false, the session has ended and the user is sent to
            // SubscriptionActivity.
            viewModel.isLoggedInFlow.collect {
                if (!it) {
                    logoutToSubscription(sessionEnded = true)
                }
            }
        }

        // Set the welcome user text in NavView
        val linkNavigationViewHeaderUsername = binding.nvMainNav.getHeaderView(0).findViewById<TextView>(R.id.txtView_usernameInside)!!
        // The header text is set once, from the view model's username at creation.
        linkNavigationViewHeaderUsername.text = viewModel.username


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // POST_NOTIFICATIONS is a runtime permission from Android 13, and it is requested only
            // while not granted.
            if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // When the system says a rationale should be shown, a dialog explains first and
                // requests only on Yes. Otherwise the request goes out at once.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {

                    AlertDialog.Builder(this). apply {

                        setMessage("This application wants to use notification to update you on it's current VPN connection status. And allow you to easily pause/disconnect VPN.\nDo you want to allow notifications for this app?")

                            setTitle("Notification Permission Hint")
                            setPositiveButton("Yes"
                        ) { _, _ ->
                            notifPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                        setNegativeButton("No, thanks"
                        ) { _, _ ->
                        }

                        show()
                    }
                }
                else {
                    notifPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }


        lifecycleScope.launch {
            // Each true value opens the profile-response error dialog unless the activity is
            // already destroyed.
            viewModel.showError.collect {
                if (it) {
                    val title = getString(R.string.alert_failed_get_profile_response_title)
                    val message = getString(R.string.alert_failed_get_profile_response_message)
                    val dialog = AlertDialog.Builder(this@MainActivity).apply {
                        setTitle(title)
                        setMessage(message)
                        setPositiveButton(android.R.string.ok) { dialog, which -> dialog.dismiss() }
                        setIconAttribute(android.R.attr.alertDialogIcon)
                    }
                    if(!isDestroyed) {
                        dialog.show()
                    }
                }
            }
        }


        lifecycleScope.launch {
            // Shows the same title and message as showError; here the destroyed check runs inside
            // the builder block.
            viewModel.showErrorSupport.collect {
                if (it) {
                    AlertDialog.Builder(this@MainActivity).apply {
                        setTitle(R.string.alert_failed_get_profile_response_title)
                        setMessage(R.string.alert_failed_get_profile_response_message)
                        setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                        setIconAttribute(android.R.attr.alertDialogIcon)
                        if(!isDestroyed){
                            show()
                        }
                    }
                }
            }
        }


        lifecycleScope.launch {
            // A true value opens the client detail screen through NavigationHelper.
            viewModel.openServiceDetails.collect {
                if (BuildConfig.DEBUG) Log.v("Main A", "openServiceDetails=${it} ")
                if (it) {
                    navigationHelper!!.navigateToClientDetail(supportFragmentManager)
                }
            }
        }


        lifecycleScope.launch {
            viewModel.validationError.collect {
                // Only the exact text "Error validate" triggers this branch. The dialog is shown
                // first, and then the view model logs out.
                if (it == "Error validate")
                {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this@MainActivity)

                    val message: String =
                        "Your account has been re-initialized because you may have deleted the app first and then re-installed it without uninstalling it first."
                    builder.setTitle("Error validate account")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                        .setIconAttribute(android.R.attr.alertDialogIcon)
                        .show()

                    viewModel.logout()
                }
            }
        }

        var intent: Intent? = null
        try {
            // VpnService.prepare returns an Intent when the user must still grant VPN consent, and
            // null when consent is already given. If it throws, the error is logged, intent stays
            // null and nothing is launched.
            intent = android.net.VpnService.prepare(this)
        } catch (t: Exception) {
            Log.e("MainActivity", "VpnService.prepare failed", t)
        }
        if(intent != null) {
            isVpnConsentRequested = true
            try {
                vpnConsentLauncher.launch(intent)
            } catch (t: Exception) {
                Log.e("MainActivity", "Cannot show VPN consent dialog", t)
                isVpnConsentRequested = false
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls return it.
        setIntent(intent)

        // Any string under "reconnect" opens the reconnect-failure dialog; its value is not read.
        intent.extras?.let { bundle ->
            bundle.getString("reconnect")?.let {
                AlertDialog.Builder(this)
                    .setTitle("Failed to connect")
                    .setMessage("Lumatide has trouble reconnecting to the server. Please make sure your network connection is active and try again.")
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .show()
            }
        }
    }

    /**
     * OnOptionsItemSelected
     *
     * Reloads the services when the refresh item is selected.
     *
     * @param item selected menu item
     * @return true means action is registered
     */
    //------------------------------------ON OPTIONS ITEM----------------------------------------------

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The refresh item reloads the services, passing true to fetchServices.
        return if (item.itemId == R.id.miVpnsPingCheck) {
                viewModel.fetchServices(true)
                true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false keeps the options menu from being shown.
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys match the ones read back in onCreate.
        outState.putBoolean("isOpened", isDrawerOpened[0])
        outState.putFloat("openedDrawer", openedOffsetValue)
    }

    /**
     * Pops the back stack, starts SubscriptionActivity and finishes. The menu and logoutFromUi
     * call it with sessionEnded false, and the isLoggedInFlow collector calls it with true.
     */
    private fun logoutToSubscription(sessionEnded: Boolean = false) {
        // An ended session is not logged out again, and an activity already finishing has
        // already started SubscriptionActivity.
        if (!sessionEnded) viewModel.logout() else if (isFinishing) return
        // -0 is 0, so the range runs once more than the entry count: 2 entries give 3 pop
        // requests.
        for (i in supportFragmentManager.backStackEntryCount downTo -0) {
            supportFragmentManager.popBackStack()
        }
        val loginIntent = Intent(this, SubscriptionActivity::class.java)
        startActivity(loginIntent)
        finish()
    }

    /**
     * Closes the open drawer, opens it on TV devices, otherwise finishes the activity
     */
    //------------------------------BACK NAVIGATION--------------------------------------------------//
    private fun handleBackPressed() {

        // Back closes an open drawer. Otherwise a TV opens the drawer and gives it focus, and any
        // other device finishes the activity.
        if (binding.actMainDl.isDrawerOpen(binding.nvMainNav)) binding.actMainDl.closeDrawers() else {
            if (viewModel.utils.isTv()) {
                binding.actMainDl.openDrawer(binding.nvMainNav)
                binding.nvMainNav.requestFocus()
            }
            else {
                finish()
            }
        }
    }

    /** Logout as asked by a screen (the Profile fragment). */
    fun logoutFromUi() = logoutToSubscription()

    /** Support as asked by a screen (the Profile fragment). */
    fun openSupportFromUi() = showSupportFragment()

    /**
     * Opens the Support fragment unless it is already on top of the back stack
     */
    fun showSupportFragment() {
        // Skips the transaction when "support" is already the top entry, so repeated calls do not
        // stack copies.
        if (supportFragmentManager.backStackEntryCount == 0 || supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount -1).name != "support") {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.apply {
                this.replace(R.id.fcScreenContainer, SupportFragment::class.java, null)
                this.addToBackStack("support")
                this.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            }
            transaction.commit()
            supportActionBar?.setTitle(R.string.main_drawer_support)
        }
    }


    /**
     * First, we open the Drawer of navigation menu.
     * Then, user can choose the menu item.
     * Navigation Drawer will be closed when item is selected.
     *
     * @property NavMenuSelectedItemHandler means handler of the selected item
     * @return NavigationItemSelectedListener provide navigation menu item selected
     */
    private fun getNavMenuSelectedItemHandler(): NavigationView.OnNavigationItemSelectedListener {

        // A new handler is created for each selection; it holds no state of its own.
        return NavigationView.OnNavigationItemSelectedListener { NavMenuSelectedItemHandler().setItemChecked(it) }
    }

    /**
     * Only the argument's type is used. replace<> creates a new instance of PaymentsFragment or
     * ServerListFragment.
     */
    private fun navigateToHomeFragment(fragment: Fragment) {
        supportFragmentManager.commit {
            when (fragment) {
                is PaymentsFragment -> replace<PaymentsFragment>(R.id.fcScreenContainer, "payments")
                else -> replace<ServerListFragment>(R.id.fcScreenContainer, "select_service")
            }
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            // Each home navigation pushes an entry named "returnNullable", which
            // updateToolbarTitle treats as a non-home entry.
            addToBackStack("returnNullable")
        }
    }
}
