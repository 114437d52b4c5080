package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several callbacks, picked by kind: background runs (Function0) and result callbacks
 * (Function1). Kind 17 fills the import dialog; kind 7 hands loaded contacts to a fragment.
 */
public final class ClickHandler implements Function0<Object>, Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ClickHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 17) {
            // off the main thread: the chosen calendar's title and colour go to the import dialog
            ImportEventsDialog dialog = (ImportEventsDialog) this.first;
            DialogImportEventsBinding binding = (DialogImportEventsBinding) this.second;
            org.fossify.calendar.models.CalendarEntity calendar = ConfigProvider.getEventsDao(dialog.activity).getById(dialog.currentCalendarId);
            if (calendar != null) {
                dialog.activity.runOnUiThread(() -> {
                    binding.importCalendarTitle.setText(calendar.getDisplayTitle());
                    binding.importCalendarColor.setBackgroundColor(calendar.getColor());
                });
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("No action of kind " + this.kind);
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("No action of kind " + this.kind);
    }
}
