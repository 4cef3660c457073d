/*
 * Builds the profile screen: it inflates the layout, shows the username from the view model shared
 * with the activity, and wires the renew, logout and support buttons to the subscription screen or
 * the hosting activity. While the view is started, it watches the membership result in the UI
 * state and rewrites the plan line, showing a loading string until membership info arrives. A
 * progress dialog is created with the view and shown or hidden through two helper methods.
 */
package me.fentara.vpn.ui.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.fentara.client.R
import me.fentara.client.databinding.ProfileLayoutBinding
import me.fentara.vpn.MembershipInfoResult
import me.fentara.vpn.ui.activities.MainActivity
import me.fentara.vpn.ui.activities.SubscriptionActivity
import me.fentara.vpn.ui.viewmodels.MainViewModel

@AndroidEntryPoint
class ProfileFragment : Fragment() {
    public final var mSettings: SharedPreferences? = null
    public final var linkUpdatePassword: String? = null
    public final var updatePassword: EditText? = null
    public final var updateConfirnPassword: EditText? = null
    public final var btnSaveUpdatePassvord: Button? = null
    public final var btnRenewMembership: Button? = null
    public final var dialog: ProgressDialog? = null
    private lateinit var binding: ProfileLayoutBinding
    /**
     * Scoped to the activity, so this fragment reads the same state that the activity and its
     * other fragments use.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileLayoutBinding.inflate(inflater)
        // The dialog exists only after onCreateView, so showDialog and hideDialog throw on the !!
        // if they are called earlier.
        dialog = ProgressDialog(requireContext())

        binding.btnRenewMembership.setOnClickListener {
            val intent = Intent(activity, SubscriptionActivity::class.java)
            intent.putExtra("mainScreen", true)
            startActivity(intent)
        }
        binding.tvProfileUsername.text = viewModel.username
        // With a host other than MainActivity, the safe cast yields null and the click does
        // nothing.
        binding.btnLogout.setOnClickListener {
            (activity as? MainActivity)?.logoutFromUi()
        }
        binding.btnProfileSupport.setOnClickListener {
            (activity as? MainActivity)?.openSupportFromUi()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // binding is never written while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only changed membership results redraw the line. For example, membership "Pro"
                // with daysLeft "12 Days Remaining" becomes "Pro · 12 days left".
                viewModel.uiState
                    .map { it.membershipInfoResult }
                    .distinctUntilChanged()
                    .collect { info ->
                        binding.tvProfilePlan.text = when (info) {
                            is MembershipInfoResult.MembershipInfo ->
                                "${info.membership} · ${info.daysLeft.replace("Days Remaining", "days left", ignoreCase = true)}"

                            else -> getString(R.string.nf_loading)
                        }
                    }
            }
        }

        return binding.root
    }

    fun showDialog() {
        dialog!!.setMessage("Updating Your Password...")
        dialog!!.isIndeterminate = true
        // Not cancelable, so only hideDialog closes it.
        dialog!!.setCancelable(false)
        dialog!!.show()
    }

    fun hideDialog() {
        // The isShowing check avoids dismissing a dialog that is not on screen.
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
