/*
 * Records microphone audio to a file with MediaRecorder and, while it records, samples the peak
 * amplitude at a fixed interval, turns it into a decibel value against a reference amplitude and
 * passes it to an optional listener. start2 asks for the record-audio permission through
 * PermissionHelper and, in the callback it hands over, configures and starts the recorder and
 * begins a self-reposting sampling chain on a Handler. stop cancels that chain, stops and releases
 * the recorder and returns the elapsed milliseconds. The recorder field is the shared state:
 * sampling only continues while it is non-null, and stop returns 0 when it is null.
 */
package com.ralveza.ceju.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.welsalia.permission.PermissionHelper;

import java.io.File;
import java.io.IOException;

/**
 * 分贝检测
 */
public class DecibelRecorder {

    /**
     * Null whenever nothing is recording: before start2, after a failed start and after stop.
     */
    private MediaRecorder recorder; // 录音变量
    private long startTime, endTime; // 录音起始与结束时间
    private final String tag = "MediaRecord";
    private Fragment fragment;
    private String outputPath;
    /**
     * 10 * 60 * 1000 = 600000 ms, a ten-minute cap passed to setMaxDuration.
     */
    private static final int MAX_DURATION_MS = 10 * 60* 1000;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so
     * samples run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Created once and reused, so the same instance that is posted is the one removeCallbacks in
     * stop can find and cancel.
     */
    private Runnable sampleTask = this::sampleAmplitude;
    // 基准值
    private int referenceAmplitude = 1;
    //采样间隔
    private int sampleIntervalMs = 1000;

    /**
     * May stay null, in which case values are only logged.
     */
    private DecibelListener listener;

    /**
     * Writes decibel.3gp into the external cache directory and falls back to the internal cache
     * directory when the external one is unavailable (null).
     */
    public DecibelRecorder(Fragment fragment) {
        File externalCacheDir = fragment.getContext().getExternalCacheDir();
        this.outputPath = (externalCacheDir == null ? fragment.getContext().getCacheDir() : externalCacheDir)
                .getAbsolutePath() + "/decibel.3gp";
        this.fragment = fragment;
    }

    private void requestPermission(Fragment fragment, final Runnable runnable) {
        PermissionHelper.INSTANCE.requestPermission(fragment, Manifest.permission.RECORD_AUDIO,
                "录音权限说明：\n" +
                        "用于录制环境音量，计算当前环境声音分贝值" ,
                "需要录音权限", null, () -> {
                    runnable.run();
                    return null;
                });
    }

    public void setListener(DecibelListener listener) {
        this.listener = listener;
    }

    /**
     * Records to the caller's chosen file instead of a cache path.
     */
    public DecibelRecorder(Fragment fragment, File outputFile) {
        this.outputPath = outputFile.getAbsolutePath();
        this.fragment = fragment;
    }

    public void start2() {
        this.requestPermission(fragment, new Runnable() {
            @Override
            public void run() {
                // Reuses an existing recorder, so the configuration calls below run on whatever
                // instance is already held.
                if (recorder == null) {
                    recorder = new MediaRecorder();
                }
                try {
                    //设置录音的声音来源
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    //设置录制的声音的输出格式
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
                    //设置声音编码格式
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    //设置录音保存的文件
                    recorder.setOutputFile(outputPath);
                    recorder.setMaxDuration(MAX_DURATION_MS);
                    recorder.prepare();
                    // 开始录音
                    recorder.start();
                    startTime = System.currentTimeMillis();
                    // Takes the first sample right away; each sample then schedules the next one.
                    sampleAmplitude();
                    Log.i(tag, "startTime" + startTime);
                } catch (IllegalStateException e) {
                    // Failures are logged and the recorder is released; startTime keeps its old
                    // value and sampling never starts.
                    Log.i(tag, "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
                    recorder.release();
                    recorder = null;
                } catch (IOException e) {
                    Log.i(tag, "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
                    recorder.release();
                    recorder = null;
                }
            }
        });
    }

    @SuppressLint("LongLogTag")
    private void sampleAmplitude() {
        if (recorder != null) {
            // getMaxAmplitude reports the peak since the previous call, so each value covers one
            // sampling interval.
            int x = recorder.getMaxAmplitude();
            double db = 0;
            // With referenceAmplitude 1, a peak of 1000 gives ratio 1000 and 20 * log10(1000) = 60
            // dB.
            double ratio = (double)x / this.referenceAmplitude;
            // A ratio of 1 or less (a peak of 0 or 1) leaves db at 0 and skips the listener, so
            // silence is never reported as a negative value.
            if (ratio > 1) {
                db = 20 * Math.log10(ratio);
                if (this.listener != null) {
                    // The cast truncates, so 59.9 dB is reported as 59.
                    this.listener.onDecibel((int) db);
                }
            }
            Log.i(tag, "分贝值：" + db);
            // The task reposts itself, and stop() removes the pending post so the chain ends.
            handler.postDelayed(this.sampleTask, sampleIntervalMs);
        }
    }

    /**
     * @return 录制的时长
     */
    public long stop() {
        // Returns 0 when there is no active recorder, including a second stop call.
        if (recorder == null)
            return 0;
        // Cancels the pending sample before the recorder is released, so sampleAmplitude never
        // reads a released recorder.
        handler.removeCallbacks(sampleTask);
        endTime = System.currentTimeMillis();
        Log.i(tag, "endTime" + endTime);
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // example when it is stopped right after start; it is logged and cleanup still runs.
            recorder.stop();
        } catch (RuntimeException e) {
            Log.i(tag, "call stop() failed!" + e.getMessage());
        }
        recorder.reset();
        recorder.release();
        // Clearing the field also makes any sample that still runs skip its work and stop
        // reposting.
        recorder = null;
        Log.i(tag, "Time" + (endTime - startTime));
        // Elapsed time in milliseconds between the start and stop timestamps, e.g. 12000 for a
        // twelve-second recording.
        return endTime - startTime;
    }

    public interface DecibelListener {
        void onDecibel(int decibel);
    }
}
