/*
 * Three placement states; their declaration order fixes ordinals 0 to 2.
 */
package unnamed;

public enum PlacementState {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced
}
