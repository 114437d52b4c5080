// Stand-in for ConstraintLayout solver's goal variable with its strengths.
package unnamed;

public class GoalVariable {
    public final float[] strengths = new float[9];
}
