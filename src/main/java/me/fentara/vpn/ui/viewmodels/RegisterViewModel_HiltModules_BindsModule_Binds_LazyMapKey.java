package me.fentara.vpn.ui.viewmodels;

/**
 * Holds RegisterViewModel's class name as the string key for its binds map entry.
 */
public final  class RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = RegisterViewModel.class.getName();

  static RegisterViewModel keepFieldType;
}
