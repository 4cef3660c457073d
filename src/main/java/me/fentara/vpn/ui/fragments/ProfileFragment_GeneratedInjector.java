package me.fentara.vpn.ui.fragments;

/**
 * Declares the single call that hands a ProfileFragment over for member injection.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
