package me.fentara.vpn.ui.activities;

/**
 * Declares the single call that hands a RegisterActivity over for member injection.
 */
public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
