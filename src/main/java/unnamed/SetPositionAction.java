/*
 * Zero-argument action that, when invoked, takes the event mapper of the zoom state's current zoom
 * level and calls findEvent with the stored timestamp, discarding its result.
 */
package unnamed;

import kotlin.Unit;

public final class SetPositionAction extends Lambda implements Action {

    public final ZoomState state;
    public final long timestamp;

    public SetPositionAction(
            ZoomState state,
            long timestamp
    ) {
        super(0);
        this.state = state;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        ZoomState scrollState = state;

        EventMapper mapper = scrollState.zoom.current().getMapper();

        long shiftedTimestamp = timestamp;
        mapper.findEvent(shiftedTimestamp);

        return Unit.INSTANCE;
    }
}
