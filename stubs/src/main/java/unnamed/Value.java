// Stand-in for a renamed Compose internal: a value handed to a composable lambda.
package unnamed;

public final class Value {
}
