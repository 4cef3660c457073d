/**
 * The build constants that the Android build generates for the app module (this Maven build has no
 * such step, so they are written here): a debug build of me.fentara.vpn.
 */
package me.fentara.vpn;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "me.fentara.vpn";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "8.0.7";
}
