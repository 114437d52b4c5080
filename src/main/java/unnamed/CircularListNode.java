/*
 * Circular list node: a new node's prev and next point to itself, making a one-node ring.
 */
package unnamed;

import java.util.ArrayList;

public final class CircularListNode {
    public ArrayList items;
    public CircularListNode prev = this;
    public CircularListNode next = this;
    public final Object value;

    public CircularListNode(NodeValue nodeValue) {
        this.value = nodeValue;
    }
}
