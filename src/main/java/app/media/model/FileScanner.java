/*
 * Walks a directory tree recursively and turns matching files into model objects. getAudioFiles
 * keeps six audio extensions and stores each file's name, formatted size and path in an AudioItem.
 * getVideoFiles keeps four video extensions and wraps only the path in a VideoItem. getMp3Files
 * keeps only .mp3 and takes the item name from a_2.S. Each call builds a fresh list for its
 * directory and appends each subdirectory's whole list before moving to later siblings, so the
 * result follows listFiles order, depth first.
 */
package app.media.model;

import android.util.Log;

import C6.a_2;

import K6.h_2;

import app.media.MediaFiles;

import java.io.File;
import java.util.ArrayList;

public final class FileScanner {
    public static ArrayList getAudioFiles(File file) {
        ArrayList list = new ArrayList();
        File[] files = file.listFiles();
        Log.d("patashhs", file.getPath());
        // listFiles gives null for a non-directory or unreadable directory, so such input, like an
        // empty directory, yields an empty list.
        if (files != null && files.length > 0) {
            for (File child : files) {
                if (child.isDirectory()) {
                    list.addAll(getAudioFiles(child));
                } else if (h_2.O(child.getName(), ".mp3", false) || h_2.O(child.getName(), ".wav", false) || h_2.O(child.getName(), ".m4a", false) || h_2.O(child.getName(), ".opus", false) || h_2.O(child.getName(), ".aac", false) || h_2.O(child.getName(), ".ogg", false)) {
                    Log.d("patashhs", child.getPath());
                    String path = child.getPath();
                    // The byte count from File.length is passed to MediaFiles.formatFileSize, so
                    // the item keeps only the formatted string.
                    String size = MediaFiles.formatFileSize(child.length());
                    String name = child.getName();
                    list.add(new AudioItem(name, String.valueOf(size), path));
                }
            }
        }
        return list;
    }

    public static ArrayList getVideoFiles(File file) {
        ArrayList list = new ArrayList();
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File child : files) {
                if (child.isDirectory()) {
                    list.addAll(getVideoFiles(child));
                } else if (h_2.O(child.getName(), ".mp4", false) || h_2.O(child.getName(), ".mkv", false) || h_2.O(child.getName(), ".avi", false) || h_2.O(child.getName(), ".webm", false)) {
                    String path = child.getPath();
                    // Only the path is kept; the new VideoItem starts with isChecked false.
                    list.add(new VideoItem(path));
                }
            }
        }
        return list;
    }

    public static ArrayList getMp3Files(File file) {
        ArrayList list = new ArrayList();
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File child : files) {
                if (child.isDirectory()) {
                    list.addAll(getMp3Files(child));
                } else if (h_2.O(child.getName(), ".mp3", false)) {
                    String path = child.getPath();
                    String size = MediaFiles.formatFileSize(child.length());
                    // Unlike getAudioFiles, the stored name is a_2.S(child) rather than
                    // child.getName().
                    String title = a_2.S(child);
                    list.add(new AudioItem(title, String.valueOf(size), path));
                }
            }
        }
        return list;
    }
}
