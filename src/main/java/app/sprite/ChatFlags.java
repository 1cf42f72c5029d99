/*
 * Keeps per-node chat state in public fields, finds a node by key in a BoundedVector of such
 * nodes, and gives gated access to each node's private cache. The constructor builds that cache,
 * and cacheOf returns it only while the platform level is zero or below.
 */
package app.sprite;

import app.core.runtime.ChatAccessors;
import app.core.runtime.VectorOps;
import app.main2.Platform;
import app.ui.model.ChatName;

public final class ChatFlags {

    public int sequence;

    public String nodeName;

    public byte tagA;
    public byte tagB;
    public byte tagC;
    public byte tagD;
    public byte kindA;
    public byte kindB;

    long stamp;

    public int score;
    public int rank;
    int[] offsets;
    int cursor;
    public ChatName link;

    public game.sprite.Sprite2 owner;
    private BoundedVector cache;

    /**
     * Scans from index 0 and returns the first non-null entry whose key, read through
     * ChatAccessors, equals key; a null vector, an empty one or no match gives null.
     */
    public static ChatFlags findNodeByKey(BoundedVector boundedVector, int key) {
        if (boundedVector != null) {
            for (int index = 0; index < VectorOps.getCount(boundedVector); index++) {
                ChatFlags nodeArgs = (ChatFlags) VectorOps.getItemAt(boundedVector, index);
                if (nodeArgs != null && ChatAccessors.getKeyOf(nodeArgs) == key) {
                    return nodeArgs;
                }
            }
        }
        return null;
    }

    public static BoundedVector cacheOf(ChatFlags chatFlags) {
        // Gives null whenever the level is positive, so callers must handle a missing cache.
        return Platform.getLevel() <= 0 ? chatFlags.cache : null;
    }

    public ChatFlags() {
        // Ten entries: five zeros followed by five ones.
        this.offsets = new int[]{0, 0, 0, 0, 0, 1, 1, 1, 1, 1};
        this.cursor = 0;
        this.cache = new BoundedVector(ChatAccessors.defaultVector());
    }
}
