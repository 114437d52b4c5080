package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class InterceptorChain {
    /**
     * The backing array starts with room for 16 nodes.
     */
    val nodes = ObjectVector(arrayOfNulls<Any?>(16))

    // Passes the bounds to every registered node in turn, suspending on each one.
    suspend fun dispatchToAll(bounds: Bounds?) {
        // Content and size are read once, so nodes added while suspended are skipped.
        val content = nodes.content
        val size = nodes.size
        for (i in 0 until size) {
            val node = content[i] as LayerModifierNode
            suspendCoroutineUninterceptedOrReturn<Any?> { BringIntoViewRequester.bringNodeIntoView(node, CapturingFunction(bounds, 4), it) }
        }
    }
}
