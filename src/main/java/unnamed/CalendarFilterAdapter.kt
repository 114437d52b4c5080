/*
 * Supplies RecyclerView rows that each show one calendar's title as a button over a colored line.
 * The init block builds the displayed list from the id strings passed in, keeping only those that
 * match a calendar in `calendars`. Separately, it marks as highlighted the calendars whose ids are
 * in the stored config selection, so the two groups can differ. Binding reads the highlight set to
 * choose text color and line height, and hands clicks and long clicks to
 * CalendarFilterClickListener and LongClickListener. onCreateViewHolder sizes each row from the
 * parent's measured width.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutParams as RecyclerLayoutParams
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import org.fossify.calendar.R
import org.fossify.calendar.models.CalendarEntity
import org.fossify.commons.views.MyButton

class CalendarFilterAdapter(
	val activity: CalendarActivity,
	val calendars: ArrayList<CalendarEntity>,
	set: Set<String>,
	val onSelect: CalendarFilterListener,
) : RecyclerView.Adapter<ViewHolder>() {
	/**
	 * Ids of calendars drawn as active; filled from visibleIds in init and read in
	 * onBindViewHolder through the holder's adapter.
	 */
	val selectedIds = HashSet<Long>()
	var lastSelectionId = 0L
	var lastEntity: CalendarEntity? = null
	/**
	 * Rows actually displayed, in the order left by the sort at the end of init; getItemCount and
	 * onBindViewHolder index into it.
	 */
	val selectedCalendars = ArrayList<CalendarEntity>()
	val visibleIds: Set<String> = ConfigProvider.getConfig(activity).getSelectedCalendarIds()
	val activeColor: Int
	val inactiveColor: Int
	val minWidth: Int
	var tempIds: HashSet<String> = HashSet<String>()

	init {
		this.minWidth = activity.resources.getDimensionPixelSize(R.dimen.quick_filter_min_width)

		// Each string is compared with the decimal text of a calendar id, and strings matching no
		// calendar are dropped, so the row count can be below set.size. Example: set {"3","9"}
		// with calendars 3 and 5 yields one row.
		for (str in set) {
			var calendarEntity: CalendarEntity? = null
			for (candidate in this.calendars) {
				if (candidate.id.toString() == str) {
					calendarEntity = candidate
					break
				}
			}

			if (calendarEntity == null) continue

			this.selectedCalendars.add(calendarEntity)
		}

		for (entity in this.calendars) {
			if (this.visibleIds.contains(entity.id.toString())) {
				val id = entity.id
				this.selectedIds.add(id)
			}
		}

		val primaryColor = ColorUtils.getPrimaryColor(this.activity)
		this.activeColor = primaryColor
		// Rows that are not highlighted use the primary color passed through
		// Animations.adjustAlpha with 0.25.
		this.inactiveColor = Animations.adjustAlpha(0.25f, primaryColor)

		val arrayList = this.selectedCalendars
		if (arrayList.size > 1) {
			arrayList.sortWith(Comparator2(27.toByte()))
		}
	}

	override fun getItemCount(): Int = selectedCalendars.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val calendarViewHolder = holder as CalendarViewHolder
		val calendarEntity = this.selectedCalendars[position]
		val calendarFilterAdapter = calendarViewHolder.adapter
		val selected = calendarFilterAdapter.selectedIds.contains(calendarEntity.id)

		val itemBinding = calendarViewHolder.binding
		val calendarName = itemBinding.button as MyButton
		val calendarColor = itemBinding.colorView as ImageView
		calendarName.text = calendarEntity.title
		calendarName.setTextColor(if (selected) calendarFilterAdapter.activeColor else calendarFilterAdapter.inactiveColor)

		val lineSize = if (selected) R.dimen.quick_filter_active_line_size else R.dimen.quick_filter_inactive_line_size
		calendarColor.getLayoutParams().height = (itemBinding.root as RelativeLayout).resources.getDimensionPixelSize(lineSize)
		calendarColor.setBackgroundColor(calendarEntity.color)

		// `selected` is captured here, so the listener sees the highlight state from the last
		// bind.
		calendarName.setOnClickListener(CalendarFilterClickListener(calendarFilterAdapter, calendarViewHolder, selected, calendarEntity))
		calendarName.setOnLongClickListener(LongClickListener(calendarFilterAdapter, calendarEntity, calendarViewHolder, 0.toByte()))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val measuredWidth = parent.measuredWidth
		val size = selectedCalendars.size
		val view = activity.layoutInflater.inflate(R.layout.quick_filter_calendar_view, parent, false)
		// i records which lookup is under way so the exception at the end names the view that was
		// missing.
		var i = R.id.quick_filter_calendar

		val button = ViewFinder.findView(view, R.id.quick_filter_calendar) as MyButton?
		if (button != null) {
			i = R.id.quick_filter_calendar_color
			val colorView = ViewFinder.findView(view, R.id.quick_filter_calendar_color) as ImageView?
			if (colorView != null) {
				val binding = ItemBinding(
					view as RelativeLayout,
					button,
					colorView,
					10.toByte()
				)

				val layoutParams = view.layoutParams
				var layoutParams2: RecyclerLayoutParams?
				if (layoutParams != null) {
					layoutParams2 = (layoutParams as RecyclerLayoutParams)
				} else {
					throw NullPointerException("null cannot be cast to non-null type androidx.recyclerview.widget.RecyclerView.LayoutParams")
				}

				val minItemWidth = this.minWidth
				// Rows share the parent width evenly when all of them fit at minimum width;
				// otherwise each gets minWidth. Example: width 1000, minWidth 200: 3 rows need
				// 600, so each gets 333; 6 rows need 1200, so each gets 200.
				layoutParams2.width = if (size * minItemWidth <= measuredWidth) measuredWidth / size else minItemWidth
				view.layoutParams = layoutParams2

				return CalendarViewHolder(this, binding)
			}
		}

		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
	}
}
