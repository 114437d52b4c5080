/*
 * Holds typed references to the views of one settings screen: rows, switches, texts, labels, an
 * app bar, a scroll view and their containers, with the top CoordinatorLayout returned as the
 * root. The class only stores what its constructor receives and never finds, inflates, reads or
 * changes a view, so whatever creates it must pass every reference in the declared order. Many
 * parameters share a type, so an argument placed in the wrong slot still compiles and silently
 * ends up in another field. The error then shows only when that field's view is used.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import org.fossify.commons.views.MyAppBarLayout;
import org.fossify.commons.views.MyMaterialSwitch;
import org.fossify.commons.views.MyTextView;

public final class SettingsLayoutBinding implements ViewBinding {
    /**
     * This is the view handed out by getRoot, so code that shows the screen through the
     * ViewBinding interface attaches this view.
     */
    public final CoordinatorLayout rootLayout;
    /**
     * The row, switch, text and label numbers follow the order of the fields and constructor
     * parameters. Nothing in this class links a row to the switch or text declared next to it, so
     * pairing them by number has no support here.
     */
    public final RelativeLayout row1;
    public final RelativeLayout row2;
    /**
     * The MyMaterialSwitch fields only hold the widgets; this class never reads or sets their
     * checked state.
     */
    public final MyMaterialSwitch switch1;
    public final RelativeLayout row3;
    public final MyMaterialSwitch switch2;
    public final RelativeLayout row4;
    public final MyMaterialSwitch switch3;
    public final RelativeLayout row5;
    /**
     * The app bar, the only MyAppBarLayout among the fields.
     */
    public final MyAppBarLayout appBar;
    /**
     * Typed as a plain View, so only View members can be used on it without a cast.
     */
    public final View divider;
    public final TextView label1;
    public final TextView label2;
    public final MyMaterialSwitch switch4;
    public final RelativeLayout row6;
    public final MyMaterialSwitch switch5;
    public final RelativeLayout row7;
    /**
     * contentLayout and footerLayout are both ConstraintLayout, so swapping them in the
     * constructor call would still compile; check the parameter order when editing either one.
     */
    public final ConstraintLayout contentLayout;
    public final TextView label3;
    public final RelativeLayout row8;
    /**
     * The text fields use the MyTextView type while the label fields are plain TextView, so
     * members that exist only on MyTextView can be reached only through text1 to text15.
     */
    public final MyTextView text1;
    public final RelativeLayout row9;
    public final MyTextView text2;
    public final RelativeLayout row10;
    public final MyTextView text3;
    public final RelativeLayout row11;
    public final MyTextView text4;
    public final RelativeLayout row12;
    public final MyTextView text5;
    public final RelativeLayout row13;
    public final MyTextView text6;
    public final RelativeLayout row14;
    public final RelativeLayout row15;
    public final MyMaterialSwitch switch6;
    public final RelativeLayout row16;
    public final MyMaterialSwitch switch7;
    public final RelativeLayout row17;
    public final MyMaterialSwitch switch8;
    public final RelativeLayout row18;
    public final MyTextView text7;
    public final RelativeLayout row19;
    public final MyMaterialSwitch switch9;
    public final RelativeLayout row20;
    public final TextView label4;
    public final TextView label5;
    public final RelativeLayout row21;
    public final MyTextView text8;
    public final RelativeLayout row22;
    public final TextView label6;
    public final MyMaterialSwitch switch10;
    /**
     * The only ImageView among the fields.
     */
    public final ImageView icon;
    public final RelativeLayout row23;
    public final RelativeLayout row24;
    /**
     * The only LinearLayout among the fields.
     */
    public final LinearLayout linearContainer;
    public final MyMaterialSwitch switch11;
    public final RelativeLayout row25;
    public final RelativeLayout row26;
    public final MyTextView text9;
    public final RelativeLayout row27;
    public final MyTextView text10;
    public final RelativeLayout row28;
    public final MyMaterialSwitch switch12;
    public final RelativeLayout row29;
    public final RelativeLayout row30;
    public final RelativeLayout row31;
    public final RelativeLayout row32;
    public final RelativeLayout row33;
    public final MyMaterialSwitch switch13;
    public final RelativeLayout row34;
    public final TextView label7;
    public final TextView label8;
    /**
     * The scrolling container and the only NestedScrollView. This binding keeps no scroll state of
     * its own; any scroll position lives in the view.
     */
    public final NestedScrollView scrollView;
    public final TextView label9;
    public final MyTextView text11;
    public final RelativeLayout row35;
    public final MyTextView text12;
    public final RelativeLayout row36;
    public final TextView label10;
    public final MyMaterialSwitch switch14;
    public final RelativeLayout row37;
    public final MyMaterialSwitch switch15;
    public final RelativeLayout row38;
    public final MyTextView text13;
    public final RelativeLayout row39;
    public final MyTextView text14;
    public final RelativeLayout row40;
    public final MyMaterialSwitch switch16;
    public final RelativeLayout row41;
    public final MyTextView text15;
    public final RelativeLayout row42;
    public final TextView label11;
    public final MyMaterialSwitch switch17;
    public final RelativeLayout row43;
    public final MyMaterialSwitch switch18;
    public final RelativeLayout row44;
    public final MyMaterialSwitch switch19;
    public final RelativeLayout row45;
    public final MyMaterialSwitch switch20;
    public final RelativeLayout row46;
    public final MyMaterialSwitch switch21;
    public final RelativeLayout row47;
    public final TextView label12;
    public final ConstraintLayout footerLayout;
    public final TextView label13;

    /**
     * Stores each argument in the field of the same name without checks, so a null argument is
     * accepted here and fails only when that field is later used. The parameter order matches the
     * field order exactly. Adding or removing a view means changing the field list, this parameter
     * list and every call that builds the binding, all together.
     */
    public SettingsLayoutBinding(CoordinatorLayout rootLayout, RelativeLayout row1, RelativeLayout row2, MyMaterialSwitch switch1, RelativeLayout row3, MyMaterialSwitch switch2, RelativeLayout row4, MyMaterialSwitch switch3, RelativeLayout row5, MyAppBarLayout appBar, View divider, TextView label1, TextView label2, MyMaterialSwitch switch4, RelativeLayout row6, MyMaterialSwitch switch5, RelativeLayout row7, ConstraintLayout contentLayout, TextView label3, RelativeLayout row8, MyTextView text1, RelativeLayout row9, MyTextView text2, RelativeLayout row10, MyTextView text3, RelativeLayout row11, MyTextView text4, RelativeLayout row12, MyTextView text5, RelativeLayout row13, MyTextView text6, RelativeLayout row14, RelativeLayout row15, MyMaterialSwitch switch6, RelativeLayout row16, MyMaterialSwitch switch7, RelativeLayout row17, MyMaterialSwitch switch8, RelativeLayout row18, MyTextView text7, RelativeLayout row19, MyMaterialSwitch switch9, RelativeLayout row20, TextView label4, TextView label5, RelativeLayout row21, MyTextView text8, RelativeLayout row22, TextView label6, MyMaterialSwitch switch10, ImageView icon, RelativeLayout row23, RelativeLayout row24, LinearLayout linearContainer, MyMaterialSwitch switch11, RelativeLayout row25, RelativeLayout row26, MyTextView text9, RelativeLayout row27, MyTextView text10, RelativeLayout row28, MyMaterialSwitch switch12, RelativeLayout row29, RelativeLayout row30, RelativeLayout row31, RelativeLayout row32, RelativeLayout row33, MyMaterialSwitch switch13, RelativeLayout row34, TextView label7, TextView label8, NestedScrollView scrollView, TextView label9, MyTextView text11, RelativeLayout row35, MyTextView text12, RelativeLayout row36, TextView label10, MyMaterialSwitch switch14, RelativeLayout row37, MyMaterialSwitch switch15, RelativeLayout row38, MyTextView text13, RelativeLayout row39, MyTextView text14, RelativeLayout row40, MyMaterialSwitch switch16, RelativeLayout row41, MyTextView text15, RelativeLayout row42, TextView label11, MyMaterialSwitch switch17, RelativeLayout row43, MyMaterialSwitch switch18, RelativeLayout row44, MyMaterialSwitch switch19, RelativeLayout row45, MyMaterialSwitch switch20, RelativeLayout row46, MyMaterialSwitch switch21, RelativeLayout row47, TextView label12, ConstraintLayout footerLayout, TextView label13) {
        this.rootLayout = rootLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.switch1 = switch1;
        this.row3 = row3;
        this.switch2 = switch2;
        this.row4 = row4;
        this.switch3 = switch3;
        this.row5 = row5;
        this.appBar = appBar;
        this.divider = divider;
        this.label1 = label1;
        this.label2 = label2;
        this.switch4 = switch4;
        this.row6 = row6;
        this.switch5 = switch5;
        this.row7 = row7;
        this.contentLayout = contentLayout;
        this.label3 = label3;
        this.row8 = row8;
        this.text1 = text1;
        this.row9 = row9;
        this.text2 = text2;
        this.row10 = row10;
        this.text3 = text3;
        this.row11 = row11;
        this.text4 = text4;
        this.row12 = row12;
        this.text5 = text5;
        this.row13 = row13;
        this.text6 = text6;
        this.row14 = row14;
        this.row15 = row15;
        this.switch6 = switch6;
        this.row16 = row16;
        this.switch7 = switch7;
        this.row17 = row17;
        this.switch8 = switch8;
        this.row18 = row18;
        this.text7 = text7;
        this.row19 = row19;
        this.switch9 = switch9;
        this.row20 = row20;
        this.label4 = label4;
        this.label5 = label5;
        this.row21 = row21;
        this.text8 = text8;
        this.row22 = row22;
        this.label6 = label6;
        this.switch10 = switch10;
        this.icon = icon;
        this.row23 = row23;
        this.row24 = row24;
        this.linearContainer = linearContainer;
        this.switch11 = switch11;
        this.row25 = row25;
        this.row26 = row26;
        this.text9 = text9;
        this.row27 = row27;
        this.text10 = text10;
        this.row28 = row28;
        this.switch12 = switch12;
        this.row29 = row29;
        this.row30 = row30;
        this.row31 = row31;
        this.row32 = row32;
        this.row33 = row33;
        this.switch13 = switch13;
        this.row34 = row34;
        this.label7 = label7;
        this.label8 = label8;
        this.scrollView = scrollView;
        this.label9 = label9;
        this.text11 = text11;
        this.row35 = row35;
        this.text12 = text12;
        this.row36 = row36;
        this.label10 = label10;
        this.switch14 = switch14;
        this.row37 = row37;
        this.switch15 = switch15;
        this.row38 = row38;
        this.text13 = text13;
        this.row39 = row39;
        this.text14 = text14;
        this.row40 = row40;
        this.switch16 = switch16;
        this.row41 = row41;
        this.text15 = text15;
        this.row42 = row42;
        this.label11 = label11;
        this.switch17 = switch17;
        this.row43 = row43;
        this.switch18 = switch18;
        this.row44 = row44;
        this.switch19 = switch19;
        this.row45 = row45;
        this.switch20 = switch20;
        this.row46 = row46;
        this.switch21 = switch21;
        this.row47 = row47;
        this.label12 = label12;
        this.footerLayout = footerLayout;
        this.label13 = label13;
    }

    /**
     * Returns the rootLayout fixed at construction, so every call gives the same instance.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
