package com.milerix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.gx_xinxun_hak.R;
import com.language_util.StringsFollowLanguage;

/**
 * Home screen, reached from the splash. Its button opens the list selection screen.
 */
public class Gx_HomeActivity extends Activity {

    // The screen that the button opens, and the button's text.
    private final Class<?> nextScreen;
    private final int buttonText;

    public Gx_HomeActivity() {
        this(gx_Select_ListActivity.class, R.string.list_string);
    }

    protected Gx_HomeActivity(Class<?> nextScreen, int buttonText) {
        this.nextScreen = nextScreen;
        this.buttonText = buttonText;
    }

    private void StartIntent(Context packageContext, Class<?> cls) {
        finish();
        Intent i = new Intent(packageContext, cls);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StringsFollowLanguage.initLanguage(this);

        Button button = new Button(this);
        button.setText(StringsFollowLanguage.getString(buttonText));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                StartIntent(Gx_HomeActivity.this, nextScreen);
            }
        });
        setContentView(button);
    }
}
