/*
 * Records the microphone to a file after a RECORD_AUDIO permission prompt. While the recorder
 * exists, it samples the peak amplitude at each interval and reports it to the listener as
 * decibels. startRecording does its setup inside the permission callback, and sampleAmplitude
 * reschedules itself on the handler. stopRecording releases the recorder and nulls it, so the next
 * scheduled sample returns without rescheduling. The recorder field is the state these three paths
 * share.
 */
package com.pelnedor.vest8.util;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

/**
 * <h2>使用说明</h2>
 * <ol>
 *  <li>实例化这个类，传入发起录音的Fragment对象，必传</li>
 *  <li>setListener(OnDecibelListener listener),可以设置监听，监听分贝值的变化回调</li>
 * 	<li>调用startRecording() 开始录音与检测分分贝值</li>
 * 	<li>调用stopRecording() 结束录音,返回录音文件的时长（毫秒）</li>
 * </ol>
 */
public class DecibelRecorder {
    public final String TAG = "MediaRecord";
    /**
     * 600,000 ms (ten minutes), passed to setMaxDuration.
     */
    public static final int MAX_DURATION_MS = 10 * 60 * 1000; // 最长录音时长
    public Fragment fragment;
    public MediaRecorder recorder;  //录音对象
    public long startTime;
    public long endTime;
    /**
     * Handler() binds to the Looper of the constructing thread, so the instance must be built on a
     * looper thread, and samples run there.
     */
    public final Handler handler = new Handler(); //循环
    /**
     * A single instance is kept so that removeCallbacks in sampleAmplitude matches the runnable
     * posted earlier.
     */
    public Runnable sampleRunnable = () -> sampleAmplitude();
    public OnDecibelListener listener;

    /**
     * 要保存的音频文件路径
     */
    public String outputPath;

    /**
     * 计算分贝的参考振幅
     */
    public int referenceAmplitude = 1;

    /**
     * 分贝采样间隔时间，以毫秒为单位
     */
    public int sampleIntervalMs = 1000;


    /**
     * @param fragment   发起录音的Fragment
     * @param outputFile 在外部传入要保存的音频文件
     */
    public DecibelRecorder(Fragment fragment, File outputFile) {
        outputPath = outputFile.getAbsolutePath();
        this.fragment = fragment;
    }

    public interface OnDecibelListener {
        /**
         * 获取分贝值
         *
         * @param decibel 分贝值
         */
        void onDecibel(int decibel);
    }

    public void setListener(OnDecibelListener listener) {
        this.listener = listener;
    }

    /**
     * Writes to decibel.3gp in the external cache directory, falling back to the internal cache
     * when getExternalCacheDir returns null. getContext is dereferenced, so the fragment must be
     * attached.
     */
    public DecibelRecorder(Fragment fragment) {
        File mRecAudioFile = null;
        File cacheDir = fragment.getContext().getExternalCacheDir();
        if (null == cacheDir) {
            cacheDir = fragment.getContext().getCacheDir();
        }
        // 取得录音文件的对象
        mRecAudioFile = new File(cacheDir.getAbsolutePath() + "/decibel.3gp");
        outputPath = mRecAudioFile.getAbsolutePath();
        this.fragment = fragment;
    }

    /**
     * The runnable runs only from onGranted. onDenied is empty, so a refusal leaves every field
     * unchanged and nothing records.
     */
    public final void requestPermissionThen(Fragment fragment, Runnable runnable) {
        PermissionRequester.INSTANCE.requestPermission(fragment,
                "授权提示：\n为了实现测算当前环境声音分贝值。需要访问您的录音权限，您如果拒绝，该功能将无法使用。",
                "授权失败无法测算分贝", Manifest.permission.RECORD_AUDIO, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        runnable.run();
                    }

                    @Override
                    public void onDenied() {
                    }
                });
    }

    /**
     * 开始录音
     */
    public void startRecording() {
        // Setup is deferred into the permission callback, so this method returns before recording
        // starts, and recording never starts if permission is refused.
        requestPermissionThen(fragment, new Runnable() {
            @Override
            public void run() {
                if (recorder == null) {
                    recorder = new MediaRecorder();
                }
                // MediaRecorder needs source, then format, then encoder and output before prepare;
                // changing this order throws IllegalStateException into the catch below.
                try {
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 用麦克风作为录音机
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT); // 默认输出格式
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); // 声音编码
                    recorder.setOutputFile(outputPath);// 设置输出

                    recorder.setMaxDuration(MAX_DURATION_MS); // 最大录音时长

                    // 录制前的最后准备动作
                    recorder.prepare();
                    // 录音开始
                    recorder.start();
                    // Taken after start() so the reported duration excludes prepare time.
                    startTime = System.currentTimeMillis();
                    // The first direct call starts the sampling loop, which then reposts itself
                    // through the handler.
                    sampleAmplitude();
                } catch (IllegalStateException | IOException e) {
                    // Releasing and nulling on failure makes stopRecording return 0 and keeps
                    // sampleAmplitude from running.
                    recorder.release();
                    recorder = null;
                }
            }
        });
    }

    /**
     * 停止录音
     *
     * @return 录音时长，若为0表示录音文件无效
     */
    public long stopRecording() {
        // Reached when recording was never started, was refused permission, or failed during
        // setup.
        if (recorder == null) {
            return 0;
        }

        endTime = System.currentTimeMillis();
        boolean stopped = true;
        try {
            // stop() throws a RuntimeException when no valid audio was captured, for example when
            // it is called right after start. The duration is then reported as 0 to mark the file
            // invalid.
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        // Reset and release run whether or not stop succeeded. Nulling the field ends the sampling
        // loop at its next tick.
        recorder.reset();
        recorder.release();
        recorder = null;
        // For example, a start at 1000 and an end at 4500 return 3500 ms.
        return stopped ? (endTime - startTime) : 0;
    }

    /**
     * 采样监测声音分贝，录音进行中时按采样间隔重复
     */
    public final void sampleAmplitude() {
        // Returning without reposting is what ends the loop after stopRecording or a failed start.
        if (recorder == null ) {
            return;
        }

        // getMaxAmplitude gives the peak since the previous call, so each value covers one
        // sampling interval.
        int maxAmplitude = recorder.getMaxAmplitude();
        double amplitudeRatio = (double) maxAmplitude / referenceAmplitude;
        // Ratios of 1 or less are skipped, which avoids log10(0) on silence. For example, a peak
        // of 32767 over a reference of 1 gives about 90.3, reported as 90 after truncation.
        if (amplitudeRatio > 1) {
            double decibel = 20 * Math.log10(amplitudeRatio);
            if (null != listener) {
                listener.onDecibel((int)decibel);
            }
        }


        // Removing before posting keeps at most one pending sample, even when this method is also
        // called directly.
        handler.removeCallbacks(sampleRunnable);
        handler.postDelayed(sampleRunnable, sampleIntervalMs);
    }
}
