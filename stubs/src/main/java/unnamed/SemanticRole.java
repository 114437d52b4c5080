// Stand-in for Compose UI's semantics Role.
package unnamed;

public enum SemanticRole {
    Button,
    Checkbox,
    Switch,
    RadioButton,
    Tab,
    Image,
    DropdownList
}
