package me.fentara.vpn.ui.viewmodels;

import unnamed.ViewModelBase;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always returns true; takes no input and has no side effects.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModelBase binds(MainViewModel vm);
  }
}
