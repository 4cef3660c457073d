/*
 * Holds six untyped references for two unrelated call paths. Each entry point casts the same
 * fields to the types its own target needs. a passes them with its two arguments to
 * PostVideoRouterComponent.a. accept passes them with one string to the static c of
 * com.my.target.v2.
 */
package unnamed;

import android.content.Context;

import com.vallania.sdk.base.network.bean.Companion;
import com.vallania.sdk.flow.components.IComponent;
import com.vallania.sdk.flow.components.PostVideoRouterComponent;

import org.json.JSONObject;

public final class ComponentAction implements com.vallania.sdk.flow.model.c, com.my.target.p3 {
    public final Object router;
    public final Object context;
    public final Object companion;
    public final Object callback;
    public final Object json;
    public final Object endCard;

    public ComponentAction(Object router, Object context, Object companion, Object callback, Object json, Object endCard) {
        this.router = router;
        this.context = context;
        this.companion = companion;
        this.callback = callback;
        this.json = json;
        this.endCard = endCard;
    }

    /**
     * Works only when the fields were built for the router path; otherwise the casts throw
     * ClassCastException.
     */
    public void a(String str, Object obj) {
        ((PostVideoRouterComponent) router).a((com.vallania.sdk.flow.context.a) context, (Companion) companion, (IComponent.ComponentCallback) callback, (JSONObject) json, (com.vallania.sdk.flow.components.endcard.b) endCard, str, obj);
    }

    /**
     * The same six fields are read here as quite different types, so an instance built for a can't
     * serve accept, and the reverse also holds.
     */
    public void accept(Object str) {
        com.my.target.v2.c((com.my.target.v2) router, (String) context, (com.my.target.b) companion, (Context) callback, (com.my.target.x2) json, (TargetListener) endCard, (String) str);
    }
}
