package com.torvovio.fast.hollyucjar;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Records the microphone to a new AMR file in one folder, one recording at a time.
 */
public class RecorderManager {

    public interface AudioStateListener {
        void wellPrepared();
    }

    private static RecorderManager instance;

    private final String dir;
    private MediaRecorder mediaRecorder;
    private String currentFilePath;
    private AudioStateListener listener;

    private RecorderManager(String dir) {
        this.dir = dir;
    }

    // The first call's folder is kept.
    public static synchronized RecorderManager getInstance(String dir) {
        if (instance == null) {
            instance = new RecorderManager(dir);
        }
        return instance;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        this.listener = listener;
    }

    // Starts recording; wellPrepared follows once the microphone is running.
    public void prepareAudio() throws IOException {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, UUID.randomUUID() + ".amr");
        currentFilePath = file.getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(currentFilePath);
        mediaRecorder.prepare();
        mediaRecorder.start();
        if (listener != null) {
            listener.wellPrepared();
        }
    }

    // Stops recording and keeps the file.
    public void release() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop() throws when nothing was recorded; the file is then unusable anyway.
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    // Stops recording and deletes the file.
    public void cancel() {
        release();
        if (currentFilePath != null) {
            new File(currentFilePath).delete();
            currentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }
}
