/*
 * Writes a list of events and tasks as an iCalendar document to an output stream and reports the
 * outcome through a callback. invoke first loads calendars into the exporter's queryResult and
 * optionally shows an exporting toast. It then writes the VCALENDAR header lines, one entry per
 * list item, and the closing line. The callback receives EXPORT_FAIL when the exporter's
 * eventsExported count is zero afterwards, and EXPORT_OK otherwise.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Event;

public final class CalendarExporter implements Function0 {
    public final IcsExporter exporter;
    public final boolean showProgress;
    public final OutputStream output;
    public final Function1 callback;
    public final List events;

    public CalendarExporter(IcsExporter exporter, boolean showProgress, OutputStream output, Function1 callback, List events) {
        this.exporter = exporter;
        this.showProgress = showProgress;
        this.output = output;
        this.callback = callback;
        this.events = events;
    }

    @Override
    public final Object invoke() {
        try {
            List events = this.events;
            IcsExporter exporter = this.exporter;
            Context context = exporter.context;
            // queryResult is assigned before anything is written, so it is already in place when
            // the write calls below run.
            exporter.queryResult = new CalendarSyncHelper(context, (byte) 14).loadCalendars("", false);
            if (this.showProgress) {
                CommonUtils.showToastFromResource(context, R.string.exporting, Toast.LENGTH_SHORT);
            }
            // The encoding is fixed at UTF-8 rather than the platform default.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(this.output, java.nio.charset.StandardCharsets.UTF_8);
            BufferedWriter writer = new BufferedWriter(outputStreamWriter);
            try {
                writer.write("BEGIN:VCALENDAR");
                writer.newLine();
                writer.write("PRODID:-//Acme//NONSGML Event Calendar//EN");
                writer.newLine();
                writer.write("VERSION:2.0");
                writer.newLine();
                Iterator it = events.iterator();
                while (it.hasNext()) {
                    Event event = (Event) it.next();
                    // Items flagged as tasks go through writeTask and all others through
                    // writeEvent, keeping list order in the output.
                    if (event.isTask()) {
                        exporter.writeTask(writer, event);
                    } else {
                        exporter.writeEvent(writer, event);
                    }
                }
                writer.write("END:VCALENDAR");
                writer.newLine();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(writer, th);
                }
            }
            // Only reached after all lines are written; closing flushes the buffer before the
            // result is computed.
            writer.close();
            ExportResult result = exporter.eventsExported == 0 ? ExportResult.EXPORT_FAIL : ExportResult.EXPORT_OK;
            this.callback.invoke(result);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including one thrown by the callback itself, reaches the caller of
            // invoke.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
