package me.fentara.vpn.ui.viewmodels;

/**
 * Holds LoginViewModel's class name as the string key for its key set entry.
 */
public final  class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = LoginViewModel.class.getName();

  static LoginViewModel keepFieldType;
}
