/*
 * Wraps a numbered action on an AuthFlowController as a no-argument function. invoke switches on
 * actionId to refresh the controller, navigate to a named route, open a route with a follow-up
 * callback, or add the main route. Every case returns Unit except case 1, which returns a new
 * ThreadLocalHolder. Many ids share the same effect. Any id not listed, such as 28, falls to the
 * default, which adds the main route.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteAction implements Function0 {
   public final int actionId;
   public final AuthFlowController target;

   public RouteAction(AuthFlowController target, int actionId) {
      this.actionId = actionId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int actionId = this.actionId;
      Unit unit = Unit.INSTANCE;
      AuthFlowController target = this.target;
      switch (actionId) {
         case 0:
            // Enables the button only in selection mode and only when at least two items have
            // content that is not a HeaderItem. A header plus two entries counts 2 and enables it;
            // a header plus one entry counts 1 and does not.
            ButtonView btn = target.actionButton;
            boolean enabled;
            if (!target.selectionMode) {
               enabled = false;
            } else {
               ItemList items = target.viewModel.items;
               enabled = false;
               int count;
               // An empty list short-circuits to a count of zero without iterating.
               if (items != null && items.isEmpty()) {
                  count = 0;
               } else {
                  Iterator iterator = items.iterator();
                  count = 0;
                  while (iterator.hasNext()) {
                     ListItem it = (ListItem) iterator.next();
                     // The count is guarded against int overflow: if it ever wraps negative,
                     // throwIndexOverflow is called instead of continuing.
                     if (!(it.content instanceof HeaderItem) && ((count += 1) < 0)) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                     }
                  }
               }

               // Only enable when more than one non-header item is present
               if (count > 1) {
                  enabled = true;
               }
            }

            btn.setEnabled(enabled);
            return unit;
         case 1:
            return new ThreadLocalHolder();
         case 2:
            AuthFlowController.navigateTo(target, "welcome?back=true&pass=false");
            return unit;
         case 3:
            target.refresh();
            return unit;
         case 4:
            target.refresh();
            return unit;
         case 5:
            target.openRoute("login", new SwitchFunction1(0));
            return unit;
         case 6:
            // Falls back to the welcome route without back navigation only when refresh returns
            // false.
            if (!target.refresh()) {
               AuthFlowController.navigateTo(target, "welcome?back=false&pass=false");
            }

            return unit;
         case 7:
            AppHelpers.addMainRoute(target);
            return unit;
         case 8:
            target.refresh();
            return unit;
         case 9:
            AuthFlowController.navigateTo(target, "signup");
            return unit;
         case 10:
            AuthFlowController.navigateTo(target, "welcome?back=true&pass=false");
            return unit;
         case 11:
            AuthFlowController.navigateTo(target, "login");
            return unit;
         case 12:
            target.refresh();
            return unit;
         case 13:
            AppHelpers.addMainRoute(target);
            return unit;
         case 14:
            AuthFlowController.navigateTo(target, "login");
            return unit;
         case 15:
            AuthFlowController.navigateTo(target, "welcome?back=false&pass=false");
            return unit;
         case 16:
            target.refresh();
            return unit;
         case 17:
            AuthFlowController.navigateTo(target, "login");
            return unit;
         case 18:
            target.refresh();
            return unit;
         case 19:
            AuthFlowController.navigateTo(target, "vpn_configs");
            return unit;
         case 20:
            AuthFlowController.navigateTo(target, "tv_link");
            return unit;
         case 21:
            AuthFlowController.navigateTo(target, "delete_account");
            return unit;
         case 22:
            AuthFlowController.navigateTo(target, "vpn_configs");
            return unit;
         case 23:
            target.refresh();
            return unit;
         case 24:
            // Opens the welcome route with a RouteLambda of code 28 as its callback; cases 5 and
            // 27 likewise pass a callback to openRoute.
            target.openRoute("welcome?back=true&pass=false", new RouteLambda(28));
            return unit;
         case 25:
            target.refresh();
            return unit;
         case 26:
            AuthFlowController.navigateTo(target, "login");
            return unit;
         case 27:
            target.openRoute("onboarding", new SignupLambda(target, 1));
            return unit;
         default:
            AppHelpers.addMainRoute(target);
            return unit;
      }
   }
}
