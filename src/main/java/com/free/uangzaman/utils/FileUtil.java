/*
 * Empties and removes the app's cache directory by walking it depth first, deleting each child
 * before its parent, since a directory must be empty to be removed.
 */
package com.free.uangzaman.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {
  /**
   * Removes the files kept for the signed-in user: the app's cache folder.
   */
  public static void Logout(Context context) {
    delete(context.getCacheDir());
  }

  private static void delete(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        delete(child);
      }
    }
    file.delete();
  }
}
