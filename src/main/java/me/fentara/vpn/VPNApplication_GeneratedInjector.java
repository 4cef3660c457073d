package me.fentara.vpn;

/**
 * Injects the members of the application instance.
 */
public interface VPNApplication_GeneratedInjector {
  /**
   * SingletonC implements this, so the application is injected from the singleton component.
   */
  void injectVPNApplication(VPNApplication vpnApplication);
}
