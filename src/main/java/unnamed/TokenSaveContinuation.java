/*
 * Continuation run after a token task succeeds. It passes the token, app version and current time
 * to a_2.a and stores the resulting string in the static store's shared preferences, under a key
 * built from the instance ID, authorized entity and scope. It then returns a completed task
 * holding the sender and token.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenSaveContinuation implements SuccessContinuation {
    public final FirebaseInstanceId instanceId;
    public final String authorizedEntity;
    public final String scope;
    public final String sender;

    public TokenSaveContinuation(FirebaseInstanceId instanceId, String authorizedEntity, String scope, String sender) {
        this.instanceId = instanceId;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
        this.sender = sender;
    }

    @Override
    public final Task then(Object result) {
        FirebaseInstanceId instanceId = this.instanceId;
        String authorizedEntity = this.authorizedEntity;
        String scope = this.scope;
        String sender = this.sender;
        String token = (String) result;
        com.google.firebase.iid.a store = FirebaseInstanceId.i;
        String id = instanceId.g();
        String appVersion = instanceId.c.getAppVersionCode();
        // Synchronizing on the store serializes this write with any other code that locks the same
        // object.
        synchronized (store) {
            String encodedToken = com.google.firebase.iid.a.a_2.a(token, appVersion, System.currentTimeMillis());
            // A null result skips the write, but the token is still returned to the caller.
            if (encodedToken != null) {
                SharedPreferences.Editor editor = store.a.edit();
                editor.putString(store.b(id, authorizedEntity, scope), encodedToken);
                // commit writes synchronously and blocks until the preferences are saved, unlike
                // apply.
                editor.commit();
            }
        }
        return Tasks.forResult(new InstanceTokenResult(sender, token));
    }
}
