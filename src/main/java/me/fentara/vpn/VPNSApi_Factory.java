/*
 * Builds VPNSApi objects for the graph by resolving an ApiClient from its provider and passing it
 * to the VPNSApi constructor.
 */
package me.fentara.vpn;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VPNSApi_Factory implements Factory<VPNSApi> {
  private final Provider<ApiClient> clientProvider;

  private VPNSApi_Factory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * A new VPNSApi is constructed on every call, with no caching here.
   */
  @Override
  public VPNSApi get() {
    return newInstance(clientProvider.get());
  }

  public static VPNSApi_Factory create(Provider<ApiClient> clientProvider) {
    return new VPNSApi_Factory(clientProvider);
  }

  public static VPNSApi newInstance(ApiClient client) {
    return new VPNSApi(client);
  }
}
