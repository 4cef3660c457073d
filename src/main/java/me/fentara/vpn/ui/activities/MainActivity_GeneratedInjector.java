package me.fentara.vpn.ui.activities;

/**
 * Declares the single call that hands a MainActivity over for member injection.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
