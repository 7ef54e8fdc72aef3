/*
 * Returns the shared RecentCallSerializer instance for RecentCall values.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;

public final class RecentCallCompanion {
    public final KSerializer serializer() {
        return RecentCallSerializer.INSTANCE;
    }
}
