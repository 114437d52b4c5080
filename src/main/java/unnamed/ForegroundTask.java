/*
 * Bundles up to four captured objects with a kind byte and, when invoked, casts them according to
 * the kind and runs one of seven unrelated actions. These are refreshing a view-derived state
 * value, applying a composition while composer and guard fields are swapped, posting an event
 * notification, saving an export path, dispatching a selected list element, reconciling synced
 * calendars after a settings change, and moving work to a foreground service. The objects must
 * match the types the chosen kind expects, or the casts throw ClassCastException.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;

import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.calendar.models.CalDAVCalendar;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.Task;
import org.fossify.commons.dialogs.ExportBlockedNumbersDialog;

public final class ForegroundTask implements Action {

	// The kind selects which captured action runs
	@Override
	public final Object invoke() {
		// Any kind outside 0 to 5 falls to the default branch; the dedicated constructor uses 6.
		switch (this.kind) {
			case 0: {
				View view = (View) this.first;
				Context context = (Context) this.second;
				ViewState viewState = (ViewState) this.third;
				MutableValueState state = (MutableValueState) this.fourth;
				// In edit mode the state is left unchanged.
				if (view.isInEditMode()) {
					return Unit.INSTANCE;
				}
				Object value = LiveDataUtils.resolveValue(context, viewState);
				state.setValue(value);
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) this.first;
				Snapshot snapshot = (Snapshot) this.second;
				Composition composition = (Composition) this.third;
				ScopeMatcher matcher = (ScopeMatcher) this.fourth;
				ReentrantGuard guard = composer.guard;
				// Three nested try/finally blocks save, replace and later restore the guard's
				// snapshot, the composer's composition, indices and autofill callback, and the
				// guard flag, so apply runs with the captured composition and the composer is
				// restored even if apply throws.
				Snapshot savedSnapshot = guard.savedSnapshot;
				try {
					guard.savedSnapshot = snapshot;
					Composition savedComposition = composer.composition;
					int[] savedIndices = composer.indices;
					AutofillCallback savedAutofillCallback = composer.autofillCallback;
					try {
						// Indices and the autofill callback are cleared only for the duration of
						// apply.
						composer.indices = null;
						composer.autofillCallback = null;
						composer.composition = composition;
						boolean flag = guard.flag;
						try {
							// The flag is cleared while apply runs and put back afterwards.
							guard.flag = false;
							composer.apply(matcher.parent, matcher.state, matcher.value, true);
							return Unit.INSTANCE;
						} finally {
							guard.flag = flag;
						}
					} finally {
						composer.composition = savedComposition;
						composer.indices = savedIndices;
						composer.autofillCallback = savedAutofillCallback;
					}
				} finally {
					guard.savedSnapshot = savedSnapshot;
				}
			}
			case 2: {
				ExportHolder holder = (ExportHolder) this.first;
				Context context = (Context) this.second;
				PendingIntent pendingIntent = (PendingIntent) this.third;
				String eventTypeTitle = (String) this.fourth;
				// For tasks, the flags of a stored task with this id and start time replace the
				// event's flags when one is found; otherwise the event keeps its own.
				if (((Event) holder.value).isTask()) {
					ConfigProvider.getConfig(context);
					ConfigProvider.getEventsDao(context);
					ConfigProvider.getEventsDao(context);
					TaskRepository taskRepository = ConfigProvider.getTaskRepository(context);

					Event task = (Event) holder.value;
					Long id = task.getId();
					// Unboxing throws NullPointerException if the event has no id.
					long longValue = id;
					long startTS = task.getStartTS();
					Task mergedTask = (Task) CoroutineUtils.performBlocking(taskRepository.database, true, false, new TaskDatabaseAction(longValue, startTS, (byte) 2));
					task.setFlags(mergedTask != null ? mergedTask.getFlags() : task.getFlags());
				}

				Notification createEventNotification = ConfigProvider.createEventNotification(context, pendingIntent, (Event) holder.value, eventTypeTitle, false);
				Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
				NotificationManager notificationManager = (NotificationManager) systemService;
				// No notification is posted when createEventNotification returns null.
				if (createEventNotification != null) {
					try {
						Long eventId = ((Event) holder.value).getId();
						// The id is narrowed to int for the notification id, so larger ids wrap:
						// 4294967297 becomes 1.
						int eventIdInt = (int) eventId.longValue();
						notificationManager.notify(eventIdInt, createEventNotification);
					} catch (Exception exc) {
						CommonUtils.showErrorToast(context, exc);
					}
				}

				return Unit.INSTANCE;
			}
			case 3: {
				ExportBlockedNumbersDialog converters = (ExportBlockedNumbersDialog) this.first;
				File output = (File) this.second;
				DialogButtons dialogButtons = (DialogButtons) this.third;
				AlertDialogView dialog = (AlertDialogView) this.fourth;
				AppPreferences sharedPreferences = (AppPreferences) converters.appPreferences;
				String absolutePath = output.getAbsolutePath();
				// The stored preference is the display form of the path, not the absolute one, and
				// it is saved before the callback gets the file and the dialog closes.
				String displayPath = CoroutineHelpersKt.getDisplayPath(absolutePath);
				sharedPreferences.prefs.edit().putString("last_blocked_numbers_export_path", displayPath).apply();
				dialogButtons.onFileSelected(output);
				dialog.dismiss();
				return Unit.INSTANCE;
			}
			case 4: {
				ResultFunction function = (ResultFunction) this.first;
				Iterable list = (ListWithSubList) this.second;
				Action action = (Action) this.third;
				ValueState stateHolder = (ValueState) this.fourth;
				// Finds the first element whose id equals the first entry of the state's current
				// value; that element goes to function, then action runs and the loop ends.
				for (Object element : list) {
					long id2 = ((TaskEntity) element).id;
					Object value = stateHolder.getValue();
					Object value2 = ListUtilsKt.firstOf((Iterable) value);
					long selectedId = ((Number) value2).longValue();
					if (id2 == selectedId) {
						function.invoke(element);
						action.invoke();
						return Unit.INSTANCE;
					}
				}
				// Reached only when no element matches.
				CoroutineStateError.throwNoSuchElement("Collection contains no element matching the predicate.");
				return null;
			}
			case 5: {
				ArrayList<Integer> newCalendarIds = (ArrayList<Integer>) this.first;
				SettingsActivity settingsActivity = (SettingsActivity) this.second;
				ArrayList<Integer> oldCalendarIds = (ArrayList<Integer>) this.third;
				SettingsLayoutBinding binding = (SettingsLayoutBinding) this.fourth;
				int requestCode = SettingsActivity.REQUEST_CODE;
				// New synced calendars are imported only when newCalendarIds is non-empty; removal
				// below runs in either case.
				if (!newCalendarIds.isEmpty()) {
					ConfigProvider.getConfig(settingsActivity);
					ConfigProvider.getEventsDao(settingsActivity);
					EventsDao overlayPlacer = ConfigProvider.getEventsDao(settingsActivity);
					ConfigProvider.getTaskRepository(settingsActivity);
					List<CalendarEntity> list = overlayPlacer.getCalendars();
					ArrayList<CalendarEntity> calendars = ListUtilsKt.copyList(list);
					// Lowercased display titles of existing calendars, in the default locale,
					// serve as the duplicate check for loaded calendars.
					List<String> displayNames = new ArrayList<>(CollectionUtils.sizeOrDefault(calendars, 10));
					for (CalendarEntity calendarEntity : calendars) {
						String displayTitle = calendarEntity.getDisplayTitle();
						Locale locale = Locale.getDefault();
						String lowerCase = displayTitle.toLowerCase(locale);
						displayNames.add(lowerCase);
					}

					CalendarSyncHelper calendarSyncHelper = new CalendarSyncHelper(settingsActivity, (byte) 14);
					CalendarConfig calendarDatabase = ConfigProvider.getConfig(settingsActivity);
					// The configured synced calendar ids string is what loadCalendars receives.
					String accountName = calendarDatabase.getCaldavSyncedCalendarIds();
					List<CalDAVCalendar> loadedCalendars = calendarSyncHelper.loadCalendars(accountName, false);
					for (CalDAVCalendar calDAVCalendar : loadedCalendars) {
						String fullTitle = calDAVCalendar.getFullTitle();
						Locale def = Locale.getDefault();
						String lowerTitle = fullTitle.toLowerCase(def);
						// A calendar whose lowercased full title is not yet known is saved through
						// a posted action, and its title is added so a later one with the same
						// title in this loop is skipped.
						if (!displayNames.contains(lowerTitle)) {
							CalendarEntity calendarEntity = new CalendarEntity(null, calDAVCalendar.getDisplayName(),
									calDAVCalendar.getColor(), calDAVCalendar.getId(), calDAVCalendar.getDisplayName(),
									calDAVCalendar.getAccountName(), 0);
							Locale def2 = Locale.getDefault();
							String lowerTitle2 = fullTitle.toLowerCase(def2);
							displayNames.add(lowerTitle2);
							EventSaver saver = new EventSaver(settingsActivity);
							SaveCalendarAction action = new SaveCalendarAction(saver, calendarEntity, settingsActivity, (byte) 6);
							Notifier.post(action);
						}
					}
					// After the import loop a sync action is stored on the activity and a settings
					// refresh is posted.
					settingsActivity.syncAction = new SyncSettingsAction(settingsActivity, binding);
					SettingsRefresh refresh = new SettingsRefresh(settingsActivity, settingsActivity, (byte) 3);
					Notifier.post(refresh);
				}
				ArrayList<Integer> removedCalendarIds = new ArrayList<>();
				// Ids in the old list but absent from the new one are the removed calendars: old
				// [1, 2, 3] and new [2] give [1, 3].
				for (Integer calendarId : oldCalendarIds) {
					int intValue = calendarId.intValue();
					if (!newCalendarIds.contains(Integer.valueOf(intValue))) {
						removedCalendarIds.add(calendarId);
					}
				}
				for (Integer calendarId : removedCalendarIds) {
					int intValue2 = calendarId.intValue();
					EventSaver eventSaver = ConfigProvider.getEventsHelper(settingsActivity);
					EventsDao eventsDao = ConfigProvider.getEventsDao(settingsActivity);
					StringBuilder sb = new StringBuilder();
					// Events of a removed calendar are looked up with the key "Caldav-" plus its
					// id, such as "Caldav-7", and deleted.
					sb.append("Caldav-");
					sb.append((long) intValue2);
					String str = sb.toString();
					List<Long> calendarEvents = (List<Long>) CoroutineUtils.performBlocking(eventsDao.database, true, false, new ImportIdLookup(str, (byte) 9));
					ArrayList<Long> events = ListUtilsKt.copyList(calendarEvents);
					eventSaver.deleteEvents(events, false, true);
					ConfigProvider.getConfig(settingsActivity);
					ConfigProvider.getEventsDao(settingsActivity);
					EventsDao overlayPlacer2 = ConfigProvider.getEventsDao(settingsActivity);
					ConfigProvider.getTaskRepository(settingsActivity);
					// The calendar entity for the id is loaded and, when it exists, deleted too.
					LoadEntityQuery loadAction = new LoadEntityQuery(intValue2, (byte) 0);
					Object result = CoroutineUtils.performBlocking(overlayPlacer2.database, true, false, loadAction);
					CalendarEntity calendarEntity2 = (CalendarEntity) result;
					if (calendarEntity2 != null) {
						EventSaver eventSaver2 = new EventSaver(settingsActivity);
						CalendarEntity[] calendarArr = {calendarEntity2};
						List<CalendarEntity> calendars2 = ListFactory.listOf(calendarArr);
						eventSaver2.deleteCalendars(calendars2, true);
					}
				}
				EventsDao calendarStore = ConfigProvider.getEventsDao(settingsActivity);
				// After the per-id cleanup all removed ids are deleted from the store in one call,
				// then settings are refreshed.
				calendarStore.deleteCalendars(removedCalendarIds);
				settingsActivity.refreshSettings();
				return Unit.INSTANCE;
			}
			default: {
				WorkSpecUpdater updater = (WorkSpecUpdater) this.first;
				UUID requestId = (UUID) this.third;
				ForegroundInfo foregroundInfo = (ForegroundInfo) this.fourth;
				Context context = (Context) this.second;
				String workSpecId = requestId.toString();
				WorkSpec spec = updater.workSpecDao.getWorkSpec(workSpecId);
				// A missing or finished work spec is rejected with an illegal-state error before
				// any foreground handling.
				if (spec == null || spec.state.isFinished()) {
					CoroutineStateError.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
					return null;
				}
				Registry registry = updater.taskExecutor;
				// Under the registry lock a pending entry for this id moves to active; a wake lock
				// is created and acquired only when none is held, and the foreground service is
				// started for that entry.
				synchronized (registry.lock) {
					LogManager.getInstance().log(Registry.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
					RegistryEntry removedEntry = (RegistryEntry) registry.pending.remove(workSpecId);
					if (removedEntry != null) {
						if (registry.wakeLock == null) {
							PowerManager.WakeLock wakeLock = PowerManagers.newWakeLock(registry.context);
							registry.wakeLock = wakeLock;
							wakeLock.acquire();
						}
						registry.active.put(workSpecId, removedEntry);
						Intent createStartIntent = ForegroundDispatcher.createStartIntent(registry.context, KeyFactory.create(removedEntry.workSpec), foregroundInfo);
						registry.context.startForegroundService(createStartIntent);
					}
				}
				WorkKey key = KeyFactory.create(spec);
				String tag = ForegroundDispatcher.TAG;
				// Whether or not a pending entry existed, an ACTION_NOTIFY intent carrying the
				// notification id, service type, notification, work spec id and generation is sent
				// to SystemForegroundService.
				Intent intent = new Intent(context, SystemForegroundService.class);
				intent.setAction("ACTION_NOTIFY");
				intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
				intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
				intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
				intent.putExtra("KEY_WORKSPEC_ID", key.workSpecId);
				intent.putExtra("KEY_GENERATION", key.generation);
				context.startService(intent);
				return null;
			}
		}
	}

	/**
	 * Selects the branch in invoke; the four Object fields are cast differently per kind.
	 */
	public final byte kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Sets kind 6, which reaches the default branch; the context goes into second and the id into
	 * third, matching the casts there.
	 */
	public ForegroundTask(WorkSpecUpdater workSpecUpdater, UUID uuid, ForegroundInfo foregroundInfo, Context context) {
		this.kind = 6;
		this.first = workSpecUpdater;
		this.third = uuid;
		this.fourth = foregroundInfo;
		this.second = context;
	}

	/**
	 * The caller must pass objects whose types match the casts of the chosen kind.
	 */
	public ForegroundTask(Object first, Object second, Object third, Object fourth, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
}
