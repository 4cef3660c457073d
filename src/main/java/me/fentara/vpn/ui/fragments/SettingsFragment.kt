/*
 * Shows and edits the app's settings, backed by the preference repository of the activity-scoped
 * MainViewModel. onCreateView builds the binding, fills each control from the stored preferences,
 * and wires listeners that flip a checkbox and write the new value straight back. The
 * quick-connect picker builds its choices from the services already loaded in the view model's
 * uiState. Sound selection goes out through a result launcher and comes back as a content URI,
 * which is turned into a file path through the MediaStore data column. The binding must exist
 * before updateReconnectOnBootUI runs.
 */
package me.fentara.vpn.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import me.fentara.client.R
import me.fentara.client.databinding.SettingsLayoutBinding
import me.fentara.vpn.FetchServiceResult
import me.fentara.vpn.model.VPNSWGInstance
import me.fentara.vpn.ui.viewmodels.MainViewModel

@AndroidEntryPoint
class SettingsFragment(

) : Hilt_SettingsFragment(R.layout.settings_layout) {

    companion object {
        const val TAG = "SettingsFragment"
    }

    /**
     * activityViewModels hands back the instance owned by the host activity, so these settings
     * edits go to the same view model that other screens of that activity use.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier, for example through updateReconnectOnBootUI,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This inflated view is what the fragment displays, in place of the layout id passed to
        // the superclass constructor.
        binding = SettingsLayoutBinding.inflate(inflater)

        binding.tvAppVersion.text = getString(R.string.app_version, viewModel.appVersion)

        binding.btnClearServers.setOnClickListener {
            viewModel.clearRecentServices()
            Toast.makeText(activity, "Recently used services were cleared.", Toast.LENGTH_SHORT).show()
        }

        // Called only after binding is assigned, so the quick-connect subtitle shows the stored
        // favourite as soon as the view appears.
        updateReconnectOnBootUI()

        binding.favoriteServer.setOnClickListener {
            createList()
        }

        binding.cbAllowLan.isChecked = viewModel.preferenceRepository.allowLan
        // Taps on the whole row drive the checkbox by hand, so the stored value always follows the
        // box's new state.
        binding.cbAllowLanRow.setOnClickListener {
            val newValue = !binding.cbAllowLan.isChecked
            binding.cbAllowLan.isChecked = newValue
            // The new value is stored before reapplyRoutes is called, and the toast appears only
            // when that call returns true.
            viewModel.preferenceRepository.allowLan = newValue

            if (viewModel.reapplyRoutes()) {
                Toast.makeText(
                    activity,
                    getString(R.string.nf_allow_lan_reconnecting),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.cbConnectionSound.isChecked = viewModel.preferenceRepository.playSoundUponConnection
        binding.cbConnectionSoundRow.setOnClickListener {
            binding.cbConnectionSound.isChecked = !binding.cbConnectionSound.isChecked

            // The warning shows only when enabling the option while no sound has ever been stored;
            // choosing Default stores a non-null value, which suppresses it.
            if (binding.cbConnectionSound.isChecked && viewModel.preferenceRepository.soundFile == null) {
                Toast.makeText(activity, "Please select the sound to play.", Toast.LENGTH_SHORT).show()
            }

            viewModel.preferenceRepository.playSoundUponConnection = binding.cbConnectionSound.isChecked
        }

        // Both TV-only rows start hidden and become visible only when isTv() returns true.
        binding.cbAndroidTvNotificationView.visibility = View.GONE
        binding.redirectSettingsView.visibility = View.GONE

        if (viewModel.utils.isTv()) {
            binding.cbAndroidTvNotificationView.visibility = View.VISIBLE
            binding.cbAndroidTvNotification.visibility = View.VISIBLE
            binding.cbAndroidTvNotification.isChecked = viewModel.preferenceRepository.androidTvNotification

            binding.cbAndroidTvNotificationView.setOnClickListener {
                binding.cbAndroidTvNotification.isChecked = !binding.cbAndroidTvNotification.isChecked
                viewModel.preferenceRepository.androidTvNotification = binding.cbAndroidTvNotification.isChecked
            }

            binding.redirectSettingsView.visibility = View.VISIBLE
            binding.redirectSettingsView.setOnClickListener {
                openAppInfo()
            }
        }

        binding.btnOpenVPNSettings.setOnClickListener {
            // If no activity handles this action, startActivity throws; the catch logs the error
            // and shows an alert instead of crashing.
            try {
                startActivity(Intent("android.settings.VPN_SETTINGS"))
            } catch (e: Throwable) {
                Log.e(TAG, "Couldn't open settings", e)
                val alertBuilder = AlertDialog.Builder(activity)
                alertBuilder.setTitle("Error Occurred")
                alertBuilder.setMessage("Sorry, an error occurred while opening your device settings!")
                alertBuilder.setIcon(android.R.drawable.ic_dialog_alert)
                alertBuilder.setPositiveButton(android.R.string.ok) { _, _ -> }
                alertBuilder.show()
            }
        }

        binding.btnChooseSound.setOnClickListener {
            AlertDialog.Builder(activity)
                .setTitle("Select sound")
                .setMessage("Would you like to select sound from your internal storage?")
                .setPositiveButton("Choose") { _, _ ->
                    soundChooser()
                }
                .setNegativeButton("Default") { _, _ ->
                    viewModel.preferenceRepository.soundFile = ""
                }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        }

        return binding.root
    }

    private fun openAppInfo() {
        AlertDialog.Builder(activity)
            .setTitle("System notification settings")
            .setMessage("Would you like to redirect to system notification settings? To enable/disable notifications please scroll down.")
            .setPositiveButton("Open Settings") { _, _ ->
                val packageUri = Uri.parse("package:" + "me.fentara.androidclient")
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri))
            }
            .setNegativeButton("Cancel") { _, _ -> }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    private fun createList() {
        // A picker opens only once uiState holds a Configs result; any other state just shows a
        // toast.
        val show = viewModel.uiState.value.fetchServiceResult is FetchServiceResult.Configs
        if (show) {
            val result = arrayListOf<String>()
            val serviceResult = viewModel.uiState.value.fetchServiceResult as FetchServiceResult.Configs
            val services = serviceResult.services

            val optionsMap = hashMapOf<String, VPNSWGInstance?>()

            // Entry 0 always means no quick-connect server and maps to null, so picking it clears
            // the stored favourite.
            result.add(getString(R.string.nf_no_quick_connect))
            optionsMap[getString(R.string.nf_no_quick_connect)] = null

            // Each label maps back to its instance. With services A (with stealthParams) and B
            // (without), the list is [no quick connect, "A (Stealth)", "B"]. If two services share
            // a label, the map keeps only the later one, so both rows select it.
            services.forEach {
                if (it.stealthParams != null) {
                    val option = it.name + " (Stealth)"
                    result.add(option)
                    optionsMap[option] = it
                } else {
                    result.add(it.name)
                    optionsMap[it.name] = it
                }
            }

            val builder = AlertDialog.Builder(activity)
            builder.setTitle(getString(R.string.nf_quick_connect_server))
            builder.setItems(result.toArray(arrayOfNulls<CharSequence>(result.size))) { _, which ->
                val option = result[which].toString()
                viewModel.preferenceRepository.favoriteServer = optionsMap[option]
                // Analytics receives only whether a server was chosen, not which one.
                viewModel.analytics.quickConnectServerChanged(optionsMap[option] != null)
                // Refreshes the subtitle so it shows the label just picked.
                updateReconnectOnBootUI()
            }

            builder.create().show()
        } else {
            Toast.makeText(activity, "Services are not loaded yet!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateReconnectOnBootUI() {
        val favoriteServer = viewModel.preferenceRepository.favoriteServer
        // Builds the label the same way createList does, so the subtitle matches the picker's
        // entry.
        val serverName = if (favoriteServer != null) {
            if (favoriteServer.stealthParams != null) {
                favoriteServer.name + " (Stealth)"
            } else {
                favoriteServer.name
            }
        } else {
            getString(R.string.nf_no_quick_connect)
        }

        binding.tvFavoriteServer.visibility = View.GONE
        // For example, the text becomes "B · " followed by the quick_connect_sub string;
        // tvFavoriteServer is hidden on every refresh.
        binding.tvQuickConnectSub.text = "$serverName · ${getString(R.string.nf_quick_connect_sub)}"
    }

    private fun soundChooser() {
        val intent = Intent()
        // GET_CONTENT limited to audio/mpeg, wrapped in a system chooser titled "Select sound".
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "audio/mpeg"
        soundChooserActivity.launch(Intent.createChooser(intent, "Select sound"))
    }

    /**
     * Registered during property initialisation, before the fragment is created, as
     * registerForActivityResult requires. A cancelled pick or one with no URI leaves soundFile
     * unchanged.
     */
    private val soundChooserActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null && result.data?.data != null) {
            try {
                val realPath = getRealPathFromURI(result.data!!.data!!)
                viewModel.preferenceRepository.soundFile = realPath
            } catch (e: Exception) {
                Log.e(TAG, "Couldn't resolve sound file path", e)
                Toast.makeText(activity, "Couldn't use the selected sound.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Resolves a content URI to a file path through its data column
    private fun getRealPathFromURI(contentUri: Uri): String {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Audio.Media.DATA)
            // query can return null; the !! below then throws, and the launcher callback catches
            // it.
            cursor = requireContext().contentResolver.query(contentUri, proj, null, null, null)
            // Throws IllegalArgumentException if the provider's result has no data column.
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            // On an empty result moveToFirst returns false and getString then throws; the caller
            // handles that too.
            cursor.moveToFirst()
            return cursor.getString(column_index)
        } finally {
            // Runs whether the lookup succeeds or throws, so the cursor is released on every path.
            cursor?.close()
        }
    }
}
