/*
 * Implements Function1 so that one class can serve as many different callbacks. The constructor
 * stores a tag and a captured object, and invoke switches on the tag, casts the captured object
 * and the argument to the types that branch expects, and runs that branch's body. The branches set
 * up AlertDialogs, reset lock and password state in preferences, format collections and edit
 * commands as text, load contact rows from a database, map phone numbers to contact ids, and turn
 * events into a list with section headers. If a tag is paired with the wrong captured type, invoke
 * fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.telephony.PhoneNumberUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.fossify.calendar.activities.CalendarPickerActivity;
import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.ListEvent;
import org.fossify.calendar.models.ListSectionDay;
import org.fossify.calendar.models.ListSectionMonth;
import org.fossify.commons.activities.AboutActivity;
import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.models.PhoneNumber;

// Several lambda bodies merged into one class; the tag selects which body runs.
public final class DispatchLambda implements Function1 {
	/**
	 * Picks the branch in invoke. Values 0 to 28 have their own case, and any other value falls
	 * through to the default branch, which expects an ExportDialog.
	 */
	public final byte tag;
	/**
	 * The object the chosen branch acts on. Its runtime type must match the cast in that branch,
	 * or invoke throws ClassCastException.
	 */
	public final Object captured;

	/**
	 * Fixes the tag at 23, the edit-command formatter; the helper argument is not kept.
	 */
	public DispatchLambda(EditOperation captured, CalendarSyncHelper helper) {
		this.tag = 23;
		this.captured = captured;
	}
	/**
	 * General constructor that pairs any captured object with the tag of the branch that will
	 * interpret it.
	 */
	public DispatchLambda(Object captured, byte tag) {
		this.tag = tag;
		this.captured = captured;
	}

	/**
	 * Tags 1, 2 and 23 return a String, 8 returns a new ContactsLambda, 10 returns Boolean.FALSE
	 * and 13 returns the loaded contact list; the other tags shown return Unit.INSTANCE.
	 */
	@Override public Object invoke(Object o) {
		switch(tag) {
			case 0: {
				AboutActivity self = (AboutActivity) captured;
				// A null argument fails on unboxing; true confirms and false cancels.
				boolean b = (boolean) o;
				int _unused_ = AboutActivity.INIT_MARKER;
				if(b) self.onConfirm();
				else self.onCancel();
				return Unit.INSTANCE;
			}
			case 1: {
				AbstractCollection self = (AbstractCollection) captured;
				// Formats one element for a collection's text form, printing a placeholder instead
				// of recursing when the collection contains itself; String.valueOf turns null into
				// "null".
				return o == self ? "(this Collection)" : String.valueOf(o);
			}
			case 2: {
				AbstractMap self = (AbstractMap) captured;
				var entry = (Map.Entry) o;
				// getClass() here only forces a NullPointerException on a null entry before the
				// key and value are read; the same idiom recurs in the branches below.
				entry.getClass();
				var key = entry.getKey();
				// The key and the value are each checked against the map itself, so an entry
				// mapping m to m inside map m renders as "(this Map)=(this Map)" rather than
				// recursing.
				String keyString = key == self ? "(this Map)" : String.valueOf(key);
				var value = entry.getValue();
				return (
					(new StringBuilder(keyString)).append('=')
					.append(value == self ? "(this Map)" : String.valueOf(value))
					.toString()
				);
			}
			case 3: {
				OffsetHolder self = (OffsetHolder) captured;
				// Takes the argument's low 32 bits, subtracts the source count and negates, giving
				// count minus raw. For raw 3 and count 10 the value is 7. Bits above
				// Integer.MAX_VALUE wrap to a negative int when cast.
				self.value = (
					-( (int) (((Unsigned) o).raw & 0xffffffffL) - self.source.count() )
				);
				return Unit.INSTANCE;
			}
			case 4: {
				Activity self = (AppLockActivity) captured;
				OnBackPressedCallback callback = (OnBackPressedCallback) o;
				int _unused_ = AppLockActivity.INIT_MARKER;
				callback.getClass();
				// The unlock flag and the stored timestamp below are both changed on the app state
				// returned for this activity's context.
				AppState appState = CommonUtils.getInstance(self);
				// Marks the app locked and resets the stored unlock time to 0, then closes every
				// activity in the task.
				appState.unlocked = false;
				var prefs = appState.prefsStore.prefs;
				(prefs.edit()).putLong("last_unlock_timestamp_ms", 0L).apply();
				// Runs after the preference write has been queued with apply().
				self.finishAffinity();
				return Unit.INSTANCE;
			}
			case 5: {
				DialogBinder self = (DialogBinder) captured;
				var dialog = (AlertDialog) o;
				dialog.getClass();
				// getButton returns null until the dialog has been created, so this branch must
				// receive a dialog that is already shown. The dialog is stored on the binder first
				// because the new listener is given the binder, not the dialog.
				self.dialog = dialog;
				(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setOnClickListener(new ClickListener(self, (byte) 0));
				return Unit.INSTANCE;
			}
			case 6: {
				LockController self = (LockController) captured;
				int item = (int) o;

				// The new retry count is recorded first. A count of 0 clears both the stored retry
				// counter and the countdown start, then unlocks. Any other count only updates the
				// count.
				self.setRetryCount(item);
				boolean validPassword = item == 0;
				if(validPassword) {
					var prefs = self.prefs;
					PrefsWriter.
					putInt(
						prefs.prefs,
						"password_retry_count",
						0
					);
					(prefs.prefs.edit()).putLong(
						"password_count_down_start_ms",
						0L
					).apply();
					// Unlocking happens after both preference resets, so a later lock starts with
					// no retries used and no countdown running.
					self.setLocked(false);
				}
				return Unit.INSTANCE;
			}

			case 7: {
				LockScreen self = (LockScreen) captured;
				OnBackPressedCallback callback = (OnBackPressedCallback) o;
				Unit result = Unit.INSTANCE;
				callback.getClass();
				
				// Acts only when the lock is disabled. The callback is switched off around
				// release() and back on afterwards, so it is enabled again when this branch
				// returns.
				if(!self.isLockEnabled()) {
					callback.setEnabled(false);
					var lockManager = self.getLockHelper().getLockManager();
					lockManager.release();
					
					callback.setEnabled(true);
				}

				return result;
			}
			case 8: {
				ContactsHolder self = (ContactsHolder) captured;
				Value value = (Value) o;
				// The value argument is not used; each call returns a fresh ContactsLambda variant
				// 3 bound to the captured holder.
				return new ContactsLambda(self, (byte) 3);
			}
			case 9: {
				CalendarPickerActivity self = (CalendarPickerActivity) captured;
				int i = CalendarPickerActivity.INIT_MARKER;
				o.getClass();
				var value = ((int) o);
				// Choice 0 launches a new event. Any other choice is compared with 1 when the task
				// option is shown and with 0 when it is not. With the option hidden, 0 was already
				// taken above, so no task is ever launched.
				if(value == 0)  ConfigProvider.launchNewEventIntent(3, self, null);
				else if(value == (self.showTaskOption ? 1 : 0)) {
					ConfigProvider.launchNewTaskIntent(self, DayCodes.getTodayCode(), false);
				}
				// The picker finishes whatever the choice, including one that matched nothing.
				self.finish();
				return Unit.INSTANCE;
			}
			case 10: {
				ContactsCursorSource self = (ContactsCursorSource) captured;
				var item = (LoadRequest) o;
				item.getClass();
				var request = (ContactsLoadRequest) item;
				// The request is marked loading and its callback is pointed at this source before
				// animate runs; this branch always returns Boolean.FALSE.
				request.loading = true;
				request.callback.setSource(self);
				Animations.animate(request);
				return Boolean.FALSE;
			}
			case 11: {
				DialogBinder self = (DialogBinder) captured;
				var dialog = (AlertDialog) o;
				dialog.getClass();
				// Only records the dialog on the binder; tags 12 and 20 do the same for their
				// captured types.
				self.dialog = dialog;
				return Unit.INSTANCE;
			}
			case 12: {
				DialogHolder self = (DialogHolder) captured;
				var dialog = (AlertDialog) o;
				dialog.getClass();
				self.dialog = dialog;
				return Unit.INSTANCE;
			}
			case 13: {
				ContactsDao self = (ContactsDao) captured;
				var item = (Database) o;
				item.getClass();
				// Reads every row of the contacts table. Column indexes are resolved once before
				// the loop, and a missing column throws before any row is read.
				var cursor = item.prepare(
					"SELECT * FROM contacts"
				);
				ArrayList<ContactRecord> contacts;
				// The finally block closes the cursor even when a column lookup, JSON parse or
				// null check throws; in that case no partial list is returned.
				try {
					int id = CursorColumns.getColumnIndexOrThrow(cursor, "id");
					int prefix = CursorColumns.getColumnIndexOrThrow(cursor, "prefix");
					int first_name = CursorColumns.getColumnIndexOrThrow(cursor, "first_name");
					int middle_name = CursorColumns.getColumnIndexOrThrow(cursor, "middle_name");
					int surname = CursorColumns.getColumnIndexOrThrow(cursor, "surname");
					int suffix = CursorColumns.getColumnIndexOrThrow(cursor, "suffix");
					int nickname = CursorColumns.getColumnIndexOrThrow(cursor, "nickname");
					int photo = CursorColumns.getColumnIndexOrThrow(cursor, "photo");
					int photo_uri = CursorColumns.getColumnIndexOrThrow(cursor, "photo_uri");
					int phone_numbers = CursorColumns.getColumnIndexOrThrow(cursor, "phone_numbers");
					int emails = CursorColumns.getColumnIndexOrThrow(cursor, "emails");
					int events = CursorColumns.getColumnIndexOrThrow(cursor, "events");
					int starred = CursorColumns.getColumnIndexOrThrow(cursor, "starred");
					int addresses = CursorColumns.getColumnIndexOrThrow(cursor, "addresses");
					int notes = CursorColumns.getColumnIndexOrThrow(cursor, "notes");
					int groups = CursorColumns.getColumnIndexOrThrow(cursor, "groups");
					int company = CursorColumns.getColumnIndexOrThrow(cursor, "company");
					int job_position = CursorColumns.getColumnIndexOrThrow(cursor, "job_position");
					int websites = CursorColumns.getColumnIndexOrThrow(cursor, "websites");
					int ims = CursorColumns.getColumnIndexOrThrow(cursor, "ims");
					int ringtone = CursorColumns.getColumnIndexOrThrow(cursor, "ringtone");
					contacts = new ArrayList<ContactRecord>();
					while(cursor.step()) {
						Integer contactId;
						// A null id becomes a null Integer rather than 0. Other ids are narrowed
						// from long to int, so values beyond the int range wrap.
						if(cursor.isNull(id)) contactId = null;
						else contactId = ((int) cursor.getLong(id));

						String prefixText = cursor.getText(prefix);
						String firstNameText = cursor.getText(first_name);
						String middleNameText = cursor.getText(middle_name);
						String surnameText = cursor.getText(surname);
						String suffixText = cursor.getText(suffix);
						String nicknameText = cursor.getText(nickname);
						byte[] photoBytes = cursor.isNull(photo) ? 
							null : cursor.getBlob(photo);
						String photoUriText = cursor.getText(photo_uri);
						String phoneNumbersJson = cursor.getText(phone_numbers);

						// Phone numbers and addresses go through the parser's own methods. Emails,
						// events, groups, websites and IMs are parsed here with the parser's Gson
						// instance and the matching Type field.
						ContactParser contactParser = self.parser;
						Gson gson = contactParser.gson;
						ArrayList phoneNumberList = (
							contactParser.parsePhoneNumbers(phoneNumbersJson)
						);


						String emailsJson = cursor.getText(emails);
						// Each of these JSON columns must hold non-null text that parses to a
						// non-null list. Either kind of null throws NullPointerException and
						// aborts the whole load, not just the row.
						emailsJson.getClass();

						Object emailsParsed = gson.fromJson(
							emailsJson, (Type) contactParser.emailType
						);
						emailsParsed.getClass();

						ArrayList emailList = (ArrayList) emailsParsed;
						String eventsJson = cursor.getText(events);
						eventsJson.getClass();

						Object eventsParsed = gson.fromJson(
							eventsJson, (Type) contactParser.eventType
						);
						eventsParsed.getClass();
						ArrayList eventList = (ArrayList) eventsParsed;
						int starredValue = ((int) cursor.getLong(starred));

						ArrayList addressList = (
							contactParser.parseAddresses(cursor.getText(addresses))
						);

						String notesText = cursor.getText(notes);

						String groupsJson = cursor.getText(groups);
						groupsJson.getClass();
						Object groupsParsed = gson.fromJson(
							groupsJson, (Type) contactParser.groupType
						);
						groupsParsed.getClass();
						ArrayList groupList = (ArrayList) groupsParsed;
						String companyText = cursor.getText(company);
						String jobPositionText = cursor.getText(job_position);
						String websitesJson = cursor.getText(websites);
						websitesJson.getClass();
						Object websitesParsed = gson.fromJson(
							websitesJson, (Type) contactParser.websiteType
						);
						websitesParsed.getClass();
						ArrayList websiteList = (ArrayList) websitesParsed;
						String imsJson = cursor.getText(ims);
						imsJson.getClass();
						Object imsParsed = gson.fromJson(
							imsJson, (Type) contactParser.imType
						);
						imsParsed.getClass();
						ArrayList imList = (ArrayList) imsParsed;
						String ringtoneText;
						// The explicit check keeps a null ringtone as null instead of calling
						// getText on a null cell.
						if(cursor.isNull(ringtone)) ringtoneText = null;
						else {
							ringtoneText = cursor.getText(ringtone);
						}
						// Arguments must follow the ContactRecord constructor order exactly. Many
						// neighbouring arguments are Strings or ArrayLists, so a swap would still
						// compile.
						contacts.add(
							(
							new ContactRecord(
								contactId, prefixText, firstNameText, middleNameText, surnameText, suffixText,
								nicknameText, photoBytes, photoUriText, phoneNumberList, emailList,
								eventList, starredValue, addressList, notesText,
								groupList, companyText, jobPositionText, websiteList,
								imList, ringtoneText
							)
						));
					}
				} finally {
					cursor.close();
				}

				// The list is empty when the table has no rows.
				return contacts;
			}
			case 14: {
				BackupFileListener self = (BackupFileListener) captured;
				var contact = (ArrayList<ContactEntry>) o;
				contact.getClass();
				// Maps each phone number to its contact id. When two contacts share a number, the
				// later contact in the list wins, because put replaces the value.
				HashMap<String, Long> map = new HashMap<String, Long>();
				for(var contactEntry : contact) {
					contactEntry.getClass();
					for(Object phoneNumber : contactEntry.phoneNumbers) {
						phoneNumber.getClass();
						// Separators are stripped before normalizePhone is called, so numbers that
						// differ only in separators reach it as the same input.
						var normalized = PhoneNumberUtils.stripSeparators(
							((PhoneNumber) phoneNumber).getValue()
						);
						normalized.getClass();
						map.put(CoroutineHelpersKt.normalizePhone(normalized), (long) contactEntry.id);
					}
				}

				// The finished map is passed to the captured listener once, after every contact
				// has been processed.
				self.invoke(map); return Unit.INSTANCE;
			}
			case 15: {
				HashMap<String, Long> self = (HashMap<String, Long>) captured;
				var cursor = ((Cursor) o);
				cursor.getClass();

				try {
					// Maps the file path from _data to its _id and skips rows whose id is 0. Any
					// exception, such as a missing column, is swallowed, leaving the map unchanged
					// for that row.
					long id = cursor.getLong(
						cursor.getColumnIndexOrThrow("_id")
					);
					if(id != 0L) {
						self.put(
							cursor.getString(
								cursor.getColumnIndexOrThrow("_data")
							),
							id
						);
					}
				} catch(Exception ignored) {}

				return Unit.INSTANCE;
			}
			case 16: {
				DialogBinder self = (DialogBinder) captured;
				var dialog = (AlertDialog) o;
				dialog.getClass();
				self.dialog = dialog;
				// The binding is a Kotlin Lazy, so getValue() creates it on first use before its
				// edit text is set as the dialog's view.
				DialogViews.setDialogView(
					dialog,
					((DialogCustomRepeatIntervalBinding) ((Lazy) (self.binding)).getValue())
					.editText
				);
				return Unit.INSTANCE;
			}
			case 17: {
				DialogBinder self = (DialogBinder) captured;
				var dialog = (AlertDialog) o;
				dialog.getClass();
				self.dialog = dialog;
				// Unlike tags 16 and 18, this binding is used directly rather than through a Lazy.
				DialogViews.setDialogView(
					dialog,
					(TextInputEditText)(((DialogCalendarBinding) (self.binding)).typeTitle)
				);
				return Unit.INSTANCE;
			}
			case 18: {
				DialogBinder self = (DialogBinder) captured;
				var dialog = (AlertDialog) o;
				dialog.getClass();
				self.dialog = dialog;
				// Performs the same steps as tag 16.
				DialogViews.setDialogView(
					dialog,
					((DialogCustomRepeatIntervalBinding) ((Lazy) self.binding).getValue()).editText
				);
				return Unit.INSTANCE;
			}
			case 19: {
				final ValueState state = (ValueState) captured;
				final DateFields fields = (DateFields) o;
				var millis = (Millis) (state.getValue());
				var raw = millis.value;

				// A stored value equal to Millis.ZERO leaves the fields untouched; any other value
				// is applied to them with the fixed arguments 0L and 126.
				if(!LongEquality.equal(raw, Millis.ZERO)) {
					DateFields.applyTimeZone(fields, raw, 0L, 126);
				}

				return Unit.INSTANCE;
			}
			case 20: {
				DialogBinder self = (DialogBinder) captured;
				var dialog = (AlertDialog) o;
				dialog.getClass();
				self.dialog = dialog;
				return Unit.INSTANCE;
			}
			case 21: {
				final PromptFlagAction self = (PromptFlagAction) captured;
				Dialog it = (AlertDialog) o;
				it.getClass();
				// The action runs only while the dialog is still showing, so a call after
				// dismissal does nothing.
				if(it.isShowing()) {
					self.invoke();
				}
				return Unit.INSTANCE;
			}
			case 22: {
				SnoozeDialog self = (SnoozeDialog) captured;
				var dialog = (AlertDialog) o;
				dialog.getClass();
				// The time view is set first, then the positive button gets a TimePickerListener
				// holding both this snooze dialog and the AlertDialog. As with tag 5, the dialog
				// must already be shown for getButton to return a button.
				DialogViews.setDialogView(dialog, ((SnoozeDialogBinding) ((Lazy) self.binding).getValue()).timeView);
				var listener = new TimePickerListener(self, dialog, (byte) 1);
				(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setOnClickListener(listener);
				return Unit.INSTANCE;
			}
			case 23: {
				EditOperation self = (EditOperation) captured;
				EditOperation nextState = (EditOperation) o;
				// " > " marks the entry that is the captured operation itself, and three spaces
				// mark all others, so both prefixes keep the same width.
				String arrow = self == nextState ? " > " : "   ";
				String journey = "Unknown EditCommand: ";
				String stateLocation;
				// Text commands print only the text length and the cursor position, not the text.
				// For text "abc" and position 1 the result is "CommitTextCommand(text.length=3,
				// newCursorPosition=1)".
				if(nextState instanceof CommitTextCommand) {
					CommitTextCommand command = (CommitTextCommand) nextState;
					stateLocation = StringBuilderUtils.appendValueAndSuffix(
						(new StringBuilder("CommitTextCommand(text.length=")).append(
						command.annotatedString.text.length()
						).append(", newCursorPosition="),
						command.newCursorPosition,
						')'
					);
				} else if(nextState instanceof SetComposingTextCommand) {
					SetComposingTextCommand command = (SetComposingTextCommand) nextState;
					stateLocation = StringBuilderUtils.appendValueAndSuffix(
						(new StringBuilder("SetComposingTextCommand(text.length=")).append(
						command.annotatedString.text.length()
						).append(", newCursorPosition="),
						command.newCursorPosition,
						')'
					);
				} else if(nextState instanceof jq2) {
					stateLocation = ((jq2) nextState).toString();
				} else if(nextState instanceof me0) {
					stateLocation = ((me0) nextState).toString();
				} else if(nextState instanceof ne0) {
					stateLocation = ((ne0) nextState).toString();
				} else if(nextState instanceof oq2) {
					stateLocation = ((oq2) nextState).toString();
				} else if(nextState instanceof FinishComposingTextCommand) {
					stateLocation = "FinishComposingTextCommand()";
				} else if(nextState instanceof DeleteAllCommand) {
					stateLocation = "DeleteAllCommand()";
				} else {
					// Unmatched commands fall back to the Kotlin simple class name, which is null
					// for anonymous classes, hence the placeholder.
					String simpleName = Reflection.getOrCreateKotlinClass(
						nextState.getClass()
					).getSimpleName();
					stateLocation = (journey).concat(
						simpleName == null ? "{anonymous EditCommand}" : simpleName
					);
				}
				return arrow.concat(stateLocation);
			}
			case 24: {
				var self = (DialogBinder) captured;
				var dialog = (AlertDialog) o;
				dialog.getClass();
				self.dialog = dialog;
				// The window is null-checked before the soft keyboard is forced hidden, and a
				// dismiss listener bound to the binder is added afterwards.
				Window window = dialog.getWindow();
				window.getClass();
				(window).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				(dialog).setOnDismissListener(new DismissListener(self, (byte) 0));
				return Unit.INSTANCE;
			}
			case 25: {
				ChoiceCallback self = (ChoiceCallback) captured;
				int i = EventActivity.INIT_MARKER;
				o.getClass();
				// Tags 25, 26 and 27 run the same body: the argument is checked for null and then
				// passed straight to onChoice.
				Integer value = (Integer) o;
				self.onChoice(value);
				return Unit.INSTANCE;
			}
			case 26: {
				ChoiceCallback self = (ChoiceCallback) captured;
				int i = EventActivity.INIT_MARKER;
				o.getClass();
				Integer value = (Integer) o;
				self.onChoice(value);
				return Unit.INSTANCE;
			}
			case 27: {
				ChoiceCallback self = (ChoiceCallback) captured;
				int i = EventActivity.INIT_MARKER;
				o.getClass();
				Integer value = (Integer) o;
				self.onChoice(value);
				return Unit.INSTANCE;
			}
			case 28: {
				final EventListBuilder self = (EventListBuilder) captured;
				final ArrayList<Event> eventList = (ArrayList<Event>) o;
				eventList.getClass();
				int bufferSize = eventList.size();
				// Presized to the number of events, although month and day headers can make the
				// final list longer.
				var events = new ArrayList<Object>(bufferSize);

				Context context = self.context;
				boolean hidePastEvents = (ConfigProvider.getConfig(context)).getHidePastEvents();

				// The sort order is built by wrapping one comparator in two ComparatorWrapper
				// layers, and it is passed to sortAndFilter together with the hide-past-events
				// setting.
				var lambda = new Comparator2((byte) 20);
				var comparator = new ComparatorWrapper(lambda, (byte) 9);
				var comparator2 = new ComparatorWrapper(comparator, (byte) 10);
				Iterable events2 = ListUtilsKt.sortAndFilter(
					eventList, new EventFilter(comparator2, hidePastEvents, (byte) 1)
				);

				// now is in seconds to match the start timestamps compared with it below. Today's
				// title is computed once so that each day header can be compared against it.
				long now = System.currentTimeMillis() / 1000L;
				String currentDayString = DayCodes.getDayTitle(
					context, DayCodes.getDayCodeFromTS(now), true
				);

				String prevMonthString = "";
				String prevDayString = "";

				// Depends on the sorted order: a month or day header is added only when it differs
				// from the previous event's, so unsorted input would repeat headers.
				for(Event event : (Iterable<Event>) events2) {
					String currentDayString2 = DayCodes.getDayCodeFromTS(
						event.getStartTS()
					);
					String monthString = DayCodes.getMonthTitle(context, currentDayString2);
					if(!monthString.equals(prevMonthString)) {
						events.add(new ListSectionMonth(monthString));
						prevMonthString = monthString;
					}

					if(!currentDayString2.equals(prevDayString)) {
						String dayString = DayCodes.getDayTitle(context, currentDayString2, true);
						boolean isToday = dayString.equals(currentDayString);
						boolean isPastSection = false;
						// Today's header is never marked as past. Any other day counts as past
						// when its first event started before now.
						if(!isToday) {
							isPastSection = event.getStartTS() < now;
						}
						var listSectionDay = new ListSectionDay(
							dayString, currentDayString2, isToday, isPastSection
						);
						events.add(listSectionDay);
						prevDayString = currentDayString2;
					}

					Long it = event.getId();
					// An event without an id throws NullPointerException here, which aborts the
					// whole list build.
					it.getClass();
					long id = it;
					long startTS = event.getStartTS();
					long endTS = event.getEndTS();
					String title = event.getTitle();
					String description = event.getDescription();
					boolean isAllDay = event.isAllDay();
					int color = event.getColor();
					String location = event.getLocation();
					boolean isPastEvent = event.isPastEvent();
					// An event counts as repeatable only when its repeat interval is positive.
					boolean isRepeatable = event.getRepeatInterval() > 0;
					boolean isTask = event.isTask();
					boolean isTaskCompleted = event.isTaskCompleted();
					boolean isAttendingDeclined = event.isAttendeeInviteDeclined();
					boolean isCanceled = event.isEventCanceled();
					ListEvent listEvent = new ListEvent(id, startTS, endTS, title,
					description, isAllDay, color, location, isPastEvent,
					isRepeatable, isTask, isTaskCompleted, isAttendingDeclined, isCanceled);

					events.add(listEvent);
				}

				((EventListBuilder) self).result = events; 
				// The caller gets only Unit; the built list is handed over through the builder's
				// result field assigned just above.
				return Unit.INSTANCE;
			}
			default: {
				// Every tag without its own case lands here, so the captured object must be an
				// ExportDialog. As in tag 5, getButton needs a dialog that is already shown.
				var dialog = (AlertDialog) o;
				dialog.getClass();
				var listener = new TimePickerListener((ExportDialog) captured, dialog, (byte) 4);
				(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).setOnClickListener(listener);
				return Unit.INSTANCE;
			}
		}
	}
}
