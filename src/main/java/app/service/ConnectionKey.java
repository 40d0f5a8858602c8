/*
 * Describes one service binding and serves as its identity in ConnectionManager2's map. A key
 * holds either a component or an action with a package, never both. equals and hashCode cover all
 * five fields, so two keys for the same service with different flags or tracking are bound
 * separately.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Identifies one service binding: an explicit component, or an action within a package, plus the
 * bind flags. Equal keys share one ServiceConnectionImpl in ConnectionManager2.
 */
public final class ConnectionKey {
    @Nullable
    public final String action;
    @Nullable
    public final String packageName;
    @Nullable
    public final ComponentName componentName;
    public final int flags;
    public final boolean allowTracking;

    /**
     * Component keys always have tracking off and no action or package, and a null component is
     * rejected.
     */
    public ConnectionKey(ComponentName componentName, int flags) {
        this.action = null;
        this.packageName = null;
        Preconditions.checkNotNull(componentName);
        this.componentName = componentName;
        this.flags = flags;
        this.allowTracking = false;
    }

    public ConnectionKey(String action, String packageName, int flags) {
        this(action, packageName, flags, false);
    }

    /**
     * Both strings must be non-empty, so an action key can always build an intent aimed at one
     * package.
     */
    public ConnectionKey(String action, String packageName, int flags, boolean allowTracking) {
        this.action = Preconditions.checkNotEmpty(action);
        this.packageName = Preconditions.checkNotEmpty(packageName);
        this.componentName = null;
        this.flags = flags;
        this.allowTracking = allowTracking;
    }

    /** The intent to bind with: the component when there is one, else the action in the package. */
    public final Intent getIntent(Context context) {
        if (componentName != null) {
            return new Intent().setComponent(componentName);
        }
        // Setting the package limits the implicit action intent to that one app.
        return new Intent(action).setPackage(packageName);
    }

    public final int getFlags() {
        return flags;
    }

    @Nullable
    public final ComponentName getComponentName() {
        return componentName;
    }

    @Nullable
    public final String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey other = (ConnectionKey) o;
        // Example: keys with the same action and package but flags 1 and 65 are unequal, so each
        // gets its own ServiceConnectionImpl.
        return ObjectUtils.areEqual(action, other.action)
                && ObjectUtils.areEqual(packageName, other.packageName)
                && ObjectUtils.areEqual(componentName, other.componentName)
                && flags == other.flags
                && allowTracking == other.allowTracking;
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashObjects(action, packageName, componentName, flags, allowTracking);
    }

    @Override
    public String toString() {
        // Action keys print their action; component keys print the flattened component name, which
        // is non-null on this path.
        if (action != null) {
            return action;
        }
        Preconditions.checkNotNull(componentName);
        return componentName.flattenToString();
    }
}
