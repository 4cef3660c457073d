/*
 * Immutable card holding an app, a link and a subscription URL, each checked for null when the
 * card is built. Equality compares app by identity and both strings by value, and hashCode hashes
 * the same three values as a list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UniversalCard {
   public static final int $stable;
   @NotNull
   private final CardApp app;
   @NotNull
   private final String link;
   @NotNull
   private final String subscriptionUrl;

   static {
      $stable = 0;
   }

   public UniversalCard(@NotNull CardApp app, @NotNull String link, @NotNull String subscriptionUrl) {
      super();
      // A null argument throws before any field is set.
      Intrinsics.checkNotNullParameter(app, "app");
      Intrinsics.checkNotNullParameter(link, "link");
      Intrinsics.checkNotNullParameter(subscriptionUrl, "subscriptionUrl");
      this.app = app;
      this.link = link;
      this.subscriptionUrl = subscriptionUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof UniversalCard)) {
         return false;
      } else {
         UniversalCard card = (UniversalCard)other;
         return card.app == this.app && Objects2.areEqual(card.link, this.link) && Objects2.areEqual(card.subscriptionUrl, this.subscriptionUrl);
      }
   }

   @NotNull
   public final CardApp getApp() {
      return this.app;
   }

   @NotNull
   public final String getLink() {
      return this.link;
   }

   @NotNull
   public final String getSubscriptionUrl() {
      return this.subscriptionUrl;
   }

   @Override
   public final int hashCode() {
      return CollectionUtils2.listOf(this.app, this.link, this.subscriptionUrl).hashCode();
   }

   @NotNull
   @Override
   public final String toString() {
      CardApp app = this.app;
      boolean oneTap;
      // toString hides both strings and shows only the app and oneTap. oneTap is true when link is
      // non-empty, so a card whose link is abc prints oneTap=true.
      if (this.link.length() > 0) {
         oneTap = true;
      } else {
         oneTap = false;
      }

      return "UniversalCard(" + app + ", oneTap=" + oneTap + ")";
   }
}
