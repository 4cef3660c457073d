package me.fentara.vpn.ui.fragments;

/**
 * Declares the single call that hands a ServerListFragment over for member injection.
 */
public interface ServerListFragment_GeneratedInjector {
  void injectServerListFragment(ServerListFragment serverListFragment);
}
