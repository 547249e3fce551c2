package app.auth2;

import com.google.android.gms.common.api.Scope;

import handlers.CaseHandler;

public abstract class AuthScopes {
    /**
     * Created when the class is initialised, together with the scopes below.
     */
    public static final CaseHandler HANDLER = new CaseHandler(7);

    static {
        // The scope instances are created for their side effects only.
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
