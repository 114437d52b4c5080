// Stand-in for the shared library's MyMaterialSwitch view: the plain Material switch.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class MyMaterialSwitch extends SwitchMaterial {
    public MyMaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
