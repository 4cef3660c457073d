package me.fentara.vpn.ui.viewmodels;

/**
 * Holds MainViewModel's class name as the string key for its binds entry.
 */
public final  class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = MainViewModel.class.getName();

  static MainViewModel keepFieldType;
}
