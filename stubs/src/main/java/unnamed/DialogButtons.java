// Stand-in for the shared library's export dialog callback: gets the file the user chose.
package unnamed;

import java.io.File;

public interface DialogButtons {
    void onFileSelected(File file);
}
