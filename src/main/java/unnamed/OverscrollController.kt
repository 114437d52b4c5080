/*
 * Tracks edge-effect stretch for an area whose size and positions are packed into Longs, with the
 * float bits of the horizontal part in the high 32 bits and the vertical part in the low 32. Each
 * pull method pushes one drag component into one EdgeEffect and returns the amount it reports.
 * settleVelocity splits a fling between stretched edges, the fling animation and edge absorption.
 * updateSize keeps every existing effect sized to the area. Changes that need drawing are
 * signalled through requestRedraw, and the pull methods divide by the size stored by updateSize.
 */
package unnamed

import android.content.Context
import android.os.Build.VERSION
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Overscroll controller driving the edge effects.
 */
class OverscrollController(
	context: Context,
	val density: Density,
	packedSize: Long,
	viewConfiguration: OverscrollConfiguration,
) {
	val edgeEffects = EdgeEffects(context, PackedValues.unpack(packedSize))
	var pointerPosition = 9205357640488583168L // packed position, unspecified while NaN
	var needsRelease: Boolean = false
	val animationState = MutableValueState(Unit)
	val enabled: Boolean = true
	var size = 0L // Size packed
	var lastTimestamp = -1L
	val scrollBehavior: UiModifier

	init {
		val function0 = OverscrollCallback(this, 1.toByte())

		val context: EmptyModifier = EmptyModifier.INSTANCE
		val config = InputModifiers.PointerInput(null, null, function0)

		// On API 31 and above, the fling behavior is built without viewConfiguration; below that,
		// the configuration is passed in.
		scrollBehavior = if (VERSION.SDK_INT >= 31) {
			OverscrollFlingBehavior(config, this, edgeEffects)
		} else {
			OverscrollFlingBehavior(config, this, edgeEffects, viewConfiguration)
		}
	}

	fun release() {
		val effects = edgeEffects
		val top = effects.topEffect
		val always = true
		var needsRedraw: Boolean

		// needsRedraw ends true when any existing effect is still unfinished after onRelease; null
		// effects are skipped.
		if (top != null) {
			top.onRelease()
			needsRedraw = top.isFinished.not()
		} else {
			needsRedraw = false
		}

		val bottom = effects.bottomEffect
		if (bottom != null) {
			bottom.onRelease()

			needsRedraw = if (bottom.isFinished && needsRedraw.not()) {
				false
			} else {
				true
			}
		}

		val left = effects.leftEffect
		if (left != null) {
			left.onRelease()

			needsRedraw = if (left.isFinished && needsRedraw.not()) {
				false
			} else {
				true
			}
		}

		val right = effects.rightEffect
		if (right != null) {
			right.onRelease()

			needsRedraw = if (right.isFinished && needsRedraw.not()) {
				false
			} else {
				always
			}
		}

		if (needsRedraw) {
			requestRedraw()
		}
	}

	suspend fun settleVelocity(
		velocity: Long,
		function2: fn2,
	) {
		// With an empty size, the whole velocity goes to the fling and no effect is touched.
		if (OffsetUtils.isEmpty(size)) {
			// Without a size only the fling itself runs.
			suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
				val flingAnimationScope = fn2(function2.k, continuation)
				flingAnimationScope.j = velocity
				flingAnimationScope.invokeSuspend(Unit)
			}
			return
		}

		val effects = edgeEffects
		// Stretched edges consume part of the velocity first
		val leftStretched: Boolean = EdgeEffects.isStretched(effects.leftEffect)
		// The horizontal part is offered to the left effect when it is stretched and the velocity
		// is negative. Otherwise it goes to the right effect, with signs flipped both ways, when
		// that effect is stretched and the velocity is positive. The vertical part does the same
		// with top and bottom, and an axis with no matching stretched edge consumes 0.
		val consumed = GeometryUtils.packFloats(
			if (leftStretched && sf3.b(velocity) < 0.0F) {
				val m = MeasureMathKt.consumeVelocity(
					effects.getOrCreateLeftEffect(),
					sf3.b(velocity),
					Float.fromBits((size shr 32).toInt()),
					density
				)
				m
			} else {
				if (EdgeEffects.isStretched(effects.rightEffect) && sf3.b(velocity) > 0.0F) {
					-MeasureMathKt.consumeVelocity(
						effects.getOrCreateRightEffect(),
						-sf3.b(velocity),
						Float.fromBits((size shr 32).toInt()),
						density
					)
				} else 0.0F
			},
			if (EdgeEffects.isStretched(effects.topEffect) && sf3.c(velocity) < 0.0F) {
				val m = MeasureMathKt.consumeVelocity(
					effects.getOrCreateTopEffect(),
					sf3.c(velocity),
					Float.fromBits((size and 0xffffffffL).toInt()),
					density
				)
				m
			} else {
				if (EdgeEffects.isStretched(effects.bottomEffect) && sf3.c(velocity) > 0.0F) {
					-MeasureMathKt.consumeVelocity(
						effects.getOrCreateBottomEffect(),
						-sf3.c(velocity),
						Float.fromBits((size and 0xffffffffL).toInt()),
						density
					)
				} else 0.0F
			}
		)

		if (consumed != 0L) {
			requestRedraw()
		}
		val available = sf3.d(velocity, consumed)
		// The fling runs with what the edges did not take, and its result's `a` is combined with
		// that amount to give the leftover velocity.
		val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
			val flingAnimationScope = fn2(function2.k, continuation)
			flingAnimationScope.j = available
			flingAnimationScope.invokeSuspend(Unit)
		} as sf3
		val remaining = sf3.d(available, result.a)
		needsRelease = false
		// The remaining velocity is absorbed by the edge effects
		val c = edgeEffects
		// Positive leftover horizontal velocity is absorbed by the left effect, negative by the
		// right effect after negation; vertical uses top and bottom the same way. Below API 31, an
		// effect absorbs only when already finished.
		if (sf3.b(remaining) > 0.0F) {
			val effect = c.getOrCreateLeftEffect()
			val absorbed = MathUtils.normalize(sf3.b(remaining))
			if (VERSION.SDK_INT >= 31) {
				effect.onAbsorb(absorbed)
			} else if (effect.isFinished) {
				effect.onAbsorb(absorbed)
			}
		} else if (sf3.b(remaining) < 0.0F) {
			val effect = c.getOrCreateRightEffect()
			val absorbed = -MathUtils.normalize(sf3.b(remaining))
			if (VERSION.SDK_INT >= 31) {
				effect.onAbsorb(absorbed)
			} else if (effect.isFinished) {
				effect.onAbsorb(absorbed)
			}
		}
		if (sf3.c(remaining) > 0.0F) {
			val effect = c.getOrCreateTopEffect()
			val absorbed = MathUtils.normalize(sf3.c(remaining))
			if (VERSION.SDK_INT >= 31) {
				effect.onAbsorb(absorbed)
			} else if (effect.isFinished) {
				effect.onAbsorb(absorbed)
			}
		} else if (sf3.c(remaining) < 0.0F) {
			val effect = c.getOrCreateBottomEffect()
			val absorbed = -MathUtils.normalize(sf3.c(remaining))

			if (VERSION.SDK_INT >= 31) {
				effect.onAbsorb(absorbed)
			} else if (effect.isFinished) {
				effect.onAbsorb(absorbed)
			}
		}
		release()
	}

	fun getNormalizedPosition(): Long {
		var b = pointerPosition
		// With the sign bit of both halves cleared, a match with the initial pointerPosition means
		// no pointer is recorded, so the area's center is used.
		if ((0x7fffffff7fffffffL and b) == 9205357640488583168L) {
			b = OffsetUtils.center(size)
		}
		// Each axis is divided by the matching size: a pointer at (150, 300) in size (300, 600)
		// gives (0.5, 0.5).
		val f = Float.fromBits((b shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
		val f1 = Float.fromBits((b and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
		val l = f.toRawBits().toLong()
		return (f1.toRawBits().toLong() and 0xffffffffL) or (l shl 32)
	}

	fun requestRedraw() {
		if (enabled) {
			animationState.value = Unit
		}
	}

	/**
	 * Turns the vertical part of l into a fraction of the height and pulls the bottom effect by
	 * its negation, anchored at one minus the normalized horizontal position. Example: delta -30
	 * at height 600 pulls by 0.05; if onPullDistance returns 0.03, the method computes -18, but it
	 * reports the whole -30 while the effect still has stretch distance. Below API 31, the
	 * computed value equals the delta.
	 */
	fun pullStart(l: Long): Float {
		val intBitsToFloat = Float.fromBits((getNormalizedPosition() shr 32).toInt())
		val i = (l and 0xffffffffL).toInt()
		val f = Float.fromBits(i) / Float.fromBits((size and 0xffffffffL).toInt())
		val effect = edgeEffects.getOrCreateBottomEffect()
		var f1 = -f
		val f2 = 1.0F - intBitsToFloat

		if (VERSION.SDK_INT >= 31) {
			f1 = effect.onPullDistance(f1, f2)
		} else {
			effect.onPull(f1, f2)
		}
		val f3 = -f1
		val f4 = Float.fromBits((0xffffffffL and size).toInt()) * f3
		val pulled = if (VERSION.SDK_INT >= 31) {
			effect.distance
		} else {
			0.0F
		}
		if (pulled == 0.0F) {
			return f4
		}
		return Float.fromBits(i)
	}

	/**
	 * Same scheme on the horizontal part of l, using the left effect with an unnegated pull,
	 * anchored at one minus the normalized vertical position.
	 */
	fun pullEnd(l: Long): Float {
		val normalized = Float.fromBits((getNormalizedPosition() and 0xffffffffL).toInt())
		val i = (l shr 32).toInt()
		var f = Float.fromBits(i) / Float.fromBits((size shr 32).toInt())
		val effect = edgeEffects.getOrCreateLeftEffect()
		val f1 = 1.0F - normalized
		if (VERSION.SDK_INT >= 31) {
			f = effect.onPullDistance(f, f1)
		} else {
			effect.onPull(f, f1)
		}
		val f2 = Float.fromBits((size shr 32).toInt()) * f
		val pulled = if (VERSION.SDK_INT >= 31) {
			effect.distance
		} else {
			0.0F
		}
		if (pulled == 0.0F) {
			return f2
		}
		return Float.fromBits(i)
	}

	/**
	 * Horizontal part, right effect, negated pull, anchored at the normalized vertical position.
	 */
	fun pullTop(l: Long): Float {
		val normalized = Float.fromBits((getNormalizedPosition() and 0xffffffffL).toInt())
		val i = (l shr 32).toInt()
		val f = Float.fromBits(i) / Float.fromBits((size shr 32).toInt())
		val effect = edgeEffects.getOrCreateRightEffect()
		var f1 = -f

		if (VERSION.SDK_INT >= 31) {
			f1 = effect.onPullDistance(f1, normalized)
		} else {
			effect.onPull(f1, normalized)
		}
		val f2 = -f1
		val f3 = Float.fromBits((size shr 32).toInt()) * f2
		val pulled = if (VERSION.SDK_INT >= 31) {
			effect.distance
		} else {
			0.0F
		}
		if (pulled == 0.0F) {
			return f3
		}
		return Float.fromBits(i)
	}

	/**
	 * Vertical part, top effect, unnegated pull, anchored at the normalized horizontal position.
	 */
	fun pullBottom(l: Long): Float {
		val normalized = Float.fromBits((getNormalizedPosition() shr 32).toInt())
		val i = (l and 0xffffffffL).toInt()
		var f = Float.fromBits(i) / Float.fromBits((size and 0xffffffffL).toInt())
		val effect = edgeEffects.getOrCreateTopEffect()

		if (VERSION.SDK_INT >= 31) {
			f = effect.onPullDistance(f, normalized)
		} else {
			effect.onPull(f, normalized)
		}
		val f1 = Float.fromBits((size and 0xffffffffL).toInt()) * f
		val pulled = if (VERSION.SDK_INT >= 31) {
			effect.distance
		} else {
			0.0F
		}
		if (pulled == 0.0F) {
			return f1
		}
		return Float.fromBits(i)
	}

	fun updateSize(l: Long) {
		val wasZero = OffsetUtils.isEqual(size, 0L)
		val sameSize = OffsetUtils.isEqual(l, size)
		size = l
		if (!sameSize) {
			val width = MathUtils.normalize(Float.fromBits((l shr 32).toInt()))
			// Each dimension goes through MathUtils.normalize, and the results are repacked as
			// integers, width high and height low.
			val intSize = (MathUtils.normalize(Float.fromBits((l and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (width.toLong() shl 32)

			val effects = edgeEffects
			effects.size = intSize
			val top = effects.topEffect
			top?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
			val bottom = effects.bottomEffect
			bottom?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
			val left = effects.leftEffect
			// Left and right effects take the height first, the reverse of top and bottom.
			left?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
			val right = effects.rightEffect
			right?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
			val topCopy = effects.topEffectCopy
			topCopy?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
			val bottomCopy = effects.bottomEffectCopy
			bottomCopy?.setSize((intSize shr 32).toInt(), (intSize and 0xffffffffL).toInt())
			val leftCopy = effects.leftEffectCopy
			leftCopy?.setSize((intSize and 0xffffffffL).toInt(), (intSize shr 32).toInt())
			val rightCopy = effects.rightEffectCopy
			rightCopy?.setSize((0xffffffffL and intSize).toInt(), (intSize shr 32).toInt())
		}

		// The release is skipped when the previous size was zero, so the first sizing leaves the
		// effects as they are.
		if (!wasZero && !sameSize) {
			release()
		}
	}
}
