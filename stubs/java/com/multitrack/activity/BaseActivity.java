// Stand-in for the outside video SDK's BaseActivity: the base of its screens, with a tag and a toast.
package com.multitrack.activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    protected String TAG = "BaseActivity";

    protected void onToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
