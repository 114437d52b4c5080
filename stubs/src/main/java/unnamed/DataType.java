// Stand-in for Compose UI's ContentDataType (the kind of value autofill fills in).
package unnamed;

public enum DataType {
    TEXT
}
