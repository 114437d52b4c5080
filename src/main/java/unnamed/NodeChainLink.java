package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One link per layout node that carries bit 8 in its chain, or a child made by createChild; id
 * copies layoutNode.e.
 */
public final class NodeChainLink {
    public final int id;
    public boolean isDelegated;
    public NodeChainLink parent;
    public final ps1 node;
    public final boolean isLookahead;
    public final gd1 layoutNode;
    public final yo2 state;

    public NodeChainLink(ps1 node, boolean isLookahead, gd1 layoutNode, yo2 state) {
        this.node = node;
        this.isLookahead = isLookahead;
        this.layoutNode = layoutNode;
        this.state = state;
        this.id = layoutNode.e;
    }

    /**
     * Bit 1 of i sets the first argument to !isLookahead, otherwise false; bit 2 makes the second
     * false, otherwise true. For i = 4, neither bit is set, giving collectAll(false, true).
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
     * A root link yields kd2.e. Otherwise the first ap2 in the parent's chain with h() true is
     * used; with none, the search moves up one more parent, ending at the root.
     */
    public final kd2 measure(az1 requestKey) {
        NodeChainLink parentChain = getParentChain();
        if (parentChain == null) {
            return kd2.e;
        }
        // First matching delegate in the parent's node chain, walking delegating nodes depth-first
        ps1 head = parentChain.layoutNode.H.f;
        ap2 delegate = null;
        // The loop stops once current.g lacks bit 8, so g is read as covering the rest of the
        // chain; without the bit at the head the search is skipped.
        if ((head.g & 8) != 0) {
            search:
            for (ps1 current = head; current != null; current = current.i) {
                if ((current.f & 8) != 0) {
                    ps1 candidate = current;
                    tv1 stack = null;
                    while (candidate != null) {
                        if (candidate instanceof ap2) {
                            if (((ap2) candidate).h()) {
                                delegate = (ap2) candidate;
                                break search;
                            }
                        } else if ((candidate.f & 8) != 0 && candidate instanceof fe0) {
                            // A single matching inner node is followed directly; with two or more,
                            // the current candidate and every match go on the stack, which starts
                            // at capacity 16.
                            int count = 0;
                            for (ps1 inner = ((fe0) candidate).s; inner != null; inner = inner.i) {
                                if ((inner.f & 8) != 0) {
                                    if (++count == 1) {
                                        candidate = inner;
                                    } else {
                                        if (stack == null) {
                                            stack = new tv1(new ps1[16]);
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate);
                                            candidate = null;
                                        }
                                        stack.b(inner);
                                    }
                                }
                            }
                            // candidate already holds the only inner match, so co3.Z is skipped
                            // for this step.
                            if (count == 1) {
                                continue;
                            }
                        }
                        candidate = co3.Z(stack);
                    }
                }
                if ((current.g & 8) == 0) {
                    break;
                }
            }
        }
        az1 coordinator = null;
        if (delegate != null) {
            coordinator = co3.c0(delegate, 8);
        }
        if (coordinator == null) {
            return parentChain.measure(requestKey);
        }
        return coordinator.R(requestKey, true);
    }

    /**
     * resultFunction fills a fresh state with f and g false before the node is built around it.
     */
    public final NodeChainLink createChild(oi2 value, m01 resultFunction) {
        int i;
        yo2 childState = new yo2();
        childState.f = false;
        childState.g = false;
        resultFunction.i(childState);
        bp2 childNode = new bp2(resultFunction);
        if (value != null) {
            // The offset keeps child ids apart from the owner's; for id 5 this gives 1000000005,
            // or 2000000005 without a value. An id above 147483647 overflows int with the larger
            // offset and wraps negative.
            i = this.id + 1000000000;
        } else {
            i = this.id + 2000000000;
        }
        NodeChainLink nodeChainLink = new NodeChainLink(childNode, false, new gd1(i, true), childState);
        // Marking the child delegated makes getParentChain return this link and gives it no
        // children of its own.
        nodeChainLink.isDelegated = true;
        nodeChainLink.parent = this;
        return nodeChainLink;
    }

    /**
     * Children failing I() or having S set are dropped with their whole subtree; children without
     * bit 8 are passed through, so their descendants are added in their place.
     */
    public final void collectLayoutNodes(gd1 parentNode, ArrayList arrayList) {
        tv1 children = parentNode.x();
        Object[] objArr = children.d;
        int i = children.f;
        for (int i2 = 0; i2 < i; i2++) {
            gd1 child = (gd1) objArr[i2];
            if (child.I() && !child.S) {
                if (child.H.c(8)) {
                    arrayList.add(y11.i(child, this.isLookahead));
                } else {
                    collectLayoutNodes(child, arrayList);
                }
            }
        }
    }

    /**
     * Delegated links use the parent's coordinator, and null when there is no parent.
     */
    public final az1 getCoordinator() {
        if (this.isDelegated) {
            NodeChainLink parentChain = getParentChain();
            if (parentChain != null) {
                return parentChain.getCoordinator();
            }
            return null;
        }
        ap2 nearestDelegate = findNearestDelegate();
        return nearestDelegate != null ? co3.c0(nearestDelegate, 8) : this.layoutNode.H.c;
    }

    /**
     * Only entries appended by this call, from size to size2, are visited. Lookahead delegates go
     * to arrayList2 without descending; links whose state.g is set are not descended.
     */
    public final void collectDescendants(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        collectWithAggregates(arrayList, false);
        int size2 = arrayList.size();
        for (int i = size; i < size2; i++) {
            NodeChainLink nodeChainLink = (NodeChainLink) arrayList.get(i);
            if (nodeChainLink.isLookaheadDelegate()) {
                arrayList2.add(nodeChainLink);
            } else if (!nodeChainLink.state.g) {
                nodeChainLink.collectDescendants(arrayList, arrayList2);
            }
        }
    }

    public final ap2 findNearestDelegate() {
        gd1 owner = this.layoutNode;
        if (!this.state.f) {
            // Without merging, the first matching delegate wins
            ps1 first = owner.H.f;
            if ((first.g & 8) != 0) {
                for (ps1 current = first; current != null; current = current.i) {
                    if ((current.f & 8) != 0) {
                        ps1 candidate = current;
                        tv1 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof ap2) {
                                if (((ap2) candidate).h()) {
                                    return (ap2) candidate;
                                }
                            } else if ((candidate.f & 8) != 0 && candidate instanceof fe0) {
                                int count = 0;
                                for (ps1 inner = ((fe0) candidate).s; inner != null; inner = inner.i) {
                                    if ((inner.f & 8) != 0) {
                                        if (++count == 1) {
                                            candidate = inner;
                                        } else {
                                            if (stack == null) {
                                                stack = new tv1(new ps1[16]);
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(inner);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = co3.Z(stack);
                        }
                    }
                    if ((current.g & 8) == 0) {
                        break;
                    }
                }
            }
            return null;
        }
        // With merging, a delegate that also passes j0() wins over the first match
        ps1 head = owner.H.f;
        if ((head.g & 8) == 0) {
            return null;
        }
        ap2 firstMatch = null;
        for (ps1 current = head; current != null; current = current.i) {
            if ((current.f & 8) != 0) {
                ps1 candidate = current;
                tv1 stack = null;
                while (candidate != null) {
                    if (candidate instanceof ap2) {
                        ap2 delegate = (ap2) candidate;
                        if (delegate.h()) {
                            // A delegate passing j0() ends the search at once; without one, the
                            // first delegate with h() true is returned, or null.
                            if (delegate.j0()) {
                                return delegate;
                            }
                            if (firstMatch == null) {
                                firstMatch = delegate;
                            }
                        }
                    } else if ((candidate.f & 8) != 0 && candidate instanceof fe0) {
                        int count = 0;
                        for (ps1 inner = ((fe0) candidate).s; inner != null; inner = inner.i) {
                            if ((inner.f & 8) != 0) {
                                if (++count == 1) {
                                    candidate = inner;
                                } else {
                                    if (stack == null) {
                                        stack = new tv1(new ps1[16]);
                                    }
                                    if (candidate != null) {
                                        stack.b(candidate);
                                        candidate = null;
                                    }
                                    stack.b(inner);
                                }
                            }
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    candidate = co3.Z(stack);
                }
            }
            if ((current.g & 8) == 0) {
                break;
            }
        }
        return firstMatch;
    }

    public final kd2 findParentMeasure() {
        az1 coordinator = getCoordinator();
        // kd2.e stands for both a missing coordinator and R0().q being false.
        kd2 R = coordinator != null ? coordinator.R0().q ? ActivityHelpersKt.p(coordinator).R(coordinator, true) : null : null;
        return R == null ? kd2.e : R;
    }

    public final kd2 getIntrinsicMeasure() {
        az1 coordinator = getCoordinator();
        kd2 j = coordinator != null ? coordinator.R0().q ? ActivityHelpersKt.j(coordinator) : null : null;
        return j == null ? kd2.e : j;
    }

    /**
     * z forces collection even when state.g is set; otherwise such a link yields fn0.d. A
     * lookahead delegate returns only the delegates found beneath it.
     */
    public final List collectAll(boolean z, boolean z2) {
        if (z || !this.state.g) {
            ArrayList arrayList = new ArrayList();
            if (isLookaheadDelegate()) {
                ArrayList arrayList2 = new ArrayList();
                collectDescendants(arrayList, arrayList2);
                return arrayList2;
            }
            return collectWithAggregates(arrayList, z2);
        }
        return fn0.d;
    }

    /**
     * Only a lookahead delegate merges descendant states, into the object from state.a(); any
     * other link returns its own state object.
     */
    public final yo2 getEffectiveState() {
        if (isLookaheadDelegate()) {
            yo2 a = this.state.a();
            collectStates(new ArrayList(), a);
            return a;
        }
        return this.state;
    }

    /**
     * An explicit parent wins. A lookahead link next seeks an ancestor whose w() has f set;
     * failing that, any link seeks the nearest ancestor with bit 8.
     */
    public final NodeChainLink getParentChain() {
        gd1 ancestor;
        NodeChainLink nodeChainLink = this.parent;
        if (nodeChainLink != null) {
            return nodeChainLink;
        }
        gd1 owner = this.layoutNode;
        boolean z = this.isLookahead;
        if (z) {
            ancestor = owner.u();
            while (true) {
                if (ancestor == null) {
                    ancestor = null;
                    break;
                }
                yo2 w = ancestor.w();
                if (w != null && w.f) {
                    break;
                }
                ancestor = ancestor.u();
            }
        } else {
            ancestor = null;
        }
        if (ancestor == null) {
            ancestor = owner.u();
            while (true) {
                if (ancestor == null) {
                    ancestor = null;
                    break;
                } else if (ancestor.H.c(8)) {
                    break;
                } else {
                    ancestor = ancestor.u();
                }
            }
        }
        if (ancestor == null) {
            return null;
        }
        return y11.i(ancestor, z);
    }

    public final boolean isLookaheadDelegate() {
        return this.isLookahead && this.state.f;
    }

    /**
     * True only for a non-delegated link with no children and no ancestor whose w() has f set.
     */
    public final boolean isSingleRoot() {
        if (!this.isDelegated && collectChildren$default(4, this).isEmpty()) {
            gd1 u = this.layoutNode.u();
            while (true) {
                if (u == null) {
                    u = null;
                    break;
                }
                yo2 w = u.w();
                if (w != null && w.f) {
                    break;
                }
                u = u.u();
            }
            return u == null;
        }
        return false;
    }

    /**
     * Stops at a link whose state.g is set; lookahead delegates are neither merged nor descended.
     */
    public final void collectStates(ArrayList arrayList, yo2 target) {
        if (this.state.g) {
            return;
        }
        int size = arrayList.size();
        collectWithAggregates(arrayList, false);
        int size2 = arrayList.size();
        for (int i = size; i < size2; i++) {
            NodeChainLink nodeChainLink = (NodeChainLink) arrayList.get(i);
            if (!nodeChainLink.isLookaheadDelegate()) {
                target.c(nodeChainLink.state);
                nodeChainLink.collectStates(arrayList, target);
            }
        }
    }

    public final List collectWithAggregates(ArrayList arrayList, boolean z) {
        // Delegated links add nothing and leave arrayList untouched.
        if (this.isDelegated) {
            return fn0.d;
        }
        collectLayoutNodes(this.layoutNode, arrayList);
        if (z) {
            yo2 config = this.state;
            lv1 properties = config.d;
            Object g = properties.g(hp2.x);
            if (g == null) {
                g = null;
            }
            oi2 value = (oi2) g;
            // Both extra children need a non-empty list and config.f. The value child is appended
            // at the end; the text child is inserted at index 0.
            if (value != null && config.f && !arrayList.isEmpty()) {
                arrayList.add(createChild(value, new ValueConfigBlock(value, (byte) 1)));
            }
            kp2 key = hp2.a;
            if (properties.c(key) && !arrayList.isEmpty() && config.f) {
                Object g2 = properties.g(key);
                if (g2 == null) {
                    g2 = null;
                }
                List list = (List) g2;
                String str = list != null ? (String) hx.f0(list) : null;
                if (str != null) {
                    arrayList.add(0, createChild(null, new TextConfigBlock(str, (byte) 1)));
                }
            }
        }
        return arrayList;
    }
}
