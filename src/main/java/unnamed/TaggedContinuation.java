/*
 * Packs many unrelated callbacks into one Function1: the kind byte picks a branch of invoke, which
 * casts the three captured objects and the argument to the types that branch expects. The branches
 * handle a permission result, writing a backup as ICS, loading contacts, reading one contact row
 * into a shared map, finishing an export, changing an attendee status, removing deleted events,
 * querying events by id, wiring a dialog button, listing a document tree, attaching lifecycle
 * observers, drawing clipped content and registering a key in a saveable holder. A kind paired
 * with captures of the wrong types fails with ClassCastException only when invoke runs. Kinds 7,
 * 10 and 11 and the default branch return a value; the others return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.SparseArray;
import android.widget.Toast;

import java.io.File;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.models.Attendee;
import org.fossify.calendar.models.Event;

public final class TaggedContinuation implements Function1 {
    /**
     * Selects the branch of invoke; any value other than 0 through 12, negatives included, runs
     * the default branch.
     */
    public final byte kind;
    /**
     * The meaning and type of first, second and third are fixed per kind and are cast without
     * checks inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Nothing is validated here, so a wrong kind or capture type surfaces only when invoke casts.
     */
    public TaggedContinuation(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The argument's expected type also depends on kind, such as Boolean, OutputStream, Cursor,
     * Integer, Database or a drawing scope.
     */
    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            // Permission result: on grant the work runs with permission; on denial the captured
            // exception is shown and the callback still gets an empty list, so it receives a
            // result in that case too.
            case 0: {
                BaseActivity activity2 = (BaseActivity) this.first;
                Function1 callback = (Function1) this.second;
                SecurityException securityException = (SecurityException) this.third;
                boolean granted = (Boolean) value;
                if (granted) {
                    ActivityHelpersKt.runWithPermission(activity2, callback);
                } else {
                    CommonUtils.showErrorToast(activity2, securityException);
                    callback.invoke(new ArrayList<>());
                }
                return Unit.INSTANCE;
            }
            // Export: the supplied stream receives the captured events written as ICS, and the
            // listener is given the activity and target file.
            case 1: {
                BaseActivity activity = (BaseActivity) this.first;
                ArrayList events = (ArrayList) this.second;
                File file = (File) this.third;
                OutputStream it = (OutputStream) value;
                IcsExporter backupExporter = new IcsExporter(activity);
                backupExporter.write(it, events, false, new BackupFileWrittenListener(activity, file, (byte) 0));
                return Unit.INSTANCE;
            }
            // The captured text and a kind 7 ClickHandler over the scope and fragment are passed
            // with the supplied source to the contacts loader.
            case 2: {
                String text = (String) this.first;
                LoaderScope scope = (LoaderScope) this.second;
                Fragment2 fragment2 = (Fragment2) this.third;
                ContactsCursorSource contactsCursorSource = (ContactsCursorSource) value;
                ContactsLoader.load(contactsCursorSource, text, new ClickHandler(scope, fragment2, (byte) 7));
                return Unit.INSTANCE;
            }
            // Runs once per contact row: builds one entry keyed by raw contact id in the shared
            // sparse array, unless the row's account key is in the excluded set.
            case 3: {
                HashSet accountTypeLabels = (HashSet) this.first;
                String mimetype = (String) this.second;
                SparseArray map = (SparseArray) this.third;
                Cursor cursor = (Cursor) value;
                String accountName = cursor.getString(cursor.getColumnIndexOrThrow("account_name"));
                // Null account fields become empty strings so the key is always two strings joined
                // by a colon, e.g. name null and type "x" gives ":x".
                if (accountName == null) {
                    accountName = "";
                }
                String accountType = cursor.getString(cursor.getColumnIndexOrThrow("account_type"));
                if (accountType == null) {
                    accountType = "";
                }
                if (accountTypeLabels.contains(accountName + ":" + accountType)) {
                    return Unit.INSTANCE;
                }
                int rawContactId = cursor.getInt(cursor.getColumnIndexOrThrow("raw_contact_id"));
                String prefix;
                String firstName;
                String middleName;
                String surname;
                String suffix;
                // Name parts come from the data columns only for structured name rows; any other
                // mimetype leaves all five empty.
                if (CommonUtils.areEqual(mimetype, "vnd.android.cursor.item/name")) {
                    String prefixValue = cursor.getString(cursor.getColumnIndexOrThrow("data4"));
                    prefix = prefixValue == null ? "" : prefixValue;
                    String firstNameValue = cursor.getString(cursor.getColumnIndexOrThrow("data2"));
                    firstName = firstNameValue == null ? "" : firstNameValue;
                    String middleNameValue = cursor.getString(cursor.getColumnIndexOrThrow("data5"));
                    middleName = middleNameValue == null ? "" : middleNameValue;
                    String surnameValue = cursor.getString(cursor.getColumnIndexOrThrow("data3"));
                    surname = surnameValue == null ? "" : surnameValue;
                    String suffixValue = cursor.getString(cursor.getColumnIndexOrThrow("data6"));
                    suffix = suffixValue == null ? "" : suffixValue;
                } else {
                    prefix = "";
                    firstName = "";
                    middleName = "";
                    surname = "";
                    suffix = "";
                }
                // Null photo and thumbnail uris become empty strings, while the ringtone may stay
                // null.
                String photoUriValue = cursor.getString(cursor.getColumnIndexOrThrow("photo_uri"));
                String photoUri = photoUriValue == null ? "" : photoUriValue;
                int starred = cursor.getInt(cursor.getColumnIndexOrThrow("starred"));
                int contactId = cursor.getInt(cursor.getColumnIndexOrThrow("contact_id"));
                String thumbnailUriValue = cursor.getString(cursor.getColumnIndexOrThrow("photo_thumb_uri"));
                String thumbnailUri = thumbnailUriValue == null ? "" : thumbnailUriValue;
                String ringtone = cursor.getString(cursor.getColumnIndexOrThrow("custom_ringtone"));
                ArrayList phoneNumbers = new ArrayList<>();
                ArrayList emails = new ArrayList<>();
                ArrayList addresses = new ArrayList<>();
                ArrayList ims = new ArrayList<>();
                ArrayList groups = new ArrayList<>();
                ContactName contactName = new ContactName("", "");
                ArrayList websites = new ArrayList<>();
                ArrayList events = new ArrayList<>();
                // SparseArray.put replaces an existing value, so a later row with the same raw
                // contact id overwrites the earlier entry; all list fields start empty.
                map.put(rawContactId, new ContactEntry(rawContactId, prefix, firstName, middleName, surname, suffix, "",
                        photoUri, phoneNumbers, emails, addresses, ims, accountName, starred, contactId, thumbnailUri,
                        null, "", groups, contactName, websites, events, mimetype, ringtone));
                return Unit.INSTANCE;
            }
            // Export finished: ordinal 0 and ordinal 2 each show their own failure toast and other
            // results show none. Either way the file is then scanned and the last auto backup time
            // stamped, so a failed export also updates that time.
            case 4: {
                Context context = (Context) this.first;
                ExportHolder exportHolder = (ExportHolder) this.second;
                AppPreferences preferences = (AppPreferences) this.third;
                ExportResult result = (ExportResult) value;
                switch (result.ordinal()) {
                    case 0:
                        CommonUtils.showToastFromResource(context, R.string.exporting_failed, Toast.LENGTH_SHORT);
                        break;
                    case 2:
                        CommonUtils.showToastFromResource(context, R.string.exporting_some_entries_failed, Toast.LENGTH_SHORT);
                        break;
                    default:
                        break;
                }
                // The holder's value is cast to String and used as both the scan path and the
                // source of the mime type.
                String path = (String) exportHolder.value;
                MediaScannerConnection.scanFile(context, new String[]{path},
                        new String[]{CoroutineHelpersKt.getMimeType(path)}, new MediaScanListener());
                // apply writes the preference asynchronously, with the current wall clock time in
                // milliseconds.
                preferences.prefs.edit().putLong("last_auto_backup_time", System.currentTimeMillis()).apply();
                return Unit.INSTANCE;
            }
            // The chosen status id is set on the attendee before the activity is asked to update
            // that attendee's row, so the update sees the new status.
            case 5: {
                Attendee attendee = (Attendee) this.first;
                EventActivity activity = (EventActivity) this.second;
                AttendeeStatusHolder holder = (AttendeeStatusHolder) this.third;
                int requestCode = EventActivity.REQUEST_CODE;
                int statusId = (Integer) value;
                attendee.setStatus(statusId);
                activity.updateAttendeeStatus(holder, attendee);
                return Unit.INSTANCE;
            }
            // The deleted events are removed from the holder's list first, then a task carrying
            // the removed events, the selection and the delete result is posted.
            case 6: {
                EventListHolder holder = (EventListHolder) this.first;
                ArrayList eventsToDelete = (ArrayList) this.second;
                ArrayList selectedEvents = (ArrayList) this.third;
                int deleteResult = (Integer) value;
                holder.events.removeAll(eventsToDelete);
                Notifier.post(new EventRemovalTask(eventsToDelete, holder, selectedEvents, deleteResult));
                return Unit.INSTANCE;
            }
            // Runs the captured query on the given database and maps every row to an Event,
            // returning the list; the query needs exactly one placeholder per id.
            case 7: {
                String query = (String) this.first;
                ArrayList ids = (ArrayList) this.second;
                Converters converters = ((EventsDao) this.third).converters;
                Database database = (Database) value;
                SqliteStatement statement = database.prepare(query);
                ArrayList events;
                try {
                    // Bind every id to its placeholder, starting at index 1
                    int argIndex = 1;
                    // Ids are unboxed through Number, so any numeric boxed type works, but a null
                    // element throws NullPointerException.
                    int size = ids.size();
                    for (int index = 0; index < size; index++) {
                        statement.bindLong(argIndex, ((Number) ids.get(index)).longValue());
                        argIndex++;
                    }
                    // All column indexes are resolved once before stepping; a missing column
                    // throws before any row is read, and the statement is still closed.
                    int idColumn = CursorColumns.getColumnIndexOrThrow(statement, "id");
                    int startTsColumn = CursorColumns.getColumnIndexOrThrow(statement, "start_ts");
                    int endTsColumn = CursorColumns.getColumnIndexOrThrow(statement, "end_ts");
                    int titleColumn = CursorColumns.getColumnIndexOrThrow(statement, "title");
                    int locationColumn = CursorColumns.getColumnIndexOrThrow(statement, "location");
                    int descriptionColumn = CursorColumns.getColumnIndexOrThrow(statement, "description");
                    int reminder1MinutesColumn = CursorColumns.getColumnIndexOrThrow(statement, "reminder_1_minutes");
                    int reminder2MinutesColumn = CursorColumns.getColumnIndexOrThrow(statement, "reminder_2_minutes");
                    int reminder3MinutesColumn = CursorColumns.getColumnIndexOrThrow(statement, "reminder_3_minutes");
                    int reminder1TypeColumn = CursorColumns.getColumnIndexOrThrow(statement, "reminder_1_type");
                    int reminder2TypeColumn = CursorColumns.getColumnIndexOrThrow(statement, "reminder_2_type");
                    int reminder3TypeColumn = CursorColumns.getColumnIndexOrThrow(statement, "reminder_3_type");
                    int repeatIntervalColumn = CursorColumns.getColumnIndexOrThrow(statement, "repeat_interval");
                    int repeatRuleColumn = CursorColumns.getColumnIndexOrThrow(statement, "repeat_rule");
                    int repeatLimitColumn = CursorColumns.getColumnIndexOrThrow(statement, "repeat_limit");
                    int exceptionsColumn = CursorColumns.getColumnIndexOrThrow(statement, "repetition_exceptions");
                    int attendeesColumn = CursorColumns.getColumnIndexOrThrow(statement, "attendees");
                    int importIdColumn = CursorColumns.getColumnIndexOrThrow(statement, "import_id");
                    int timeZoneColumn = CursorColumns.getColumnIndexOrThrow(statement, "time_zone");
                    int flagsColumn = CursorColumns.getColumnIndexOrThrow(statement, "flags");
                    int eventTypeColumn = CursorColumns.getColumnIndexOrThrow(statement, "event_type");
                    int parentIdColumn = CursorColumns.getColumnIndexOrThrow(statement, "parent_id");
                    int lastUpdatedColumn = CursorColumns.getColumnIndexOrThrow(statement, "last_updated");
                    int sourceColumn = CursorColumns.getColumnIndexOrThrow(statement, "source");
                    int availabilityColumn = CursorColumns.getColumnIndexOrThrow(statement, "availability");
                    int accessLevelColumn = CursorColumns.getColumnIndexOrThrow(statement, "access_level");
                    int colorColumn = CursorColumns.getColumnIndexOrThrow(statement, "color");
                    int typeColumn = CursorColumns.getColumnIndexOrThrow(statement, "type");
                    int statusColumn = CursorColumns.getColumnIndexOrThrow(statement, "status");
                    events = new ArrayList<>();
                    while (statement.step()) {
                        // Only id and repetition_exceptions are checked for NULL; every other
                        // column is read directly.
                        Long id = statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn));
                        long startTs = statement.getLong(startTsColumn);
                        long endTs = statement.getLong(endTsColumn);
                        String title = statement.getText(titleColumn);
                        String location = statement.getText(locationColumn);
                        String description = statement.getText(descriptionColumn);
                        // Integer fields are read as long and narrowed with an int cast, which
                        // keeps only the low 32 bits.
                        int reminder1Minutes = (int) statement.getLong(reminder1MinutesColumn);
                        int reminder2Minutes = (int) statement.getLong(reminder2MinutesColumn);
                        int reminder3Minutes = (int) statement.getLong(reminder3MinutesColumn);
                        int reminder1Type = (int) statement.getLong(reminder1TypeColumn);
                        int reminder2Type = (int) statement.getLong(reminder2TypeColumn);
                        int reminder3Type = (int) statement.getLong(reminder3TypeColumn);
                        int repeatInterval = (int) statement.getLong(repeatIntervalColumn);
                        int repeatRule = (int) statement.getLong(repeatRuleColumn);
                        long repeatLimit = statement.getLong(repeatLimitColumn);
                        String exceptionsText;
                        if (statement.isNull(exceptionsColumn)) {
                            exceptionsText = null;
                        } else {
                            exceptionsText = statement.getText(exceptionsColumn);
                        }
                        // A NULL exceptions column passes null to the converter, which decides the
                        // resulting list.
                        List exceptions = converters.stringToLongList(exceptionsText);
                        List attendees = converters.stringToAttendees(statement.getText(attendeesColumn));
                        String importId = statement.getText(importIdColumn);
                        String timeZone = statement.getText(timeZoneColumn);
                        int flags = (int) statement.getLong(flagsColumn);
                        long eventType = statement.getLong(eventTypeColumn);
                        long parentId = statement.getLong(parentIdColumn);
                        long lastUpdated = statement.getLong(lastUpdatedColumn);
                        String source = statement.getText(sourceColumn);
                        int availability = (int) statement.getLong(availabilityColumn);
                        int accessLevel = (int) statement.getLong(accessLevelColumn);
                        int color = (int) statement.getLong(colorColumn);
                        int type = (int) statement.getLong(typeColumn);
                        int status = (int) statement.getLong(statusColumn);
                        events.add(new Event(id, startTs, endTs, title, location, description, reminder1Minutes,
                                reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type,
                                repeatInterval, repeatRule, repeatLimit, exceptions, attendees, importId, timeZone,
                                flags, eventType, parentId, lastUpdated, source, availability, accessLevel, color,
                                type, status));
                    }
                } finally {
                    // Closing in finally releases the statement whether rows were read fully or an
                    // exception stopped the loop.
                    statement.close();
                }
                return events;
            }
            // Binds the holder's view into the dialog, then installs a new click listener on the
            // positive button that replaces whatever it had before.
            case 8: {
                DialogHolder dialogHolder = (DialogHolder) this.first;
                DialogInputs converters2 = (DialogInputs) this.second;
                DialogButtons buttons = (DialogButtons) this.third;
                AlertDialogView alertDialog = (AlertDialogView) value;
                DialogViews.bindDialog(alertDialog, dialogHolder.view);
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                        new DialogButtonClickListener(dialogHolder, converters2, buttons, alertDialog, (byte) 0));
                return Unit.INSTANCE;
            }
            // Lists the children of the tree document for uri as DocumentItems and hands the
            // callback whatever was collected, or an empty list when the child uri cannot be
            // built.
            case 9: {
                DocumentScanner documentScanner = (DocumentScanner) this.first;
                String uri = (String) this.second;
                DocumentResultCallback callback = (DocumentResultCallback) this.third;
                ((Boolean) value).booleanValue();
                Context context = documentScanner.context;
                boolean includeHidden = documentScanner.includeHidden;
                List documentRoots = DocumentUtils.documentRoots;
                ArrayList items = new ArrayList<>();
                // Root id, tree uri and tree document id are all derived from the same uri string
                // before any query runs.
                String rootId = DocumentUtils.getRootId(context, uri);
                Uri treeUri = Uri.parse(DocumentUtils.getTreeUri(context, uri));
                String treeDocumentId = DocumentUtils.getTreeDocumentId(context, uri);
                Uri childDocumentsUri;
                // If building the child uri throws, the error is shown, the stored tree uri for
                // this path is set to an empty string and the callback gets the empty list.
                try {
                    childDocumentsUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, treeDocumentId);
                } catch (Exception ex) {
                    CommonUtils.showErrorToast(context, ex);
                    DocumentUtils.setTreeUri(context, uri, "");
                    childDocumentsUri = null;
                }
                if (childDocumentsUri == null) {
                    callback.invoke(items);
                    return Unit.INSTANCE;
                }
                String[] projection = {"document_id", "_display_name", "mime_type", "last_modified"};
                try {
                    // Any Exception from here on, including from a single row, is shown as a toast
                    // and ends the listing; items already added are still delivered.
                    Cursor query = context.getContentResolver().query(childDocumentsUri, projection, null, null);
                    Cursor cursor = ActivityHelpersKt.createCursorWrapper(rootId, childDocumentsUri, query);
                    try {
                        // An empty result leaves items empty; rows are visited from first to last.
                        if (cursor.moveToFirst()) {
                            do {
                                String documentId = cursor.getString(cursor.getColumnIndexOrThrow("document_id"));
                                String fileName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                                long lastModified = cursor.getLong(cursor.getColumnIndexOrThrow("last_modified"));
                                boolean isDirectory = CommonUtils.areEqual(mimeType, "vnd.android.document/directory");
                                // Strips the "rootId:" prefix from the document id, e.g. id
                                // "primary:Docs/a.txt" with root "primary" gives "Docs/a.txt".
                                String relativePath = documentId.substring((DocumentUtils.getRootId(context, uri) + ":").length());
                                // Hidden entries are skipped unless they were asked for
                                if (!includeHidden && StringSearch.startsWith(fileName, ".", false)) {
                                    continue;
                                }
                                // The relative part is URL-decoded as UTF-8 before joining, so
                                // "%20" turns into a space.
                                String path = CoroutineHelpersKt.getRootPath(context, uri) + "/"
                                        + URLDecoder.decode(relativePath, "UTF-8");
                                // Size comes from a separate query per document and stays 0 when
                                // that query returns null or no row.
                                String[] sizeProjection = {"_size"};
                                Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
                                Cursor sizeCursor = context.getContentResolver()
                                        .query(documentUri, sizeProjection, null, null, null);
                                long fileSize = 0L;
                                if (sizeCursor != null) {
                                    try {
                                        if (sizeCursor.moveToFirst()) {
                                            fileSize = sizeCursor.getLong(sizeCursor.getColumnIndexOrThrow("_size"));
                                        }
                                    } catch (Throwable t) {
                                        // On failure the cursor is closed with the throwable
                                        // attached and the error rethrown; on success it is closed
                                        // explicitly afterward.
                                        ActivityHelpersKt.closeFinally(sizeCursor, t);
                                        throw t;
                                    }
                                    sizeCursor.close();
                                }
                                // Directories get a child count from a further query with the same
                                // hidden setting; files report 0.
                                int numChildren = isDirectory
                                        ? DocumentUtils.countChildren(context, rootId, treeUri, documentId, includeHidden)
                                        : 0;
                                // A null display name throws NullPointerException here, which the
                                // outer catch turns into a toast, so the remaining rows are
                                // skipped.
                                items.add(new DocumentItem(path, Objects.requireNonNull(fileName), isDirectory,
                                        numChildren, fileSize, lastModified));
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable t) {
                        ActivityHelpersKt.closeFinally(cursor, t);
                        throw t;
                    }
                    cursor.close();
                } catch (Exception ex) {
                    CommonUtils.showErrorToast(context, ex);
                }
                // Reached after both success and caught failure, so this path calls the callback
                // exactly once.
                callback.invoke(items);
                return Unit.INSTANCE;
            }
            // Wraps the observer and source, attaches the wrapper to the owner's lifecycle and
            // returns a Subscription holding owner and wrapper.
            case 10: {
                LiveDataOwner lifecycleValue = (LiveDataOwner) this.first;
                ValueObserver observer = (ValueObserver) this.second;
                StateSource source = (StateSource) this.third;
                ObserverWrapper wrapper = new ObserverWrapper(observer, source, (byte) 1);
                lifecycleValue.getLifecycle().addObserver(wrapper);
                return new Subscription(lifecycleValue, wrapper, (byte) 4);
            }
            case 11: {
                LiveDataOwner owner = (LiveDataOwner) this.first;
                Handler2 handler = (Handler2) this.second;
                Function1 conversion = (Function1) this.third;
                // One fresh holder is shared by the binding and the returned Registration, so both
                // see the same value.
                ExportHolder exportHolder = new ExportHolder();
                LifecycleBinding delegate = new LifecycleBinding(handler, exportHolder, conversion);
                owner.getLifecycle().addObserver(delegate);
                return new Registration(owner, delegate, exportHolder, (byte) 0);
            }
            // Draws the content clipped to a horizontal band around an arrow when the provided
            // size has a positive width; otherwise the content is drawn unclipped.
            case 12: {
                SizeProvider sizeProvider = (SizeProvider) this.first;
                ShapeProvider shapeProvider = (ShapeProvider) this.second;
                ArrowAlignment arrowAlignment = (ArrowAlignment) this.third;
                ContentDrawer drawWithContent = (ContentDrawer) value;
                // The size packs two float bit patterns in a long: width in the high 32 bits and
                // height in the low 32 bits.
                long size = ((OffsetUtils) sizeProvider.get()).size;
                float containerWidth = Float.intBitsToFloat((int) (size >> 32));
                if (containerWidth > 0.0f) {
                    // Four is converted to pixels and used as extra spacing on each side of the
                    // arrow.
                    float spacing = drawWithContent.toPx(4.0f);
                    Canvas2 canvas = drawWithContent.canvas;
                    float startPadding = drawWithContent.toPx(shapeProvider.startPadding(drawWithContent.getLayoutDirection()));
                    float endPadding = drawWithContent.toPx(shapeProvider.endPadding(drawWithContent.getLayoutDirection()));
                    // The arrow offset is computed from the normalized arrow width and the canvas
                    // width minus both paddings, then shifted right by the start padding.
                    float arrowOffset = arrowAlignment.getOffset(MathUtils.normalize(containerWidth),
                            MathUtils.normalize(Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - startPadding - endPadding),
                            drawWithContent.getLayoutDirection()) + startPadding;
                    float halfWidth = containerWidth / 2.0f;
                    float arrowCenter = arrowOffset + halfWidth;
                    // The band spans the arrow widened by the spacing and clamped to the canvas,
                    // e.g. width 40, offset 100, spacing 8 and canvas width 140 give start 92 and
                    // end 140.
                    float clipStartRaw = arrowCenter - halfWidth - spacing;
                    float clipStart = clipStartRaw < 0.0f ? 0.0f : clipStartRaw;
                    float clipEndRaw = arrowCenter + halfWidth + spacing;
                    float availableWidth = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                    float clipEnd = clipEndRaw > availableWidth ? availableWidth : clipEndRaw;
                    // The vertical extent is centred on zero, e.g. height 30 gives -15 to 15.
                    float containerHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    float clipTop = -containerHeight / 2.0f;
                    float clipBottom = containerHeight / 2.0f;
                    // Restrict the content to the horizontal band around the arrow
                    DrawLayer layer = canvas.layer;
                    // Saving state and beginning the layer before drawing, then ending and
                    // restoring in finally, keeps them paired even if drawing the content throws.
                    long savedState = layer.saveState();
                    layer.getCanvas().beginLayer();
                    try {
                        ((DrawLayer) ((LayerWrapper) layer.wrapper).target).getCanvas()
                                .drawRect(clipStart, clipTop, clipEnd, clipBottom, 0);
                        drawWithContent.drawContent();
                    } finally {
                        layer.getCanvas().endLayer();
                        layer.restoreState(savedState);
                    }
                } else {
                    drawWithContent.drawContent();
                }
                return Unit.INSTANCE;
            }
            // Registers key once in the holder's store: a new key drops any old entry for it,
            // stores the value and returns a Registration.
            default: {
                SaveableStateHolder mapHolder = (SaveableStateHolder) this.first;
                Object key = this.second;
                MapValue map2 = (MapValue) this.third;
                MapStore storage = mapHolder.store;
                if (!storage.contains(key)) {
                    mapHolder.entries.remove(key);
                    storage.put(key, map2);
                    return new Registration(mapHolder, key, map2, (byte) 1);
                }
                // A key already in the store is reported as a duplicate and null is returned, so
                // nothing is stored or removed.
                CoroutineStateError.reportDuplicate(key, " was used multiple times ", "Key ");
                return null;
            }
        }
    }

}
