package me.fentara.vpn.ui.fragments;

/**
 * Declares the single call that hands a PaymentsFragment over for member injection.
 */
public interface PaymentsFragment_GeneratedInjector {
  void injectPaymentsFragment(PaymentsFragment paymentsFragment);
}
