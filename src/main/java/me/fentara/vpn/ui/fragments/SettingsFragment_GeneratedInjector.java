package me.fentara.vpn.ui.fragments;

/**
 * Declares the single call that hands a SettingsFragment over for member injection.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
