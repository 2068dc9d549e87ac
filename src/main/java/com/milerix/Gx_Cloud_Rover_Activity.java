/*
 * Shows a splash screen, then opens Gx_HomeActivity. onCreate makes the window full screen, keeps
 * the screen on and sets the language. It then checks ConfigureParameter.APP: six configurations
 * jump straight to the home screen. Any other value fades the background image and starts a
 * polling loop, in which the runnable and the handler post each other every 20 ms until the fade
 * animation reports that it has ended. The static alphaAnimation1 is set by NextPage before the
 * first post, so handleMessage never reads it while it is still null.
 */
package com.milerix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnotra.ConfigureParameter;
import com.telnotra.ConfigureUtil;
import com.gx_xinxun_hak.R;
import com.language_util.StringsFollowLanguage;

import java.util.ArrayList;
import java.util.List;

public class Gx_Cloud_Rover_Activity extends Activity {

    static AlphaAnimation alphaAnimation1 = null;
    private ImageView gx_homebg = null;
    private RelativeLayout wifitoy_home_layout = null;

    List<ImageView> list = new ArrayList<ImageView>();


    /**
     * Finishes this activity before starting the target, so the splash does not stay on the back
     * stack behind the home screen.
     */
    private void StartIntent(Context packageContext, Class<?> cls) {
        finish();
        Intent i = new Intent(packageContext, cls);
        startActivity(i);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The process is killed on Home or Back, so the super call only runs for other keys.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return super.onKeyDown(keyCode, event);
    }

    private int Width;
    private int Height;

    /**
     * Each message reposts the runnable, which keeps the loop going. Once the animation has ended,
     * the callback just posted is removed and the home screen opens, which ends the loop.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            handler.post(runnable);

            if (alphaAnimation1.hasEnded()) {
                handler.removeCallbacks(runnable);
                Gx_Cloud_Rover_Activity.this.StartIntent(Gx_Cloud_Rover_Activity.this, Gx_HomeActivity.class);
            }
        }
    };
    /**
     * Blocks the thread it runs on for 20 ms and then messages the handler. Together with
     * handleMessage this gives one check per roughly 20 ms.
     */
    Runnable runnable = new Runnable() {
        int i = 0;

        @Override
        public void run() {
            Message msg = handler.obtainMessage();
            try {
                Thread.sleep(20);
                msg.arg1 = i++;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            handler.sendMessage(msg);
        }
    };

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 相当于在onCreat方法中写了wl.acquire();
        //set it to be full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.home);

        DisplayMetrics outMetrics = this.getResources().getDisplayMetrics();
        Width = outMetrics.widthPixels;
        Height = outMetrics.heightPixels;

        StringsFollowLanguage.initLanguage(this);
        // Compares by ==, which matches only when APP holds the same String reference as the
        // ConfigureUtil constant. With APP left at KY_UFO, none of these six branches match, so
        // the splash animation runs.
        if (ConfigureParameter.APP == ConfigureUtil.SM_UFO) {
            //SM_UFO
            StartIntent(this, Gx_HomeActivity.class);
        } else if (ConfigureParameter.APP == ConfigureUtil.HX_UFO) {
            //HX_UFO
            StartIntent(this, Gx_HomeActivity.class);
        } else if (ConfigureParameter.APP == ConfigureUtil.TOYLIBRC) {
            //TOYLIBRC
            StartIntent(this, Gx_HomeActivity.class);
        } else if (ConfigureParameter.APP == ConfigureUtil.TW_UFO) {
            //TW_UFO
            StartIntent(this, Gx_HomeActivity.class);
        } else if (ConfigureParameter.APP == ConfigureUtil.EXPLORATION_UFO) {
            //EXPLORATION_UFO
            StartIntent(this, Gx_HomeActivity.class);
        } else if (ConfigureParameter.APP == ConfigureUtil.SWIFT_STREAM) {
            StartIntent(this, Gx_HomeActivity.class);
        } else {
            // init must run before NextPage, which calls setAnimation on the view that init looks
            // up.
            init();
            NextPage();
            // NextPage has already created alphaAnimation1, so the first handleMessage can safely
            // read it.
            handler.post(runnable);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this instance's polling loop, so a destroyed splash neither leaks nor opens home.
        handler.removeCallbacksAndMessages(null);
    }

    private void NextPage() {

        // Fades from full to 70% opacity over 800 ms, after a 500 ms delay. hasEnded therefore
        // turns true after about 1300 ms, which is roughly 65 polls of 20 ms.
        alphaAnimation1 = new AlphaAnimation(1, 0.7f);
        alphaAnimation1.setDuration(800);// 设置动画显示时间
        alphaAnimation1.setStartOffset(500);
        alphaAnimation1.setRepeatCount(0);

        gx_homebg.setAnimation(alphaAnimation1);
        alphaAnimation1.start();

    }


    private void init() {
        gx_homebg = (ImageView) findViewById(R.id.first_home_bg123);
        gx_homebg.setOnClickListener(new ClickListener());

    }

    /**
     * An empty handler, so taps on the background do nothing.
     */
    public class ClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {

        }

    }
}
