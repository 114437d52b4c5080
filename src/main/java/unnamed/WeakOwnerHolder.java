/*
 * An AuthenticationListener that holds its BiometricPromptState only weakly, so ownerRef.get()
 * returns null once that state is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakOwnerHolder extends AuthenticationListener
{
    public final WeakReference ownerRef;
    
    public WeakOwnerHolder(final BiometricPromptState owner) {
        this.ownerRef = new WeakReference<>(owner);
    }
}
