package unnamed;

/**
 * Action that looks up the event at the stored timestamp in the mapper of the current zoom level.
 */
public final class SetPositionAction extends Lambda implements Action {

    public final PositionState state;
    public final long timestamp;

    public SetPositionAction(
            PositionState state,
            long timestamp
    ) {
        super(0);
        this.state = state;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        PositionState scrollState = state;

        EventMapper mapper = scrollState.zoom.current().getMapper();

        long shiftedTimestamp = timestamp;
        // The lookup's return value is not used; invoke always returns Unit.
        mapper.findEvent(shiftedTimestamp);

        return Unit.INSTANCE;
    }
}
