/*
 * Hands a fragment its host activity's ViewModelStore, so ViewModels kept there are shared at
 * activity scope.
 */
package me.fentara.vpn.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
