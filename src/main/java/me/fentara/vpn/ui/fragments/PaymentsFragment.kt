/*
 * Hosts a screen that inflates its layout through view binding and shows a blocking progress
 * dialog while payments load. onCreateView creates the dialog, so showDialog and hideDialog must
 * only run after it; both dereference the dialog with !! and throw if it is still null. showDialog
 * makes the dialog non-cancelable and intercepts the back key, and hideDialog closes it only when
 * it is visible.
 */
package me.fentara.vpn.ui.fragments

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import me.fentara.client.databinding.PaymentsLayoutBinding
import me.fentara.vpn.items.DrawerItems
import me.fentara.vpn.ui.viewmodels.MainViewModel

@AndroidEntryPoint
class PaymentsFragment : Fragment() {

    private lateinit var binding: PaymentsLayoutBinding
    var drawerLayout: DrawerLayout? = null
    var mDrawerList: ExpandableListView? = null
    var download = false
    var drawerList = ArrayList<DrawerItems>()
    val ACTIVITY_NAME = "You Payments"
    var dialog: ProgressDialog? = null

    /**
     * Resolved lazily on first access and scoped to this fragment, not to the activity.
     */
    private val viewModel: MainViewModel by viewModels()
    var title = arrayOf<String>()
    var payment_type = arrayOf<String>()
    var date = arrayOf<String>()
    var amount = arrayOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps this fragment instance, and so its fields, across configuration changes of the
        // host activity.
        retainInstance = true
        super.onCreate(savedInstanceState)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentsLayoutBinding.inflate(inflater)
        // Recreated on every view inflation, replacing any earlier dialog reference.
        dialog = ProgressDialog(context)
        return binding.root
    }

    fun showDialog() {
        dialog!!.setMessage("Getting Your Payments")
        dialog!!.isIndeterminate = true
        dialog!!.setCancelable(false)
        // Swallow the back key while loading and ask the user to wait
        dialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            when(keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    Toast.makeText(activity, "Please wait...", Toast.LENGTH_SHORT).show()
                    return@OnKeyListener true

                }
            }
            // Any other key is not consumed and falls through to the dialog's default handling.
            false
        })
        dialog!!.show()
    }

    fun hideDialog() {
        // Checking isShowing makes a repeated call do nothing.
        if (dialog!!.isShowing) dialog!!.cancel()
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }


}
