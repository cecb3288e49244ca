package com.android.jingyun.insurance.other;

/**
 * Download progress: its listener receives the total size and the bytes read so far.
 */
public class ProgressResponseBody {

    public interface ProgressListener {
        void onProgress(long total, long current);
    }
}
