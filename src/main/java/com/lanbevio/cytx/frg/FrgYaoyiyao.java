/*
 * Runs a shake-to-win screen: accelerometer readings above a threshold start a one-second shake
 * sequence, after which a lottery request is made and its result is shown in a dialog.
 * onSensorChanged starts a worker thread that posts three timed messages to MyHandler, which
 * vibrates, plays the loaded sound and opens or closes the two image halves through
 * startAnimation. The end of the closing animation sends the lottery request, whose reply arrives
 * in ShakeLottery. The isShake flag, set by the sensor callback and cleared by the handler, keeps
 * one sequence running at a time.
 */
package com.lanbevio.cytx.frg;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MWinningLog;
import com.lanbevio.cytx.R;

import java.lang.ref.WeakReference;

public class FrgYaoyiyao extends BaseFrg implements SensorEventListener {

    public LinearLayout lin_top;

    public ImageView iv_shake_top;

    public LinearLayout lin_bottom;

    public ImageView iv_shake_bottom;

    /**
     * Message codes posted by the shake thread in the order START, AGAIN, END, about 500 ms apart.
     */
    private static final int START_SHAKE = 0x01;
    private static final int AGAIN_SHAKE = 0x02;
    private static final int END_SHAKE = 0x03;
    /**
     * Set on the first strong reading and cleared only when END_SHAKE is handled, so readings in
     * between start no second sequence.
     */
    private boolean isShake = false;
    private SensorManager mSensorManager;
    private Sensor mAccelerometerSensor;
    private SoundPool mSoundPool;// 加载声音

    private int mWeiChatAudio;

    private Vibrator mVibrator;// 声明一个振动器
    private MyHandler mHandler;

    /**
     * Static with a weak reference so queued messages do not keep a destroyed fragment reachable;
     * messages that arrive after the fragment is collected or detached are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FrgYaoyiyao> mReference;

        public MyHandler(FrgYaoyiyao fragment) {
            mReference = new WeakReference<FrgYaoyiyao>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FrgYaoyiyao fragment = mReference.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            switch (msg.what) {
                case START_SHAKE:
                    fragment.mVibrator.vibrate(300);
                    // Plays the sound loaded in loaddata at full left and right volume, priority
                    // 0, no loop, normal rate.
                    fragment.mSoundPool.play(fragment.mWeiChatAudio, 1, 1, 0, 0, 1);
                    // false opens the halves; they stay apart until END_SHAKE closes them.
                    fragment.startAnimation(false);
                    break;
                case AGAIN_SHAKE:
                    fragment.mVibrator.vibrate(300);
                    break;
                case END_SHAKE:
                    // Re-arms shake detection as the closing animation starts.
                    fragment.isShake = false;
                    fragment.startAnimation(true);
                    break;


            }
        }
    }


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yaoyiyao);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lin_top = (LinearLayout) findViewById(R.id.lin_top);
        iv_shake_top = (ImageView) findViewById(R.id.iv_shake_top);
        lin_bottom = (LinearLayout) findViewById(R.id.lin_bottom);
        iv_shake_bottom = (ImageView) findViewById(R.id.iv_shake_bottom);

    }

    public void loaddata() {
        // The handler binds to the looper of the thread running create, so messages from the shake
        // thread are handled there rather than on the worker.
        mHandler = new MyHandler(this);
        // At most one stream plays at a time; load returns the sound id later passed to play.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        mWeiChatAudio = mSoundPool.load(getContext(), R.raw.weichat_audio, 1);
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onStart() {
        super.onStart();
        //得到一个传感器管理器。参数传过来的是一个服务
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // Registration here is undone in onStop, so readings arrive only while the fragment is
        // started; without an accelerometer no listener is registered and no shake is ever
        // detected.
        if (mSensorManager != null) {
            //通过传感管理器得到一个传感器。
            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometerSensor != null) {
                //注册传感器的监听。
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onStop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Frees the pool's sound resources when the fragment is destroyed.
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
        super.onDestroy();
    }

    /**
     * Opening (isBack false) moves the top half up and the bottom half down by half of each view's
     * own height; closing reverses it. For example, the top view goes from offset 0 to -0.5 times
     * its height in 200 ms.
     */
    private void startAnimation(boolean isBack) {
        float topFromY = 0;
        float topToY = 0;
        float bottomFromY = 0;
        float bottomToY = 0;
        if (isBack) {
            topFromY = -0.5f;
            topToY = 0f;
            bottomFromY = 0.5f;
            bottomToY = 0f;
        } else {
            topFromY = 0f;
            topToY = -0.5f;
            bottomFromY = 0f;
            bottomToY = 0.5f;
        }
        // 创建位移动画
        TranslateAnimation animation_top = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, topFromY, Animation.RELATIVE_TO_SELF, topToY
        );
        animation_top.setDuration(200);
        // Fill-after keeps each view at its end offset, so the halves stay open between
        // START_SHAKE and END_SHAKE instead of snapping back.
        animation_top.setFillAfter(true);
        TranslateAnimation animation_bottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, bottomFromY, Animation.RELATIVE_TO_SELF, bottomToY
        );
        animation_bottom.setDuration(200);
        animation_bottom.setFillAfter(true);

        // Only the closing run gets a listener, so the lottery request is sent once per sequence,
        // after the halves meet.
        if (isBack) {
            animation_bottom.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The string names the callback method; the reply is delivered to ShakeLottery
                    // below.
                    ApisFactory.getApiMShakeLottery().load(getContext(), FrgYaoyiyao.this, "ShakeLottery");
                }
            });
        }
        lin_top.startAnimation(animation_top);
        lin_bottom.startAnimation(animation_bottom);

    }


    public void ShakeLottery(MWinningLog data, Son son) {
        // Shows nothing when the reply is missing or reports a nonzero error code.
        if (data != null && son.getError() == 0) {
            final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
            mdialog.setContentView(R.layout.dialog_yaoyiyao);
            mdialog.setCanceledOnTouchOutside(true);
            TextView tv_title = (TextView) mdialog.findViewById(R.id.tv_title);
            TextView tv_state = (TextView) mdialog.findViewById(R.id.tv_state);
            tv_title.setText(data.title);
            // An id of "0" gets a button that only closes the dialog; any other id gets a
            // next-step button that opens FrgWanshanxinxi with that id as "mid".
            if (data.id.equals("0")) {
                tv_state.setText("返回");
                tv_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mdialog.dismiss();
                    }
                });
            } else {
                tv_state.setText("下一步");
                tv_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.startActivity(getContext(), FrgWanshanxinxi.class, TitleAct.class, "mid", data.id);
                        mdialog.dismiss();
                    }
                });
            }

            mdialog.show();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
                float[] values = event.values;
                float x = values[0];
                float y = values[1];
                float z = values[2];

                // Any single axis beyond 17 m/s² counts as a shake; a device at rest reads about
                // 9.8 on one axis from gravity and stays below it.
                if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {
                    if (isShake == false) {
                        isShake = true;
                        // 启动线程延迟处理交给Handler就结束shake事件
                        Thread thread = new Thread() {
                            // The sleeps run on this worker so the sensor callback returns at
                            // once, while the handler does the UI work: START at 0 ms, AGAIN at
                            // about 500 ms, END at about 1000 ms.
                            public void run() {
                                super.run();
                                try {
                                    mHandler.obtainMessage(START_SHAKE).sendToTarget();
                                    Thread.sleep(500);// 睡眠时间就是震动的时间
                                    mHandler.obtainMessage(AGAIN_SHAKE).sendToTarget();// 触发again_shake事件。
                                    Thread.sleep(500);// 不能立即停下来。否则，你都摇不到1秒钟
                                    mHandler.obtainMessage(END_SHAKE).sendToTarget();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        thread.start();
                    }
                }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("摇一摇");

        // The right header button opens FrgMyJiangpin with "state" set to 2.
        mHeadlayout.setRightBacgroud(R.drawable.bt_wdjp_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgMyJiangpin.class, TitleAct.class, "state", 2);
            }
        });
    }
}
