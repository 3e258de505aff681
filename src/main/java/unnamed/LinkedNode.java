/*
 * A node with two links, whose operations recurse through prevNode and nextNode and pass a
 * MultiDelegate along. updateChildren chooses a new prevNode, either the current one when it
 * matches or a descendant found by search, attaches and updates whichever node becomes active, and
 * releases the node it replaced.
 */
package unnamed;

public final class LinkedNode extends DetachableNode implements KeyedNode, SortKeyHolder {
    public LinkedNode prevNode;
    public LinkedNode nextNode;
    public long sortKey;

    @Override
    public final void detach() {
        this.nextNode = null;
        this.prevNode = null;
    }

    public final boolean anyMatch(MultiDelegate multiDelegate) {
        // Passes the check to prevNode when it is set, otherwise to nextNode, and yields false
        // when neither is set.
        LinkedNode linkedNode = this.prevNode;
        if (linkedNode == null) {
            LinkedNode linkedNode2 = this.nextNode;
            return linkedNode2 != null ? linkedNode2.anyMatch(multiDelegate) : false;
        }
        return linkedNode.anyMatch(multiDelegate);
    }

    public final void attachSubtree(MultiDelegate multiDelegate) {
        // This is the opposite order to anyMatch: nextNode first, prevNode only when nextNode is
        // null. detachSubtree follows the same order.
        LinkedNode linkedNode = this.nextNode;
        if (linkedNode == null) {
            LinkedNode linkedNode2 = this.prevNode;
            if (linkedNode2 != null) {
                linkedNode2.attachSubtree(multiDelegate);
                return;
            }
            return;
        }
        linkedNode.attachSubtree(multiDelegate);
    }

    public final void releaseChildren(MultiDelegate multiDelegate) {
        LinkedNode linkedNode = this.nextNode;
        if (linkedNode != null) {
            linkedNode.releaseChildren(multiDelegate);
        }
        LinkedNode linkedNode2 = this.prevNode;
        if (linkedNode2 != null) {
            linkedNode2.releaseChildren(multiDelegate);
        }
        // Runs only after both chains are released; nextNode stays linked.
        this.prevNode = null;
    }

    public final void updateChildren(MultiDelegate multiDelegate) {
        LinkedNode linkedNode = this.prevNode;
        LinkedNode target;
        // The current prevNode is kept only if NodeMatcher accepts it for the delegate's located
        // key. Otherwise a descendant search runs, and only while Flags.enabled; when the flag is
        // off, target stays null.
        if (linkedNode == null || !NodeMatcher.matches(linkedNode, ArraysUtil.locate(multiDelegate))) {
            // Search the descendants for a matching node
            KeyedNode found = null;
            if (Flags.enabled) {
                ValueBox holder = new ValueBox();
                ChipComposable.visitDescendants(this, new VisitCallback(holder, this, multiDelegate, 7));
                found = (KeyedNode) holder.value;
            }
            target = (LinkedNode) found;
        } else {
            target = linkedNode;
        }
        // A target appeared where there was no prevNode, so nextNode's chain is released in its
        // place.
        if (target != null && linkedNode == null) {
            target.attachSubtree(multiDelegate);
            target.updateChildren(multiDelegate);
            LinkedNode linkedNode2 = this.nextNode;
            if (linkedNode2 != null) {
                linkedNode2.releaseChildren(multiDelegate);
            }
        } else if (target != null || linkedNode == null) {
            // Here both are set or both are null. A changed target is attached and updated before
            // the old prevNode is released, an unchanged one is only updated, and with both null
            // the update passes to nextNode.
            if (!Checks.isEqual(target, linkedNode)) {
                if (target != null) {
                    target.attachSubtree(multiDelegate);
                    target.updateChildren(multiDelegate);
                }
                if (linkedNode != null) {
                    linkedNode.releaseChildren(multiDelegate);
                }
            } else if (target != null) {
                target.updateChildren(multiDelegate);
            } else {
                LinkedNode linkedNode3 = this.nextNode;
                if (linkedNode3 != null) {
                    linkedNode3.updateChildren(multiDelegate);
                }
            }
        } else {
            // The match was lost, so nextNode is attached and updated before the old prevNode is
            // released.
            LinkedNode linkedNode4 = this.nextNode;
            if (linkedNode4 != null) {
                linkedNode4.attachSubtree(multiDelegate);
                linkedNode4.updateChildren(multiDelegate);
            }
            linkedNode.releaseChildren(multiDelegate);
        }
        // Assigned last, so every branch above still sees the old prevNode.
        this.prevNode = target;
    }

    public final void detachSubtree(MultiDelegate multiDelegate) {
        LinkedNode linkedNode = this.nextNode;
        if (linkedNode == null) {
            LinkedNode linkedNode2 = this.prevNode;
            if (linkedNode2 != null) {
                linkedNode2.detachSubtree(multiDelegate);
                return;
            }
            return;
        }
        linkedNode.detachSubtree(multiDelegate);
    }

    @Override
    public final Object getNodeKey() {
        return FormatUtils.nodeKey;
    }

    @Override
    public final void setSortKey(long sortKey) {
        this.sortKey = sortKey;
    }
}
