/*
 * Fills ten fields of a VPNApplication from providers supplied at creation. create captures one
 * provider per field. injectMembers then calls get on each in a fixed order and hands the result
 * to a matching static inject method, each of which is a single field assignment. The static
 * methods can also be called alone to set one field.
 */
package me.fentara.vpn;

import dagger.MembersInjector;
import dagger.internal.Provider;

import me.fentara.vpn.model.BillingRepository;
import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.model.StatusRepository;
import me.fentara.vpn.util.Analytics;

import unnamed.ConnectionController;
import unnamed.ConnectionSounds;
import unnamed.FreeMode;
import unnamed.PreferenceRepository;
import unnamed.PurchaseObserver;
import unnamed.ServiceContext;

/**
 * Fills the injected fields of VPNApplication. The direct assignments below need those fields
 * to be visible from this package.
 */
public final class VPNApplication_MembersInjector implements MembersInjector<VPNApplication> {
  /**
   * Provider names follow the VPNApplication field they fill, not the provided type: for example,
   * vpnServersProvider yields a StatusRepository that is stored in vpnServers.
   */
  private final Provider<ConnectionSounds> connectionSoundsProvider;

  private final Provider<ConnectionController> connectionProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<StatusRepository> vpnServersProvider;

  private final Provider<CredentialsRepository> sessionRepositoryProvider;

  private final Provider<ServiceContext> vpnNotifierProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FreeMode> freeModeRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<PurchaseObserver> purchaseObserverProvider;

  /**
   * Instances come only through create, which takes the providers in the same order as these
   * parameters.
   */
  private VPNApplication_MembersInjector(Provider<ConnectionSounds> connectionSoundsProvider,
      Provider<ConnectionController> connectionProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<StatusRepository> vpnServersProvider,
      Provider<CredentialsRepository> sessionRepositoryProvider,
      Provider<ServiceContext> vpnNotifierProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FreeMode> freeModeRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PurchaseObserver> purchaseObserverProvider) {
    this.connectionSoundsProvider = connectionSoundsProvider;
    this.connectionProvider = connectionProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.vpnServersProvider = vpnServersProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.vpnNotifierProvider = vpnNotifierProvider;
    this.analyticsProvider = analyticsProvider;
    this.freeModeRepositoryProvider = freeModeRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.purchaseObserverProvider = purchaseObserverProvider;
  }

  /**
   * Every call pulls a fresh value from each provider, so whether repeated injection reuses
   * objects depends on the providers. Fields are assigned from connectionSounds through
   * purchaseObserver, and if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(VPNApplication instance) {
    injectConnectionSounds(instance, connectionSoundsProvider.get());
    injectConnection(instance, connectionProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectVpnServers(instance, vpnServersProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectVpnNotifier(instance, vpnNotifierProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFreeModeRepository(instance, freeModeRepositoryProvider.get());
    injectBillingRepository(instance, billingRepositoryProvider.get());
    injectPurchaseObserver(instance, purchaseObserverProvider.get());
  }

  /**
   * All ten provider types are distinct, so passing two of them in swapped positions fails to
   * compile rather than misassigning fields.
   */
  public static MembersInjector<VPNApplication> create(Provider<ConnectionSounds> connectionSoundsProvider,
      Provider<ConnectionController> connectionProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<StatusRepository> vpnServersProvider,
      Provider<CredentialsRepository> sessionRepositoryProvider,
      Provider<ServiceContext> vpnNotifierProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FreeMode> freeModeRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PurchaseObserver> purchaseObserverProvider) {
    return new VPNApplication_MembersInjector(connectionSoundsProvider, connectionProvider, preferenceRepositoryProvider, vpnServersProvider, sessionRepositoryProvider, vpnNotifierProvider, analyticsProvider, freeModeRepositoryProvider, billingRepositoryProvider, purchaseObserverProvider);
  }

  /**
   * Each inject method overwrites its field unconditionally; passing null stores null, and no
   * other field is touched.
   */
  public static void injectConnectionSounds(VPNApplication instance, ConnectionSounds connectionSounds) {
    instance.connectionSounds = connectionSounds;
  }

  public static void injectConnection(VPNApplication instance, ConnectionController connection) {
    instance.connection = connection;
  }

  public static void injectPreferenceRepository(VPNApplication instance, PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectVpnServers(VPNApplication instance, StatusRepository vpnServers) {
    instance.vpnServers = vpnServers;
  }

  public static void injectSessionRepository(VPNApplication instance, CredentialsRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectVpnNotifier(VPNApplication instance, ServiceContext vpnNotifier) {
    instance.vpnNotifier = vpnNotifier;
  }

  public static void injectAnalytics(VPNApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFreeModeRepository(VPNApplication instance, FreeMode freeModeRepository) {
    instance.freeModeRepository = freeModeRepository;
  }

  public static void injectBillingRepository(VPNApplication instance, BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectPurchaseObserver(VPNApplication instance, PurchaseObserver purchaseObserver) {
    instance.purchaseObserver = purchaseObserver;
  }
}
