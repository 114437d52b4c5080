// Stand-in for ConstraintLayout solver's goal row.
package unnamed;

public class GoalRow {
}
