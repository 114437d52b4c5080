package unnamed

class OffsetAnimateLambda(val holder: AnimatableHolder, completion: Continuation<Any?>?, val variant: Byte
) : SuspendLambda(2, completion), Function2 {
  var invoked: Boolean = false

  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.variant.toInt()) {
      0 -> {
        return create(p2 as Continuation<Any?>, p1 as t80).invokeSuspend(Unit)
      }

      else -> return create(p2 as Continuation<Any?>, p1 as t80).invokeSuspend(Unit)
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

  /**
   * The first run sets invoked before animateTo, so a resume after suspension takes the other
   * branch. Animates holder.animatable to 0 and returns Unit if it finishes without suspending.
   */
  override fun invokeSuspend(result: Any?): Any? {
    val unit = Unit
    val wasInvoked: Boolean = this.invoked
    
    if (wasInvoked) {
        if (wasInvoked) {
					cp1.U(result)
				} else {
					CoroutineStateError.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
    } else {
				cp1.U(result)
				val animatable = holder.animatable as ke
				val target = 0.0F
				val spec = CommonUtils.createDefaultSpec(0.0F, 400.0F, 0.5F, 1)
				this.invoked = true
				
				if (Animations.animateTo(animatable, target, spec, null, this, 8) == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return CoroutineSingletons.COROUTINE_SUSPENDED
				}
		}

    return unit
  }
}
