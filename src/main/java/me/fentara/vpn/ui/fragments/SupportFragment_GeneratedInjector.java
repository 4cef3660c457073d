package me.fentara.vpn.ui.fragments;

/**
 * Fills the injected fields of an existing SupportFragment instance.
 */
public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
