// Stand-in for a renamed Compose Material parameter type of ConfigContent.update (the button's shape).
package unnamed;

public interface ApplierOptions {
}
