package me.fentara.vpn.receivers;

/**
 * Declares the single call that hands a BootReceiver over for member injection.
 */
public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
