package me.fentara.vpn.ui.activities;

/**
 * Declares the single call that hands a SubscriptionActivity over for member injection.
 */
public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
