// Stand-in for the shared library's base activity.
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class Activity2 extends AppCompatActivity {
}
