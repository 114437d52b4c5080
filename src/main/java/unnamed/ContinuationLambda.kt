/*
 * Wraps a call to flow.execute as a suspending two-argument lambda. invoke casts its arguments to
 * a TaskScope and a Continuation, builds a fresh instance bound to that continuation through
 * create, and runs it; both variant values take the same path in every method. The first
 * invokeSuspend starts execute, and a later resume only rethrows a failed result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class ContinuationLambda(
	val flow: FlingSource,
	completion: Continuation<Any?>?,
	val variant: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
	var invoked: Boolean = false

	override operator fun invoke(p1: Any?, p2: Any?): Any? {
		val unit = Unit
		val scope = p1 as TaskScope
		val continuation = p2 as Continuation<Any?>
		when (variant.toInt()) {
			0 -> return create(continuation, scope).invokeSuspend(unit)
			else -> return create(continuation, scope).invokeSuspend(unit)
		}
	}

	/**
	 * The scope argument is not stored; only flow and the variant carry over to the new instance.
	 */
	override fun create(completion: Continuation<Any?>, value: Any?): ContinuationLambda {
		when (variant.toInt()) {
			0 -> return ContinuationLambda(flow, completion, 0.toByte())
			else -> return ContinuationLambda(flow, completion, 1.toByte())
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		var outcome: Any? = Unit
		val suspended = COROUTINE_SUSPENDED
		when (variant.toInt()) {
			0 -> {
				val wasInvoked: Boolean = this.invoked

				if (wasInvoked) {
					if (wasInvoked) {
						ResultChecks.throwOnFailure(result)
					} else {
						CoroutineStateError.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultChecks.throwOnFailure(result)
					// invoked is set before execute runs, so a resume after suspension takes the
					// first branch instead of calling execute again.
					this.invoked = true
					val state = flow.execute(this)
					// A non-suspended value from execute is discarded and Unit is returned.
					if (state == suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
			else -> {
				val wasInvoked: Boolean = this.invoked

				if (wasInvoked) {
					if (wasInvoked) {
						ResultChecks.throwOnFailure(result)
					} else {
						CoroutineStateError.illegalState("call to 'resume' before 'invoke' with coroutine")
						outcome = null
					}
				} else {
					ResultChecks.throwOnFailure(result)
					this.invoked = true
					val state = flow.execute(this)
					if (state == suspended) {
						outcome = suspended
					}
				}
				return outcome
			}
		}
	}
}
