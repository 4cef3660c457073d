package me.fentara.vpn.ui.viewmodels;

/**
 * Holds SubscriptionViewModel's class name as the string key for its binds map entry.
 */
public final  class SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = SubscriptionViewModel.class.getName();

  static SubscriptionViewModel keepFieldType;
}
