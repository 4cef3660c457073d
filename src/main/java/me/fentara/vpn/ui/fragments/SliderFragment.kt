/*
 * Inflates the slide layout and looks up one button, four text views and two image views, keeping
 * them in late-initialized fields. The fields are assigned only inside onCreateView, and this
 * class does not fill in the views or attach any listeners.
 */
package me.fentara.vpn.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import me.fentara.client.R

class SliderFragment : Fragment() {
    /**
     * These fields are set only in onCreateView, so reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var btnSlider: Button
    private lateinit var tvIPAddress: TextView
    private lateinit var tvCountrySlide: TextView
    private lateinit var tvMembershipType: TextView
    private lateinit var tvRemainingDays: TextView
    private lateinit var ivCountrySlide: ImageView
    private lateinit var ivPublicIP: ImageView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.slide_fragment, null)
        // The !! makes a missing id fail right away with a NullPointerException, rather than later
        // when the view is used.
        btnSlider = view.findViewById(R.id.btnSliderBottom)!!
        tvIPAddress = view.findViewById(R.id.tvIPAddress)!!
        tvCountrySlide = view.findViewById(R.id.tvCountrySlide)!!
        tvMembershipType = view.findViewById(R.id.tvMembershipType)!!
        tvRemainingDays = view.findViewById(R.id.tvRemainingDays)!!
        ivCountrySlide = view.findViewById(R.id.ivCountrySlide)!!
        ivPublicIP = view.findViewById(R.id.ivPublicIP)!!

        return view
    }

    companion object {
        /**
         * Because this lives on the companion object, one value is shared by every SliderFragment
         * instance, and it starts at zero.
         */
        var top = 0
    }

}
