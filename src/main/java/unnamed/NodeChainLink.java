/*
 * Models one entry of a semantics tree laid over ViewStructureNode layout nodes, pairing a layout
 * node with its SemanticsReceiver state and an isLookahead mode. Children are the nearest layout
 * descendants whose chain has kind 8, optionally joined by synthetic role or content-description
 * children from createChild. Parents come from an explicit parent or a walk up the ancestors.
 * Bounds come from the coordinator of the nearest qualifying SemanticsModifierNode, and lookahead
 * delegates merge their descendants' states in getEffectiveState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NodeChainLink {
    /**
     * Starts as layoutNode.virtualId; createChild derives its children's ids from it.
     */
    public final int id;
    /**
     * Set only by createChild; such links report no children and borrow their parent's
     * coordinator.
     */
    public boolean isDelegated;
    /**
     * Set only by createChild; when present, getParentChain returns it without searching the
     * ancestors.
     */
    public NodeChainLink parent;
    public final LayoutNodeBase node;
    /**
     * Chooses the ancestor search in getParentChain, is passed on to child links, and together
     * with a merging state makes this a lookahead delegate.
     */
    public final boolean isLookahead;
    public final ViewStructureNode layoutNode;
    public final SemanticsReceiver state;

    public NodeChainLink(LayoutNodeBase node, boolean isLookahead, ViewStructureNode layoutNode, SemanticsReceiver state) {
        this.node = node;
        this.isLookahead = isLookahead;
        this.layoutNode = layoutNode;
        this.state = state;
        this.id = layoutNode.virtualId;
    }

    /**
     * Defaults are masked in: bit 1 makes the first argument !isLookahead (false when clear), and
     * bit 2 makes the second argument false (true when clear). isSingleRoot passes 4, giving
     * collectAll(false, true).
     */
    public static List collectChildren$default(int i, NodeChainLink nodeChainLink) {
        boolean z = true;
        boolean z2 = (i & 1) != 0 ? !nodeChainLink.isLookahead : false;
        if ((i & 2) != 0) {
            z = false;
        }
        return nodeChainLink.collectAll(z2, z);
    }

    /**
     * A root link yields Bounds.ZERO. Otherwise the first SemanticsModifierNode in the parent's chain with h() true is
     * used; with none, the search moves up one more parent, ending at the root.
     */
    public final Bounds measure(Coordinator requestKey) {
        NodeChainLink parentChain = getParentChain();
        if (parentChain == null) {
            return Bounds.ZERO;
        }
        // First matching delegate in the parent's node chain, walking delegating nodes depth-first
        LayoutNodeBase head = parentChain.layoutNode.nodeChain.head;
        SemanticsModifierNode delegate = null;
        // The search runs only when head.aggregateKinds has bit 8; otherwise delegate stays null
        // and the search moves up to the next parent.
        if ((head.aggregateKinds & 8) != 0) {
            search:
            for (LayoutNodeBase current = head; current != null; current = current.child) {
                if ((current.kinds & 8) != 0) {
                    LayoutNodeBase candidate = current;
                    ObjectVector stack = null;
                    while (candidate != null) {
                        if (candidate instanceof SemanticsModifierNode) {
                            if (((SemanticsModifierNode) candidate).isImportantForBounds()) {
                                delegate = (SemanticsModifierNode) candidate;
                                break search;
                            }
                        } else if ((candidate.kinds & 8) != 0 && candidate instanceof DelegatingNodeBase) {
                            // A delegating node's inner chain is scanned for kind 8. Exactly one
                            // match becomes the next candidate directly, while several go onto
                            // stack: for inner nodes A, B and C where A and C have kind 8, A is
                            // first taken as candidate, then at C both A and C are pushed and
                            // candidate becomes null.
                            int count = 0;
                            for (LayoutNodeBase inner = ((DelegatingNodeBase) candidate).delegate; inner != null; inner = inner.child) {
                                if ((inner.kinds & 8) != 0) {
                                    if (++count == 1) {
                                        candidate = inner;
                                    } else {
                                        if (stack == null) {
                                            stack = new ObjectVector(new LayoutNodeBase[16]);
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate);
                                            candidate = null;
                                        }
                                        stack.add(inner);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // After a node that did not qualify, or a delegating node with zero or
                        // several matches, the next candidate comes from NodeUtils.popNode(stack),
                        // and the inner loop ends when that is null.
                        candidate = NodeUtils.popNode(stack);
                    }
                }
                // Later chain nodes are not scanned once current.aggregateKinds has bit 8 clear.
                if ((current.aggregateKinds & 8) == 0) {
                    break;
                }
            }
        }
        Coordinator coordinator = null;
        if (delegate != null) {
            // The coordinator is looked up with kind 8; a null result also sends the search one
            // parent higher.
            coordinator = (Coordinator) NodeUtils.requireCoordinator(delegate, 8);
        }
        if (coordinator == null) {
            return parentChain.measure(requestKey);
        }
        return coordinator.localBoundingBoxOf(requestKey, true);
    }

    /**
     * Builds a synthetic child link: resultFunction fills a fresh SemanticsReceiver whose two
     * flags start false, and the same function is kept by the CoreSemanticsNode.
     */
    public final NodeChainLink createChild(SemanticRole value, Function1 resultFunction) {
        int i;
        SemanticsReceiver childState = new SemanticsReceiver();
        childState.isMergingSemanticsOfDescendants = false;
        childState.isClearingSemantics = false;
        resultFunction.invoke(childState);
        CoreSemanticsNode childNode = new CoreSemanticsNode(resultFunction);
        // The offsets keep the two synthetic ids apart: from id 42, a role child gets 1000000042
        // and a text child 2000000042.
        if (value != null) {
            i = this.id + 1000000000;
        } else {
            i = this.id + 2000000000;
        }
        // The child is never lookahead, whatever this link's mode.
        NodeChainLink nodeChainLink = new NodeChainLink(childNode, false, new ViewStructureNode(i, true), childState);
        // Marking it delegated and linking the parent leaves it childless and lets getCoordinator
        // and getParentChain reach this link.
        nodeChainLink.isDelegated = true;
        nodeChainLink.parent = this;
        return nodeChainLink;
    }

    /**
     * Walks depth-first in child order. An attached, active child whose chain has kind 8 is added
     * as a link in this link's isLookahead mode and is not descended into; any other attached,
     * active child is looked through to its own children. Detached or deactivated children are
     * skipped along with their subtrees.
     */
    public final void collectLayoutNodes(ViewStructureNode parentNode, ArrayList arrayList) {
        ObjectVector children = parentNode.getChildren();
        Object[] objArr = children.content;
        int i = children.size;
        for (int i2 = 0; i2 < i; i2++) {
            ViewStructureNode child = (ViewStructureNode) objArr[i2];
            if (child.isAttached() && !child.deactivated) {
                if (child.nodeChain.has(8)) {
                    arrayList.add(NodeUtils.semanticsNode(child, this.isLookahead));
                } else {
                    collectLayoutNodes(child, arrayList);
                }
            }
        }
    }

    /**
     * Delegated links recurse through their parents until one that is not delegated, and yield
     * null at a root. Others use the nearest delegate's coordinator, or layoutNode's inner
     * coordinator when no delegate qualifies.
     */
    public final Coordinator getCoordinator() {
        if (this.isDelegated) {
            NodeChainLink parentChain = getParentChain();
            if (parentChain != null) {
                return parentChain.getCoordinator();
            }
            return null;
        }
        SemanticsModifierNode nearestDelegate = findNearestDelegate();
        return nearestDelegate != null ? (Coordinator) NodeUtils.requireCoordinator(nearestDelegate, 8) : this.layoutNode.nodeChain.innerCoordinator;
    }

    /**
     * Only entries appended by this call, from size to size2, are visited. Lookahead delegates go
     * to arrayList2 without descending; links whose state.isClearingSemantics is set are not descended.
     */
    public final void collectDescendants(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        collectWithAggregates(arrayList, false);
        int size2 = arrayList.size();
        // Recursive calls append after size2 and walk those entries themselves, so each entry is
        // visited by exactly one call. arrayList ends holding every link reached, and arrayList2
        // only the lookahead delegates.
        for (int i = size; i < size2; i++) {
            NodeChainLink nodeChainLink = (NodeChainLink) arrayList.get(i);
            if (nodeChainLink.isLookaheadDelegate()) {
                arrayList2.add(nodeChainLink);
            } else if (!nodeChainLink.state.isClearingSemantics) {
                nodeChainLink.collectDescendants(arrayList, arrayList2);
            }
        }
    }

    /**
     * Scans this link's own chain the same way measure scans the parent's. Example: with
     * qualifying delegates A then B, where only B merges descendants, a non-merging state yields A
     * and a merging state yields B.
     */
    public final SemanticsModifierNode findNearestDelegate() {
        ViewStructureNode owner = this.layoutNode;
        if (!this.state.isMergingSemanticsOfDescendants) {
            // Without merging, the first matching delegate wins
            LayoutNodeBase first = owner.nodeChain.head;
            if ((first.aggregateKinds & 8) != 0) {
                for (LayoutNodeBase current = first; current != null; current = current.child) {
                    if ((current.kinds & 8) != 0) {
                        LayoutNodeBase candidate = current;
                        ObjectVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof SemanticsModifierNode) {
                                if (((SemanticsModifierNode) candidate).isImportantForBounds()) {
                                    return (SemanticsModifierNode) candidate;
                                }
                            } else if ((candidate.kinds & 8) != 0 && candidate instanceof DelegatingNodeBase) {
                                int count = 0;
                                for (LayoutNodeBase inner = ((DelegatingNodeBase) candidate).delegate; inner != null; inner = inner.child) {
                                    if ((inner.kinds & 8) != 0) {
                                        if (++count == 1) {
                                            candidate = inner;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObjectVector(new LayoutNodeBase[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(inner);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = NodeUtils.popNode(stack);
                        }
                    }
                    if ((current.aggregateKinds & 8) == 0) {
                        break;
                    }
                }
            }
            return null;
        }
        // With merging, a delegate that also passes j0() wins over the first match
        LayoutNodeBase head = owner.nodeChain.head;
        if ((head.aggregateKinds & 8) == 0) {
            return null;
        }
        SemanticsModifierNode firstMatch = null;
        for (LayoutNodeBase current = head; current != null; current = current.child) {
            if ((current.kinds & 8) != 0) {
                LayoutNodeBase candidate = current;
                ObjectVector stack = null;
                while (candidate != null) {
                    if (candidate instanceof SemanticsModifierNode) {
                        SemanticsModifierNode delegate = (SemanticsModifierNode) candidate;
                        if (delegate.isImportantForBounds()) {
                            if (delegate.getShouldMergeDescendantSemantics()) {
                                return delegate;
                            }
                            if (firstMatch == null) {
                                firstMatch = delegate;
                            }
                        }
                    } else if ((candidate.kinds & 8) != 0 && candidate instanceof DelegatingNodeBase) {
                        int count = 0;
                        for (LayoutNodeBase inner = ((DelegatingNodeBase) candidate).delegate; inner != null; inner = inner.child) {
                            if ((inner.kinds & 8) != 0) {
                                if (++count == 1) {
                                    candidate = inner;
                                } else {
                                    if (stack == null) {
                                        stack = new ObjectVector(new LayoutNodeBase[16]);
                                    }
                                    if (candidate != null) {
                                        stack.add(candidate);
                                        candidate = null;
                                    }
                                    stack.add(inner);
                                }
                            }
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    candidate = NodeUtils.popNode(stack);
                }
            }
            if ((current.aggregateKinds & 8) == 0) {
                break;
            }
        }
        // Reached when no qualifying delegate merges descendants; null when none qualified at all.
        return firstMatch;
    }

    /**
     * Measures the coordinator from its root coordinates through localBoundingBoxOf, whereas
     * getIntrinsicMeasure asks the coordinator for boundsInRoot directly.
     */
    public final Bounds findParentMeasure() {
        Coordinator coordinator = getCoordinator();
        // Bounds.ZERO stands for both a missing coordinator and R0().q being false.
        Bounds R = coordinator != null ? coordinator.getTail().isAttached ? coordinator.findRootCoordinates().localBoundingBoxOf(coordinator, true) : null : null;
        return R == null ? Bounds.ZERO : R;
    }

    /**
     * Bounds.ZERO when there is no coordinator or its tail is not attached.
     */
    public final Bounds getIntrinsicMeasure() {
        Coordinator coordinator = getCoordinator();
        Bounds j = coordinator != null ? coordinator.getTail().isAttached ? coordinator.boundsInRoot() : null : null;
        return j == null ? Bounds.ZERO : j;
    }

    /**
     * z forces collection even when state.isClearingSemantics is set; otherwise such a link yields CollectionsKt.emptyList(). A
     * lookahead delegate returns only the delegates found beneath it.
     */
    public final List collectAll(boolean z, boolean z2) {
        if (z || !this.state.isClearingSemantics) {
            ArrayList arrayList = new ArrayList();
            if (isLookaheadDelegate()) {
                ArrayList arrayList2 = new ArrayList();
                collectDescendants(arrayList, arrayList2);
                return arrayList2;
            }
            // z2 matters only on this path: synthetic role and content-description children are
            // added only when it is true.
            return collectWithAggregates(arrayList, z2);
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Only lookahead delegates get a merged state: collectStates merges their descendants' states
     * into state.copy() using a scratch list. Other links get this.state itself.
     */
    public final SemanticsReceiver getEffectiveState() {
        if (isLookaheadDelegate()) {
            SemanticsReceiver a = this.state.copy();
            collectStates(new ArrayList(), a);
            return a;
        }
        return this.state;
    }

    /**
     * Search order: explicit parent; then, for lookahead links, the nearest ancestor whose context
     * merges descendants; then the nearest ancestor whose chain has kind 8. Returns null when all
     * of these fail, and otherwise wraps the ancestor with NodeUtils.semanticsNode in this link's
     * mode.
     */
    public final NodeChainLink getParentChain() {
        ViewStructureNode ancestor;
        NodeChainLink nodeChainLink = this.parent;
        if (nodeChainLink != null) {
            return nodeChainLink;
        }
        ViewStructureNode owner = this.layoutNode;
        boolean z = this.isLookahead;
        if (z) {
            ancestor = owner.getParent();
            while (true) {
                if (ancestor == null) {
                    ancestor = null;
                    break;
                }
                SemanticsReceiver w = ancestor.getContext();
                if (w != null && w.isMergingSemanticsOfDescendants) {
                    break;
                }
                ancestor = ancestor.getParent();
            }
        } else {
            ancestor = null;
        }
        if (ancestor == null) {
            ancestor = owner.getParent();
            while (true) {
                if (ancestor == null) {
                    ancestor = null;
                    break;
                } else if (ancestor.nodeChain.has(8)) {
                    break;
                } else {
                    ancestor = ancestor.getParent();
                }
            }
        }
        if (ancestor == null) {
            return null;
        }
        return NodeUtils.semanticsNode(ancestor, z);
    }

    public final boolean isLookaheadDelegate() {
        return this.isLookahead && this.state.isMergingSemanticsOfDescendants;
    }

    /**
     * True only for a non-delegated link with no children from collectAll(false, true) and no
     * ancestor whose context merges descendants. A link whose state clears semantics counts as
     * childless here, because collectAll then returns an empty list.
     */
    public final boolean isSingleRoot() {
        if (!this.isDelegated && collectChildren$default(4, this).isEmpty()) {
            ViewStructureNode u = this.layoutNode.getParent();
            while (true) {
                if (u == null) {
                    u = null;
                    break;
                }
                SemanticsReceiver w = u.getContext();
                if (w != null && w.isMergingSemanticsOfDescendants) {
                    break;
                }
                u = u.getParent();
            }
            return u == null;
        }
        return false;
    }

    /**
     * Stops at a link whose state.isClearingSemantics is set; lookahead delegates are neither merged nor descended.
     */
    public final void collectStates(ArrayList arrayList, SemanticsReceiver target) {
        if (this.state.isClearingSemantics) {
            return;
        }
        int size = arrayList.size();
        collectWithAggregates(arrayList, false);
        int size2 = arrayList.size();
        // Each child is merged before its own descendants, so merging runs depth-first in
        // pre-order; entries appended beyond size2 by recursive calls are handled by those calls.
        for (int i = size; i < size2; i++) {
            NodeChainLink nodeChainLink = (NodeChainLink) arrayList.get(i);
            if (!nodeChainLink.isLookaheadDelegate()) {
                target.mergeChild(nodeChainLink.state);
                nodeChainLink.collectStates(arrayList, target);
            }
        }
    }

    /**
     * Appends this link's semantic children to arrayList and returns that same list; delegated
     * links add nothing and return CollectionsKt.emptyList().
     */
    public final List collectWithAggregates(ArrayList arrayList, boolean z) {
        if (this.isDelegated) {
            return CollectionsKt.emptyList();
        }
        collectLayoutNodes(this.layoutNode, arrayList);
        if (z) {
            SemanticsReceiver config = this.state;
            Map properties = config.values;
            // Example: with a role, merging on, layout children X and Y, and a content description
            // whose first entry is "Send", the list ends as [text child, X, Y, role child].
            Object g = properties.get(SemanticsKeys.ROLE);
            if (g == null) {
                g = null;
            }
            SemanticRole value = (SemanticRole) g;
            // Both extra children need a non-empty list and config.isMergingSemanticsOfDescendants. The value child is appended
            // at the end; the text child is inserted at index 0.
            if (value != null && config.isMergingSemanticsOfDescendants && !arrayList.isEmpty()) {
                arrayList.add(createChild(value, new ValueConfigBlock(value, (byte) 1)));
            }
            AutofillKey key = SemanticsKeys.CONTENT_DESCRIPTION;
            if (properties.containsKey(key) && !arrayList.isEmpty() && config.isMergingSemanticsOfDescendants) {
                Object g2 = properties.get(key);
                if (g2 == null) {
                    g2 = null;
                }
                List list = (List) g2;
                // Only the first description entry is used; an empty or null list adds no text
                // child.
                String str = list != null ? (String) CollectionsKt.firstOrNull(list) : null;
                if (str != null) {
                    arrayList.add(0, createChild(null, new TextConfigBlock(str, (byte) 1)));
                }
            }
        }
        return arrayList;
    }
}
