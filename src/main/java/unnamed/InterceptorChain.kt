package unnamed

class InterceptorChain {
    /**
     * The backing array starts with room for 16 nodes.
     */
    val nodes = NodeList(arrayOfNulls<RequesterNode>(16))

    // Passes the bounds to every registered node in turn, suspending on each one.
    suspend fun dispatchToAll(bounds: Bounds?) {
        // Content and size are read once, so nodes added while suspended are skipped.
        val content = nodes.content
        val size = nodes.size
        for (i in 0 until size) {
            val node = content[i] as RequesterNode
            bringNodeIntoView(node, CapturingFunction(bounds, 4))
        }
    }
}
