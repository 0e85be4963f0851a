/* Stand-in for a vendor base library under a shortened root (outside code, not served): only the called members. */
package sdk.core.api.sync.callback;

/** The type a sync item stands as toward the sync service; the items name no member of it. */
public interface SyncCallback {
}
