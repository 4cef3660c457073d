package me.fentara.vpn.ui.activities;

/**
 * Declares the single call that hands a LoginActivity over for member injection.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
