// Stand-in for the outside video SDK's FloatingActionButton: a plain button (its label comes from the layout).
package com.ve.demo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FloatingActionButton extends Button {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
