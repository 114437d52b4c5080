/*
 * Finishes one of three deferred jobs, chosen by a one-byte tag, from four untyped arguments
 * handed to a constructor. Tag 0 fills the event editor after its calendars and event load, and
 * wires its views. Tag 1 runs a block inside a platform trace section and reports the outcome to
 * both a LiveData holder and a future. Every other tag runs a blocking DAO query for one work id
 * and, when it yields false, cancels that id in each scheduler and reschedules through
 * scheduleAll. run() casts each argument to the type its branch expects, so the caller must pass
 * matching types in the right order.
 */
package unnamed

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Trace
import android.text.method.LinkMovementMethod
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkDatabase
import org.fossify.calendar.R
import org.fossify.calendar.activities.EventActivity
import org.fossify.calendar.models.Attendee
import org.fossify.calendar.models.CalendarEntity
import org.fossify.calendar.models.Event
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.WorkSchedulers.scheduleAll

// The event editor's click listener, by the name this file gives it.
private typealias EventActivityClickListener = EventClickListener

// The tag selects which of the three tasks run() performs on the four stored arguments.
class DispatchRunnable : Runnable {
    /**
     * 0 selects the editor setup, 1 the traced block, and any other value the work rescheduling.
     */
    val tag: Byte
    /**
     * Holds, by tag, the activity, the trace label or the WorkDatabase; a wrong type fails with
     * ClassCastException only when run() casts it.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(tracer: SectionTracer, label: String, block: () -> Any?, stateHolder: MutableLiveData<Any?>, completer: AbstractFuture) {
        // Tag is fixed at 1, so these values always reach the tracing branch; the label, block,
        // holder and future are stored in that order to match its casts.
        this.tag = 1
        first = label
        second = block
        third = stateHolder
        fourth = completer
    }

    /**
     * The general form; the caller must order the arguments as the branch for the given tag casts
     * them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, tag: Byte) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun run() {
        // Matches on the integer value, so tags other than 0 and 1 all take the last branch.
        when (tag.toInt()) {
            0 -> {
                val activity = first as EventActivity
                val savedInstanceState = second as Bundle?
                val calendar = third as CalendarEntity?
                val event = fourth as Event?

                if (!activity.isDestroyed && !activity.isFinishing) {
                    // Captured once and reused below for the listener wiring, which runs on both
                    // fresh starts and restores.
                    val binding = activity.binding

                    if (calendar == null || calendar.caldavCalendarId != 0) {
                        activity.config.lastUsedCalendarId = 1L
                    }

                    // A default calendar id of -1 means none is set. Otherwise its id is used only
                    // if a loaded calendar has it; a default of 5 with no calendar 5 falls back to
                    // the last used id.
                    activity.mCalendarId = if (activity.config.defaultCalendarId != -1L) {
                        activity.mCalendars.firstOrNull { it.id == activity.config.defaultCalendarId }?.id
                            ?: activity.config.lastUsedCalendarId
                    } else {
                        val lastUsedCaldavCalendarId = activity.config.lastUsedCaldavCalendarId
                        // The last used CalDAV calendar counts only when sync is on, its id is
                        // nonzero and it is still in the synced list.
                        if (activity.config.caldavSync && lastUsedCaldavCalendarId != 0 &&
                            activity.config.getSyncedCalendarIdsAsList().contains(lastUsedCaldavCalendarId)
                        ) {
                            activity.mCalendars.firstOrNull { it.caldavCalendarId == lastUsedCaldavCalendarId }?.id
                                ?: activity.config.lastUsedCalendarId
                        } else {
                            activity.config.lastUsedCalendarId
                        }
                    }

                    // A non-null event means an existing one is being edited; null builds a new
                    // blank event below.
                    if (event != null) {
                        activity.mEvent = event
                        // A value of 0 means no occurrence was passed, and the event's own start
                        // is then used.
                        var startTS = activity.intent.getLongExtra("event_occurrence_ts", 0L)
                        activity.mEventOccurrenceTS = startTS
                        // Without saved state the form is filled from the event; after a restore
                        // this is skipped so the restored values are kept.
                        if (savedInstanceState == null) {
                            activity.mIsNewEvent = false
                            if (startTS == 0L) {
                                startTS = activity.mEvent.startTS
                            }
                            // The occurrence keeps the event's length: with start 1000, end 4600
                            // and occurrence 90000, duration is 3600 and endTS is 93600.
                            // Timestamps are seconds, hence the later multiplication by 1000.
                            val duration = activity.mEvent.endTS - activity.mEvent.startTS
                            activity.mOriginalStartTS = startTS
                            val endTS = duration + startTS
                            activity.mOriginalEndTS = endTS
                            activity.window.setSoftInputMode(3)
                            activity.binding.eventToolbar.title = activity.getString(R.string.edit_event)
                            activity.mOriginalTimeZone = activity.mEvent.timeZoneString

                            if (activity.config.prefs.getBoolean("allow_changing_time_zones", false)) {
                                try {
                                    activity.mEventStartDateTime = DateTime(startTS * 1000L, DateTimeZone.getDefault())
                                        .withZone(DateTimeZone.forID(activity.mOriginalTimeZone))
                                    activity.mEventEndDateTime = DateTime(endTS * 1000L, DateTimeZone.getDefault())
                                        .withZone(DateTimeZone.forID(activity.mOriginalTimeZone))
                                } catch (e1: Exception) {
                                    activity.showErrorToast(e1)
                                    activity.mEventStartDateTime = DateTime(startTS * 1000L, DateTimeZone.getDefault())
                                    activity.mEventEndDateTime = DateTime(endTS * 1000L, DateTimeZone.getDefault())
                                }
                            } else {
                                activity.mEventStartDateTime = DateTime(startTS * 1000L, DateTimeZone.getDefault())
                                activity.mEventEndDateTime = DateTime(endTS * 1000L, DateTimeZone.getDefault())
                            }

                            activity.binding.eventTitle.setText(activity.mEvent.title)
                            activity.binding.eventLocation.setText(activity.mEvent.location)
                            activity.binding.eventDescription.setText(activity.mEvent.description)
                            activity.mReminder1Minutes = activity.mEvent.reminder1Minutes
                            activity.mReminder2Minutes = activity.mEvent.reminder2Minutes
                            activity.mReminder3Minutes = activity.mEvent.reminder3Minutes
                            activity.mReminder1Type = activity.mEvent.reminder1Type
                            activity.mReminder2Type = activity.mEvent.reminder2Type
                            activity.mReminder3Type = activity.mEvent.reminder3Type
                            activity.mRepeatInterval = activity.mEvent.repeatInterval
                            activity.mRepeatLimit = activity.mEvent.repeatLimit
                            activity.mRepeatRule = activity.mEvent.repeatRule
                            // The event's own calendar replaces the one chosen above.
                            activity.mCalendarId = activity.mEvent.calendarId
                            activity.mCalDAVCalendarId = activity.mEvent.getCalDAVCalendarId()
                            activity.mAvailability = activity.mEvent.availability
                            activity.mAccessLevel = activity.mEvent.accessLevel
                            activity.mStatus = activity.mEvent.status
                            activity.mEventColor = activity.mEvent.color
                            val attendees = activity.mEvent.attendees.toMutableList() as ArrayList<Attendee>
                            activity.mAttendees = attendees
                            // The original list is built from copy() of each attendee, apart from
                            // the list the form edits.
                            activity.mOriginalAttendees = ArrayList(attendees.map { it.copy() })
                            activity.checkRepeatTexts(activity.mRepeatInterval)
                            Notifier.post(EventAction(activity, 3))
                        }

                        // A duplicate request clears the id so the event is saved as new.
                        // Otherwise the event must already have an id, because the !! throws on
                        // null.
                        if (activity.intent.getBooleanExtra("is_duplicate_intent", false)) {
                            activity.mEvent.id = null
                            binding.eventToolbar.title = activity.getString(R.string.new_event)
                        } else {
                            activity.cancelNotification(activity.mEvent.id!!)
                        }
                    } else {
                        // A blank event whose fields are filled from the form before it is saved.
                        activity.mEvent = Event(null, 0L, 0L, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0L, null, null, null, null, 0, 0L, 0L, 0L, null, 0, 0, 0, 0, 0, 0x1FFFFFFF, null)
                        val config = activity.config
                        val prefs = config.prefs
                        // A stored reminder is reused only when previous reminders are enabled and
                        // the value is at least -1: a stored -1 is kept, while -2 falls back to
                        // the default reminder.
                        activity.mReminder1Minutes =
                            if (config.usePreviousReminders() && prefs.getInt("reminder_minutes", 10) >= -1) {
                                prefs.getInt("reminder_minutes", 10)
                            } else {
                                config.defaultReminder1
                            }
                        activity.mReminder2Minutes =
                            if (config.usePreviousReminders() && prefs.getInt("reminder_minutes_2", -1) >= -1) {
                                prefs.getInt("reminder_minutes_2", -1)
                            } else {
                                config.defaultReminder2
                            }
                        activity.mReminder3Minutes =
                            if (config.usePreviousReminders() && prefs.getInt("reminder_minutes_3", -1) >= -1) {
                                prefs.getInt("reminder_minutes_3", -1)
                            } else {
                                config.defaultReminder3
                            }

                        // The calendar, times and text are set only on a fresh start; a restore
                        // keeps its state.
                        if (savedInstanceState == null) {
                            activity.window.setSoftInputMode(5)
                            activity.binding.eventTitle.requestFocus()
                            activity.binding.eventToolbar.title = activity.getString(R.string.new_event)

                            // A CalDAV id is kept only when the selected calendar is synced;
                            // otherwise the id becomes 0.
                            val selectedCalendar = activity.mCalendars.firstOrNull { it.id == activity.mCalendarId }
                            val caldavCalendarId = selectedCalendar?.caldavCalendarId ?: 0
                            if (caldavCalendarId != 0 && activity.config.caldavSync &&
                                activity.config.getSyncedCalendarIdsAsList().contains(caldavCalendarId)
                            ) {
                                activity.mCalDAVCalendarId = caldavCalendarId
                            } else {
                                activity.mCalDAVCalendarId = 0
                                // If the selected calendar is missing or is a CalDAV calendar that
                                // is not synced, the last used calendar is taken instead.
                                if (selectedCalendar == null || selectedCalendar.caldavCalendarId != 0) {
                                    activity.mCalendarId = activity.config.lastUsedCalendarId
                                }
                            }

                            // Any action other than EDIT or INSERT reads this app's own extras;
                            // those two actions read the standard calendar extras.
                            if (activity.intent.action != "android.intent.action.EDIT" &&
                                activity.intent.action != "android.intent.action.INSERT"
                            ) {
                                // Start is in seconds and defaults to 0 when the extra is absent.
                                val startTS = activity.intent.getLongExtra("new_event_start_ts", 0L)
                                activity.mEventStartDateTime = DateTime(startTS * 1000L, DateTimeZone.getDefault())

                                val duration = if (activity.intent.getBooleanExtra("new_event_set_hour_duration", false)) {
                                    // keep an event starting at 23:00 within the same day
                                    if (activity.mEventStartDateTime.hourOfDay == 23) 59 else 60
                                } else {
                                    // The stored duration is in minutes; the default 0 makes the
                                    // end equal the start.
                                    activity.config.prefs.getInt("default_duration", 0)
                                }
                                activity.mEventEndDateTime = activity.mEventStartDateTime.plusMinutes(duration)
                            } else {
                                // The millisecond extras are cut to whole seconds: 12345 ms
                                // becomes 12 s, then 12000 ms.
                                val start = activity.intent.getLongExtra("beginTime", System.currentTimeMillis()) / 1000L
                                activity.mEventStartDateTime = DateTime(start * 1000L, DateTimeZone.getDefault())

                                val end = activity.intent.getLongExtra("endTime", System.currentTimeMillis()) / 1000L
                                activity.mEventEndDateTime = DateTime(end * 1000L, DateTimeZone.getDefault())

                                if (activity.intent.getBooleanExtra("allDay", false)) {
                                    val newEvent = activity.mEvent
                                    newEvent.flags = newEvent.flags or 1
                                    activity.binding.eventAllDay.isChecked = true
                                    activity.toggleAllDay(true)
                                }

                                activity.binding.eventTitle.setText(activity.intent.getStringExtra("title"))
                                activity.binding.eventLocation.setText(activity.intent.getStringExtra("eventLocation"))
                                activity.binding.eventDescription.setText(activity.intent.getStringExtra("description"))

                                // Links are made clickable only when the description text is not
                                // empty.
                                if (CoroutineHelpersKt.getValue(activity.binding.eventDescription).isNotEmpty()) {
                                    activity.binding.eventDescription.movementMethod = LinkMovementMethod.getInstance()
                                }
                            }

                            // The times come from the date times set just above, so the blank
                            // event gets them along with the reminder, status and calendar
                            // choices.
                            val (newStartTS, newEndTS) = activity.getStartEndTimes()
                            activity.mEvent.apply {
                                startTS = newStartTS
                                endTS = newEndTS
                                reminder1Minutes = activity.mReminder1Minutes
                                reminder1Type = activity.mReminder1Type
                                reminder2Minutes = activity.mReminder2Minutes
                                reminder2Type = activity.mReminder2Type
                                reminder3Minutes = activity.mReminder3Minutes
                                reminder3Type = activity.mReminder3Type
                                status = activity.mStatus
                                calendarId = activity.mCalendarId
                            }
                            Notifier.post(EventAction(activity, 3))
                        }
                    }

                    // The visible texts and images are refreshed from the fields only on a fresh
                    // start.
                    if (savedInstanceState == null) {
                        Notifier.post(EventAction(activity, 9))
                        activity.binding.eventRepetition.text = activity.getRepetitionText(activity.mRepeatInterval)
                        activity.checkReminderTexts()
                        activity.updateReminderTypeImages()
                        activity.updateStartTexts()
                        activity.updateEndTexts()
                        activity.updateTimeZoneText()
                        activity.updateAvailabilityImage()
                        activity.updateStatusText()
                        activity.updateAccessLevelText()
                        activity.updateCalendar()
                        activity.updateCalendar()
                        activity.updateEventColorInfo()
                    }

                    // Listeners are attached on every pass, after a restore as well, since new
                    // views start without them.
                    binding.eventShowOnMap.setOnClickListener(EventActivityClickListener(activity, 0))
                    binding.eventStartDate.setOnClickListener(EventActivityClickListener(activity, 8))
                    binding.eventStartTime.setOnClickListener(EventActivityClickListener(activity, 10))
                    binding.eventEndDate.setOnClickListener(EventActivityClickListener(activity, 11))
                    binding.eventEndTime.setOnClickListener(EventActivityClickListener(activity, 12))
                    binding.eventTimeZone.setOnClickListener(EventActivityClickListener(activity, 13))
                    binding.eventAllDay.setOnCheckedChangeListener(SwitchCheckListener(activity, 1))
                    binding.eventRepetition.setOnClickListener(EventActivityClickListener(activity, 14))
                    binding.eventRepetitionRuleHolder.setOnClickListener(EventActivityClickListener(activity, 15))
                    binding.eventRepetitionLimitHolder.setOnClickListener(EventActivityClickListener(activity, 16))
                    binding.eventReminder1.setOnClickListener(EventActivityClickListener(activity, 1))
                    binding.eventReminder2.setOnClickListener(EventActivityClickListener(activity, 2))
                    binding.eventReminder3.setOnClickListener(EventActivityClickListener(activity, 3))
                    binding.eventReminder1Type.setOnClickListener(ReminderTypeClickListener(activity, binding, 0))
                    binding.eventReminder2Type.setOnClickListener(ReminderTypeClickListener(activity, binding, 1))
                    binding.eventReminder3Type.setOnClickListener(ReminderTypeClickListener(activity, binding, 2))
                    binding.eventAccessLevel.setOnClickListener(EventActivityClickListener(activity, 4))
                    binding.eventAvailability.setOnClickListener(EventActivityClickListener(activity, 5))
                    binding.eventStatus.setOnClickListener(EventActivityClickListener(activity, 6))
                    binding.eventCalendarHolder.setOnClickListener(EventActivityClickListener(activity, 7))

                    // The switch follows the event's all-day flag, and jumpDrawablesToCurrentState
                    // skips the toggle animation for this initial state.
                    binding.eventAllDay.isChecked = activity.mEvent.isAllDay()
                    binding.eventAllDay.jumpDrawablesToCurrentState()
                    binding.eventAllDayHolder.setOnClickListener(BindingClickListener(binding, 6))
                    binding.eventColorHolder.setOnClickListener(EventActivityClickListener(activity, 9))

                    // Applies the theme text colors to every view under the scroll view.
                    ColorUtils.updateTextColors(activity, binding.eventNestedScrollview)

                    val iconBinding = activity.binding
                    // The map icon takes the primary color, while the icons in the array below
                    // take the text color.
                    iconBinding.eventShowOnMap.setColorFilter(activity.getProperPrimaryColor(), PorterDuff.Mode.SRC_IN)
                    val textColor = activity.getProperTextColor()
                    arrayOf(
                        iconBinding.eventTimeImage,
                        iconBinding.eventTimeZoneImage,
                        iconBinding.eventRepetitionImage,
                        iconBinding.eventReminderImage,
                        iconBinding.eventCalendarImage,
                        iconBinding.eventReminder1Type,
                        iconBinding.eventReminder2Type,
                        iconBinding.eventReminder3Type,
                        iconBinding.eventAttendeesImage,
                        iconBinding.eventStatusImage,
                        iconBinding.eventAccessLevelImage,
                        iconBinding.eventAvailabilityImage,
                        iconBinding.eventColorImage
                    ).forEach {
                        it.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
                    }

                    // Menu items and the time zone row are updated last, once the event and its
                    // fields are in place.
                    activity.refreshMenuItems()
                    activity.showOrHideTimeZones()
                }
            }

            // Reports the same outcome to the LiveData holder and to the future, so observers of
            // either see success or failure.
            1 -> {
                val label = first as String
                val block = second as () -> Any?
                val stateHolder = third as MutableLiveData<Any?>
                val completer = fourth as AbstractFuture

                // Read once so the end section below is paired with the begin section even if
                // tracing changes mid-run.
                val traceEnabled = Trace.isEnabled()
                try {
                    if (traceEnabled) {
                        // Android rejects section names longer than 127 characters, so longer
                        // labels are cut to that length.
                        Trace.beginSection(label.take(127))
                    }
                    try {
                        // The block's return value is discarded; only whether it throws decides
                        // the reported outcome.
                        block.invoke()
                        val success = OperationResult.SUCCESS
                        stateHolder.postValue(success)
                        completer.set(success)
                    } catch (e: Throwable) {
                        // Any Throwable, errors included, is stored as a failed state and
                        // completes the future exceptionally instead of escaping run().
                        stateHolder.postValue(FailedState(e))
                        completer.setException(e)
                    }
                } finally {
                    // Runs in finally so the section is closed even if reporting the result
                    // throws.
                    if (traceEnabled) {
                        Trace.endSection()
                    }
                }
            }

            else -> {
                // Reached for tag values other than 0 and 1.
                val database = first as WorkDatabase
                val workId = second as WorkKey
                val schedulers = third as List<DelayedTracker.Scheduler>
                val configuration = fourth as WorkConfig

                val dao = database.workSpecDao()
                val workSpecId = workId.workSpecId
                // The query runs on the DAO's database for this spec id and blocks until its
                // Boolean result is ready; a true result leaves everything as it is.
                if (!(CoroutineUtils.performBlocking(dao.database, true, false, DaoQuery(workSpecId, 18)) as Boolean)) {
                    // The id is cancelled in every scheduler before scheduleAll runs, so no
                    // scheduler is left with the earlier entry.
                    for (scheduler in schedulers) {
                        scheduler.cancel(workId.workSpecId)
                    }
                    scheduleAll(configuration, database, schedulers)
                }
            }
        }
    }
}
