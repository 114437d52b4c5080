/*
 * Moves a stored event to a given day and hour while keeping its length. The event is reloaded by
 * id, and its new start is host.startDateTime plus dayOffset days at `hour`, with the old minutes,
 * seconds and millis. Repeating events then go to UpdateEventRunnable on the UI thread, an unmoved
 * event only triggers a refresh, and any other event is saved through EventSaver.
 */
package unnamed

import android.content.Context
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.base.AbstractDateTime

class EventShiftAction(
	val host: CalendarFragment,
	val eventId: Long,
	val dayOffset: Int,
	val hour: Int,
	val rangeStart: Long,
	val rangeEnd: Long,
) : Action {
	override operator fun invoke(): Any? {
		val context: Context? = host.context
		val event = context?.let { ConfigProvider.getEventsDao(it).getEventWithId(eventId) }

		if (event == null) return Unit

		val startTS = event.startTS
		val dateTimeZone = DateTimeZone.getDefault()
		// startTS holds seconds, while the Joda constructor takes milliseconds.
		val value: AbstractDateTime = DateTime(startTS * 1000L, dateTimeZone)

		val targetDay = host.startDateTime.plusDays(dayOffset)
		val targetStart = targetDay.withTime(
			this.hour,
			value.minuteOfHour,
			value.secondOfMinute,
			value.millisOfSecond
		)
		val targetStartTS = MathUtils.toSeconds(targetStart)
		val duration = event.endTS - event.startTS
		val flags = event.flags
		// Setting bit 0 and then subtracting 1 clears it: flags 5 give 4, and 4 stays 4.
		val newFlags = (flags or 1) - 1

		val updatedEvent = event.copy().also {
			it.startTS = targetStartTS
			// Example: an event starting at 9:30 and lasting 3600 s, moved with hour 14, starts at
			// 14:30 and ends at 15:30.
			it.endTS = targetStartTS + duration
			it.flags = newFlags
		}

		if (event.repeatInterval > 0) {
			val activity = this.host.activity
			(activity as CalendarActivity).runOnUiThread(
				UpdateEventRunnable(
					activity,
					host,
					updatedEvent,
					rangeStart,
					rangeEnd
				)
			)
		} else if (event.startTS == updatedEvent.startTS && event.endTS == updatedEvent.endTS) {
			val activity = this.host.activity
			activity?.runOnUiThread(RefreshRunnable(this.host, 8.toByte()))
		} else {
			val context = this.host.context
			if (context != null) {
				EventSaver.updateEventWithDefaults(
					EventSaver(context),
					updatedEvent,
					true,
					false,
					AfterSaveCallback(this.host, 1.toByte()),
					24
				)
			}
		}

		return Unit
	}
}
