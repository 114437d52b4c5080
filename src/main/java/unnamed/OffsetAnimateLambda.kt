/*
 * Runs one animation of holder.animatable to 0 as a suspending lambda. invoke casts its arguments,
 * builds a fresh instance bound to the given continuation and starts it; both variants behave
 * alike. On the first run, invokeSuspend launches Animations.animateTo with a spec from
 * CommonUtils.createDefaultSpec and returns COROUTINE_SUSPENDED if that suspends. On resume it
 * rethrows a failed result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class OffsetAnimateLambda(val holder: AnimatableHolder, completion: Continuation<Any?>?, val variant: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
  var invoked: Boolean = false

  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.variant.toInt()) {
      0 -> {
        return create(p2 as Continuation<Any?>, p1 as TaskScope).invokeSuspend(Unit)
      }

      else -> return create(p2 as Continuation<Any?>, p1 as TaskScope).invokeSuspend(Unit)
    }
  }

  override fun create(completion: Continuation<Any?>, value: Any?): OffsetAnimateLambda {
    return when (this.variant.toInt()) {
      0 -> {
        OffsetAnimateLambda(holder, completion, 0.toByte())
      }

      else -> {
        OffsetAnimateLambda(holder, completion, 1.toByte())
      }
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val unit = Unit
    val wasInvoked: Boolean = this.invoked
    
    if (wasInvoked) {
        if (wasInvoked) {
					ResultChecks.throwOnFailure(result)
				} else {
					CoroutineStateError.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
    } else {
				ResultChecks.throwOnFailure(result)
				val animatable = holder.animatable as Animatable
				val target = 0.0F
				val spec = CommonUtils.createDefaultSpec(0.0F, 400.0F, 0.5F, 1)
				// Marked before animateTo, so a resume after suspension does not start a second
				// animation.
				this.invoked = true
				
				if (Animations.animateTo(animatable, target, spec, null, this, 8) == COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
		}

    return unit
  }
}
