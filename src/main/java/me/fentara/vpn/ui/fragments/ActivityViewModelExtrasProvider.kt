/*
 * Supplies a fragment's ViewModel creation extras, preferring the given producer's result and
 * otherwise using the host activity's default extras.
 */
package me.fentara.vpn.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras?>?,
                                      private val fragment: Fragment) : () -> CreationExtras {
    public override fun invoke(): CreationExtras {
        // The fallback applies when the producer is null or returns null.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
