/*
 * Builds and shows a themed bottom-sheet message in a single call. The sheet layout is inflated
 * through its view binding and filled in from the arguments. Button listeners close over the
 * dialog, so they can dismiss it when clicked. The content view is attached and the dialog is
 * shown only after every view is configured.
 */
package me.fentara.vpn.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.fentara.client.R
import me.fentara.client.databinding.SheetMessageBinding

/**
 * Bottom-sheet message built imperatively from a plain `Context`, styled
 * with [R.style.Nightfall_BottomSheet]. Both buttons dismiss the sheet
 * before running their callback; the secondary button is hidden when
 * [secondary] is null.
 *
 * Returns the live [BottomSheetDialog]; callers don't usually need it.
 */
object NightfallSheet {

    fun show(
        context: Context,
        title: CharSequence,
        body: CharSequence?,
        @DrawableRes icon: Int = R.drawable.ic_nf_alert,
        @ColorRes iconTint: Int = R.color.nf_ink,
        primary: CharSequence = context.getString(android.R.string.ok),
        secondary: CharSequence? = null,
        cancelable: Boolean = true,
        onPrimary: (() -> Unit)? = null,
        onSecondary: (() -> Unit)? = null,
    ): BottomSheetDialog {
        // The dialog is created first so the click listeners set below can capture it.
        val dialog = BottomSheetDialog(context, R.style.Nightfall_BottomSheet)
        val binding = SheetMessageBinding.inflate(LayoutInflater.from(context))

        binding.sheetIcon.setImageResource(icon)
        // The tint is read as a color state list from a color resource, not as a single color
        // value.
        binding.sheetIcon.imageTintList =
            ContextCompat.getColorStateList(context, iconTint)
        binding.sheetTitle.text = title
        binding.sheetBody.text = body
        // When the body is null or "", it is set to GONE, so it takes no layout space between the
        // title and the buttons.
        binding.sheetBody.visibility =
            if (body.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.sheetPrimary.text = primary
        binding.sheetPrimary.setOnClickListener {
            dialog.dismiss()
            onPrimary?.invoke()
        }

        if (secondary == null) {
            binding.sheetSecondary.visibility = View.GONE
        } else {
            binding.sheetSecondary.text = secondary
            binding.sheetSecondary.setOnClickListener {
                dialog.dismiss()
                onSecondary?.invoke()
            }
        }

        // The content is attached only after every view is filled in, so the sheet is complete
        // when it appears.
        dialog.setContentView(binding.root)
        // When this is false, the sheet can be closed only through its buttons.
        dialog.setCancelable(cancelable)
        // The sheet is already visible when it is returned.
        dialog.show()
        return dialog
    }
}
